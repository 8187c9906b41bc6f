/*
 * After a hit lands, shows the attacking class_3222 a combo counter in its action bar. Each
 * damaging hit advances the count in the attacker's COMBO component, emits a game event from the
 * victim and sends the text.
 */
package bond.thematic.api.mixin.core;

import bond.thematic.api.registries.data.EntityComponents;
import bond.thematic.api.registries.data.ability.ComboComponent;
import bond.thematic.api.util.ThematicHelper;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class HitMarkerLivingEntityMixin extends class_1297 {

    public HitMarkerLivingEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Shadow public abstract float method_6032();

    /**
     * Runs at RETURN, after the damage is applied, and only for a hit that dealt damage. Changing
     * amount here alters only the shown text, never the damage dealt.
     */
    @Inject(method = "damage",
            at = @At("RETURN"))
    public void thematic$damage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Both checks must pass: the damage call returned true, and the source's method_5529 is a
        // class_3222. Any other attacker, or none, gets no combo.
        if (cir.getReturnValue() && source.method_5529() instanceof class_3222 attacker) {
            if ((Object) this instanceof class_1309 victim) {
                ComboComponent component = EntityComponents.COMBO.get(attacker);
                int combo = component.addCombo();

                float bonus = 1;

                int maxCombo = ThematicHelper.getCombat(attacker);
                // The bonus is the combo capped at ThematicHelper.getCombat, while the shown count
                // stays uncapped. With combo 7, a cap of 5 and a 4.0 hit, the text reads "7x -
                // 9.0".
                bonus *= Math.min(combo, maxCombo);
                victim.method_32876(class_5712.field_28736);

                amount += Math.round(bonus);
                attacker.method_7353(class_2561.method_30163("" + class_124.field_1065 + combo + "x - " + amount), true);
            }
        }
    }
}
