// Stand-in for the host game's BufferBuilderStorage (intermediary class_4599), written from this project's calls.
package net.minecraft;

public class class_4599 {
    private final class_4597.class_4598 entity = new class_4597.class_4598();
    private final class_4597.class_4598 effect = new class_4597.class_4598();
    private final class_4597.class_4598 outline = new class_4597.class_4598();

    public class_4597.class_4598 method_23000() {
        return entity;
    }

    public class_4597.class_4598 method_23001() {
        return effect;
    }

    public class_4597.class_4598 method_23003() {
        return outline;
    }
}
