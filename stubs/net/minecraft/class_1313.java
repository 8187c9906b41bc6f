// Stand-in for the host game's MovementType (intermediary class_1313), written from this project's calls.
package net.minecraft;

public enum class_1313 {
    field_6308, field_6305, field_6306, field_6310, field_6309
}
