/*
 * method_5552 returns true for any duration and amplifier, and method_5572 rewrites the entity's
 * velocity.
 */
package bond.thematic.api.registries.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_4081;

/**
 * Stunned: the entity cannot move sideways or jump while the effect lasts.
 */
public class StunEffect extends class_1291 {
    public StunEffect() {
        super(class_4081.field_18272, 0xE8E8A0);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        class_243 velocity = entity.method_18798();
        // Upward motion is dropped and downward kept: (0.3, 0.4, -0.2) becomes (0, 0, 0), and
        // (0.3, -0.5, 0) becomes (0, -0.5, 0).
        entity.method_18799(new class_243(0.0, Math.min(velocity.field_1351, 0.0), 0.0));
    }
}
