/*
 * Static helpers that write lists of speed lines and lightning data, two kinds of stat map and a
 * map of animation data into a class_2540 buffer, and read them back. Each pair starts with an int
 * count and then encodes the entries. A reader must therefore be called at the same position and
 * in the same order as its writer, and it must consume exactly the fields that writer produced.
 * The two NBT-based pairs put every element in one compound under the keys element0, element1 and
 * so on. The map pairs write each key and value inline.
 */
package bond.thematic.api.registries.network;

import bond.thematic.api.registries.anims.AnimData;
import bond.thematic.api.registries.armors.trail.LightningData;
import bond.thematic.api.registries.entity.EntitySpeedLine;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class CustomPacketByteBuf extends class_2540
{

    public CustomPacketByteBuf(ByteBuf parent)
    {
        super(parent);
    }

    public static void writeSpeedLines(class_2540 packetByteBuf, LinkedList<EntitySpeedLine> list)
    {
        // The count goes first so the reader knows how many index keys to look up; a list of three
        // gives the int 3, then one compound holding element0, element1 and element2.
        packetByteBuf.writeInt(list.size());
        class_2487 compound = new class_2487();
        int i = 0;

        for (EntitySpeedLine element : list)
        {
            // Each speed line writes itself into a fresh compound, which is then nested under its
            // index key.
            class_2487 e = element.method_5647(new class_2487());
            compound.method_10566("element" + i, e);
            i++;
        }

        packetByteBuf.method_10794(compound);
    }

    public static LinkedList<EntitySpeedLine> readSpeedLines(class_2540 packetByteBuf)
    {
        LinkedList<EntitySpeedLine> list = new LinkedList<>();
        int size = packetByteBuf.readInt();
        // The compound is read after the count, matching the write order, and the loop rebuilds
        // elements by rising index, so the list comes back in the sender's order.
        class_2487 compound = packetByteBuf.method_10798();

        for (int i = 0; i < size; i++)
        {
            EntitySpeedLine e = new EntitySpeedLine();
            e.method_5651(compound.method_10562("element" + i));
            list.add(e);
        }

        return list;
    }

    //CUSTOM DATA
    public static void writeLightningData(class_2540 packetByteBuf, LinkedList<LightningData> list)
    {
        packetByteBuf.writeInt(list.size());
        class_2487 compound = new class_2487();
        int i = 0;

        for (LightningData element : list)
        {
            class_2487 e = element.writeNbt(compound);
            compound.method_10566("element" + i, e);
            i++;
        }

        packetByteBuf.method_10794(compound);
    }

    public static LinkedList<LightningData> readLightningData(class_2540 packetByteBuf)
    {
        LinkedList<LightningData> list = new LinkedList<>();
        int size = packetByteBuf.readInt();
        class_2487 compound = packetByteBuf.method_10798();

        for (int i = 0; i < size; i++)
        {
            // Each entry starts as a LightningData built with null and zeros; readNbt is then
            // given that object and the compound stored under the entry's index key.
            LightningData e = new LightningData(null, 0.0, 0.0, 0.0);
            e.readNbt(e, compound.method_10562("element" + i));
            list.add(e);
        }

        return list;
    }

    public static void writeStats(class_2540 packetByteBuf, ConcurrentHashMap<class_2960, Integer> stats)
    {
        packetByteBuf.writeInt(stats.size());
        for (Map.Entry<class_2960, Integer> entry : stats.entrySet())
        {
            packetByteBuf.method_10812(entry.getKey());
            packetByteBuf.writeInt(entry.getValue());
        }
    }

    public static ConcurrentHashMap<class_2960, Integer> readStats(class_2540 packetByteBuf)
    {
        ConcurrentHashMap<class_2960, Integer> stats = new ConcurrentHashMap<>();
        int size = packetByteBuf.readInt();

        for(int i = 0; i < size; i++)
        {
            class_2960 statIdentifier = packetByteBuf.method_10810();
            int value = packetByteBuf.readInt();
            // The value is read before the null check, so a dropped entry still consumes its int
            // and the next pair starts at the right byte.
            if(statIdentifier != null)
                stats.put(statIdentifier, value);
        }

        return stats;
    }

    public static void writeOrdered(class_2540 packetByteBuf, TreeMap<String, Integer> stats)
    {
        packetByteBuf.writeInt(stats.size());
        for (Map.Entry<String, Integer> entry : stats.entrySet())
        {
            packetByteBuf.method_10814(entry.getKey());
            packetByteBuf.writeInt(entry.getValue());
        }
    }

    public static TreeMap<String, Integer> readOrdered(class_2540 packetByteBuf)
    {
        // Entries go into a new TreeMap, so the result is sorted by key whatever order they arrive
        // in.
        TreeMap<String, Integer> stats = new TreeMap<>();
        int size = packetByteBuf.readInt();

        for (int i = 0; i < size; i++)
        {
            String statIdentifier = packetByteBuf.method_19772();
            int value = packetByteBuf.readInt();
            if(statIdentifier != null)
                stats.put(statIdentifier, value);
        }

        return stats;
    }

    public static void writeAnimData(class_2540 packetByteBuf, HashMap<String, AnimData> animData)
    {
        packetByteBuf.writeInt(animData.size());
        for (Map.Entry<String, AnimData> entry : animData.entrySet())
        {
            packetByteBuf.method_10814(entry.getKey());
            AnimData data = entry.getValue();
            // Five floats and a boolean follow each key in exactly this order, and readAnimData
            // reads them back in the same sequence to rebuild each AnimData.
            packetByteBuf.writeFloat(data.posX());
            packetByteBuf.writeFloat(data.posY());
            packetByteBuf.writeFloat(data.posZ());
            packetByteBuf.writeFloat(data.yaw());
            packetByteBuf.writeFloat(data.pitch());
            packetByteBuf.writeBoolean(data.isActive());
        }
    }

    public static HashMap<String, AnimData> readAnimData(class_2540 packetByteBuf)
    {
        int size = packetByteBuf.readInt();

        HashMap<String, AnimData> animData = new HashMap<>();

        for (int i = 0; i < size; i++)
        {
            // method_10800 is given Short.MAX_VALUE (32767) as its limit for the key string.
            String key = packetByteBuf.method_10800(Short.MAX_VALUE);
            float posX = packetByteBuf.readFloat();
            float posY = packetByteBuf.readFloat();
            float posZ = packetByteBuf.readFloat();
            float yaw = packetByteBuf.readFloat();
            float pitch = packetByteBuf.readFloat();
            boolean isActive = packetByteBuf.readBoolean();
            animData.put(key, new AnimData(posX, posY, posZ, yaw, pitch, isActive));
        }
        return animData;
    }
}
