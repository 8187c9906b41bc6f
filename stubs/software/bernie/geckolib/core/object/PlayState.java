// Stand-in for GeckoLib 4's PlayState, written from this project's calls.
package software.bernie.geckolib.core.object;

public enum PlayState {
    CONTINUE,
    STOP
}
