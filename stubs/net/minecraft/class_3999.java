// Stand-in for the host game's ParticleTextureSheet (intermediary class_3999), written from this project's calls.
package net.minecraft;

public interface class_3999 {
    class_3999 field_17828 = new class_3999() {
        @Override
        public String toString() {
            return "PARTICLE_SHEET_OPAQUE";
        }
    };
    class_3999 field_17829 = new class_3999() {
        @Override
        public String toString() {
            return "PARTICLE_SHEET_TRANSLUCENT";
        }
    };
}
