package bond.thematic.api.transformers;

import net.minecraft.class_1309;

public interface AbilityHitInject {

        /**
         * Indicates if the given entity can hit this entity
         * @param attacker The attacking entity
         * @return If the hit is allowed
         */
        default boolean thematic$canHit(class_1309 attacker) {
            // By default every hit is allowed. Implementers override this to refuse one.
            return true;
        }

}
