/*
 * Serializes a bolt tree to and from NBT by recursion. Each node writes its angles, length, scale
 * and colour, then its child count, then each child under Child0, Child1 and so on. readNbt
 * mirrors that layout, so the two methods must change together.
 */
package bond.thematic.api.registries.armors.trail;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_243;
import net.minecraft.class_2487;

/**
 * One segment of a branching bolt: it runs length along its local Y, rotated Z, Y, X from its
 * parent's tip, and its children start at its own tip.
 */
public class Lightning {
    public float rotateAngleX;
    public float rotateAngleY;
    public float rotateAngleZ;
    public float length;
    /**
     * A segment built directly starts at scale 1.0 with an all-ones colour; readNbt overwrites
     * both.
     */
    public float scale = 1.0F;
    public class_243 lightningColor = new class_243(1.0, 1.0, 1.0);
    public List<Lightning> children = new ArrayList<>();

    public class_2487 writeNbt() {
        class_2487 nbt = new class_2487();
        nbt.method_10548("RotX", rotateAngleX);
        nbt.method_10548("RotY", rotateAngleY);
        nbt.method_10548("RotZ", rotateAngleZ);
        nbt.method_10548("Length", length);
        nbt.method_10548("Scale", scale);
        nbt.method_10549("R", lightningColor.field_1352);
        nbt.method_10549("G", lightningColor.field_1351);
        nbt.method_10549("B", lightningColor.field_1350);
        // Storing the count lets readNbt loop without scanning keys; a tree three levels deep
        // nests Child0 compounds three levels deep.
        nbt.method_10569("Children", children.size());
        for (int i = 0; i < children.size(); i++) {
            nbt.method_10566("Child" + i, children.get(i).writeNbt());
        }
        return nbt;
    }

    public static Lightning readNbt(class_2487 nbt) {
        Lightning lightning = new Lightning();
        lightning.rotateAngleX = nbt.method_10583("RotX");
        lightning.rotateAngleY = nbt.method_10583("RotY");
        lightning.rotateAngleZ = nbt.method_10583("RotZ");
        lightning.length = nbt.method_10583("Length");
        lightning.scale = nbt.method_10583("Scale");
        lightning.lightningColor = new class_243(nbt.method_10574("R"), nbt.method_10574("G"), nbt.method_10574("B"));
        int count = nbt.method_10550("Children");
        // The recursion depth equals the depth of the tree.
        for (int i = 0; i < count; i++) {
            lightning.children.add(readNbt(nbt.method_10562("Child" + i)));
        }
        return lightning;
    }
}
