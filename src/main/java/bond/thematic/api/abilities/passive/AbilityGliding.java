package bond.thematic.api.abilities.passive;

import bond.thematic.api.callbacks.FallFlyingCallback;
import bond.thematic.api.registries.armors.ability.ThematicAbility;

/**
 * Registers a FallFlyingCallback answering true only for entities with this ability whose
 * method_24828 is false and whose method_18798().field_1351 is below zero.
 */
public class AbilityGliding extends ThematicAbility {
    public AbilityGliding(String id, AbilityType type) {
        super(id, type);
    }

    @Override
    public void serverEvents() {
        FallFlyingCallback.EVENT.register(entity -> hasAbility(entity, getId()) && !entity.method_24828() && entity.method_18798().field_1351 < 0);
    }
}
