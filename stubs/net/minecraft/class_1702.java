// Stand-in for the host game's HungerManager (intermediary class_1702), written from this project's calls.
package net.minecraft;

public class class_1702 {
    private int field_7756 = 20;
    private float field_7753 = 5.0F;
    private float field_7752;
    private int field_7755;
    private int field_7754 = 20;

    /**
     * Unlike the game, this skips quick healing from saturation at full food, ignores the natural
     * regeneration rule and drains hunger on peaceful too.
     */
    public void method_7588(class_1657 player) {
        this.field_7754 = this.field_7756;
        if (this.field_7752 > 4.0F) {
            this.field_7752 -= 4.0F;
            if (this.field_7753 > 0.0F) this.field_7753 = Math.max(this.field_7753 - 1.0F, 0.0F);
            else this.field_7756 = Math.max(this.field_7756 - 1, 0);
        }
        if (this.field_7756 >= 18 && player.method_6032() < player.method_6063()) {
            if (++this.field_7755 >= 80) {
                player.method_6025(1.0F);
                this.method_7583(6.0F);
                this.field_7755 = 0;
            }
        } else if (this.field_7756 <= 0) {
            if (++this.field_7755 >= 80) {
                if (player.method_6032() > 10.0F || player.method_37908().method_8407() == class_1267.field_5807 || player.method_6032() > 1.0F && player.method_37908().method_8407() == class_1267.field_5802) {
                    player.method_5643(player.method_48923().method_48825(), 1.0F);
                }
                this.field_7755 = 0;
            }
        } else {
            this.field_7755 = 0;
        }
    }

    public int method_7586() {
        return field_7756;
    }

    public void method_7580(int foodLevel) {
        this.field_7756 = foodLevel;
    }

    public void method_7583(float exhaustion) {
        this.field_7752 = Math.min(this.field_7752 + exhaustion, 40.0F);
    }
}
