package bond.thematic.api.abilities.press.attack;

/**
 * An AbilityArrowStrike firing five arrows with the inherited zero spread, all along one heading.
 */
public class AbilityArrowBlitz extends AbilityArrowStrike {
    public AbilityArrowBlitz(String id, AbilityType type) {
        super(id, type);
        count = 5;
    }
}
