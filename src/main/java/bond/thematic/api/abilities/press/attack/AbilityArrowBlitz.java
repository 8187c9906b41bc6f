package bond.thematic.api.abilities.press.attack;

/** A quick volley straight ahead. */
public class AbilityArrowBlitz extends AbilityArrowStrike {
    public AbilityArrowBlitz(String id, AbilityType type) {
        super(id, type);
        count = 5;
    }
}
