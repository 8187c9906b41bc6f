// Stand-in for the host game's LavaEmberParticle (intermediary class_694), written from this project's calls.
package net.minecraft;

/**
 * Keeps the default tick and lifetime; the game's ember also spawns smoke as it falls.
 */
public class class_694 extends class_4003 {
    protected class_694(class_638 world, double x, double y, double z) {
        super(world, x, y, z, 0.0, Math.random() * 0.4 + 0.05, 0.0);
        this.field_3844 = 0.75F;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17828;
    }

    public static class class_695 implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public class_695(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            class_694 particle = new class_694(world, x, y, z);
            particle.method_18140(spriteProvider);
            return particle;
        }
    }
}
