/*
 * Base type for armor abilities that keeps each entity's ability state as named entries in the
 * ABILITY_DATA component. Most keys are the ability id plus a suffix such as "Cooldown",
 * "IsActive", "HeldDown", "_toggle" or the block-hit and box coordinate names. Static helpers take
 * an explicit id, and instance wrappers pass getId(), so both routes read and write the same
 * entries. The tick hook steps the cooldown counter down by one, and once that counter has reached
 * zero a non-toggle ability that is still active is switched off and its cooldown restarted.
 * Tuning values (cooldown, amplifier, duration, range, damage) come from scoreboard-held options
 * with built-in defaults, and further helpers pick targets, send animation packets and spawn
 * particle projectiles.
 */
package bond.thematic.api.registries.armors.ability;

import bond.thematic.api.abilities.triggers.PressStatusEffect;
import bond.thematic.api.callbacks.ThematicAbilityCallback;
import bond.thematic.api.network.packet.S2CAnimPacket;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.armor.client.ThematicArmorRenderer;
import bond.thematic.api.registries.armors.effect.AbilityEffect;
import bond.thematic.api.registries.armors.stat.Stat;
import bond.thematic.api.registries.data.EntityComponents;
import bond.thematic.api.registries.data.ScoreboardComponents;
import bond.thematic.api.registries.data.ability.AbilityDataComponent;
import bond.thematic.api.registries.data.ability.AbilityOptionsComponent;
import bond.thematic.api.registries.keybind.ThematicKeybind;
import bond.thematic.api.registries.keybind.ThematicKeybinds;
import bond.thematic.api.util.ThematicHelper;
import bond.thematic.mod.Thematic;
import bond.thematic.mod.entity.thrown.ProjectileParticleEntity;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.minecraft.class_124;
import net.minecraft.class_1263;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_2481;
import net.minecraft.class_2489;
import net.minecraft.class_2497;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_270;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_5250;
import net.minecraft.class_5575;
import net.minecraft.class_6880;
import net.minecraft.class_8110;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Thematic Ability :: super class for every ThematicArmor Ability.
 *
 */
@SuppressWarnings("all")
public abstract class ThematicAbility implements Cloneable {

    /**
     * Static, so every ability instance and every subclass shares the same pool of ten threads.
     */
    protected static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(10);
    /**
     * Per-instance map from Stat to an integer; getEffectedStats hands out this same map, so
     * callers change it in place.
     */
    protected final HashMap<Stat, Integer> effectedStats = new HashMap<>();
    private final AbilityType type;
    /**
     * Taken once from Thematic.random() when the instance is built, and handed out unchanged by
     * random().
     */
    private final Random random = Thematic.random();
    /**
     * Assigned here and again in the constructor; setOptions can replace it later. Its level,
     * name, visibility and ignoreStun values feed getLevel, display, isVisible and stunImmunity.
     */
    public AbilityOptions options = new AbilityOptions();
    /**
     * Exposed as the same list object by appliedEffects(), so additions made by callers are seen
     * by the ability.
     */
    protected ArrayList<class_1293> appliedEffects = new ArrayList<>();
    /**
     * Exposed as the same list object by statusEffects().
     */
    protected ArrayList<class_1291> statusEffects = new ArrayList<>();
    /**
     * Prefix for every ability-data key this instance reads or writes, and the only field that
     * equals and hashCode compare. setIdentifier changes it, after which later reads and writes go
     * to entries under the new prefix.
     */
    private String abilityId;
    private AbilityAssets assets;
    /**
     * Name resolved through ThematicKeybinds in getKeyBinding; it stays null until setKeybind is
     * called.
     */
    private String keybind;

    /**
     * Defaults the type to TOGGLE, which matters later: the instance decrementCooldown methods
     * never switch off a TOGGLE ability when its counter runs out.
     */
    public ThematicAbility(String abilityId) {
        this(abilityId, AbilityType.TOGGLE);
    }

    /**
     * The type is final, so an ability's PASSIVE/TOGGLE/HOLD/PRESS kind cannot change after
     * construction.
     */
    public ThematicAbility(String abilityId, AbilityType type) {
        this.abilityId = abilityId;
        this.type = type;
        this.options = new AbilityOptions();
        this.assets = new AbilityAssets();
    }

    /**
     * Result is in ticks, because duration() multiplies seconds by 20; an entity without this
     * ability, as ThematicHelper.getAbility reports it, yields 0.
     */
    public static int getDuration(class_1309 livingEntity, String abilityId) {
        ThematicAbility ability = ThematicHelper.getAbility(livingEntity, abilityId);
        if (ability == null) return 0;
        return ability.duration(livingEntity);
    }

    /**
     * Gets the ability data component for the specified living entity.
     *
     * @param livingEntity The living entity for which to retrieve the ability data.
     * @return The ability data component of the specified living entity.
     */
    public static AbilityDataComponent data(class_1309 livingEntity) {
        return EntityComponents.ABILITY_DATA.get(livingEntity);
    }

    /**
     * Checks if a living entity has a specific ability.
     *
     * @param livingEntity The living entity to check.
     * @param abilityId    The identifier of the ability to check for.
     * @return {@code true} if the living entity has the specified ability, {@code false} otherwise.
     */
    public static boolean hasAbility(class_1309 livingEntity, String abilityId) {
        // An entity with no armor, as ThematicHelper.getArmor reports it, never has any ability.
        ThematicArmor armor = ThematicHelper.getArmor(livingEntity);
        if (armor != null) return ThematicAbility.hasAbility(armor, abilityId);
        return false;
    }

    /**
     * Same lookup as the two-argument version, but the armor's matching ability must also reach
     * the given level.
     */
    public static boolean hasAbility(class_1309 livingEntity, String abilityId, int level) {
        ThematicArmor armor = ThematicHelper.getArmor(livingEntity);
        if (armor != null) return ThematicAbility.hasAbility(armor, abilityId, level);
        return false;
    }

    /**
     * Checks if an ThematicArmor has a specific ability.
     *
     * @param armor     The ThematicArmor instance to check.
     * @param abilityId The identifier of the ability to check for.
     * @return {@code true} if the ThematicArmor has the specified ability, {@code false} otherwise.
     */
    public static boolean hasAbility(ThematicArmor armor, String abilityId) {
        // List.contains calls the registered ability's equals, which needs the same runtime class
        // and the same id. An armor entry with that id but of another class is therefore not
        // counted.
        return armor.getAbilities().contains(AbilityRegistry.getAbility(abilityId));
    }

    /**
     * Compares ids alone with no class check, and passes as soon as any entry with that id has a
     * level at or above the request. For example, an entry at level 2 satisfies a request for 1 or
     * 2 but not 3.
     */
    public static boolean hasAbility(ThematicArmor armor, String abilityId, int level) {
        for (ThematicAbility ability : armor.getAbilities()) {
            if (Objects.equals(ability.abilityId, abilityId)) {
                if (ability.getLevel() >= level) return true;
            }
        }
        return false;
    }

    /**
     * Determines if the attacking living entity can hit the victim living entity.
     *
     * @param attacker The attacking living entity.
     * @param victim   The victim living entity.
     * @return {@code true} if the attacker can hit the victim; otherwise, {@code false}.
     */
    public static boolean canHit(class_1309 attacker, class_1309 victim) {
        // Checks run in a fixed order: null or method_29504 on either side, self-hits, excluded
        // victim types, then team rules. The first rule that matches decides the result.
        if (attacker == null || victim == null) return false;
        if (victim.method_29504() || attacker.method_29504()) return false;

        if (attacker == victim) return false;
        // Victims of these five entity types are rejected before teams are consulted, so no team
        // setting can make them hittable.
        if (victim.method_5864().equals(class_1299.field_6131)) return false;
        if (victim.method_5864().equals(class_1299.field_6120)) return false;
        if (victim.method_5864().equals(class_1299.field_6043)) return false;
        if (victim.method_5864().equals(class_1299.field_28401)) return false;
        if (victim.method_5864().equals(class_1299.field_42456)) return false;
        // A victim for which method_42148 holds and whose method_5642 is the attacker itself is
        // skipped.
        if (victim.method_42148() && victim.method_5642() == attacker) return false;

        // Team rules apply only when both method_5682 and its method_3845 are non-null; without
        // them every pair that got this far is hittable.
        if (attacker.method_5682() == null) return true;
        if (attacker.method_5682().method_3845() == null) return true;

        // If either side has no team from method_5781, the hit is allowed.
        if (attacker.method_5781() == null) return true;
        if (victim.method_5781() == null) return true;

        class_270 attackerTeam = attacker.method_5781();
        class_270 victimTeam = victim.method_5781();

        // When method_1206 holds for the two teams, the attacker team's method_1205 decides; any
        // other team pairing is hittable.
        if (attackerTeam.method_1206(victimTeam)) {
            return attackerTeam.method_1205();
        }
        return true;
    }

    /**
     * Uses the same distance on all three axes.
     */
    public static List<class_1309> aoeTargets(class_1309 attacker, double distance) {
        return aoeTargets(attacker, distance, distance, distance);
    }

    public static List<class_1309> aoeTargets(class_1309 attacker, double distanceX, double distanceY, double distanceZ) {
        // The search region is built from the attacker's own method_5829 box and the three
        // distances. Every living entity found there is kept only if canHit accepts it, so the
        // attacker itself is always left out.
        class_238 hit = attacker.method_5829().method_1009(distanceX, distanceY, distanceZ);
        return attacker.method_37908().method_18023(class_5575.method_31795(class_1309.class), hit, livingEntity -> ThematicAbility.canHit(attacker, livingEntity));
    }

    /**
     * Retrieves the inventory of a player entity by its identifier.
     *
     * @param livingEntity The player entity.
     * @param id       The identifier of the desired inventory (e.g., "playerInventory" or "enderChest").
     * @return The inventory associated with the specified identifier, or null if not found.
     */
    public static class_1263 getInventory(class_1309 livingEntity, String id) {
        // For a player, the two reserved ids return inventories straight from the player object.
        // Any other id, and every non-player, falls through to the INVENTORIES component.
        if (livingEntity instanceof class_1657 playerEntity) {
            if (id.equals("playerInventory")) {
                return playerEntity.method_31548();
            }
            if (id.equals("enderChest")) {
                return playerEntity.method_7274();
            }
        }

        return EntityComponents.INVENTORIES.get(livingEntity).getInventory(id);
    }

    /**
     * Triggers an animation on the specified player entity.
     *
     * @param player The player entity on which to trigger the animation.
     * @param name   The name of the animation.
     */
    public static void triggerAnimation(class_1657 player, String name) {
        // Converts the string with class_2960.method_12829 and hands the result to the identifier
        // overload.
        triggerAnimation(player, class_2960.method_12829(name));
    }

    /**
     * Triggers a custom animation on the specified player entity.
     *
     * @param player The player entity on which to trigger the animation.
     * @param id     The identifier for the custom animation.
     */
    public static void triggerAnimation(class_1657 player, class_2960 id) {
        // Only a server-side player sends anything; on any other instance the call does nothing.
        // The packet's boolean false marks a start, while stopAnimation sends true for the same
        // id.
        if (player instanceof class_3222 serverPlayerEntity) {
            S2CAnimPacket packet = new S2CAnimPacket(player.method_5667(), false, 0, id);
            // The packet goes to each player that PlayerLookup.tracking reports as watching this
            // player, and is then sent to the player itself after the loop.
            for (class_3222 serverPlayer : PlayerLookup.tracking(serverPlayerEntity)) {
                if (serverPlayer != null) {
                    Thematic.THEMATIC_NETWORK.serverHandle(serverPlayer).send(packet);
                }
            }
            Thematic.THEMATIC_NETWORK.serverHandle(serverPlayerEntity).send(packet);
        }
    }

    /**
     * Stops the custom animation on the specified player entity.
     *
     * @param player The player entity on which to stop the animation.
     * @param id     The identifier for the custom animation.
     */
    public static void stopAnimation(class_1657 player, class_2960 id) {
        // Same fan-out as triggerAnimation but with the boolean set to true. There is no
        // instanceof check here, so callers must pass a player that PlayerLookup.tracking and
        // serverHandle accept.
        S2CAnimPacket packet = new S2CAnimPacket(player.method_5667(), true, 0, id);
        for (class_3222 serverPlayer : PlayerLookup.tracking(player)) {
            if (serverPlayer != null) {
                Thematic.THEMATIC_NETWORK.serverHandle(serverPlayer).send(packet);
            }
        }
        Thematic.THEMATIC_NETWORK.serverHandle(player).send(packet);
    }

    /**
     * Writes three double entries named id+"BlockHitX", "BlockHitY" and "BlockHitZ".
     * Objects.requireNonNull throws NullPointerException with the given message for any null
     * argument.
     */
    public static void storeBlockHit(class_1309 livingEntity, class_243 vec3d, String abilityId) {
        Objects.requireNonNull(livingEntity, "livingEntity cannot be null");
        Objects.requireNonNull(vec3d, "vec3d cannot be null");
        Objects.requireNonNull(abilityId, "abilityId cannot be null");
        AbilityDataComponent abilityData = EntityComponents.ABILITY_DATA.get(livingEntity);
        abilityData.set(abilityId + "BlockHitX", class_2489.method_23241(vec3d.field_1352));
        abilityData.set(abilityId + "BlockHitY", class_2489.method_23241(vec3d.field_1351));
        abilityData.set(abilityId + "BlockHitZ", class_2489.method_23241(vec3d.field_1350));
    }

    public static class_243 getBlockHit(class_1309 livingEntity, String abilityId) {
        Objects.requireNonNull(livingEntity, "livingEntity cannot be null");
        Objects.requireNonNull(abilityId, "abilityId cannot be null");
        AbilityDataComponent abilityData = EntityComponents.ABILITY_DATA.get(livingEntity);
        class_2520 xNbt = abilityData.get(abilityId + "BlockHitX");
        class_2520 yNbt = abilityData.get(abilityId + "BlockHitY");
        class_2520 zNbt = abilityData.get(abilityId + "BlockHitZ");
        // All three entries must be present as double elements. If any one is missing or of
        // another type, the stored point is ignored and livingEntity.method_19538() is returned.
        if (xNbt instanceof class_2489 && yNbt instanceof class_2489 && zNbt instanceof class_2489) {
            double x = ((class_2489) xNbt).method_10697();
            double y = ((class_2489) yNbt).method_10697();
            double z = ((class_2489) zNbt).method_10697();

            return new class_243(x, y, z);
        }
        return livingEntity.method_19538();
    }

    /**
     * Six double entries, named id plus BoxMin/BoxMax and X/Y/Z, hold the box. getBox restores it
     * only when all six are present.
     */
    public static void storeBox(class_1309 livingEntity, class_238 box, String abilityId) {
        Objects.requireNonNull(livingEntity, "livingEntity cannot be null");
        Objects.requireNonNull(box, "box cannot be null");
        Objects.requireNonNull(abilityId, "abilityId cannot be null");
        AbilityDataComponent abilityData = EntityComponents.ABILITY_DATA.get(livingEntity);
        abilityData.set(abilityId + "BoxMinX", class_2489.method_23241(box.field_1323));
        abilityData.set(abilityId + "BoxMinY", class_2489.method_23241(box.field_1322));
        abilityData.set(abilityId + "BoxMinZ", class_2489.method_23241(box.field_1321));
        abilityData.set(abilityId + "BoxMaxX", class_2489.method_23241(box.field_1320));
        abilityData.set(abilityId + "BoxMaxY", class_2489.method_23241(box.field_1325));
        abilityData.set(abilityId + "BoxMaxZ", class_2489.method_23241(box.field_1324));
    }

    public static class_238 getBox(class_1309 livingEntity, String abilityId) {
        Objects.requireNonNull(livingEntity, "livingEntity cannot be null");
        Objects.requireNonNull(abilityId, "abilityId cannot be null");

        AbilityDataComponent abilityData = EntityComponents.ABILITY_DATA.get(livingEntity);
        class_2520 minXNbt = abilityData.get(abilityId + "BoxMinX");
        class_2520 minYNbt = abilityData.get(abilityId + "BoxMinY");
        class_2520 minZNbt = abilityData.get(abilityId + "BoxMinZ");
        class_2520 maxXNbt = abilityData.get(abilityId + "BoxMaxX");
        class_2520 maxYNbt = abilityData.get(abilityId + "BoxMaxY");
        class_2520 maxZNbt = abilityData.get(abilityId + "BoxMaxZ");
        // A single missing or wrongly typed coordinate makes the whole stored box unusable, even
        // if the other five are valid.
        if (minXNbt instanceof class_2489 && minYNbt instanceof class_2489 && minZNbt instanceof class_2489 &&
                maxXNbt instanceof class_2489 && maxYNbt instanceof class_2489 && maxZNbt instanceof class_2489) {
            double minX = ((class_2489) minXNbt).method_10697();
            double minY = ((class_2489) minYNbt).method_10697();
            double minZ = ((class_2489) minZNbt).method_10697();
            double maxX = ((class_2489) maxXNbt).method_10697();
            double maxY = ((class_2489) maxYNbt).method_10697();
            double maxZ = ((class_2489) maxZNbt).method_10697();
            return new class_238(minX, minY, minZ, maxX, maxY, maxZ);
        }

        // Return a default box if the NBT elements are not found or are of the wrong type.
        return livingEntity.method_5829();
    }

    /**
     * Starts holding down a certain armor ability.
     *
     * @param livingEntity The living entity with the armor.
     * @param abilityId    The ability to initiate the hold-down for.
     */
    public static void startHoldingDown(class_1309 livingEntity, String abilityId) {
        // A press is refused while the cooldown is above zero. getCooldown also writes a 0 entry
        // when none exists, so this call can create the cooldown key.
        if (livingEntity == null) return;
        int cooldown = ThematicAbility.getCooldown(livingEntity, abilityId);
        if (cooldown > 0) {
            return;
        }
        EntityComponents.ABILITY_DATA.get(livingEntity).set(abilityId + "HeldDown", class_2481.method_23234(true));
    }

    public static void stopHolding(class_1309 livingEntity, String abilityId) {
        if (livingEntity == null) return;
        // The stored entry is cast to a byte element, so only storeBoolean-style entries may live
        // under the HeldDown key.
        class_2481 heldDownElement = (class_2481) EntityComponents.ABILITY_DATA.get(livingEntity).get(abilityId + "HeldDown");
        // A missing entry is written as an explicit false, so after this call isHeldDown has a
        // concrete entry to read.
        if (heldDownElement == null) {
            EntityComponents.ABILITY_DATA.get(livingEntity).set(abilityId + "HeldDown", class_2481.method_23234(false));
            return;
        }

        // An entry that is already false is left untouched; only a stored 1 is overwritten.
        if (heldDownElement.method_10698() == 1) {
            EntityComponents.ABILITY_DATA.get(livingEntity).set(abilityId + "HeldDown", class_2481.method_23234(false));
        }
    }

    public static boolean isHeldDown(class_1309 livingEntity, String abilityId) {
        if (livingEntity == null) return false;
        class_2481 heldDownElement = (class_2481) EntityComponents.ABILITY_DATA.get(livingEntity).get(abilityId + "HeldDown");
        // Reference comparison with class_2481.field_21027: the result is true only when the
        // stored element is that exact instance, and a missing entry gives false.
        return heldDownElement == class_2481.field_21027;
    }

    public static void storeInteger(class_1309 livingEntity, String dataName, int value) {
        // Uses dataName as the whole key with no id prefix; the instance wrapper passes getId(),
        // so its key is the bare ability id.
        EntityComponents.ABILITY_DATA.get(livingEntity).set(dataName, class_2497.method_23247(value));
    }

    public static void storeBoolean(class_1309 livingEntity, String dataName, boolean value) {
        EntityComponents.ABILITY_DATA.get(livingEntity).set(dataName, class_2481.method_23234(value));
    }

    public static void storeEntity(class_1309 livingEntity, String dataName, class_1297 value) {
        // A null entity is stored as -1 instead of an entity id.
        int entityId = value != null ? value.method_5628() : -1;
        EntityComponents.ABILITY_DATA.get(livingEntity).set(dataName, class_2497.method_23247(entityId));
    }

    public static class_1297 getEntity(class_1309 livingEntity, String dataName, class_1937 world) {
        // The entry must exist and be an integer element, as storeEntity writes it. The id is then
        // resolved in the given world with method_8469.
        class_2497 entityIdElement = (class_2497) EntityComponents.ABILITY_DATA.get(livingEntity).get(dataName);
        return world.method_8469(entityIdElement.method_10701());
    }

    /**
     * Gets the boolean value associated with a data name.
     *
     * @param livingEntity The player entity.
     * @param dataName     The name of the data.
     * @return The boolean value associated with the data name, or false if not found.
     */
    public static boolean getBoolean(class_1309 livingEntity, String dataName) {
        // Returns false when the component or the entry is missing. Otherwise it is true only when
        // the entry is the field_21027 instance, so any other byte value counts as false.
        if (EntityComponents.ABILITY_DATA.get(livingEntity) == null) return false;
        if (EntityComponents.ABILITY_DATA.get(livingEntity).get(dataName) == null) return false;
        return class_2481.field_21027 == EntityComponents.ABILITY_DATA.get(livingEntity).get(dataName);
    }

    public static void increaseInteger(class_1309 livingEntity, String dataName, int value) {
        // The disableCooldowns config switch stops this method for every dataName, not only
        // cooldown keys.
        if (Thematic.config.disableCooldowns()) return;
        if (livingEntity == null) return; // Check if livingEntity is valid.
        if (dataName == null) return; // Check if dataName is valid.
        if (value == 0) return; // Check if value is valid.

        // A missing entry starts at value; otherwise value is added, so a stored 4 increased by 3
        // becomes 7. A value of 0 returned early above, so no entry is created for it.
        if (EntityComponents.ABILITY_DATA.get(livingEntity).get(dataName) == null) {
            EntityComponents.ABILITY_DATA.get(livingEntity).set(dataName, class_2497.method_23247(value));
        } else {
            class_2497 preValueElement = (class_2497) EntityComponents.ABILITY_DATA.get(livingEntity).get(dataName);
            int preValue = preValueElement.method_10701();
            EntityComponents.ABILITY_DATA.get(livingEntity).set(dataName, class_2497.method_23247(preValue + value));
        }
    }

    /**
     * Decreases an integer value in the entity's data.
     *
     * @param livingEntity The entity for which the value is being decreased.
     * @param dataName     The name of the data to be decreased.
     * @param value        The amount by which to decrease the integer value.
     */
    public static void decreaseInteger(class_1309 livingEntity, String dataName, int value) {
        // No guards: the entry must already exist as an integer. The result is not clamped, so 2
        // minus 5 stores -3.
        class_2497 preValueElement = (class_2497) EntityComponents.ABILITY_DATA.get(livingEntity).get(dataName);
        int preValue = preValueElement.method_10701();
        EntityComponents.ABILITY_DATA.get(livingEntity).set(dataName, class_2497.method_23247(preValue - value));
    }

    /**
     * Retrieves the integer value associated with a data name in the entity's data.
     *
     * @param livingEntity The entity for which the data is retrieved.
     * @param dataName     The name of the data to retrieve.
     * @return The integer value of the data, or 0 if the data is not found.
     */
    public static int getInteger(class_1309 livingEntity, String dataName) {
        // A missing entry reads as 0 without creating one.
        class_2497 valueElement = (class_2497) EntityComponents.ABILITY_DATA.get(livingEntity).get(dataName);
        if (valueElement == null) return 0;
        return valueElement.method_10701();
    }

    /**
     * Retrieves the integer value associated with a data name in the persistent data component.
     *
     * @param livingEntity The entity for which the data is retrieved.
     * @param dataName     The name of the data to retrieve.
     * @return The integer value of the data, or 0 if the data is not found.
     */
    public static int getPersistentInteger(class_1309 livingEntity, String dataName) {
        // Reads PERSISTENT_DATA_COMPONENT, a separate store from ABILITY_DATA, so values written
        // by storeInteger are not seen here.
        class_2497 valueElement = (class_2497) EntityComponents.PERSISTENT_DATA_COMPONENT.get(livingEntity).get(dataName);
        if (valueElement == null) return 0;
        return valueElement.method_10701();
    }

    public static int getCooldown(class_1309 livingEntity, String abilityId) {
        // Reads the raw counter, which may be negative. The instance getCooldown clamps to zero
        // instead.
        class_2497 cooldownElement = (class_2497) EntityComponents.ABILITY_DATA.get(livingEntity).get(abilityId + "Cooldown");
        // A missing entry is seeded through setCooldown, so this read can write. Because
        // setCooldown stops when cooldowns are disabled, the seed may not happen.
        if (cooldownElement == null) {
            setCooldown(livingEntity, 0, abilityId);
            return 0;
        }

        return cooldownElement.method_10701();
    }

    public static void setCooldownRandom(class_1309 livingEntity, int amount) {
        ThematicArmor armor = ThematicHelper.getArmor(livingEntity);
        if (armor != null) {
            // Picks one of the armor's abilities uniformly with Thematic.random(). An armor with
            // an empty ability list makes nextInt(0) throw IllegalArgumentException.
            ThematicAbility ability = armor.getAbilities().get(Thematic.random().nextInt(armor.getAbilities().size()));
            ability.setCooldown(livingEntity, amount);
        }
    }

    /**
     * Only a missing entry receives amount directly; an existing counter has amount added. For
     * example, 10 plus 5 stores 15, the same result incrementCooldown gives.
     */
    public static void setCooldown(class_1309 livingEntity, int amount, String abilityId) {
        if (Thematic.config.disableCooldowns()) return;
        class_2497 cooldownElement = (class_2497) EntityComponents.ABILITY_DATA.get(livingEntity).get(abilityId + "Cooldown");

        if (cooldownElement == null) {
            EntityComponents.ABILITY_DATA.get(livingEntity).set(abilityId + "Cooldown", class_2497.method_23247(amount));
            return;
        }

        int cooldown = cooldownElement.method_10701();
        EntityComponents.ABILITY_DATA.get(livingEntity).set(abilityId + "Cooldown", class_2497.method_23247(cooldown + amount));
    }

    /**
     * Increases the cooldown for a certain armor ability.
     *
     * @param livingEntity The living entity with the armor.
     * @param abilityId    The ability to increase the cooldown for.
     * @param amount       The amount to add to the cooldown.
     */
    public static void incrementCooldown(class_1309 livingEntity, int amount, String abilityId) {
        if (Thematic.config.disableCooldowns()) return;
        class_2497 cooldownElement = (class_2497) EntityComponents.ABILITY_DATA.get(livingEntity).get(abilityId + "Cooldown");
        if (cooldownElement == null) {
            EntityComponents.ABILITY_DATA.get(livingEntity).set(abilityId + "Cooldown", class_2497.method_23247(amount));
            return;
        }
        int cooldown = cooldownElement.method_10701();
        EntityComponents.ABILITY_DATA.get(livingEntity).set(abilityId + "Cooldown", class_2497.method_23247(cooldown + amount));
    }

    public static void setActive(class_1309 livingEntity, String abilityId, int cooldown, boolean active) {
        // A cooldown of 0 or less leaves the existing counter unchanged.
        if (cooldown > 0) {
            EntityComponents.ABILITY_DATA.get(livingEntity).set(abilityId + "Cooldown", class_2497.method_23247(cooldown));
        }
        EntityComponents.ABILITY_DATA.get(livingEntity).set(abilityId + "IsActive", class_2481.method_23234(active));
        // Deactivation also writes field_21026 under the _toggle key. Activation never touches
        // _toggle, so toggleOnEvent is what sets it true.
        if (!active) {
            EntityComponents.ABILITY_DATA.get(livingEntity).set(abilityId + "_toggle", class_2481.field_21026);
        }
    }

    public static boolean isActive(class_1309 livingEntity, String abilityId) {
        if (livingEntity == null) return false;
        // Without armor an ability never counts as active, whatever its stored entries say.
        if (ThematicHelper.getArmor(livingEntity) == null) return false;
        // Active means the IsActive entry is the field_21027 instance; failing that, a held-down
        // key also counts, so HOLD-style presses show as active without IsActive.
        boolean active = EntityComponents.ABILITY_DATA.get(livingEntity).get(abilityId + "IsActive") == class_2481.field_21027;
        if (!active)
            active = ThematicAbility.isHeldDown(livingEntity, abilityId);
        return active;
    }

    public static boolean isBlocked(class_1309 livingEntity, String abilityId) {
        // Returns false when ThematicHelper.getAbility finds no such ability for the entity;
        // otherwise the ability's own isBlocked decides.
        ThematicAbility ability = ThematicHelper.getAbility(livingEntity, abilityId);
        if (ability == null) return false;
        return ability.isBlocked(livingEntity);
    }

    public static boolean requiresTarget(class_1309 livingEntity, String abilityId) {
        // Returns false when the entity has no such ability.
        ThematicAbility ability = ThematicHelper.getAbility(livingEntity, abilityId);
        if (ability == null) return false;
        return ability.requiresTarget();
    }

    public static boolean hasTarget(class_1309 livingEntity, String abilityId) {
        // Returns false when the entity has no such ability; otherwise it checks the entity's
        // TARGET component.
        ThematicAbility ability = ThematicHelper.getAbility(livingEntity, abilityId);
        if (ability == null) return false;
        return ability.hasTarget(livingEntity);
    }

    public static String getString(class_1657 player, String dataName) {
        // Expects a string element under dataName and returns null when the key is absent.
        class_2519 valueElement = (class_2519) EntityComponents.ABILITY_DATA.get(player).get(dataName);

        if (valueElement == null) return null;

        return valueElement.method_10714();
    }

    /**
     * Temporarily sets an ability as active for a specified cooldown period.
     *
     * @param playerEntity The player entity to apply the ability to.
     * @param abilityId    The ability's identifier.
     * @param cooldown     The cooldown period in ticks.
     */
    public static void temporarilyActive(class_1657 playerEntity, String abilityId, int cooldown) {
        // Returns at once when the world's field_9236 flag is true, so only the other side changes
        // state.
        if (playerEntity.method_37908().field_9236)
            return;

        // While active and the counter has reached zero, the ability is switched off and its
        // counter restarted at cooldown. Otherwise the counter drops by one. For example, an
        // active ability with 3 left goes to 2 on this call.
        if (ThematicAbility.isActive(playerEntity, abilityId)) {
            if (ThematicAbility.getCooldown(playerEntity, abilityId) <= 0) {
                ThematicAbility.setActive(playerEntity, abilityId, cooldown, false);
            } else decrementCooldown(playerEntity, abilityId, cooldown);
        } else {
            ThematicAbility.decrementCooldown(playerEntity, abilityId, cooldown);
        }
    }

    /**
     * Steps the counter down by one per call. At zero it switches off any active ability, TOGGLE
     * included, because, unlike the instance version, it has no type check.
     */
    private static void decrementCooldown(class_1657 playerEntity, String abilityId, int finalCooldown) {
        if (playerEntity == null) return;
        class_2497 cooldownElement = (class_2497) EntityComponents.ABILITY_DATA.get(playerEntity).get(abilityId + "Cooldown");
        int cooldown = 0;
        if (cooldownElement != null)
            cooldown = cooldownElement.method_10701();
        if (cooldown > 0) {
            EntityComponents.ABILITY_DATA.get(playerEntity).set(abilityId + "Cooldown", class_2497.method_23247(cooldown - 1));
        } else {
            if (ThematicAbility.isActive(playerEntity, abilityId)) {
                ThematicAbility.setActive(playerEntity, abilityId, finalCooldown, false);
            }
        }
    }

    /**
     * Returning null means the base ability adds no render layer; subclasses return their own.
     */
    public GeoRenderLayer<ThematicArmor> abilityRenderLayer(ThematicArmorRenderer armorRenderer) {
        return null;
    }

    /**
     * The base ability never blocks movement.
     */
    public boolean blockMovement(class_1309 livingEntity) {
        return false;
    }

    public void storeBlockHit(class_1309 livingEntity, class_243 vec3d) {
        // Instance wrappers from here on pass getId() as the key prefix, so they share entries
        // with the static helpers called with the same id.
        ThematicAbility.storeBlockHit(livingEntity, vec3d, this.getId());
    }

    public class_243 getBlockHit(class_1309 livingEntity) {
        return ThematicAbility.getBlockHit(livingEntity, this.getId());
    }

    public void storeBox(class_1309 livingEntity, class_238 box) {
        ThematicAbility.storeBox(livingEntity, box, this.getId());
    }

    public class_238 getBox(class_1309 livingEntity) {
        return ThematicAbility.getBox(livingEntity, this.getId());
    }

    public void startHoldingDown(class_1309 livingEntity) {
        ThematicAbility.startHoldingDown(livingEntity, this.getId());
    }

    public void stopHolding(class_1309 livingEntity) {
        ThematicAbility.stopHolding(livingEntity, this.getId());
    }

    public boolean isHeldDown(class_1309 livingEntity) {
        return ThematicAbility.isHeldDown(livingEntity, this.getId());
    }

    public void storeInteger(class_1309 livingEntity, int value) {
        // The data name is the bare id, so this value and any other bare-id entry share one key.
        ThematicAbility.storeInteger(livingEntity, this.getId(), value);
    }

    public void storeBoolean(class_1309 livingEntity, boolean value) {
        ThematicAbility.storeBoolean(livingEntity, this.getId(), value);
    }

    public void setActive(class_1309 livingEntity, int cooldown, boolean active) {
        ThematicAbility.setActive(livingEntity, this.getId(), cooldown, active);
    }

    /**
     * Same flow as the static version, but the restart cooldown comes from the passed ability's
     * cooldown() and the decrement goes through its instance method. A TOGGLE ability is therefore
     * never switched off by that decrement.
     */
    public void temporarilyActive(class_1657 playerEntity, ThematicAbility ability) {
        if (playerEntity.method_37908().field_9236)
            return;

        if (ThematicAbility.isActive(playerEntity, ability.getId())) {
            if (ability.getCooldown(playerEntity) <= 0) {
                ThematicAbility.setActive(playerEntity, ability.getId(), ability.cooldown(playerEntity), false);
            } else {
                ability.decrementCooldown(playerEntity);
            }
        } else {
            ability.decrementCooldown(playerEntity);
        }
    }

    public void renderOverlay(class_332 context, class_2960 texture, int scaledWidth, int scaledHeight) {
        if (context == null || texture == null) return;
        // Blending is turned on and depth testing and depth writes turned off, so the overlay
        // draws over everything already on screen.
        RenderSystem.enableBlend();
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);

        context.method_51422(1.0F, 1.0F, 1.0F, 1.0F);
        // The texture is stretched over the whole scaled screen at z -90. Width and height are
        // also passed as texture size, so the full image maps once to the full area.
        context.method_25291(texture, 0, 0, -90, 0.0F, 0.0F, scaledWidth, scaledHeight, scaledWidth, scaledHeight);

        // Depth state and the colour are restored afterwards, and the blend function is reset to
        // the default.
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        context.method_51422(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.defaultBlendFunc();
    }

    public HashMap<Stat, Integer> getEffectedStats() {
        // Returns the live map rather than a copy.
        return effectedStats;
    }

    public Random random() {
        return random;
    }

    /**
     * This method is used for specifying local client results for executing abilities, it's not ment to be ran from abilities.
     */
    public void localEvents() {
    }

    /**
     * This method is used for specifying server results for executing abilities.
     */
    public void serverEvents() {
    }

    /**
     * Invoked when the ability button is pressed.
     *
     * @param playerEntity The player interacting with the ability.
     * @param armorStack   The item stack representing the armor.
     */
    public void press(class_1657 playerEntity, class_1799 armorStack) {
        // Acts only when the cooldown is zero or less and this instance implements
        // PressStatusEffect; otherwise the base press does nothing. Reading the cooldown may
        // create a 0 entry.
        if (this.getCooldown(playerEntity) <= 0) {
            if (this instanceof PressStatusEffect statusEffect) {
                statusEffect.onPress(playerEntity, this);
            }
        }
    }

    /**
     * This method is executed when the ability is unlocked and/or active.
     *
     * @param playerEntity The player using the ability.
     * @param armorStack   The item stack representing the armor.
     * @param tickCooldown Indicates if the cooldown should be decremented this tick.
     */
    public void tick(class_1657 playerEntity, class_1799 armorStack, boolean tickCooldown) {
        // The base tick only steps the cooldown. An override that does not call it leaves the
        // counter unchanged unless it decrements itself.
        if (tickCooldown) {
            this.decrementCooldown(playerEntity);
        }
    }

    /**
     * Interpolates a value smoothly between two angles in degrees.
     *
     * @param current The current rotation angle.
     * @param target  The target rotation angle.
     * @return The interpolated rotation angle.
     */
    private float interpolateRotation(float current, float target) {
        // Wraps the difference into [-180, 180) and then moves 10% of the way. For example,
        // current 350 and target 10 give a difference of -340, wrapped to 20, so the result is
        // 352.
        float difference = target - current;
        while (difference < -180.0f) {
            difference += 360.0f;
        }
        while (difference >= 180.0f) {
            difference -= 360.0f;
        }
        return current + difference * 0.1f; // Adjust this factor for smoother or more responsive turning
    }

    public String getId() {
        return abilityId;
    }

    public AbilityType getType() {
        return type;
    }

    /**
     * Default of 5 unless the scoreboard options give a value other than -1. The result is
     * multiplied by ThematicHelper.getUtility and truncated. For example, an option of 40 with
     * utility 0.5 gives 20, and the default 5 with utility 1.5 gives 7.
     */
    public int cooldown(class_1309 livingEntity) {
        int defaultCooldown = 5;
        int cooldown = defaultCooldown;
        DefaultOptions serverOptions = getServerOptions(livingEntity);
        if (serverOptions != null) {
            if (serverOptions.cooldown() != -1) {
                if (serverOptions.cooldown() != -1)
                    cooldown = serverOptions.cooldown();
            }
        }
        if (cooldown == -1) cooldown = defaultCooldown;

        return (int) (cooldown * ThematicHelper.getUtility(livingEntity));
    }

    /**
     * Default of 16 unless the scoreboard options override it; -1 means unset, and no scaling is
     * applied.
     */
    public int amplifier(class_1309 livingEntity) {
        int defaultAmplifier = 16;
        int amplifier = defaultAmplifier;

        DefaultOptions serverOptions = getServerOptions(livingEntity);
        if (serverOptions != null) {
            if (serverOptions.amplifier() != -1) {
                if (serverOptions.amplifier() != -1) amplifier = serverOptions.amplifier();
            }
        }

        if (amplifier == -1) amplifier = defaultAmplifier;
        return amplifier;
    }

    /**
     * Configured in seconds and returned in ticks: the default 3 becomes 60, and an option of 4
     * becomes 80.
     */
    public int duration(class_1309 livingEntity) {
        int defaultDuration = 3;
        int duration = defaultDuration;

        DefaultOptions serverOptions = getServerOptions(livingEntity);
        if (serverOptions != null) {
            if (serverOptions.duration() != -1) {
                if (serverOptions.duration() != -1) duration = serverOptions.duration();
            }
        }

        if (duration == -1) duration = defaultDuration;
        return duration * 20;
    }

    /**
     * Default range of 3 unless the scoreboard options hold a value other than -1.
     */
    public double range(class_1309 livingEntity) {
        double defaultRange = 3;
        double range = defaultRange;

        DefaultOptions serverOptions = getServerOptions(livingEntity);
        if (serverOptions != null) {
            if (serverOptions.range() != -1) {
                if (serverOptions.range() != -1) range = serverOptions.range();
            }
        }

        if (range == -1) range = defaultRange;
        return range;
    }

    /**
     * Default damage of 5 unless the scoreboard options hold a value other than -1.
     */
    public double damage(class_1309 livingEntity) {
        double defaultDamage = 5;
        double damage = defaultDamage;

        DefaultOptions serverOptions = getServerOptions(livingEntity);
        if (serverOptions != null) {
            if (serverOptions.damage() != -1) {
                if (serverOptions.damage() != -1) damage = serverOptions.damage();
            }
        }

        if (damage == -1) damage = defaultDamage;
        return damage;
    }

    /**
     * Uses the world's method_8428 scoreboard, or the server's method_3845 when that is null; with
     * neither, it returns null and callers keep their defaults. Options are looked up under the
     * identifier with namespace "thematic" and the ability id as path.
     */
    @Nullable
    private DefaultOptions getServerOptions(class_1309 livingEntity) {
        // Scoreboard of the world, falling back to the server's scoreboard
        Object scoreboard = livingEntity.method_37908().method_8428();
        if (scoreboard == null) {
            if (livingEntity.method_5682() != null) {
                scoreboard = livingEntity.method_5682().method_3845();
            }
        }
        if (scoreboard == null) return null;
        AbilityOptionsComponent component = ScoreboardComponents.ABILITY_VALUES.get(scoreboard);
        return component.getOptions(new class_2960("thematic", this.abilityId));
    }

    public boolean isVisible() {
        // Delegates to the current options object, so a later setOptions changes the answer.
        return this.options.isVisible();
    }

    /**
     * The entity is not consulted; only the options' ignoreStun value decides.
     */
    public boolean stunImmunity(class_1309 livingEntity) {
        return this.options.ignoreStun();
    }

    /**
     * Returns a new empty list on each call, so callers may modify it without affecting the
     * ability.
     */
    public List<class_6880<class_8110>> getImmunities(class_1309 livingEntity) {
        return new ArrayList<>();
    }

    /**
     * The first candidate in aoeTargets order that qualifies wins. When canSee is true,
     * method_6057 must also hold. An empty list returns null.
     */
    protected class_1309 selectTarget(class_1309 attacker, double rangeX, double rangeY, double rangeZ, boolean canSee) {
        List<class_1309> entityList = ThematicAbility.aoeTargets(attacker, rangeX, rangeY, rangeZ);
        class_1309 target = null;
        boolean validTarget = false;
        int targetCount = 0;
        // The loop stops at the first accepted candidate. Each rejected one sets target back to
        // null, so a list with no accepted entity returns null.
        while (validTarget == false && targetCount < entityList.size()) {
            target = entityList.get(targetCount);
            if (!canSee || attacker.method_6057(target)) {
                validTarget = true;
            } else {
                target = null;
                targetCount++;
            }
        }
        return target;
    }

    /**
     * Scans every candidate and keeps the one with the strictly smallest method_5739 value, so on
     * a tie the earlier entity in aoeTargets order wins. It returns null when none pass the sight
     * check.
     */
    protected class_1309 selectClosestTarget(class_1309 attacker, double rangeX, double rangeY, double rangeZ, boolean canSee) {
        List<class_1309> entityList = ThematicAbility.aoeTargets(attacker, rangeX, rangeY, rangeZ);
        class_1309 target = null;

        float lowestDistance = Float.MAX_VALUE;

        for (class_1309 entity : entityList) {
            if (!canSee || attacker.method_6057(entity)) {
                if (entity.method_5739(attacker) < lowestDistance) {
                    lowestDistance = entity.method_5739(attacker);
                    target = entity;
                }
            }
        }
        return target;
    }

    public AbilityOptions options() {
        return this.options;
    }

    public AbilityAssets assets() {
        return this.assets;
    }

    public String getKeybind() {
        return keybind;
    }

    /**
     * Stored as a name only; it is resolved each time getKeyBinding is called.
     */
    public void setKeybind(String keybind) {
        this.keybind = keybind;
    }

    /**
     * Replaces only this instance's reference. Clones made earlier keep the options object they
     * shared with this one.
     */
    public void setOptions(AbilityOptions options) {
        this.options = options;
    }

    public void setAssets(AbilityAssets assets) {
        this.assets = assets;
    }

    /**
     * Read from the current options, so hasAbility's level check follows setOptions.
     */
    public int getLevel() {
        return this.options.level();
    }

    /**
     * Object.clone makes a shallow copy, so a clone shares options, assets, effectedStats, both
     * effect lists and random with its source until one side replaces a reference.
     */
    @Override
    public ThematicAbility clone() {
        try {
            return (ThematicAbility) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    /**
     * Changing the id also changes equals and hashCode, so an ability already held in a hash-based
     * collection is no longer found under its old hash.
     */
    public void setIdentifier(String identifier) {
        this.abilityId = identifier;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass instance never equals a
        // parent-class instance with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        ThematicAbility ability = (ThematicAbility) o;
        return Objects.equals(abilityId, ability.abilityId);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null id hashes to 0 and otherwise the id's own hash is used.
        return abilityId != null ? abilityId.hashCode() : 0;
    }

    public class_2561 prefix(class_1657 playerEntity) {
        // Fixed text that does not depend on the player.
        return class_2561.method_30163("\uD83D\uDD12");
    }

    public class_2561 suffix(class_1657 playerEntity) {
        // The base ability supplies no suffix and returns null.
        return null;
    }

    public boolean isBlocked(class_1309 livingEntity) {
        // Blocked only when the ability demands a target and the TARGET component holds none;
        // abilities that do not require a target are never blocked.
        return this.requiresTarget() && !this.hasTarget(livingEntity);
    }

    public boolean requiresTarget() {
        return false;
    }

    public boolean hasTarget(class_1309 livingEntity) {
        // The locked target is resolved against the entity's current world; a null result means no
        // target.
        return EntityComponents.TARGET.get(livingEntity).getTarget(livingEntity.method_37908()) != null;
    }

    public void setTarget(class_1309 attacker, class_1309 victim) {
        // Locks the victim on the attacker's TARGET component, not the victim's.
        EntityComponents.TARGET.get(attacker).lockTarget(victim);
    }

    public class_124 targetColor() {
        // The default colour is class_124.field_1068, the same formatting display uses for an
        // available ability.
        return class_124.field_1068;
    }

    public class_2561 display(class_1657 playerEntity, boolean isBlocked) {
        class_5250 display = class_2561.method_43473();

        String name = this.options.name();
        // Falls back to the raw id when options hold no name, and the chosen string is passed to
        // class_2561.method_43471.
        if (name == null) name = this.abilityId;
        class_5250 abilityName = class_2561.method_43471(name);

        boolean activeOrToggled = ThematicAbility.isActive(playerEntity, this.getId()) || (this.type.equals(AbilityType.TOGGLE) && ThematicAbility.isActive(playerEntity, this.getId()));
        boolean hasCooldown = this.getCooldown(playerEntity) > 0;

        // The name gets field_1068 only when the ability is inactive, unblocked and off cooldown;
        // any one of those conditions switches it to field_1080.
        if (!activeOrToggled && !isBlocked && !hasCooldown) {
            display.method_10852(abilityName.method_27692(class_124.field_1068));
        } else {
            display.method_10852(abilityName.method_27692(class_124.field_1080));
        }
        return display;
    }

    public ThematicKeybind getKeyBinding() {
        // Looks the keybind up by name on every call; a null name is passed through as-is.
        return ThematicKeybinds.getKeybind(this.keybind);
    }

    public int getCooldown(class_1309 livingEntity) {
        // Unlike the static getCooldown, this clamps negative counters to 0. It seeds a missing
        // entry through the instance setCooldown, which writes nothing when cooldowns are
        // disabled.
        class_2497 cooldownElement = (class_2497) EntityComponents.ABILITY_DATA.get(livingEntity).get(this.abilityId + "Cooldown");
        if (cooldownElement == null) {
            setCooldown(livingEntity, 0);
            return 0;
        }
        return Math.max(cooldownElement.method_10701(), 0);
    }

    /**
     * Called once per cooldown tick. A counter above zero drops by one.
     */
    public void decrementCooldown(class_1309 livingEntity) {
        if (livingEntity == null) return;

        class_2497 cooldownElement = (class_2497) EntityComponents.ABILITY_DATA.get(livingEntity).get(this.abilityId + "Cooldown");

        int cooldown = 0;

        if (cooldownElement != null)
            cooldown = cooldownElement.method_10701();

        if (cooldown > 0) {
            EntityComponents.ABILITY_DATA.get(livingEntity).set(this.abilityId + "Cooldown", class_2497.method_23247(cooldown - 1));
        } else {
            // At zero, an active non-TOGGLE ability is switched off and its counter restarted at
            // cooldown(). For example, a HOLD ability with 1 left goes to 0 on one tick and is
            // reset to the default 5 on the next, with IsActive and _toggle set false. setActive
            // does not clear the HeldDown entry.
            if (ThematicAbility.isActive(livingEntity, this.abilityId) && !this.type.equals(AbilityType.TOGGLE)) {
                this.setActive(livingEntity, this.cooldown(livingEntity), false);
            }
        }
    }

    public void incrementCooldown(class_1309 livingEntity, int amount) {
        // Does nothing for a null entity, a null id or when cooldowns are disabled. A missing
        // entry counts as 0, so adding 5 to nothing stores 5.
        if (livingEntity == null || abilityId == null || Thematic.config.disableCooldowns()) return;

        class_2497 cooldownElement = (class_2497) EntityComponents.ABILITY_DATA.get(livingEntity).get(this.abilityId + "Cooldown");

        int cooldown = 0;

        if (cooldownElement != null)
            cooldown = cooldownElement.method_10701();

        EntityComponents.ABILITY_DATA.get(livingEntity).set(this.abilityId + "Cooldown", class_2497.method_23247(cooldown + amount));
    }

    public void setCooldown(class_1309 livingEntity, int amount) {
        // Overwrites the counter outright, unlike the static setCooldown, which adds to an
        // existing value.
        if (livingEntity == null || abilityId == null || Thematic.config.disableCooldowns()) return;
        EntityComponents.ABILITY_DATA.get(livingEntity).set(this.abilityId + "Cooldown", class_2497.method_23247(amount));
    }

    public void toggleOnEvent(class_1309 livingEntity) {
        // The toggle flag is written before listeners run, so ABILITY_TOGGLE_ON_EVENT listeners
        // already see it. They receive the registry's instance for this id, not necessarily this
        // object.
        EntityComponents.ABILITY_DATA.get(livingEntity).set(abilityId + "_toggle", class_2481.field_21027);
        ThematicAbilityCallback.ABILITY_TOGGLE_ON_EVENT.invoker().interact(livingEntity, AbilityRegistry.getAbility(abilityId));
    }

    public void toggleOffEvent(class_1309 livingEntity) {
        // Mirrors toggleOnEvent, setting the flag false before ABILITY_TOGGLE_OFF_EVENT listeners
        // run.
        EntityComponents.ABILITY_DATA.get(livingEntity).set(abilityId + "_toggle", class_2481.field_21026);
        ThematicAbilityCallback.ABILITY_TOGGLE_OFF_EVENT.invoker().interact(livingEntity, AbilityRegistry.getAbility(abilityId));
    }

    /**
     * Drops the counter by decrementAmount but not below zero. For example, 7 minus 5 stores 2 and
     * 3 minus 5 stores 0. Only a counter already at zero switches off an active non-TOGGLE
     * ability.
     */
    protected void decrementCooldown(class_1657 playerEntity, int decrementAmount) {
        if (playerEntity == null) return;

        final int MIN_COOLDOWN = 0;

        class_2497 cooldownElement = (class_2497) EntityComponents.ABILITY_DATA.get(playerEntity).get(this.abilityId + "Cooldown");

        int cooldown = cooldownElement != null ? cooldownElement.method_10701() : 0;

        if (cooldown > 0) {
            // Decrement the cooldown by the specified amount, but ensure it doesn't go below the minimum cooldown.
            int newCooldown = Math.max(cooldown - decrementAmount, MIN_COOLDOWN);
            EntityComponents.ABILITY_DATA.get(playerEntity).set(this.abilityId + "Cooldown", class_2497.method_23247(newCooldown));
        } else {
            if (ThematicAbility.isActive(playerEntity, this.abilityId) && !this.type.equals(AbilityType.TOGGLE)) {
                this.setActive(playerEntity, this.getId(), this.cooldown(playerEntity), false);
            }
        }
    }

    public void unequipEvent(class_1309 livingEntity, class_1304 equipmentSlot, class_1799 previousStack, class_1799 currentStack) {
        if (livingEntity == null || abilityId == null) return;

        // Only target-requiring abilities touch the TARGET component. They clear the lock, drop
        // the requirement and push targetColor's method_532 value.
        if (this.requiresTarget()) {
            EntityComponents.TARGET.get(livingEntity).lockTarget(null);
            EntityComponents.TARGET.get(livingEntity).setRequiresTarget(false);
            if (this.targetColor() != null)
                EntityComponents.TARGET.get(livingEntity).setTargetColor(this.targetColor().method_532());
        }
    }

    public void equipEvent(class_1309 livingEntity, class_1304 equipmentSlot, class_1799 previousStack, class_1799 currentStack) {
        if (livingEntity == null || abilityId == null) return;

        // Turns the requirement on and sets the colour, but locks no target; setTarget must be
        // called for that.
        if (this.requiresTarget()) {
            EntityComponents.TARGET.get(livingEntity).setRequiresTarget(true);
            if (this.targetColor() != null)
                EntityComponents.TARGET.get(livingEntity).setTargetColor(this.targetColor().method_532());
        }
    }

    @Nullable
    protected class_1297 getTarget(class_1309 livingEntity) {
        // May return null when no target is locked or it cannot be resolved in the entity's world.
        return EntityComponents.TARGET.get(livingEntity).getTarget(livingEntity.method_37908());
    }

    public DefaultOptions getDefaultData() {
        // The base ability supplies no default data; subclasses return their own.
        return null;
    }

    public void shootParticle(class_1309 livingEntity, class_2394 particleEffect, float particleSpread, float damage, int lifeTime, float speed, AbilityEffect... effects) {
        // List.of rejects null elements, so every entry in effects must be non-null.
        ProjectileParticleEntity projectile = new ProjectileParticleEntity(livingEntity.method_37908(), livingEntity, particleEffect, particleSpread, damage, lifeTime, List.of(effects));
        projectile.method_33574(livingEntity.method_33571());
        // Launch angles come from livingEntity's method_36455 and method_36454. particleSpread is
        // passed as both the projectile's spread and a method_24919 argument.
        projectile.method_24919(livingEntity, livingEntity.method_36455(), livingEntity.method_36454(), particleSpread, speed, particleSpread);
        // Outside a class_3218 world the projectile is built but never added, so nothing is
        // launched.
        if (livingEntity.method_37908() instanceof class_3218 serverWorld) serverWorld.method_8649(projectile);
    }

    public void shootParticle(class_1309 livingEntity, class_243 overridePos, class_2394 particleEffect, float particleSpread, float damage, int lifeTime, float speed, AbilityEffect... effects) {
        ProjectileParticleEntity projectile = new ProjectileParticleEntity(livingEntity.method_37908(), livingEntity, particleEffect, particleSpread, damage, lifeTime, List.of(effects));
        // Same as the first shootParticle except that the projectile starts at overridePos rather
        // than at method_33571.
        projectile.method_33574(overridePos);
        projectile.method_24919(livingEntity, livingEntity.method_36455(), livingEntity.method_36454(), particleSpread, speed, particleSpread);
        if (livingEntity.method_37908() instanceof class_3218 serverWorld) serverWorld.method_8649(projectile);
    }

    /**
     * Shoots a particle projectile from a livingEntity with specified properties.
     *
     * @param livingEntity   The livingEntity entity shooting the particle.
     * @param overridePos The position of the livingEntity entity, represented as a Vec3d.
     * @param rotation    The rotation vector indicating the direction of the projectile.
     * @param particleEffect    The type of particle effect to use.
     * @param particleSpread    The spread of the particle effect when shot.
     * @param damage            The damage caused by the particle projectile.
     * @param lifeTime          The lifetime of the particle projectile.
     * @param effects           Additional effects to apply to the particle projectile.
     * @throws IllegalArgumentException if livingEntity, its world, overridePos or particleEffect is null.
     */
    public void shootParticle(class_1309 livingEntity, class_243 overridePos, class_243 rotation, class_2394 particleEffect, float particleSpread, float damage, int lifeTime, AbilityEffect... effects) {
        // rotation is not checked here; it must be non-null and should be a unit vector so that
        // asin receives a value within [-1, 1].
        if (livingEntity == null || livingEntity.method_37908() == null)
            throw new IllegalArgumentException("LivingEntity or its world cannot be null.");
        if (overridePos == null)
            throw new IllegalArgumentException("Override position cannot be null.");
        if (particleEffect == null)
            throw new IllegalArgumentException("ParticleEffect cannot be null.");

        ProjectileParticleEntity projectile = new ProjectileParticleEntity(livingEntity.method_37908(), livingEntity, particleEffect, particleSpread, damage, lifeTime, List.of(effects));
        projectile.method_33574(overridePos);
        // Yaw comes from atan2(z, x) and pitch from -asin(y). For example, direction (0, 0, 1)
        // gives yaw 90 and pitch 0, and (0, -1, 0) gives pitch 90.
        float yaw = (float) Math.toDegrees(Math.atan2(rotation.field_1350, rotation.field_1352));
        float pitch = (float) Math.toDegrees(-Math.asin(rotation.field_1351));
        // Sets position and angles through method_5641 instead of method_24919, so this overload
        // applies no speed or spread to the launch.
        projectile.method_5641(overridePos.field_1352, overridePos.field_1351, overridePos.field_1350, yaw, pitch);

        if (livingEntity.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_8649(projectile);
        }
    }

    public boolean resetOnEquip() {
        // The base ability returns true.
        return true;
    }

    public ArrayList<class_1293> appliedEffects() {
        // Returns the live list, so callers' changes are kept by the ability.
        return appliedEffects;
    }

    public ArrayList<class_1291> statusEffects() {
        // Returns the live list, not a copy.
        return statusEffects;
    }

    /**
     * Within this class only TOGGLE is compared against; the other three kinds follow the same
     * paths here.
     */
    public enum AbilityType {
        PASSIVE, TOGGLE, HOLD, PRESS
    }
}
