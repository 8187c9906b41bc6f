// Stand-in for the host game's Hand (intermediary class_1268), written from this project's calls.
package net.minecraft;

public enum class_1268 {
    field_5808, field_5810
}
