package bond.thematic.api.abilities.press.utility;

import bond.thematic.api.abilities.equip.AbilityToggleBone;

public class AbilityMalleability extends AbilityToggleBone {
    /** A toggle bone's second array is the one shown while active. */
    public AbilityMalleability(String id, AbilityType type, String[] bones, String[] disabledBones) {
        super(id, type, disabledBones, bones);
    }
}
