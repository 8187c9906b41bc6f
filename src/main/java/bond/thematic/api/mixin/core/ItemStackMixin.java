/*
 * Changes how stacks of ThematicArmor behave: their maximum damage comes from the suit tier, and
 * their tooltip is rebuilt from scratch. On the server, their NBT is stamped while they sit in an
 * inventory, and the stamped stack is sent with S2CPlayerAttribute to the holder and to players
 * tracking it. The tooltip's detailed branch reads that NBT. Item use is also blocked for any
 * player that ThematicHelper.blockInteractAndMovement holds.
 */
package bond.thematic.api.mixin.core;

import bond.thematic.api.network.packet.S2CPlayerAttribute;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.armor.ThematicArmorAlt;
import bond.thematic.api.util.ThematicHelper;
import bond.thematic.mod.Thematic;

import com.google.common.collect.Lists;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import software.bernie.geckolib.animatable.GeoItem;

@Mixin(class_1799.class)
public abstract class ItemStackMixin {

    @Shadow public abstract class_2561 method_7964();

    @Shadow public abstract class_1814 method_7932();

    @Shadow public abstract boolean method_7938();

    @Shadow public abstract boolean method_7985();

    @Shadow public abstract int method_7919();

    @Shadow public abstract void method_7974(int damage);

    @Shadow public abstract class_1792 method_7909();

    /**
     * The raw NBT, read directly by the tooltip for the IV value and the key count.
     */
    @Shadow @Nullable private class_2487 field_8040;

    @Inject(at = @At("HEAD"), method = "getOrCreateNbt")
    private void thematic$init(CallbackInfoReturnable<class_2487> cir) {
    }

    @Inject(at = @At("HEAD"), method = "getMaxDamage", cancellable = true)
    public void thematic$overrideMaxDamage(CallbackInfoReturnable<Integer> cir) {
        class_1799 stack = (class_1799) (Object) this;

        if (stack.method_7909() instanceof ThematicArmor) {
            ThematicArmor armor = (ThematicArmor) stack.method_7909();
            // Tier times 100: a tier 3 suit reports 300 maximum damage.
            cir.setReturnValue(armor.getSuitTier() * 100);
        }
    }

    @Inject(at = @At("HEAD"), method = "getTooltip", cancellable = true)
    public void thematic$getTooltip(class_1657 player, class_1836 context, CallbackInfoReturnable<List<class_2561>> cir) {
        // Null players keep the vanilla tooltip; every other call gets the custom list.
        if (player == null) {
            return;
        }

        // Items that are not ThematicArmor keep the vanilla tooltip, because the return value is
        // set only inside this branch.
        if (method_7909() instanceof ThematicArmor tArmor) {
            class_1799 stack = (class_1799) (Object) this;

            List<class_2561> list = Lists.newArrayList();
            class_5250 mutableText = class_2561.method_43473();

            // The first line is the stack name, coloured with field_8908 from method_7932, and
            // field_1056 is added when method_7938 is true.
            mutableText.method_10852(this.method_7964()).method_27692(this.method_7932().field_8908);

            if (this.method_7938()) {
                mutableText.method_27692(class_124.field_1056);
            }
            list.add(mutableText);

            boolean shiny = ThematicArmor.isShiny(stack);

            if (shiny) {
                list.add(class_2561.method_43471("item.thematic.shiny").method_27692(class_124.field_1065).method_27692(class_124.field_1067));
            }
            // Alt suits show their main armor's method_7848 text, and all other suits show their
            // collection.
            if (method_7909() instanceof ThematicArmorAlt suitAlt)
                list.add(suitAlt.getMainArmor().method_7848());
            else
                list.add(tArmor.getCollection());

            class_124 formatting = class_124.field_1068;
            // Tier 1 is labelled STARTER; any other tier prints its number, such as "Tier: 2".
            if (tArmor.getSuitTier() == 1){
                list.add(class_2561.method_30163(class_124.field_1065 + "STARTER"));
            }
            else {
                list.add(class_2561.method_30163(class_124.field_1080 + "Tier: " + formatting + tArmor.getSuitTier()));
            }
            // The detailed branch needs NBT; an untagged stack gets only the plain ability list
            // below.
            if (field_8040 != null && method_7985()) {
                list.add(class_2561.method_30163(" "));
                ThematicHelper.abilityDisplay(tArmor, stack, list);
                ThematicHelper.statDisplay(player, tArmor, stack, list);

                list.add(class_2561.method_30163(" "));
                // IV values 1 to 6 each add one rarity line, and any other value adds none.
                int iv = field_8040.method_10550("IV");
                switch (iv) {
                    case 1 -> {
                        list.add(class_2561.method_30163(class_124.field_1068 + "COMMON").method_27661().method_27692(class_124.field_1067));
                    }
                    case 2 -> {
                        list.add(class_2561.method_30163(class_124.field_1060 + "UNCOMMON").method_27661().method_27692(class_124.field_1067));
                    }
                    case 3 -> {
                        list.add(class_2561.method_30163(class_124.field_1078 + "RARE").method_27661().method_27692(class_124.field_1067));
                    }
                    case 4 -> {
                        list.add(class_2561.method_30163(class_124.field_1076 + "EPIC").method_27661().method_27692(class_124.field_1067));
                    }
                    case 5 -> {
                        list.add(class_2561.method_30163(class_124.field_1065 + "LEGENDARY").method_27661().method_27692(class_124.field_1067));
                    }
                    case 6 -> {
                        list.add(class_2561.method_30163(class_124.field_1064 + "UNKNOWN").method_27661().method_27692(class_124.field_1064).method_27692(class_124.field_1067));
                    }
                }
                // When the context's method_8035 is true, the registry id from field_41178 and the
                // NBT key count are also appended.
                if (context.method_8035()) {
                    list.add(class_2561.method_43470(class_7923.field_41178.method_10221(method_7909()).toString()).method_27692(class_124.field_1063));
                    if (method_7985()) {
                        list.add(class_2561.method_43469("item.nbt_tags", field_8040.method_10541().size()).method_27692(class_124.field_1063));
                    }
                }
            }
            else {

                // Untagged stacks list only abilities whose isVisible is true, each by its
                // translated id.
                for (ThematicAbility ability : tArmor.getAbilities()) {
                    if (ability == null)
                        return;
                    class_5250 abilityString = class_2561.method_43471(ability.getId());

                    if (ability.isVisible())
                        list.add(abilityString.method_27692(class_124.field_1080));
                }
            }



            cir.setReturnValue(list);
        }
    }

    /** A player held by a worn ability does not use an item. */
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void thematic$boundUse(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        // method_22431 wraps this stack as the result, so the vanilla use body is skipped.
        if (ThematicHelper.blockInteractAndMovement(user)) cir.setReturnValue(class_1271.method_22431((class_1799) (Object) this));
    }

    @Inject(method = "inventoryTick", at = @At("HEAD"))
    public void thematic$inventoryTick(class_1937 world, class_1297 entity, int slot, boolean selected, CallbackInfo ci) {
        if (method_7909() instanceof ThematicArmor) {
            class_1799 stack = (class_1799) (Object) this;
            // Stamping runs only where field_9236 is false, and only while the tag lacks
            // ArmorUUID. If the tag from getArmorNBT does not add that key, stamping repeats on
            // every inventory tick.
            if (!world.field_9236 && stack.method_7909() instanceof ThematicArmor tArmor) {
                if (!stack.method_7948().method_10545("ArmorUUID")) {
                    stack.method_7980(tArmor.getArmorNBT(stack));
                    // method_7948 is read after method_7980, so the holder's method_5667 value and
                    // the world's method_8510 time land in the replaced tag.
                    stack.method_7948().method_25927("PlayerUUID", entity.method_5667());

                    stack.method_7948().method_10544("Time", world.method_8510());

                    // The cast relies on the world being a class_3218 whenever field_9236 is
                    // false, which this branch already checked.
                    GeoItem.getOrAssignId(stack, (class_3218) world);

                    if (entity instanceof class_3222 player) {
                        // The holder gets the stamped stack first, then each tracking player gets
                        // it, so all of them see the new tag.
                        Thematic.THEMATIC_NETWORK.serverHandle(player).send(new S2CPlayerAttribute(stack, stack.method_7969()));
                    }

                    for (class_3222 tracker : PlayerLookup.tracking(entity)) {
                        if (tracker != null) {
                            Thematic.THEMATIC_NETWORK.serverHandle(tracker).send(new S2CPlayerAttribute(stack, stack.method_7969()));
                        }
                    }
                }
            }
        }
    }


}
