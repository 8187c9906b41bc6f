// Stand-in for the host game's ItemEntry (intermediary class_77), written from this project's calls.
package net.minecraft;

public class class_77 extends class_85 {
    public static class_85.class_86<?> method_411(class_1935 item) {
        return new Builder(item.method_8389());
    }

    private static final class Builder extends class_85.class_86<Builder> {
        private final class_1792 item;

        Builder(class_1792 item) {
            this.item = item;
        }

        @Override
        public String toString() {
            return "item(" + item + ") " + functions + (conditions.isEmpty() ? "" : " if " + conditions);
        }
    }
}
