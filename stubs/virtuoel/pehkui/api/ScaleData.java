// Stand-in for Pehkui's ScaleData (one entity's scale of one type; a new target applies at once), written from this project's calls.
package virtuoel.pehkui.api;

public class ScaleData {
    private final ScaleType scaleType;
    private float scale;
    private float targetScale;

    public ScaleData(ScaleType scaleType) {
        this.scaleType = scaleType;
        this.scale = scaleType.getDefaultBaseScale();
        this.targetScale = this.scale;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public float getScale() {
        return scale;
    }

    public float getTargetScale() {
        return targetScale;
    }

    public void setTargetScale(float targetScale) {
        this.targetScale = targetScale;
        this.scale = targetScale;
    }
}
