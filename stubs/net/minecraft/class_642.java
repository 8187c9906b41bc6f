// Stand-in for the host game's ServerInfo (intermediary class_642), written from this project's calls.
package net.minecraft;

public class class_642 {
    public String field_3752;
    public String field_3761;
    private final boolean local;

    public class_642(String name, String address, boolean local) {
        this.field_3752 = name;
        this.field_3761 = address;
        this.local = local;
    }
}
