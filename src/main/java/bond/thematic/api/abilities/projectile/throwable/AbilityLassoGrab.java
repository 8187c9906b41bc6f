package bond.thematic.api.abilities.projectile.throwable;

public class AbilityLassoGrab extends AbilityGetOverHere {
    public AbilityLassoGrab(String id, AbilityType type) {
        super(id, type);
    }
}
