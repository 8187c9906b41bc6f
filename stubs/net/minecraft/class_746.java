// Stand-in for the host game's ClientPlayerEntity (intermediary class_746), written from this project's calls.
package net.minecraft;

public class class_746 extends class_742 {
    public class_744 field_3913 = new class_744();

    public class_746(class_638 world, String name) {
        super(world, name);
    }
}
