// Stand-in for the host game's ConnectScreen (intermediary class_412), written from this project's calls.
package net.minecraft;

/**
 * Connect screen stub: method_36877 only shows the screen, opens no connection and ignores
 * quickPlay.
 */
public class class_412 extends class_437 {
    private final class_437 parent;
    private final class_639 address;
    private final class_642 info;

    private class_412(class_437 parent, class_639 address, class_642 info) {
        this.parent = parent;
        this.address = address;
        this.info = info;
    }

    public static void method_36877(class_437 parent, class_310 client, class_639 address, class_642 info, boolean quickPlay) {
        client.method_1507(new class_412(parent, address, info));
    }

    public class_639 getAddress() {
        return address;
    }
}
