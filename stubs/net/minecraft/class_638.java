// Stand-in for the host game's ClientWorld (intermediary class_638), written from this project's calls.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638() {
        super(true);
    }

    public void method_18116() {
        this.tickTime();
    }
}
