// Stand-in for the host game's InputUtil (intermediary class_3675), written from this project's calls.
package net.minecraft;

public class class_3675 {
    public static final class class_306 {
        private final int code;

        public class_306(int code) {
            this.code = code;
        }

        public int method_1444() {
            return code;
        }

        public class_2561 method_27445() {
            if (code > 32 && code < 127) return class_2561.method_30163(String.valueOf((char) code).toUpperCase());
            if (code == 32) return class_2561.method_30163("Space");
            return class_2561.method_30163("Key " + code);
        }
    }
}
