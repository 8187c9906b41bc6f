// Stand-in for the host game's FeatureFlags (intermediary class_7701), written from this project's calls.
package net.minecraft;

public class class_7701 {
    public static final class_7699 field_40182 = new class_7699();
}
