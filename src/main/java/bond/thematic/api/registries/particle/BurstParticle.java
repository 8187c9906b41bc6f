/*
 * Particle that spawns at rest at a point, then gets a random upward field_3869 and a random
 * scale. The size it reports through method_18132 falls quadratically to zero as field_3866
 * approaches field_3847. Factory creates one per request and attaches the sprite provider.
 */
package bond.thematic.api.registries.particle;

import bond.thematic.mod.Thematic;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class BurstParticle extends class_4003 {
    BurstParticle(class_638 clientWorld, double x, double y, double z) {
        super(clientWorld, x, y, z, 0.0, 0.0, 0.0);

        this.field_3844 = 0.75F;
        this.field_28786 = 0.999F;

        this.field_3852 *= 0.800000011920929;
        this.field_3869 *= 0.800000011920929;
        this.field_3850 *= 0.800000011920929;

        // field_3869 is assigned outright a value in [0.05, 0.45).
        this.field_3869 = Thematic.random.nextFloat() * 0.4F + 0.05F;
        // Multiplies field_17867 by a factor in [0.2, 2.7).
        this.field_17867 *= Thematic.random.nextFloat() * 2.5F + 0.2F;
        // The divisor lies in [0.2, 1.0), so the limit falls in (16, 80]; a Math.random() of 0.5
        // gives 16 / 0.6 = 26.67, truncated to 26.
        this.field_3847 = (int)(16.0 / (Math.random() * 0.8 + 0.2));
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17828;
    }

    @Override
    public int method_3068(float tint) {
        // Bits 16 to 23 of the superclass value are kept and the low byte is forced to 240; a
        // superclass value of 0x00A00030 returns 0x00A000F0.
        int light = super.method_3068(tint);
        int skyLight = light >> 16 & 0xFF;
        return 240 | skyLight << 16;
    }

    @Override
    public float method_18132(float tickDelta) {
        // progress runs from 0 toward 1 as field_3866 approaches field_3847. The result shrinks
        // from 2x field_17867 to 0; at progress 0.5 it is 1.5x.
        float progress = (this.field_3866 + tickDelta) / this.field_3847;
        return this.field_17867 * (1.0F - progress * progress) * 2.0F;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        if (!this.field_3843) {
            float progress = (float)this.field_3866 / this.field_3847;
            if (Thematic.random.nextFloat() > progress) {
            }
        }
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        public class_703 method_3090(class_2400 defaultParticleType, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            // The velocity arguments are not passed on, so every particle from this factory starts
            // with the motion its constructor sets.
            BurstParticle burstParticle = new BurstParticle(clientWorld, x, y, z);
            burstParticle.method_18140(this.spriteProvider);
            return burstParticle;
        }
    }
}
