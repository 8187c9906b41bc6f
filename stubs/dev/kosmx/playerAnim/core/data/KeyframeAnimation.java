// Stand-in for playerAnimator's KeyframeAnimation, written from this project's calls; it keeps the animation's name and JSON.
package dev.kosmx.playerAnim.core.data;

import com.google.gson.JsonObject;

public final class KeyframeAnimation {
    private final String name;
    private final JsonObject json;

    public KeyframeAnimation(String name, JsonObject json) {
        this.name = name;
        this.json = json;
    }

    public String getName() {
        return name;
    }

    public JsonObject getJson() {
        return json;
    }
}
