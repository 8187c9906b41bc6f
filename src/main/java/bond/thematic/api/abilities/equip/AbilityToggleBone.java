package bond.thematic.api.abilities.equip;

import bond.thematic.api.abilities.ultimate.AbilityStatusEffect;

/** Bones shown or hidden while it is active; pressed (PRESS), it is active for its duration as a status effect is. */
public class AbilityToggleBone extends AbilityStatusEffect {
    private final String[] activeBones;
    private final String[] disabledBones;

    public AbilityToggleBone(String id, AbilityType type, String[] activeBones, String[] disabledBones) {
        super(id, type);
        this.activeBones = activeBones;
        this.disabledBones = disabledBones;
    }

    public String[] getActiveBones() {
        return activeBones;
    }

    public String[] getDisabledBones() {
        return disabledBones;
    }
}
