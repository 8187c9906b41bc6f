// Stand-in for the host game's RandomChanceLootCondition (intermediary class_219), written from this project's calls.
package net.minecraft;

public class class_219 implements class_5341 {
    private final float chance;

    private class_219(float chance) {
        this.chance = chance;
    }

    public static class_5341.class_210 method_932(float chance) {
        class_219 condition = new class_219(chance);
        return new class_5341.class_210() {
            @Override
            public String toString() {
                return condition.toString();
            }
        };
    }

    @Override
    public String toString() {
        return "random_chance(" + chance + ")";
    }
}
