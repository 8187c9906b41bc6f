// Stand-in for playerAnimator's FirstPersonConfiguration, written from this project's calls.
package dev.kosmx.playerAnim.api.firstPerson;

public class FirstPersonConfiguration {
}
