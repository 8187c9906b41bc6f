// Stand-in for the host game's ModelTransformationMode (intermediary class_811), written from this project's calls.
package net.minecraft;

public enum class_811 {
    field_4315
}
