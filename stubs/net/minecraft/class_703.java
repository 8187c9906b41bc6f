// Stand-in for the host game's Particle (intermediary class_703), written from this project's calls.
package net.minecraft;

/**
 * Sets the given velocity exactly, moves with no collision or ground friction, and always reports
 * full brightness, whereas the game's particle adds random jitter to the starting velocity,
 * collides with blocks, slows on the ground and reads the world's light.
 */
public abstract class class_703 {
    protected final class_638 field_3851;
    protected double field_3858;
    protected double field_3838;
    protected double field_3856;
    protected double field_3874;
    protected double field_3854;
    protected double field_3871;
    protected double field_3852;
    protected double field_3869;
    protected double field_3850;
    protected boolean field_3843;
    protected int field_3866;
    protected int field_3847;
    protected float field_3844;
    protected float field_28786 = 0.98F;
    protected float field_3861 = 1.0F;
    protected float field_3842 = 1.0F;
    protected float field_3859 = 1.0F;
    protected float field_3841 = 1.0F;
    private float spacingXZ = 0.6F;
    private float spacingY = 1.8F;

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        this.field_3874 = this.field_3858 = x;
        this.field_3854 = this.field_3838 = y;
        this.field_3871 = this.field_3856 = z;
        this.field_3847 = (int) (4.0F / (float) (Math.random() * 0.9 + 0.1));
    }

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
    }

    public abstract class_3999 method_18122();

    public int method_3068(float tint) {
        return 15 << 20 | 15 << 4;
    }

    public void method_3070() {
        field_3858 = field_3874;
        field_3838 = field_3854;
        field_3856 = field_3871;
        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }
        field_3869 -= 0.04 * field_3844;
        method_3069(field_3852, field_3869, field_3850);
        field_3852 *= field_28786;
        field_3869 *= field_28786;
        field_3850 *= field_28786;
    }

    public class_703 method_3087(float scale) {
        method_3080(0.2F * scale, 0.2F * scale);
        return this;
    }

    protected void method_3080(float spacingXZ, float spacingY) {
        this.spacingXZ = spacingXZ;
        this.spacingY = spacingY;
    }

    public void method_3069(double dx, double dy, double dz) {
        field_3874 += dx;
        field_3854 += dy;
        field_3871 += dz;
    }

    public void method_3085() {
        field_3843 = true;
    }

    protected void method_3083(float alpha) {
        field_3841 = alpha;
    }

    public void method_3084(float red, float green, float blue) {
        field_3861 = red;
        field_3842 = green;
        field_3859 = blue;
    }

    public void method_3077(int maxAge) {
        field_3847 = maxAge;
    }
}
