// Stand-in for the host game's FlameParticle (intermediary class_687), written from this project's calls.
package net.minecraft;

/**
 * Overrides no size, brightness or motion; the game's flame slows, shrinks and brightens with age.
 */
public class class_687 extends class_4003 {
    protected class_687(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class class_688 implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public class_688(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            class_687 particle = new class_687(world, x, y, z, velocityX, velocityY, velocityZ);
            particle.method_18140(spriteProvider);
            return particle;
        }
    }
}
