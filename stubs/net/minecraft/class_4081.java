// Stand-in for the host game's StatusEffectCategory (intermediary class_4081), written from this project's calls.
package net.minecraft;

public enum class_4081 {
    field_18271, field_18272, field_18273
}
