// Stand-in for the host game's ActionResult (intermediary class_1269), written from this project's calls.
package net.minecraft;

public enum class_1269 {
    field_5812, field_21466, field_5811, field_5814;
}
