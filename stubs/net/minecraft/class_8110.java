// Stand-in for the host game's DamageType (intermediary class_8110), written from this project's calls.
package net.minecraft;

public record class_8110(String comp_1242) {
}
