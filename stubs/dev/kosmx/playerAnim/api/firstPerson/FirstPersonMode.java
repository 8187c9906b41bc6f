// Stand-in for playerAnimator's FirstPersonMode, written from this project's calls.
package dev.kosmx.playerAnim.api.firstPerson;

public enum FirstPersonMode {
    NONE,
    VANILLA
}
