// Stand-in for playerAnimator's PlayerAnimationAccess, written from this project's calls; each client player gets one animation stack.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.AnimationStack;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_742;

public final class PlayerAnimationAccess {
    private static final Map<class_742, AnimationStack> STACKS = new WeakHashMap<>();

    private PlayerAnimationAccess() {
    }

    public static synchronized AnimationStack getPlayerAnimLayer(class_742 player) {
        if (player == null) throw new IllegalArgumentException("player is null");
        return STACKS.computeIfAbsent(player, p -> new AnimationStack());
    }
}
