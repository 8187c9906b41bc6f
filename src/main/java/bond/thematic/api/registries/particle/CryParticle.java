/*
 * A client-side particle that keeps the velocity it was spawned with and lives 20 ticks. On each
 * tick, after the superclass update, it sets field_3841 to the share of life left and calls
 * method_3087 with 1.08. Factory builds one per spawn request and gives it the sprite provider.
 */
package bond.thematic.api.registries.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * A sound-wave ring of a sonic cry: it flies straight, grows and fades over its life.
 */
@Environment(EnvType.CLIENT)
public class CryParticle extends class_4003 {
    CryParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z);
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
        this.field_3844 = 0.0F;
        this.field_3847 = 20;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // With field_3847 at 20, field_3866 of 5 gives 1 - 5/20 = 0.75 and 20 gives 0; the cast
        // keeps the division in float.
        this.field_3841 = 1.0F - (float) this.field_3866 / this.field_3847;
        this.method_3087(1.08F);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final FabricSpriteProvider spriteProvider;

        public Factory(FabricSpriteProvider spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            CryParticle particle = new CryParticle(world, x, y, z, velocityX, velocityY, velocityZ);
            // The sprites are set before the particle is returned.
            particle.method_18140(this.spriteProvider);
            return particle;
        }
    }
}
