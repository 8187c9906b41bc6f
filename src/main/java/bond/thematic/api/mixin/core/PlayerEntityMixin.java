package bond.thematic.api.mixin.core;

import bond.thematic.api.transformers.PlayerStatsInject;

import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1657;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements PlayerStatsInject {
    @Unique
    private final ConcurrentHashMap<class_2960, Integer> thematic$modifiedStats = new ConcurrentHashMap<>();

    @Override
    public ConcurrentHashMap<class_2960, Integer> modifiedStats() {
        return thematic$modifiedStats;
    }
}
