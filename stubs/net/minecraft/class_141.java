// Stand-in for the host game's SetCountLootFunction (intermediary class_141), written from this project's calls.
package net.minecraft;

public class class_141 extends class_120 {
    public static class_120.class_121<?> method_621(class_5658 count) {
        return new Builder(count);
    }

    private static final class Builder extends class_120.class_121<Builder> {
        private final class_5658 count;

        Builder(class_5658 count) {
            this.count = count;
        }

        @Override
        public String toString() {
            return "set_count(" + count + ")";
        }
    }
}
