package bond.thematic.api.abilities.press.utility.movement;

public class AbilityGroundPound extends AbilityDodge {
    public AbilityGroundPound(String id, AbilityType type) {
        super(id, type);
        forward = 0.0;
        up = 1.2;
    }
}
