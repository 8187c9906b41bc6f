package bond.thematic.api.abilities.equip;

/**
 * Bone-toggling ability that adds nothing to AbilityToggleBone and passes every argument straight
 * through.
 */
public class AbilityToggleHood extends AbilityToggleBone {
    public AbilityToggleHood(String id, AbilityType type, String[] activeBones, String[] disabledBones) {
        super(id, type, activeBones, disabledBones);
    }
}
