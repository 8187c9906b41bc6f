// Stand-in for the host game's ArmorMaterial (intermediary class_1741), written from this project's calls.
package net.minecraft;

public interface class_1741 {
    default int method_48402(class_1738.class_8051 type) {
        return 0;
    }

    default int method_48403(class_1738.class_8051 type) {
        return 0;
    }

    default int method_7699() {
        return 0;
    }

    default String method_7694() {
        return "";
    }

    default float method_7700() {
        return 0F;
    }

    default float method_24355() {
        return 0F;
    }
}
