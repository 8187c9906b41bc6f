// Stand-in for the host game's EntityType (intermediary class_1299), written from this project's calls.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_3222> field_6097 = register("player", null, 0.6F, 1.8F);
    public static final class_1299<class_1542> field_6052 = register("item", class_1542::new, 0.25F, 0.25F);
    public static final class_1299<class_1642> field_6051 = register("zombie", class_1642::new, 0.6F, 1.95F);
    public static final class_1299<class_1551> field_6123 = register("drowned", class_1551::new, 0.6F, 1.95F);
    public static final class_1299<class_1472> field_6115 = register("sheep", class_1472::new, 0.9F, 1.3F);
    public static final class_1299<?> field_6131 = register("armor_stand", null, 0.5F, 1.975F);
    public static final class_1299<?> field_6120 = register("painting", null, 0.5F, 0.5F);
    public static final class_1299<?> field_6043 = register("item_frame", null, 0.5F, 0.5F);
    public static final class_1299<?> field_28401 = register("glow_item_frame", null, 0.5F, 0.5F);
    public static final class_1299<?> field_42456 = register("interaction", null, 1.0F, 1.0F);
    public static final class_1299<class_1667> field_6122 = register("arrow", class_1667::new, 0.5F, 0.5F);
    /**
     * Wolf, bat, iron golem and dolphin build anonymous plain mob subclasses here, so they lack
     * the game's species-specific behaviour.
     */
    public static final class_1299<?> field_6055 = register("wolf", (class_4049<class_1321>) (type, world) -> new class_1321(type, world) {}, 0.6F, 0.85F);
    public static final class_1299<?> field_6046 = register("creeper", null, 0.6F, 1.7F);
    public static final class_1299<?> field_6108 = register("bat", (class_4049<class_1308>) (type, world) -> new class_1308(type, world) {}, 0.5F, 0.9F);
    public static final class_1299<?> field_6147 = register("iron_golem", (class_4049<class_1308>) (type, world) -> new class_1308(type, world) {}, 1.4F, 2.7F);
    public static final class_1299<?> field_6087 = register("dolphin", (class_4049<class_1308>) (type, world) -> new class_1308(type, world) {}, 0.9F, 0.6F);
    public static final class_1299<class_1498> field_6139 = register("horse", class_1498::new, 1.3964844F, 1.6F);
    public static final class_1299<class_1538> field_6112 = register("lightning_bolt", class_1538::new, 0.0F, 0.0F);

    private final class_4049<T> factory;
    private final float width;
    private final float height;

    public class_1299(class_4049<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_4049<T> factory, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960("minecraft", id), new class_1299<>(factory, width, height));
    }

    public T method_5883(class_1937 world) {
        // Types registered with a null factory, such as creeper or armor stand, give null here,
        // whereas the game's EntityType creates an entity for them.
        return factory == null ? null : factory.method_5986(this, world);
    }

    public float method_17685() {
        return width;
    }

    public float method_17686() {
        return height;
    }

    public String toString() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return id == null ? "entity" : id.toString();
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T method_5986(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1299.class_1300<T> method_5903(class_1299.class_4049<T> factory, class_1311 spawnGroup) {
            // The spawn group is dropped in this stub, whereas the game's builder stores it on the
            // built type.
            return new class_1300<>(factory);
        }

        public class_1299.class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, width, height);
        }
    }
}
