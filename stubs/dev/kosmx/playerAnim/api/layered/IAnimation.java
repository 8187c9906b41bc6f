// Stand-in for playerAnimator's IAnimation, written from this project's calls.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
    boolean isActive();
}
