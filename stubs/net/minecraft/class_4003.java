// Stand-in for the host game's SpriteBillboardParticle (intermediary class_4003, with BillboardParticle class_3940 folded in), written from this project's calls.
package net.minecraft;

/**
 * Billboard particle stub whose size is the random starting scale times every method_3087 factor;
 * method_18140 only stores the sprite provider.
 */
public abstract class class_4003 extends class_703 {
    protected float field_17867 = 0.1F * ((float) Math.random() * 0.5F + 0.5F) * 2.0F;
    protected class_4002 spriteProvider;

    protected class_4003(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    public float method_18132(float tickDelta) {
        return field_17867;
    }

    @Override
    public class_703 method_3087(float scale) {
        field_17867 *= scale;
        return super.method_3087(scale);
    }

    public void method_18140(class_4002 spriteProvider) {
        this.spriteProvider = spriteProvider;
    }
}
