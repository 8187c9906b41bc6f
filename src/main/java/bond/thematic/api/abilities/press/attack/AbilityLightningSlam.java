package bond.thematic.api.abilities.press.attack;

public class AbilityLightningSlam extends AbilityThunderClap {
    public AbilityLightningSlam(String id, AbilityType type) {
        super(id, type);
    }
}
