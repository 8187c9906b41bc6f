/*
 * Sets the mod up on the server: onInitialize registers abilities, stats, effects, blocks, items,
 * recipes, the projectile entity type, armors, networking, particles and loot changes, then hooks
 * server events. Each server tick, every player of the server's method_30002 world passes through
 * tickPlayer. It compares the chest stack and the modified stat levels with the per-UUID WORN and
 * LEVELS maps, fires equip and unequip events, reapplies stats through applyStats and ticks the
 * worn abilities. Damage hooks lock targets and block immunities, ability toggles start and stop
 * animations, and armor data is resent when a player entity loads and after a data pack reload.
 */
package bond.thematic.mod;

import bond.thematic.api.callbacks.PlayerTickCallback;
import bond.thematic.api.callbacks.ThematicAbilityCallback;
import bond.thematic.api.network.ThematicNetwork;
import bond.thematic.api.network.packet.S2CSyncArmorsPacket;
import bond.thematic.api.network.packet.S2CUpdateStats;
import bond.thematic.api.registries.armors.ability.AbilityRegistry;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ArmorRegistry;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.stat.Stat;
import bond.thematic.api.registries.armors.stat.StatRegistry;
import bond.thematic.api.registries.armors.stat.Stats;
import bond.thematic.api.registries.block.BlockRegistry;
import bond.thematic.api.registries.data.EntityComponents;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.api.registries.item.ItemRegistry;
import bond.thematic.api.registries.particle.ThematicParticleTypes;
import bond.thematic.api.registries.recipe.SuitRecipe;
import bond.thematic.api.util.StatUtils;
import bond.thematic.api.util.ThematicHelper;
import bond.thematic.api.util.ThematicLootTableModifiers;
import bond.thematic.mod.config.ThematicConfig;
import bond.thematic.mod.entity.thrown.ProjectileParticleEntity;
import bond.thematic.mod.item.SuitIngredients;
import bond.thematic.mod.item.currency.ItemWallet;

import io.netty.buffer.Unpooled;
import io.wispforest.owo.network.OwoNetChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Thematic implements ModInitializer {
    public static final String MOD_ID = "thematic";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static final Random random = new Random();
    /**
     * Shared channel; ThematicClient and the bench screen send their packets through it.
     */
    public static final OwoNetChannel THEMATIC_NETWORK = OwoNetChannel.create(class_2960.method_43902(MOD_ID, "main"));
    /**
     * Read once when this class loads, so onInitialize and everything after it see the same
     * settings.
     */
    public static final ThematicConfig config = ThematicConfig.load();
    /** The chest-slot stack each player wore at the last tick, to see a suit change. */
    private static final Map<UUID, class_1799> WORN = new HashMap<>();
    /** The worn suit's modified stat levels at the last tick, to see them change. */
    private static final Map<UUID, List<Integer>> LEVELS = new HashMap<>();

    @Override
    public void onInitialize() {
        // Abilities first: every ThematicArmor looks its abilities up when it is built.
        AbilityRegistry.initServer();
        Stats.init();
        ThematicStatusEffects.init();
        BlockRegistry.init();
        ItemRegistry.init();
        SuitIngredients.init();
        SuitRecipe.init();
        // Registered under thematic:wallet, after ItemRegistry.init has run.
        ItemRegistry.registerItem(new ItemWallet(new class_1792.class_1793()), class_2960.method_43902(MOD_ID, "wallet"));
        // The type built in ProjectileParticleEntity goes into class_7923.field_41177 as
        // thematic:projectile_particle.
        class_2378.method_10230(class_7923.field_41177, class_2960.method_43902(MOD_ID, "projectile_particle"), ProjectileParticleEntity.TYPE);
        ArmorRegistry.init();
        ThematicNetwork.initServer();
        ThematicParticleTypes.initServer();
        ThematicLootTableModifiers.modifyLootTables();

        // Only players of the world returned by method_30002 are ticked here.
        ServerTickEvents.END_SERVER_TICK.register(server -> server.method_30002().method_18456().forEach(Thematic::tickPlayer));
        // Players drop their items through ThematicHelper.dropItemsCustom; the hook always returns
        // true, so it never cancels a death.
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, amount) -> {
            if (entity instanceof class_3222 player) ThematicHelper.dropItemsCustom(player);
            return true;
        });
        // A wearer whose suit requires a target locks the living entity it hits.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // attacker != entity keeps self-inflicted damage from locking an attacker onto itself;
            // this hook always returns true, and only the immunity hook below can refuse damage.
            if (source.method_5529() instanceof class_1309 attacker && attacker != entity && EntityComponents.TARGET.get(attacker).requiresTarget())
                EntityComponents.TARGET.get(attacker).lockTarget(entity);
            return true;
        });
        // Both toggles go to animate, which looks the ability up again by id on the entity.
        ThematicAbilityCallback.ABILITY_TOGGLE_ON_EVENT.register((entity, ability) -> animate(entity, ability.getId(), true));
        ThematicAbilityCallback.ABILITY_TOGGLE_OFF_EVENT.register((entity, ability) -> animate(entity, ability.getId(), false));
        // A suited entity takes no damage of a type that one of its worn abilities lists as an immunity.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> ThematicHelper.getArmor(entity) == null
                || ThematicHelper.getArmor(entity).getAbilities().stream().noneMatch(ability -> ability.getImmunities(entity).contains(source.method_48793())));
        // Each time a player entity loads into a server world, it is sent the armor data again.
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (entity instanceof class_3222 player) syncArmors(player);
        });
        // After a data pack reload, only players of method_30002's world are resynced.
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.register((server, manager, success) -> server.method_30002().method_18456().forEach(Thematic::syncArmors));
    }

    /**
     * The per-tick driver: a suit change fires equip and unequip, a suit change or a change of its modified stat levels
     * applies the stats again (and sends them to the client), then the worn suit's abilities and PlayerTickCallback tick.
     */
    private static void tickPlayer(class_3222 player) {
        // The chest slot is read fresh each tick.
        class_1799 stack = player.method_6118(class_1304.field_6174);
        // WORN.put returns the stack from the last tick, or null on a player's first tick.
        class_1799 previous = WORN.put(player.method_5667(), stack);
        ThematicArmor armor = ThematicHelper.getArmor(stack);
        // Levels follow the order of the suit's stats keySet; with no suit the list is empty.
        List<Integer> levels = armor == null ? List.of() : armor.stats().keySet().stream().map(stat -> StatUtils.modifiedStat(stat, stack, player)).toList();
        // LEVELS.put returns null on a player's first tick, so levelsChanged starts true; after
        // that, any change in a stat's modified level, or in the number of stats, sets it.
        boolean levelsChanged = !levels.equals(LEVELS.put(player.method_5667(), levels));
        // Stacks are compared by identity, not contents: a new stack object of the same suit fires
        // unequip and then equip, while changes made to the data of the same stack object do not;
        // a null previous counts as a change.
        if (previous != stack) {
            ThematicArmor old = previous == null ? null : ThematicHelper.getArmor(previous);
            // Unequip for the old suit runs before equip for the new one, and both receive the
            // previous and current stacks.
            if (old != null) old.getAbilities().forEach(ability -> ability.unequipEvent(player, class_1304.field_6174, previous, stack));
            if (armor != null) armor.getAbilities().forEach(ability -> ability.equipEvent(player, class_1304.field_6174, previous, stack));
        }
        // Either trigger reapplies stats and sends S2CUpdateStats, for example when a stat's
        // modified level moves from 2 to 3 while the same suit stays on.
        if (previous != stack || levelsChanged) {
            applyStats(player);
            THEMATIC_NETWORK.serverHandle(player).send(new S2CUpdateStats());
        }
        // Without a suit, no ability ticks and PlayerTickCallback is not fired.
        if (armor == null) return;
        for (ThematicAbility ability : armor.getAbilities()) ability.tick(player, stack, true);
        PlayerTickCallback.EVENT.invoker().interact(armor, stack, player);
    }

    /** Removes every stat's modifier and applies the worn suit's; the client does the same on S2CUpdateStats. */
    public static void applyStats(class_1309 living) {
        // A null entity is ignored.
        if (living == null) return;
        // Removal covers every registered stat, not just the worn suit's, so the modifiers of a
        // suit taken off are gone before the current suit's are applied.
        for (Stat stat : StatRegistry.getStats().values()) {
            class_1324 instance = living.method_6127().method_26842(stat.value().getEntityAttribute());
            // An entity without the stat's attribute yields null and is skipped.
            if (instance != null) instance.method_6200(stat.getUUID());
        }
        ThematicHelper.applyStatModifiers(living);
    }

    /** Starts or stops the server animation that the worn ability's assets name, if any. */
    public static void animate(class_1309 entity, String abilityId, boolean start) {
        ThematicAbility ability = ThematicHelper.getAbility(entity, abilityId);
        String animation = ability == null ? null : ability.assets().serverAnim();
        // Non-player entities, and abilities whose assets name no server animation, do nothing.
        if (!(entity instanceof class_3222 player) || animation == null) return;
        // Starting passes the raw animation string; stopping passes it parsed by
        // class_2960.method_12829.
        if (start) ThematicAbility.triggerAnimation(player, animation);
        else ThematicAbility.stopAnimation(player, class_2960.method_12829(animation));
    }

    /** Sends the armors' data, as the server loaded it, to one player. */
    public static void syncArmors(class_3222 player) {
        // A new buffer is built for each player sent to.
        class_2540 buf = new class_2540(Unpooled.buffer());
        // Suit data and alt data go into one packet, in that order.
        S2CSyncArmorsPacket.write(buf, ArmorRegistry.ARMOR_DATA, ArmorRegistry.ALT_DATA);
        ServerPlayNetworking.send(player, ThematicNetwork.SYNC_ARMORS, buf);
    }

    /**
     * Returns the same shared Random held in the random field.
     */
    public static Random random() {
        return random;
    }

    public static boolean hasFlan() {
        return FabricLoader.getInstance().isModLoaded("flan");
    }

    public static boolean hasLeukocyte() {
        return FabricLoader.getInstance().isModLoaded("leukocyte");
    }
}
