// Stand-in for the host game's FeatureSet (intermediary class_7699), written from this project's calls.
package net.minecraft;

public final class class_7699 {
}
