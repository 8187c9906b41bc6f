// Stand-in for the host game's Random (intermediary class_5819), written from this project's calls.
package net.minecraft;

/**
 * Offers only six draws, without the seeding, splitting or nextBetween that the game's Random
 * provides.
 */
public interface class_5819 {
    static class_5819 method_43047() {
        return new Impl(new java.util.Random());
    }

    double method_43058();

    float method_43057();

    int method_43054();

    int method_43048(int bound);

    boolean method_43056();

    double method_43059();

    record Impl(java.util.Random random) implements class_5819 {
        public double method_43058() {
            return random.nextDouble();
        }

        public float method_43057() {
            return random.nextFloat();
        }

        public int method_43054() {
            return random.nextInt();
        }

        public int method_43048(int bound) {
            return random.nextInt(bound);
        }

        public boolean method_43056() {
            return random.nextBoolean();
        }

        public double method_43059() {
            return random.nextGaussian();
        }
    }
}
