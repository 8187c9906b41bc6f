package bond.thematic.api.abilities.press.attack;

public class AbilityArrowRain extends AbilityArrowStrike {
    public AbilityArrowRain(String id, AbilityType type) {
        super(id, type);
    }
}
