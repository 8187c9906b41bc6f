// Stand-in for the host game's Text (intermediary class_2561), written from this project's calls.
package net.minecraft;

import com.mojang.brigadier.Message;

public interface class_2561 extends Message {
    class_5250 method_27661();

    /**
     * The game's Text.of turns null into an empty text, but this stub passes null on to
     * method_43470 unchanged.
     */
    static class_2561 method_30163(String text) {
        return method_43470(text);
    }

    static class_5250 method_43473() {
        return new class_5250(null, "", new Object[0]);
    }

    static class_5250 method_43470(String text) {
        return new class_5250(text, null, new Object[0]);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key, new Object[0]);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(null, key, args);
    }
}
