/*
 * When the suit hunger option is on and ThematicHelper.getArmor finds armor on the player, this
 * replaces the hunger manager's update. The replacement still spends field_7752 against field_7753
 * and runs the heal and damage timers, but never lowers field_7756. With the option off or no
 * armor found, the vanilla update runs unchanged.
 */
package bond.thematic.api.mixin.core;

import bond.thematic.api.util.ThematicHelper;
import bond.thematic.mod.Thematic;

import net.minecraft.class_1267;
import net.minecraft.class_1657;
import net.minecraft.class_1702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1702.class)
public abstract class HungerManagerMixin {

    @Shadow
    private int field_7756 = 20;

    @Shadow
    private float field_7753 = 5.0F;

    @Shadow
    private float field_7752;

    @Shadow
    private int field_7755;

    @Shadow
    private int field_7754 = 20;

    @Inject(at = @At("HEAD"), method = "update", cancellable = true)
    public void thematic$update(class_1657 player, CallbackInfo ci) {
        if (!Thematic.config.disableSuitHunger()) return;
        if (ThematicHelper.getArmor(player) != null) {

            class_1267 difficulty = player.method_37908().method_8407();
            // field_7754 is kept equal to field_7756 on every replaced update.
            this.field_7754 = this.field_7756;
            // Worked example: a field_7752 of 6.5 drops to 2.5, and a field_7753 of 3.0 drops to
            // 2.0. Only one cut of 4 is taken per call, and field_7753 never falls below zero.
            if (this.field_7752 > 4.0F) {
                this.field_7752 -= 4.0F;
                if (this.field_7753 > 0.0F) {
                    this.field_7753 = Math.max(this.field_7753 - 1.0F, 0.0F);
                }
            }

            // With field_7756 at 4 or more, field_7755 counts calls, and every 100th heals by
            // ThematicHelper.getRegen. At zero or below, every 80th call deals 1 damage if health
            // is above 10, the difficulty is field_5807, or health is above 1 on field_5802.
            // Values from 1 to 3 reset the counter.
            if (this.field_7756 >= 4) {
                ++this.field_7755;
                if (this.field_7755 >= 100) {
                    player.method_6025((float) ThematicHelper.getRegen(player));
                    this.field_7755 = 0;
                }
            } else if (this.field_7756 <= 0) {
                ++this.field_7755;
                if (this.field_7755 >= 80) {
                    if (player.method_6032() > 10.0F || difficulty == class_1267.field_5807 || player.method_6032() > 1.0F && difficulty == class_1267.field_5802) {
                        player.method_5643(player.method_48923().method_48825(), 1.0F);
                    }

                    this.field_7755 = 0;
                }
            } else {
                this.field_7755 = 0;
            }


            // The cancel keeps the vanilla update from also running its own hunger handling after
            // this one.
            ci.cancel();
        }
    }
}
