// Stand-in for the host game's AbstractBlock (intermediary class_4970), written from this project's calls.
package net.minecraft;

/**
 * Block base stub: method_9534 always returns field_5811, and settings keep only a collidable flag
 * and hardness.
 */
public abstract class class_4970 {
    protected final class_4970.class_2251 field_23155;

    protected class_4970(class_4970.class_2251 settings) {
        this.field_23155 = settings;
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public static class class_2251 {
        boolean collidable = true;
        float hardness;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_9634() {
            this.collidable = false;
            return this;
        }

        public class_2251 method_9632(float strength) {
            this.hardness = strength;
            return this;
        }
    }
}
