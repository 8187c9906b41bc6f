// Stand-in for Flan's ClaimHandler: answers from a settable table of claimed areas (full height) and their owners.
package io.github.flemmli97.flan.api;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ClaimHandler {
    private static final List<Claim> CLAIMS = new ArrayList<>();

    private ClaimHandler() {
    }

    public static void addClaim(UUID owner, class_2338 from, class_2338 to) {
        CLAIMS.add(new Claim(owner, Math.min(from.method_10263(), to.method_10263()), Math.min(from.method_10260(), to.method_10260()),
                Math.max(from.method_10263(), to.method_10263()), Math.max(from.method_10260(), to.method_10260())));
    }

    public static void clearClaims() {
        CLAIMS.clear();
    }

    /**
     * The permission is ignored, so only a claim's owner may act inside it, whereas Flan checks
     * the claim's permission settings and trusted players.
     */
    public static boolean canInteract(class_3222 player, class_2338 pos, class_2960 permission) {
        for (Claim claim : CLAIMS) {
            if (claim.contains(pos) && !claim.owner().equals(player.method_5667())) {
                return false;
            }
        }
        return true;
    }

    private record Claim(UUID owner, int minX, int minZ, int maxX, int maxZ) {
        boolean contains(class_2338 pos) {
            return pos.method_10263() >= minX && pos.method_10263() <= maxX && pos.method_10260() >= minZ && pos.method_10260() <= maxZ;
        }
    }
}
