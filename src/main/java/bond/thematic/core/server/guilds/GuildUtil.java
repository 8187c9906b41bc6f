/*
 * Leaves the build check to the player's own method_36971, asked with the player's world and the
 * position.
 */
package bond.thematic.core.server.guilds;

import net.minecraft.class_2338;
import net.minecraft.class_3222;

public class GuildUtil {
    public static boolean canBuild(class_3222 player, class_2338 pos) {
        return player.method_36971(player.method_51469(), pos);
    }
}
