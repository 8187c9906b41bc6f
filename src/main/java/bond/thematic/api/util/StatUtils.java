package bond.thematic.api.util;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.stat.Stat;
import bond.thematic.api.registries.armors.stat.Stats;
import bond.thematic.api.registries.effect.ThematicStatusEffects;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_4051;

/**
 * Stat arithmetic for ThematicArmor wearers.
 */
public final class StatUtils {

    /**
     * Helps with scaling a value from one range to another.
     * @param valueIn the value to scale
     * @param baseMin the minimum value of the range
     * @param baseMax the maximum value of the range
     * @param limitMin the minimum value of the target range
     * @param limitMax the maximum value of the target range
     * @return the scaled value
     */
    public static double scale(double valueIn, double baseMin, double baseMax, double limitMin, double limitMax) {
        // This is a linear map. For example, scale(5, 0, 10, 0, 100) = 50. Inputs outside the base
        // range extrapolate. Equal baseMin and baseMax divide by zero, giving Infinity or NaN
        // instead of throwing.
        return ((limitMax - limitMin) * (valueIn - baseMin) / (baseMax - baseMin)) + limitMin;
    }

    /**
     * Returns the modified stat value for an entity, taking into account any
     * stat modifications they may have from abilities, status effects, etc.
     * @param stat The stat to modify
     * @param itemStack The item stack the stat belongs to
     * @param livingEntity The living entity the stat belongs to
     * @return The modified stat value
     */
    public static int modifiedStat(Stat stat, class_1799 itemStack, class_1309 livingEntity) {
        // A null stat or a non-armor stack gives 1, the same default as a stat missing from the
        // armor's map. itemStack itself must not be null.
        if (stat == null || !(itemStack.method_7909() instanceof ThematicArmor armor)) {
            return 1; // Invalid stat or item stack
        }

        int baseValue = armor.getStats().getOrDefault(stat, 1);
        int additionalModifiers = calculateAdditionalModifiers(stat, itemStack, livingEntity);
        int modifiedValue = baseValue + additionalModifiers;

        // Speed effects are applied after the modifiers, and those come back already negated for
        // speed.
        if (stat.equals(Stats.SPEED)) {
            modifiedValue = adjustForSpeedEffects(modifiedValue, livingEntity);
        }

        // The result is never negative. For example, base 3, IV 2 (+4) and two synergized players
        // (+4) give 11.
        return Math.max(modifiedValue, 0);
    }

    /**
     *
     * Calculates additional modifiers to a stat based on the item stack and living entity
     *
     * @param stat The stat to calculate modifiers for
     * @param itemStack The item stack to calculate modifiers for
     * @param livingEntity The living entity to calculate modifiers for
     * @return The additional modifiers
     */
    private static int calculateAdditionalModifiers(Stat stat, class_1799 itemStack, class_1309 livingEntity) {
        int additionalModifiers = 0;
        class_2487 compound = itemStack.method_7969();
        ThematicArmor armor = (ThematicArmor) itemStack.method_7909();

        // Adjust modifiers based on IV in NBT tag
        if (compound != null && compound.method_10545("IV") && !stat.equals(Stats.SPEED)) {
            int iv = compound.method_10550("IV");
            // Each IV point is worth 2, so IV 3 adds 6. Speed ignores IV.
            additionalModifiers += iv * 2;
        }

        // Speed gets no synergy. It gets +4 while method_5624 is false, and the inversion below
        // turns that into -4.
        if (!stat.equals(Stats.SPEED)) {
            additionalModifiers += calculateSynergyBonus(armor, livingEntity);
        } else if (!livingEntity.method_5624()) {
            additionalModifiers += 4;
        }

        additionalModifiers += calculateStatusEffectModifiers(stat, livingEntity);

        for (ThematicAbility ability : armor.getAbilities()) {
            if (ThematicAbility.isActive(livingEntity, ability.getId()) && ability.getEffectedStats().containsKey(stat)) {
                additionalModifiers += ability.getEffectedStats().get(stat);
            }
        }

        // Check for player-specific stat modifications
        if (livingEntity instanceof class_1657 player) {
            // Per-player adjustments are keyed by the stat identifier, not the Stat object.
            ConcurrentHashMap<class_2960, Integer> modifiedStats = player.modifiedStats();
            if (modifiedStats.containsKey(stat.identifier())) {
                additionalModifiers += modifiedStats.get(stat.identifier());
            }
        }

        // Convert speed modifiers to be inverted
        if (stat.identifier().equals(Stats.SPEED.identifier())) {
            // Every speed modifier's sign flips here. With method_5624 false and an ability giving
            // +3, the sum 7 becomes -7.
            return -additionalModifiers;
        }

        return additionalModifiers;
    }

    /**
     *
     * Calculates a synergy bonus for the given armor collection and entity. The bonus is calculated by counting how many
     * players within 64 blocks wear armor of the same collection and have no team or the entity's team, capping
     * that count at 5 and returning it multiplied by 2.
     *
     * @param armor The armor collection to check for synergy
     * @param livingEntity The living entity to check for synergy
     * @return The synergy bonus
     */
    private static int calculateSynergyBonus(ThematicArmor armor, class_1309 livingEntity) {
        int synergizedPlayers = 0;
        // The box grows 64 blocks in every direction around the entity's bounds.
        class_238 area = livingEntity.method_5829().method_1009(64.0, 64.0, 64.0);
        Set<class_1657> nearbyPlayers = ConcurrentHashMap.newKeySet();
        nearbyPlayers.addAll(livingEntity.method_37908().method_18464(class_4051.method_36626(), livingEntity, area));

        for (class_1657 target : nearbyPlayers) {
            ThematicArmor targetArmor = ThematicHelper.getArmor(target);
            // If this armor has no collection, no player matches and the bonus is 0.
            if (armor.getCollection() != null && targetArmor != null && targetArmor.getCollection() != null && targetArmor.getCollection().equals(armor.getCollection())) {
                // Teamless players count, and so do players whose team is the same object as the
                // entity's.
                if (target.method_5781() == null || target.method_5781() == livingEntity.method_5781()) {
                    ++synergizedPlayers;
                }
            }
        }

        // Six matching players still give 5 * 2 = 10.
        synergizedPlayers = Math.min(synergizedPlayers, 5);
        return synergizedPlayers * 2;
    }

    /**
     * Calculates modifiers based on the targets status effects.
     * @param stat The stat to calculate modifiers for
     * @param livingEntity The living entity to calculate modifiers for
     * @return The status effect modifiers
     */
    private static int calculateStatusEffectModifiers(Stat stat, class_1309 livingEntity) {
        int effectModifier = 0;
        // Only ATTACK and DEFENSE react to status effects. Every other stat gets 0.
        if (stat.equals(Stats.ATTACK)) {
            effectModifier += calculateAttackEffectModifiers(livingEntity);
        } else if (stat.equals(Stats.DEFENSE)) {
            effectModifier += calculateDefenseEffectModifiers(livingEntity);
        }
        return effectModifier;
    }

    /**
     * Calculates modifiers for attack based on the targets status effects.
     *
     * @param livingEntity The living entity to calculate modifiers for
     * @return The attack status effect modifiers
     */
    private static int calculateAttackEffectModifiers(class_1309 livingEntity) {
        int modifier = 0;
        if (livingEntity.method_6059(ThematicStatusEffects.field_5910)) {
            // The amplifier is added as-is, so an amplifier of 0 changes nothing.
            int amplifier = livingEntity.method_6112(ThematicStatusEffects.field_5910).method_5578();
            modifier += amplifier;
        }
        if (livingEntity.method_6059(ThematicStatusEffects.field_5911)) {
            int amplifier = livingEntity.method_6112(ThematicStatusEffects.field_5911).method_5578();
            modifier -= amplifier;
        }
        return modifier;
    }

    /**
     * Calculates modifiers for defense based on the targets status effects.
     *
     * @param livingEntity The living entity to calculate modifiers for
     * @return The defense status effect modifiers
     */
    private static int calculateDefenseEffectModifiers(class_1309 livingEntity) {
        int modifier = 0;
        if (livingEntity.method_6059(ThematicStatusEffects.field_5907)) {
            int amplifier = livingEntity.method_6112(ThematicStatusEffects.field_5907).method_5578();
            modifier += amplifier;
        }
        return modifier;
    }

    /**
     * Adjusts the speed value based on speed-related status effects.
     * @param speedValue The speed value to adjust
     * @param livingEntity The living entity to adjust for
     * @return The adjusted speed value
     */
    private static int adjustForSpeedEffects(int speedValue, class_1309 livingEntity) {
        // This runs on the final speed, after the inversion, so field_5909 lowers the value and
        // field_5904 raises it by the amplifier.
        if (livingEntity.method_6059(ThematicStatusEffects.field_5909)) {
            int amplifier = livingEntity.method_6112(ThematicStatusEffects.field_5909).method_5578();
            speedValue -= amplifier;
        }
        if (livingEntity.method_6059(ThematicStatusEffects.field_5904)) {
            int amplifier = livingEntity.method_6112(ThematicStatusEffects.field_5904).method_5578();
            speedValue += amplifier;
        }
        return speedValue;
    }

}
