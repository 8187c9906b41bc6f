/*
 * Drifting smoke particle with a random lifetime limit and a small random walk in its velocity.
 * Its two factories build the same particle with a different method_3083 value and colour. Each
 * update first copies three fields and then skips about half the calls. On the other calls it
 * either nudges the velocity and moves, or calls method_3085 once its counter reaches the limit or
 * field_3841 drops to zero.
 */
package bond.thematic.api.registries.particle;

import bond.thematic.mod.Thematic;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public class ColoredSmokeParticle extends class_4003 {
    ColoredSmokeParticle(class_638 world, double x, double y, double z,
                                 double velocityX, double velocityY, double velocityZ
    ) {
        super(world, x, y, z);
        method_3087(3.0F);
        method_3080(0.25F, 0.25F);
        // 40 << 1 is 80, so the limit is a whole number from 80 to 335.
        this.field_3847 = Thematic.random.nextInt(256) + (40 << 1);
        field_3844 = 0.000003F;
        field_3852 = velocityX;
        // Adds up to 0.002 to the vertical velocity passed in, from nextFloat() / 500.
        field_3869 = velocityY + Thematic.random.nextFloat() / 500.0F;
        field_3850 = velocityZ;
    }

    @Override
    public void method_3070() {
        // These copies come before the early return, so they run on every call, including the
        // skipped ones.
        field_3858 = field_3874;
        field_3838 = field_3854;
        field_3856 = field_3871;
        // About half the calls return here without advancing field_3866, so a limit of 100 takes
        // around 200 calls on average to reach.
        if (Math.random() > 0.5) return;
        if (field_3866++ < field_3847 && !(field_3841 <= 0.0F)) {
            double diffusionStrength = 0.00125;
            // Each component shifts by a value in [-0.000625, 0.000625), since nextFloat() - 0.5
            // lies in [-0.5, 0.5) and is scaled by 0.00125.
            field_3852 += (Thematic.random.nextFloat() - 0.5) * diffusionStrength;
            field_3869 += (Thematic.random.nextFloat() - 0.5) * diffusionStrength;
            field_3850 += (Thematic.random.nextFloat() - 0.5) * diffusionStrength;
            method_3069(field_3852, field_3869, field_3850);
        }
        else {
            method_3085();
        }
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Environment(EnvType.CLIENT)
    public static class GreenGasFactory implements class_707<class_2400> {
        private final FabricSpriteProvider spriteProvider;

        public GreenGasFactory(FabricSpriteProvider spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            ColoredSmokeParticle coloredSmokeParticle = new ColoredSmokeParticle(world, x, y, z, velocityX, velocityY, velocityZ);
            coloredSmokeParticle.method_3083(0.6F);
            coloredSmokeParticle.method_18140(this.spriteProvider);
            // Colour channels are given as 0 to 255 values divided by 255; the two factories
            // differ only here and in the method_3083 argument.
            coloredSmokeParticle.method_3084(84F / 255F, 12F / 255F, 120F / 255F);
            return coloredSmokeParticle;
        }
    }

    @Environment(EnvType.CLIENT)
    public static class PurpleGasFactory implements class_707<class_2400> {
        private final FabricSpriteProvider spriteProvider;

        public PurpleGasFactory(FabricSpriteProvider spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            ColoredSmokeParticle coloredSmokeParticle = new ColoredSmokeParticle(world, x, y, z, velocityX, velocityY, velocityZ);
            coloredSmokeParticle.method_3083(0.8F);
            coloredSmokeParticle.method_18140(this.spriteProvider);
            coloredSmokeParticle.method_3084(171F / 255F, 243F / 255F, 135F / 255F);
            return coloredSmokeParticle;
        }
    }
}
