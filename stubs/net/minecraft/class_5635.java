// Stand-in for the host game's PowderSnowBlock (intermediary class_5635), written from this project's calls.
package net.minecraft;

public class class_5635 extends class_2248 {
    public class_5635(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        entity.method_32319(true);
    }
}
