// Stand-in for playerAnimator's KeyframeAnimationPlayer, written from this project's calls; it keeps its settings and plays nothing.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.api.firstPerson.FirstPersonConfiguration;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
    private final KeyframeAnimation data;
    private FirstPersonConfiguration firstPersonConfiguration;
    private FirstPersonMode firstPersonMode = FirstPersonMode.NONE;

    public KeyframeAnimationPlayer(KeyframeAnimation animation) {
        this.data = animation;
    }

    public KeyframeAnimation getData() {
        return data;
    }

    public KeyframeAnimationPlayer setFirstPersonConfiguration(FirstPersonConfiguration configuration) {
        this.firstPersonConfiguration = configuration;
        return this;
    }

    public FirstPersonConfiguration getFirstPersonConfiguration() {
        return firstPersonConfiguration;
    }

    public KeyframeAnimationPlayer setFirstPersonMode(FirstPersonMode mode) {
        this.firstPersonMode = mode;
        return this;
    }

    public FirstPersonMode getFirstPersonMode() {
        return firstPersonMode;
    }

    /**
     * This is always true in this stub, which plays nothing, whereas playerAnimator's player
     * reports inactive once a non-looping animation has ended.
     */
    @Override
    public boolean isActive() {
        return true;
    }
}
