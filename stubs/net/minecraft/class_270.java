// Stand-in for the host game's AbstractTeam (intermediary class_270), written from this project's calls.
package net.minecraft;

public abstract class class_270 {
    public boolean method_1206(class_270 team) {
        return team != null && this == team;
    }

    public abstract String method_1197();

    public abstract boolean method_1205();
}
