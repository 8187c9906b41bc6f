/*
 * Writes five kinds of payload into one CustomPacketByteBuf, one after another, then reads them
 * back in the same order. Each value is checked against what went in, and no bytes may be left
 * over. The reads work by sequence alone, so if one writer and reader disagree on size, every
 * value read after it shifts.
 */
package bond.thematic.api.registries.network;

import bond.thematic.api.registries.anims.AnimData;
import bond.thematic.api.registries.armors.trail.Lightning;
import bond.thematic.api.registries.armors.trail.LightningData;
import bond.thematic.api.registries.entity.EntitySpeedLine;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_243;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CustomPacketByteBufTest {
    @Test
    void everyWriterIsReadBackInOrder() {
        EntitySpeedLine line = new EntitySpeedLine();
        line.method_33574(new class_243(1, 2, 3));
        // 0x00FF00 is given as the color so that a non-default value makes the round trip.
        line.color = 0x00FF00;
        Lightning bolt = new Lightning();
        bolt.length = 2.5F;
        // One child bolt checks that nested lightning is written and read.
        bolt.children.add(new Lightning());
        // The -2 checks that negative values survive.
        ConcurrentHashMap<class_2960, Integer> stats = new ConcurrentHashMap<>(Map.of(new class_2960("thematic", "speed"), 3, new class_2960("thematic", "attack"), -2));
        // A TreeMap keeps its keys sorted, a before b, whatever order the Map.of source gives.
        TreeMap<String, Integer> ordered = new TreeMap<>(Map.of("b", 2, "a", 1));
        HashMap<String, AnimData> anims = new HashMap<>(Map.of("wave", new AnimData(1, 2, 3, 90, -45, true)));

        CustomPacketByteBuf buf = new CustomPacketByteBuf(Unpooled.buffer());
        // The second speed line keeps its default fields, so the list holds one customised line
        // and one plain one.
        CustomPacketByteBuf.writeSpeedLines(buf, new LinkedList<>(List.of(line, new EntitySpeedLine())));
        CustomPacketByteBuf.writeLightningData(buf, new LinkedList<>(List.of(new LightningData(bolt, 4, 5, 6))));
        CustomPacketByteBuf.writeStats(buf, stats);
        CustomPacketByteBuf.writeOrdered(buf, ordered);
        CustomPacketByteBuf.writeAnimData(buf, anims);

        LinkedList<EntitySpeedLine> lines = CustomPacketByteBuf.readSpeedLines(buf);
        assertEquals(2, lines.size());
        assertEquals(new class_243(1, 2, 3), lines.get(0).method_19538());
        assertEquals(0x00FF00, lines.get(0).color);
        LightningData data = CustomPacketByteBuf.readLightningData(buf).getFirst();
        assertEquals(List.of(4.0, 5.0, 6.0), List.of(data.x, data.y, data.z));
        assertEquals(2.5F, data.lightning.length);
        assertEquals(1, data.lightning.children.size());
        assertEquals(stats, CustomPacketByteBuf.readStats(buf));
        assertEquals(ordered, CustomPacketByteBuf.readOrdered(buf));
        assertEquals(anims, CustomPacketByteBuf.readAnimData(buf));
        // Zero readable bytes shows that every reader took exactly what its writer wrote.
        assertEquals(0, buf.readableBytes());
    }
}
