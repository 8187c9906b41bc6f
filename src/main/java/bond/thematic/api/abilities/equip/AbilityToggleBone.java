/*
 * Status-effect ability that also holds two bone-name arrays, one for the active state and one for
 * the disabled state. The getters return the very arrays passed to the constructor.
 */
package bond.thematic.api.abilities.equip;

import bond.thematic.api.abilities.ultimate.AbilityStatusEffect;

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
