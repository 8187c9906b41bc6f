// Stand-in for pointblank's GunItem: a gun whose magazine (per fire mode) is kept in the stack's NBT and refilled by reloads.
package com.vicmatskiv.pointblank.item;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

public class GunItem extends class_1792 {
    private final FireModeInstance mainFireMode;

    public GunItem(class_1792.class_1793 settings, FireModeInstance mainFireMode) {
        super(settings);
        this.mainFireMode = mainFireMode;
    }

    public FireModeInstance getMainFireMode() {
        return mainFireMode;
    }

    public int getMaxAmmoCapacity(class_1799 stack, FireModeInstance fireModeInstance) {
        return fireModeInstance.getMaxAmmoCapacity();
    }

    public static int getAmmo(class_1799 stack, FireModeInstance fireModeInstance) {
        class_2487 nbt = stack.method_7969();
        return nbt == null ? 0 : nbt.method_10550("ammo_" + fireModeInstance.getName());
    }

    public static void setAmmo(class_1799 stack, FireModeInstance fireModeInstance, int ammo) {
        stack.method_7948().method_10569("ammo_" + fireModeInstance.getName(), ammo);
    }

    public boolean requestReloadFromServer(class_1657 player, class_1799 itemStack) {
        return canReloadGun(itemStack, player, mainFireMode) > 0;
    }

    /**
     * The player is ignored, so the amount is only the room left in the magazine and a reload
     * takes no ammunition, whereas Pointblank reloads from ammunition the player carries.
     */
    public int canReloadGun(class_1799 gunStack, class_1657 player, FireModeInstance fireModeInstance) {
        return Math.max(0, getMaxAmmoCapacity(gunStack, fireModeInstance) - getAmmo(gunStack, fireModeInstance));
    }

    public int reloadGun(class_1799 gunStack, class_1657 player, FireModeInstance fireModeInstance) {
        int ammo = Math.min(getMaxAmmoCapacity(gunStack, fireModeInstance), getAmmo(gunStack, fireModeInstance) + canReloadGun(gunStack, player, fireModeInstance));
        setAmmo(gunStack, fireModeInstance, ammo);
        return ammo;
    }

    public boolean tryReload(class_1657 player, class_1799 stack) {
        if (!requestReloadFromServer(player, stack)) {
            return false;
        }
        reloadGun(stack, player, mainFireMode);
        return true;
    }
}
