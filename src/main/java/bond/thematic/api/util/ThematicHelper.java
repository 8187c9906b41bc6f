/*
 * Static helpers built around the ThematicArmor item worn in the class_1304.field_6174 slot. They
 * cover death-time item dropping and wallet loss, syncing armor stats into attribute modifiers and
 * Pehkui scales, tooltip lines, build-permission checks, stat lookups with fixed fallbacks, the
 * ignite action, ability lookups, gun-reload hooks and movement blocking. The class keeps no state
 * of its own; it reads Thematic.config, the armor and weapon registries and entity components.
 * Most stat getters share one path: getArmorStack finds the worn armor stack,
 * StatUtils.modifiedStat adjusts the raw stat value, and Stat.getModifier turns it into the final
 * number.
 */
package bond.thematic.api.util;

import bond.thematic.api.abilities.equip.AbilityEquipItemCustom;
import bond.thematic.api.abilities.weapon.BolaItem;
import bond.thematic.api.abilities.weapon.LanternRing;
import bond.thematic.api.abilities.weapon.LassoItem;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ArmorRegistry;
import bond.thematic.api.registries.armors.armor.AttributeCodec;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.arrow.ThematicArrow;
import bond.thematic.api.registries.armors.gadget.ThematicGadget;
import bond.thematic.api.registries.armors.stat.Stat;
import bond.thematic.api.registries.armors.stat.Stats;
import bond.thematic.api.registries.armors.trail.codec.LightningTrail;
import bond.thematic.api.registries.block.BlockRegistry;
import bond.thematic.api.registries.data.EntityComponents;
import bond.thematic.api.registries.effect.StunEffect;
import bond.thematic.api.registries.item.WeaponRegistry;
import bond.thematic.core.server.guilds.GuildUtil;
import bond.thematic.mod.Thematic;
import bond.thematic.mod.item.currency.ItemWallet;

import com.vicmatskiv.pointblank.item.FireModeInstance;
import com.vicmatskiv.pointblank.item.GunItem;

import io.github.flemmli97.flan.api.ClaimHandler;
import io.github.flemmli97.flan.api.permission.BuiltinPermission;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1277;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2358;
import net.minecraft.class_2404;
import net.minecraft.class_2561;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3861;
import net.minecraft.class_3922;
import net.minecraft.class_3956;
import net.minecraft.class_3965;
import net.minecraft.class_4770;
import net.minecraft.class_5131;
import net.minecraft.class_5250;
import net.minecraft.class_5544;
import net.minecraft.class_5545;
import net.minecraft.class_5712;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleRegistries;
import virtuoel.pehkui.api.ScaleTypes;

public final class ThematicHelper {

    public static void dropItemsCustom(class_3222 serverPlayerEntity) {
        // Nothing here runs unless the custom suit keep-inventory option is on.
        if (!Thematic.config.customSuitKeepInventory()) return;

        boolean found = false;
        // The current dimension's identifier is compared against the configured keep-inventory
        // worlds; a match skips all dropping below.
        class_2960 currentDimension = serverPlayerEntity.method_51469().method_44013().method_29177();

        for (String identifier : Thematic.config.keepInvWorlds()) {
            // Entries are expected as "namespace:path". Any entry that does not split into exactly
            // two parts, such as "overworld" or "a:b:c", is skipped silently.
            String[] parts = identifier.split(":");
            if (parts.length == 2) {
                class_2960 configIdentifier = class_2960.method_43902(parts[0], parts[1]);
                if (configIdentifier.equals(currentDimension)) {
                    found = true;
                    break;
                }
            }
        }

        if (!found) {
            // When wallets are kept rather than dropped, each wallet found in the field_7547 list
            // loses a fraction of its balance. For example, a balance of 200 with walletLoss 0.25
            // withdraws 50; the int cast truncates, so 0.3 of 15 withdraws 4.
            for (class_1799 itemStack : serverPlayerEntity.method_31548().field_7547) {
                if (!Thematic.config.walletDropOnDeath() && itemStack.method_7909() instanceof ItemWallet wallet) {
                    int loss = (int) (wallet.getBalance(itemStack) * (Thematic.config.walletLoss()));
                    wallet.withdrawalBalance(serverPlayerEntity, itemStack, loss);
                }
            }

            // This loop walks every index up to method_5439(), not only the field_7547 list the
            // wallet pass used, so stacks outside that list are dropped too.
            for (int i = 0; i < serverPlayerEntity.method_31548().method_5439(); i++) {
                class_1799 itemStack = serverPlayerEntity.method_31548().method_5438(i);
                if (!itemStack.method_7960()) {
                    // Only the very stack instance worn in the armor slot is kept (reference
                    // equality), with its cooldowns reset. Any other ThematicArmor stack in the
                    // inventory is dropped like a normal item.
                    if (itemStack.method_7909() instanceof ThematicArmor armor && serverPlayerEntity.method_6118(class_1304.field_6174) == itemStack) {
                        armor.resetCooldowns(itemStack);
                    } else {
                        if (!Thematic.config.walletDropOnDeath() && itemStack.method_7909() instanceof ItemWallet) {
                            // wallets stay in the inventory
                        } else {
                            // The slot is emptied right after the drop, so the same stack is not
                            // both dropped and left in the inventory.
                            serverPlayerEntity.method_7329(itemStack, true, false);
                            serverPlayerEntity.method_31548().method_5447(i, class_1799.field_8037);
                        }
                    }
                }
            }
        }
    }

    public static void applyStatModifiers(class_1309 livingEntity) {
        if (livingEntity instanceof class_1657) {
            class_1657 playerEntity = (class_1657) livingEntity;
            class_5131 attributeContainer = playerEntity.method_6127();
            // With nothing in the armor slot, every scale type is reset to its default and no stat
            // modifiers are touched.
            if (playerEntity.method_6118(class_1304.field_6174) == null) {
                runScaleTypeDefault(playerEntity);
                return;
            }
            class_1799 itemStack = playerEntity.method_6118(class_1304.field_6174);
            if (itemStack.method_7909() instanceof ThematicArmor) {
                ThematicArmor thematicArmor = (ThematicArmor) itemStack.method_7909();

                // Apply stat modifiers
                for (Map.Entry<Stat, Integer> entry : thematicArmor.stats().entrySet()) {
                    if(entry.getKey() == null) continue;
                    class_1320 attribute = entry.getKey().value().getEntityAttribute();
                    class_1324 instance = attributeContainer.method_26842(attribute);

                    if (instance != null) {
                        double baseValue = instance.method_6201();
                        // The target value comes from the stat's modifier function applied to the
                        // stat value after StatUtils.modifiedStat adjusts it for this stack and
                        // player.
                        double modifierValue = entry.getKey().getModifier(StatUtils.modifiedStat(entry.getKey(), itemStack, playerEntity));

                        if (entry.getKey().equals(Stats.SPEED)) {
                            // The speed component stores a percentage. For example, 150 multiplies
                            // the target by 1.5, and 100 leaves it unchanged.
                            int multiplier = EntityComponents.SPEED.get(playerEntity).getModifier();
                            modifierValue *= multiplier / 100.0;
                        }

                        try {
                            // The modifier amount is the gap between the target and the
                            // attribute's base value. With an additive operation the attribute
                            // then lands on the target: base 0.1 and target 0.15 give an amount of
                            // 0.05.
                            class_1322 modifier = new class_1322(entry.getKey().getUUID(), entry.getKey().getName(), modifierValue - baseValue, entry.getKey().value().getOperation());
                            class_1322 original = instance.method_6199(entry.getKey().getUUID());

                            // Only add the modifier when none with this UUID is present yet
                            if ((original != null
                                    && Objects.equals(original.method_6185(), modifier.method_6185())
                                    && Objects.equals(original.method_6186(), modifier.method_6186()))
                                    || original != null
                            ) {
                                // Because the check ends in "|| original != null", any modifier
                                // already present under this UUID is kept as is, whatever its
                                // amount. A newly computed value is therefore not applied while
                                // the old modifier stays.
                                continue;
                            }

                            instance.method_26837(modifier);
                        } catch (IllegalArgumentException | NullPointerException | ArrayIndexOutOfBoundsException |
                                 NegativeArraySizeException exception) {
                            // These failures are logged at debug level and the loop moves on to
                            // the next stat, so one bad stat does not stop the others from
                            // syncing.
                            Thematic.LOGGER.debug("Error with syncing player stats caused by {}, \nmessage: {}", entry.getKey().getName(), exception.getMessage());
                            Thematic.LOGGER.debug("Full stacktrace {}", Arrays.stream(exception.getStackTrace()).toArray());
                        }
                    }
                }

                // Apply scaling attributes
                for (AttributeCodec attribute : thematicArmor.getAttributes()) {
                    // Each scale attribute declared by the armor sets its target scale. Scale
                    // types the armor does not declare are left at whatever they already were.
                    attribute.getScaleType().getScaleData(playerEntity).setTargetScale(attribute.getEffect());
                }
            } else {
                runScaleTypeDefault(playerEntity);
            }
        }
    }

    private static void runScaleTypeDefault(class_1309 livingEntity) {
        // Every scale type in the Pehkui registry gets its target set to that type's default base
        // scale, which undoes any scaling set by armor attributes.
        ScaleRegistries.SCALE_TYPES.forEach((id, scaleType) -> scaleType.getScaleData(livingEntity).setTargetScale(scaleType.getDefaultBaseScale()));
    }

    public static boolean isStunned(class_1309 living) {
        // Returns true as soon as one active effect instance has an effect that is a StunEffect;
        // returns false when the entity has no effects at all.
        for (class_1293 instance : living.method_6026()) {
            if (instance.method_5579() instanceof StunEffect) return true;
        }
        return false;
    }

    public static int[] decimalToRGB(int decimalColor) {
        // Treats the int as packed 0xRRGGBB and ignores the top byte. For example, 0x3366CC yields
        // {51, 102, 204}.
        int red = (decimalColor >> 16) & 0xFF;
        int green = (decimalColor >> 8) & 0xFF;
        int blue = decimalColor & 0xFF;
        return new int[]{red, green, blue};
    }

    public static void abilityDisplay(ThematicArmor tArmor, class_1799 itemStack, List<class_2561> list) {
        list.add(class_2561.method_30163(class_124.field_1080 + "Abilities: "));
        for (ThematicAbility ability : tArmor.getAbilities()) {
            class_5250 abilityString = class_2561.method_30163("- ").method_27661();
            // Null and invisible abilities add no line at all, so the list can end with only the
            // header.
            if (ability != null && ability.isVisible()) {
                String key;

                // A non-empty display name from the ability options takes priority. Otherwise the
                // ability id itself is used as the translation key.
                if (ability.options().name() != null && !ability.options().name().isEmpty()) {
                    key = ability.options().name();
                } else {
                    key = ability.getId();
                }

                abilityString.method_10852(class_2561.method_43471(key));
                abilityString.method_27693(" " + tArmor.getLevelString(ability));
                list.add(abilityString.method_27692(class_124.field_1078));
            }
        }
    }

    public static void statDisplay(class_1657 player, ThematicArmor tArmor, class_1799 itemStack, List<class_2561> list) {
        list.add(class_2561.method_30163(" "));
        list.add(class_2561.method_30163(class_124.field_1080 + "Stats: "));
        // Rows are skipped when the stat key or its value is null. Each remaining row shows the
        // base value and, when it differs, the value after modification.
        for (Map.Entry<Stat, Integer> entry : tArmor.getStats().entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) continue;
            Stat stat = entry.getKey();
            int value = entry.getValue();
            int modifiedValue = StatUtils.modifiedStat(stat, itemStack, player);

            // When the modified value is lower the arrow target uses one color, and when higher it
            // uses another. For example, a base of 5 modified to 3 renders "5 » 3". Equal values
            // show the base number alone.
            if (value > modifiedValue) {
                list.add(class_2561.method_30163(class_124.field_1080 + "- ").method_27661()
                    .method_10852(class_2561.method_43471(entry.getKey().getName()).method_10852(class_2561.method_30163(": " + class_124.field_1080 + entry.getValue() + class_124.field_1063 + " » " + class_124.field_1061 + modifiedValue))));
            } else if (value < modifiedValue) {
                list.add(class_2561.method_30163(class_124.field_1080 + "- ").method_27661()
                    .method_10852(class_2561.method_43471(entry.getKey().getName()).method_10852(class_2561.method_30163(": " + class_124.field_1080 + entry.getValue() + class_124.field_1063 + " » " + class_124.field_1060 + modifiedValue))));
            } else {
                list.add(class_2561.method_30163(class_124.field_1080 + "- ").method_27661()
                        .method_10852(class_2561.method_43471(entry.getKey().getName()).method_10852(class_2561.method_30163(": " + class_124.field_1080 + entry.getValue()))));
            }
        }
    }

    public static boolean canGrief(class_1657 player, class_2338 blockPos, boolean entity) {

        // Anything that is not a class_3222 player is refused outright, so client-side calls
        // always get false.
        if (!(player instanceof class_3222 serverPlayerEntity)) {
            return false;
        }

        // The guild build check is skipped when the action targets an entity (entity true). The
        // Flan claim check below applies in both cases.
        if (Thematic.hasLeukocyte() && !entity && !GuildUtil.canBuild(serverPlayerEntity, blockPos)) {
            player.method_7353(class_2561.method_43471("commands.teamcmd.no_interact").method_27692(class_124.field_1061), true);
            return false;
        }

        if (Thematic.hasFlan() && !ClaimHandler.canInteract(serverPlayerEntity, blockPos, BuiltinPermission.PLACE)) {
            player.method_7353(class_2561.method_43471("commands.teamcmd.no_interact").method_27692(class_124.field_1061), true);
            return false;
        }

        // After the mod-specific checks pass, the final answer comes from method_36971 on the
        // player's own world and the given position.
        return serverPlayerEntity.method_36971(serverPlayerEntity.method_51469(), blockPos);
    }

    public static LightningTrail trail(class_1309 livingEntity) {
        class_1799 itemStack = getArmorStack(livingEntity);
        if (itemStack != null) {
            // The cast cannot fail: getArmorStack returns only stacks whose item is a
            // ThematicArmor, or null.
            return ((ThematicArmor) itemStack.method_7909()).getTrail();
        }
        return null;
    }

    public static ThematicArmor getArmor(class_2960 identifier) {
        for (ThematicArmor armor : ArmorRegistry.getArmors()) {
            // Only the method_12832() values of the two identifiers are compared, and the first
            // registered armor with an equal value is returned.
            if (Objects.equals(armor.getIdentifier().method_12832(), identifier.method_12832())) return armor;
        }
        return null;
    }

    public static ThematicArmor getArmor(class_1309 livingEntity) {
        class_1799 itemStack = getArmorStack(livingEntity);
        if (itemStack != null && itemStack.method_7909() instanceof ThematicArmor) return (ThematicArmor) itemStack.method_7909();
        return null;
    }

    public static ThematicArmor getArmor(class_1799 itemStack) {
        if (itemStack != null && itemStack.method_7909() instanceof ThematicArmor) return (ThematicArmor) itemStack.method_7909();
        return null;
    }

    public static class_1799 getArmorStack(class_1309 livingEntity) {
        if (livingEntity == null) return null;
        // Players whose inventory is null, and entities whose method_5743() is null, are treated
        // as wearing nothing.
        if (livingEntity instanceof class_1657 && ((class_1657) livingEntity).method_31548() == null) return null;
        if (livingEntity.method_5743() == null) return null;
        class_1799 itemStack = livingEntity.method_6118(class_1304.field_6174);
        if (itemStack != null && itemStack.method_7909() instanceof ThematicArmor) return itemStack;
        return null;
    }

    public static double getDefense(ThematicArmor armor, class_1657 playerEntity) {
        // A null armor, or armor without a DEFENSE entry, yields 1.0. Otherwise the first DEFENSE
        // entry's modifier is returned, using the worn stack for the modification step.
        if (armor == null) return 1.0f;
        class_1799 armorStack = getArmorStack(playerEntity);
        for (Map.Entry<Stat, Integer> entry : armor.stats().entrySet()) {
            Stat stat = entry.getKey();
            if (stat != null && stat.equals(Stats.DEFENSE)) {
                return stat.getModifier(StatUtils.modifiedStat(stat, armorStack, playerEntity));
            }
        }
        return 1.0f;
    }

    public static double getRegen(class_1309 livingEntity) {
        class_1799 armorStack = getArmorStack(livingEntity);
        // Falls back to 0.008 when no ThematicArmor is worn or the armor has no REGEN entry.
        if (armorStack == null) return 0.008;
        ThematicArmor armor = ((ThematicArmor) armorStack.method_7909());
        for (Map.Entry<Stat, Integer> entry : armor.stats().entrySet()) {
            Stat stat = entry.getKey();
            if (stat != null && stat.equals(Stats.REGEN)) {
                return stat.getModifier(StatUtils.modifiedStat(stat, armorStack, livingEntity));
            }
        }
        return 0.008;
    }

    public static double getUtility(class_1309 livingEntity) {
        class_1799 armorStack = getArmorStack(livingEntity);
        // Falls back to 20.0 when no ThematicArmor is worn or the armor has no UTILITY entry.
        if (armorStack == null) return 20.0;
        ThematicArmor armor = ((ThematicArmor) armorStack.method_7909());
        for (Map.Entry<Stat, Integer> entry : armor.stats().entrySet()) {
            Stat stat = entry.getKey();
            if (stat != null && stat.equals(Stats.UTILITY)) {
                return stat.getModifier(StatUtils.modifiedStat(stat, armorStack, livingEntity));
            }
        }
        return 20.0;
    }

    public static double getAttack(class_1309 livingEntity, ThematicArmor.FIGHTING_TYPE fightingType) {
        class_1799 armorStack = getArmorStack(livingEntity);
        if (armorStack == null) return 1.0;
        double value = 1.0;
        ThematicArmor armor = ((ThematicArmor) armorStack.method_7909());
        for (Map.Entry<Stat, Integer> entry : armor.stats().entrySet()) {
            Stat stat = entry.getKey();
            if (stat != null && stat.equals(Stats.ATTACK)) {
                value = stat.getModifier(StatUtils.modifiedStat(stat, armorStack, livingEntity));
            }
        }

        // Attack applies in full only for fighting types the armor lists. Any other type gets an
        // eighth, so a modifier of 4.0 becomes 0.5.
        if (armor.fightingTypes.contains(fightingType)) {
            return value;
        }
        return value / 8.0;
    }

    /**
     * Same lookup as the overload above, but it ignores fighting types and returns the attack
     * modifier as a float, or 1.0 when nothing applies.
     */
    public static float getAttack(class_1309 livingEntity) {
        class_1799 armorStack = getArmorStack(livingEntity);
        if (armorStack == null) return 1.0f;
        float value = 1.0f;
        ThematicArmor armor = ((ThematicArmor) armorStack.method_7909());
        for (Map.Entry<Stat, Integer> entry : armor.stats().entrySet()) {
            Stat stat = entry.getKey();
            if (stat != null && stat.equals(Stats.ATTACK)) {
                value = (float) stat.getModifier(StatUtils.modifiedStat(stat, armorStack, livingEntity));
            }
        }

        return value;
    }

    public static int getCombat(class_1309 livingEntity) {
        class_1799 armorStack = getArmorStack(livingEntity);
        if (armorStack == null) return 1;
        int value = 1;
        ThematicArmor armor = ((ThematicArmor) armorStack.method_7909());
        for (Map.Entry<Stat, Integer> entry : armor.stats().entrySet()) {
            Stat stat = entry.getKey();
            if (stat != null && stat.equals(Stats.COMBAT)) {
                // The int cast truncates toward zero, so a modifier of 2.7 becomes a combat value
                // of 2.
                value = (int) stat.getModifier(StatUtils.modifiedStat(stat, armorStack, livingEntity));
            }
        }

        return value;
    }


    public static float getJump(ThematicArmor armor) {
        return 1.0f;
    }

    public static float getPlayerSize(ThematicArmor armor) {
        return 1.0f;
    }

    public static float getPlayerSize(class_1799 currentStack) {
        return getPlayerSize(getArmor(currentStack));
    }

    public static float getPlayerSize(class_1657 player) {
        return getPlayerSize(getArmor(player));
    }

    public static double getSpeed(class_1309 livingEntity) {
        class_1799 armorStack = getArmorStack(livingEntity);
        // The fallback literal is a float widened to double, so callers receive about
        // 0.10000000149 rather than exactly 0.1.
        if (armorStack == null) return 0.1f;
        double value = 0.1f;
        ThematicArmor armor = ((ThematicArmor) armorStack.method_7909());
        for (Map.Entry<Stat, Integer> entry : armor.stats().entrySet()) {
            Stat stat = entry.getKey();
            if (stat != null && stat.equals(Stats.SPEED)) {

                value = stat.getModifier(StatUtils.modifiedStat(stat, armorStack, livingEntity));

                if (livingEntity instanceof class_1657) {
                    class_1657 playerEntity = (class_1657) livingEntity;
                    int multiplier = EntityComponents.SPEED.get(playerEntity).getModifier();
                    // Only players get the speed component's percentage applied, the same scaling
                    // applyStatModifiers uses. Other living entities get the plain modifier.
                    value *= multiplier / 100.0;
                }
            }
        }

        return value;
    }

    public static void disarmEnemy(class_1657 hitPlayer) {
        class_1268 hand = hitPlayer.method_6058();
        class_1799 heldItem = null;

        if (hand.equals(class_1268.field_5808)) {
            heldItem = hitPlayer.method_6047();
        } else if (hand.equals(class_1268.field_5810)) {
            heldItem = hitPlayer.method_6079();
        }

        if (heldItem != null && !heldItem.method_7960()) {

        }

    }

    public static class_2960 getTextureLocation(ThematicArmor animatable, class_1799 currentStack) {
        // Shiny stacks map to "<armorId>_shiny.png" and all others to "<armorId>.png", both under
        // textures/armor in the thematic namespace.
        if (ThematicArmor.isShiny(currentStack)) {
            return class_2960.method_43902("thematic", "textures/armor/" + animatable.getArmorId() + "_shiny.png");
        }
        return class_2960.method_43902("thematic", "textures/armor/" + animatable.getArmorId() + ".png");
    }

    public static class_6862<class_8110> of(String id) {
        // Parses the string with class_2960.method_12829 and wraps it as a tag key in the
        // class_7924.field_42534 registry.
        return class_6862.method_40092(class_7924.field_42534, class_2960.method_12829(id));
    }

    public static ThematicGadget getGadget(class_1799 itemStack) {
        // A linear search through the registered gadgets that returns the first whose item equals
        // the stack's item. The stack must be non-null, since its item is read on every pass.
        for (ThematicGadget gadget : WeaponRegistry.getGadgets()) {
            if (itemStack.method_7909().equals(gadget.getItem())) return gadget;
        }

        return null;
    }

    public static ThematicArrow getArrow(class_1799 itemStack) {
        // Same search as getGadget, but over the registered arrows.
        for (ThematicArrow thematicArrow : WeaponRegistry.getArrows()) {
            if (itemStack.method_7909().equals(thematicArrow.getItem())) return thematicArrow;
        }

        return null;
    }

    public static void igniteBlock(class_1657 player, class_2338 blockPos, class_3965 blockHitResult, class_1937 world) {
        // Both checks must pass before anything changes: method_7343 for this face with a new
        // class_1802.field_8162 stack, and canGrief as a block action.
        if (player.method_7343(blockPos, blockHitResult.method_17780(), new class_1799(class_1802.field_8162)) && canGrief(player, blockPos, false)) {

            class_2680 blockState = world.method_8320(blockPos);
            class_1799 blockStack = new class_1799(blockState.method_26204());
            // The block's own item is looked up as a field_17546 recipe input. When a recipe
            // exists, the block is replaced by its result and none of the fire branches run.
            Optional<class_3861> smeltingRecipeOptional = world.method_8433().method_8132(class_3956.field_17546, new class_1277(blockStack), world);

            if (smeltingRecipeOptional.isPresent()) {

                class_1799 output = smeltingRecipeOptional.get().method_8110(world.method_30349());

                // A result that is a block item replaces the hit block with that block's default
                // state. Any other result is handed to the player as a copy and the hit block
                // becomes class_2246.field_10124.
                if (output.method_7909() instanceof class_1747) {
                    class_1747 outputBlockItem = (class_1747) output.method_7909();
                    world.method_8501(blockHitResult.method_17777(), outputBlockItem.method_7711().method_9564());
                } else {
                    player.method_7270(output.method_7972());
                    world.method_8501(blockHitResult.method_17777(), class_2246.field_10124.method_9564());
                }

            } else if (((class_2358) class_2246.field_10036).method_10195(blockState)) {
                // Fire goes on the neighbouring position across the hit face, not into the hit
                // block itself.
                class_2338 firePos = blockPos.method_10093(blockHitResult.method_17780());
                class_2680 fireState = class_4770.method_24416(world, firePos);
                world.method_8652(firePos, fireState, 11);
                world.method_33596(player, class_5712.field_28164, blockPos);
            } else if (isFuel(blockStack) && world.method_8320(blockHitResult.method_17777().method_10069(0, 1, 0)).method_26204() == class_2246.field_10124) {
                world.method_8501(blockHitResult.method_17777().method_10069(0, 1, 0), class_2246.field_10036.method_9564());
            } else {
                if (class_3922.method_30035(blockState) || class_5544.method_31630(blockState) || class_5545.method_31635(blockState)) {
                    // Blocks accepted by any of the three method_30035, method_31630 or
                    // method_31635 checks have their field_12548 property set to true instead of
                    // getting a separate fire block.
                    world.method_8652(blockPos, blockState.method_11657(class_2741.field_12548, true), 11);
                    world.method_33596(player, class_5712.field_28733, blockPos);
                } else {
                    class_2338 firePos = blockPos.method_10093(blockHitResult.method_17780());
                    // Fire is placed only where class_4770.method_30032 allows it for the player's
                    // facing direction; otherwise this step changes nothing.
                    if (class_4770.method_30032(world, firePos, player.method_5735())) {
                        class_2680 fireState = class_4770.method_24416(world, firePos);
                        world.method_8652(firePos, fireState, 11);
                        world.method_33596(player, class_5712.field_28164, blockPos);
                    }
                }

                // These replacements run after the fire step in the same call, and each compares
                // against the state read before any change was made.
                if (blockState.method_27852(BlockRegistry.ICY_BLOCK)) {
                    world.method_8501(blockHitResult.method_17777(), class_2246.field_10382.method_9564().method_11657(class_2404.field_11278, 1));
                }

                if (blockState.method_26204().equals(class_2246.field_10295)) {
                    world.method_8501(blockHitResult.method_17777(), class_2246.field_10382.method_9564());
                }

                if (blockState.method_26204().equals(class_2246.field_10384)) {
                    world.method_8501(blockHitResult.method_17777(), class_2246.field_10382.method_9564());
                }

                if (blockState.method_26204().equals(BlockRegistry.ICY_BLOCK)) {
                    world.method_8501(blockHitResult.method_17777(), class_2246.field_10124.method_9564());
                }
                if (blockState.method_26204().equals(class_2246.field_10477)) {
                    world.method_8501(blockHitResult.method_17777(), class_2246.field_10124.method_9564());
                }
                if (blockState.method_26204().equals(class_2246.field_10491)) {
                    world.method_8501(blockHitResult.method_17777(), class_2246.field_10124.method_9564());
                }
            }
        }
    }

    public static boolean isFuel(class_1799 itemStack) {
        // Delegates entirely to class_2609.method_11195 for the given stack.
        return class_2609.method_11195(itemStack);
    }

    public static boolean hasAbilityHeldDown(class_1309 livingEntity) {
        ThematicArmor armor = ThematicHelper.getArmor(livingEntity);
        boolean heldDown = false;
        if (armor != null) {
            for (ThematicAbility ability : armor.getAbilities()) {
                // Stops at the first ability of the worn armor reported as held down. An entity
                // with no ThematicArmor always yields false.
                if (ThematicAbility.isHeldDown(livingEntity, ability.getId())) {
                    heldDown = true;
                    break;
                }
            }

            return heldDown;
        }

        return false;
    }

    public static int adjustSelectionWithAbilityCheck(int selected, int size, boolean increment, class_1657 playerEntity, String abilityName) {
        // Tries at most size positions, wrapping around in the chosen direction. For example, with
        // size 4 and selected 3, incrementing checks 0 next, and decrementing from 0 goes to 3.
        int attempts = size;
        while (attempts-- > 0) {
            if (increment) {
                selected = (selected + 1) % size;
            } else {
                selected = (selected - 1 + size) % size;
            }
            // Positions are 0-based here but the ability check is 1-based, so index 0 asks about
            // level 1.
            if (ThematicAbility.hasAbility(playerEntity, abilityName, selected + 1)) {
                return selected;
            }
        }
        // Returns -1 when no position passes within size attempts; a size of 0 skips the loop and
        // returns -1 without dividing.
        return -1;
    }

    public static List<Path> getDataFiles(String directory) {
        List<Path> jsonFiles = new ArrayList<>();

        // Resolves "data/thematic/<directory>" through the class loader and turns the URL into a
        // filesystem path for walking.
        URL resource = ThematicHelper.class.getClassLoader().getResource("data/thematic/" + directory);

        if (resource != null) {
            try {
                Path resourcesPath = Paths.get(resource.toURI());

                Files.walkFileTree(resourcesPath, new SimpleFileVisitor<Path>() {
                    @Override
                    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
                        // Collects every file ending in ".json" at any depth below the directory;
                        // other files are passed over and the walk continues.
                        if (file.toString().endsWith(".json")) {
                            jsonFiles.add(file);
                        }
                        return FileVisitResult.CONTINUE;
                    }
                });

            } catch (IOException | URISyntaxException e) {
                // On failure the error is printed and whatever was collected before it is still
                // returned. A missing resource returns an empty list.
                e.printStackTrace();
            }
        } else {
            System.err.println("No resources path.");
        }

        return jsonFiles;
    }


    public static int getCurrentPower(class_1657 playerEntity) {
        // Only the field_7547 list is searched; the first LanternRing found supplies the power,
        // and 0 is returned when none is present.
        for (int i = 0; i < (playerEntity.method_31548().field_7547).size(); i++) {
            class_1799 itemStack = playerEntity.method_31548().field_7547.get(i);
            if (itemStack.method_7909() instanceof LanternRing) {
                LanternRing lanternRing = (LanternRing) itemStack.method_7909();
                return lanternRing.getPower(itemStack);
            }
        }

        return 0;
    }


    public static ThematicAbility getInstanceOf(ThematicArmor armor, Class<? extends ThematicAbility> abilityClass) {
        for (ThematicAbility ability : armor.getAbilities()) {
            if (abilityClass.isInstance(ability)) {
                return abilityClass.cast(ability); // Safely cast the ability to the target type
            }
        }
        return null;
    }

    public static ThematicAbility getInstanceOf(class_1657 player, Class<? extends ThematicAbility> abilityClass) {
        // Players wearing no ThematicArmor get null without any ability being searched.
        ThematicArmor armor = ThematicHelper.getArmor(player);
        if (armor == null) return null;
        return getInstanceOf(armor, abilityClass);
    }

    public static boolean isHeldInstanceDown(class_1657 playerEntity, Class<? extends ThematicAbility> abilityClass) {
        ThematicAbility heldAbility = ThematicHelper.getInstanceOf(playerEntity, abilityClass);
        // Only the first ability of the given class is checked. A second instance of the same
        // class held down would not be seen.
        if (heldAbility == null) return false;
        return ThematicAbility.isHeldDown(playerEntity, heldAbility.getId());
    }


    public static float getLivingSize(class_1309 livingEntity) {
        // Reads the current BASE scale rather than the target scale set in applyStatModifiers, so
        // during a scale transition the value can lag behind the target.
        return ScaleTypes.BASE.getScaleData(livingEntity).getScale();
    }

    public static ThematicAbility getAbility(class_1309 livingEntity, String abilityId) {
        ThematicArmor armor = getArmor(livingEntity);
        if (armor == null) return null;
        for (ThematicAbility ability : armor.getAbilities()) {
            // Matches the id exactly and returns the first ability of the worn armor with that id,
            // or null when nothing is worn or nothing matches.
            if (ability.getId().equals(abilityId)) {
                return ability;
            }
        }

        return null;
    }

    public static boolean hasPassive(class_1657 player, String abilityId) {
        ThematicArmor armor = getArmor(player);
        if (armor == null) return false;
        for (ThematicAbility ability : armor.getAbilities()) {
            // Decides by id alone: any ability of the worn armor with this id counts, whatever
            // kind of ability it is.
            if (ability.getId().equals(abilityId)) {
                return true;
            }
        }

        return false;
    }

    public static void overrideRequestReloadFromServer(class_1657 player, class_1799 itemStack, CallbackInfoReturnable<Boolean> cir) {
        // Forces the injected method to return true regardless of the player or stack passed in.
        cir.setReturnValue(true);
    }

    public static Integer overrideCanReloadGun(class_1799 gunStack, class_1657 player, FireModeInstance fireModeInstance) {
        GunItem gunItem = (GunItem) gunStack.method_7909();
        int maxCapacity = gunItem.getMaxAmmoCapacity(gunStack, fireModeInstance);
        // For each equip ability the player has, only active ones count. The gun must compare
        // equal by class_1799.method_7984 to one of that ability's equip stacks.
        AbilityEquipItemCustom[] equipItemCustom = AbilityEquipItemCustom.getEquipAbilities(player);
        for (AbilityEquipItemCustom abilityEquipItemCustom : equipItemCustom) {
            if (ThematicAbility.isActive(player, abilityEquipItemCustom.getId())) {
                for (class_1799 itemStack : abilityEquipItemCustom.getEquips()) {
                    if (class_1799.method_7984(gunStack, itemStack)) {
                        return maxCapacity;
                    }
                }
            }
        }
        // Returns null when no active equip ability lists a matching stack, leaving the gun's own
        // reload check in effect.
        return null;
    }

    public static Integer overrideReloadGun(class_1799 gunStack, class_1657 player, FireModeInstance fireModeInstance) {
        GunItem gunItem = (GunItem) gunStack.method_7909();
        int maxCapacity = gunItem.getMaxAmmoCapacity(gunStack, fireModeInstance);
        AbilityEquipItemCustom[] equipItemCustom = AbilityEquipItemCustom.getEquipAbilities(player);
        for (AbilityEquipItemCustom abilityEquipItemCustom : equipItemCustom) {
            if (ThematicAbility.isActive(player, abilityEquipItemCustom.getId())) {
                for (class_1799 itemStack : abilityEquipItemCustom.getEquips()) {
                    if (class_1799.method_7984(gunStack, itemStack)) {
                        int currentAmmo = GunItem.getAmmo(gunStack, fireModeInstance);
                        // The magazine is always filled to capacity without consuming ammo. For
                        // example, with max 30 and 12 loaded, neededAmmo is 18 and the ammo is set
                        // to 30.
                        int neededAmmo = maxCapacity - currentAmmo;
                        int foundAmmoCount = currentAmmo + neededAmmo;
                        GunItem.setAmmo(gunStack, fireModeInstance, foundAmmoCount);
                        return foundAmmoCount;
                    }
                }
            }
        }
        return null;
    }

    public static boolean blockInteractAndMovement(class_1309 livingEntity) {
        ThematicArmor armor = getArmor(livingEntity);
        if (armor == null) return false;
        for (ThematicAbility ability : armor.getAbilities()) {
            // Asks each ability of the worn armor in turn and stops at the first that blocks
            // movement. No armor means false.
            if (ability.blockMovement(livingEntity)) return true;
        }

        return false;
    }

    public static boolean blockMovement(class_1309 livingEntity) {
        ThematicArmor armor = getArmor(livingEntity);
        if (armor == null) return false;
        // Only entities wearing ThematicArmor are checked, and the block applies only while the
        // class_1304.field_6169 slot holds a LassoItem or BolaItem.
        if (livingEntity.method_6118(class_1304.field_6169).method_7909() instanceof LassoItem || livingEntity.method_6118(class_1304.field_6169).method_7909() instanceof BolaItem) {
            // The remaining count is method_7936() minus method_7919() of that stack. For example,
            // 100 and 30 give 70, which is shown in the "stun.lasso" message.
            int remaining = livingEntity.method_6118(class_1304.field_6169).method_7936() - livingEntity.method_6118(class_1304.field_6169).method_7919();
            if (livingEntity instanceof class_1657) {
                class_1657 playerEntity = (class_1657) livingEntity;
                // Only players see the overlay message; other entities are still blocked but
                // receive no text.
                playerEntity.method_7353(class_2561.method_43469("stun.lasso", remaining).method_27692(class_124.field_1061), true);
            }
            return true;
        }

        return false;
    }

}
