/*
 * Serializes armor codecs into a buffer and, on the client, reads them back and applies each one
 * to the matching registered ThematicArmor. write emits a count and then the entries from both
 * maps, each entry being an id, an alt flag and the codec-encoded ArmorCodec. receive reads in
 * that same order, so writeEntry and the loop in receive must change together.
 */
package bond.thematic.api.network.packet;

import bond.thematic.api.registries.armors.armor.ArmorCodec;
import bond.thematic.api.registries.armors.armor.ArmorRegistry;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.mod.Thematic;

import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_634;

public class S2CSyncArmorsPacket implements ClientPlayNetworking.PlayChannelHandler {

    public static void write(class_2540 buf, Map<String, ArmorCodec> armors, Map<String, ArmorCodec> alts) {
        // The count is the sum of both map sizes, so receive reads exactly every entry written; an
        // id present in both maps is sent twice, once with each flag.
        buf.writeInt(armors.size() + alts.size());
        armors.forEach((id, codec) -> writeEntry(buf, id, false, codec));
        alts.forEach((id, codec) -> writeEntry(buf, id, true, codec));
    }

    private static void writeEntry(class_2540 buf, String id, boolean isAlt, ArmorCodec codec) {
        buf.method_10814(id);
        buf.writeBoolean(isAlt);
        buf.method_49395(ArmorCodec.CODEC, codec);
    }

    @Override
    public void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        int count = buf.readInt();
        for (int i = 0; i < count; i++) {
            String id = buf.method_19772();
            boolean isAlt = buf.readBoolean();
            ArmorCodec codec = buf.method_49394(ArmorCodec.CODEC);
            ThematicArmor armor = isAlt ? ArmorRegistry.getAlt(id) : ArmorRegistry.getArmor(id);
            if (armor != null) {
                ArmorRegistry.loadArmorCodec(codec, armor, isAlt);
            } else {
                Thematic.LOGGER.error("Received data for unknown armor {}", id);
            }
        }
    }
}
