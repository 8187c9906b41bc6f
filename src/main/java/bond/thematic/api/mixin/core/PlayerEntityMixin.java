/*
 * Mixes into class_1657 to give every instance its own map of modified stats, which is exposed
 * through PlayerStatsInject. It also cancels the attack method at its head whenever
 * ThematicHelper.blockInteractAndMovement returns true for the player.
 */
package bond.thematic.api.mixin.core;

import bond.thematic.api.transformers.PlayerStatsInject;
import bond.thematic.api.util.ThematicHelper;

import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements PlayerStatsInject {
    /**
     * The map belongs to one entity and is created with it, so each player keeps separate stat
     * entries; the concurrent map tolerates concurrent reads and writes.
     */
    @Unique
    private final ConcurrentHashMap<class_2960, Integer> thematic$modifiedStats = new ConcurrentHashMap<>();

    @Override
    public ConcurrentHashMap<class_2960, Integer> modifiedStats() {
        return thematic$modifiedStats;
    }

    /** A player held by a worn ability does not attack. */
    @Inject(method = "attack", at = @At("HEAD"), cancellable = true)
    private void thematic$boundAttack(class_1297 target, CallbackInfo ci) {
        // The double cast through Object is needed because the mixin class is not a class_1657 at
        // compile time; cancel() skips the whole attack body.
        if (ThematicHelper.blockInteractAndMovement((class_1657) (Object) this)) ci.cancel();
    }
}
