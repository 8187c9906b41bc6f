// Stand-in for the host game's StatusEffectInstance (intermediary class_1293), written from this project's calls.
package net.minecraft;

import java.util.Objects;

public class class_1293 {
    private final class_1291 type;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean showParticles;
    private boolean showIcon;

    public class_1293(class_1291 type) {
        this(type, 0, 0);
    }

    public class_1293(class_1291 type, int duration) {
        this(type, duration, 0);
    }

    public class_1293(class_1291 type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true);
    }

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this(type, duration, amplifier, ambient, showParticles, showParticles);
    }

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
        this.showIcon = showIcon;
    }

    public class_1293(class_1293 that) {
        this(that.type, that.duration, that.amplifier, that.ambient, that.showParticles, that.showIcon);
    }

    public class_1291 method_5579() {
        return type;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }

    public String method_5586() {
        return type.method_5567();
    }

    /**
     * Unlike the game's StatusEffectInstance, a weaker effect that gets replaced is not kept as a
     * hidden effect to resume later.
     */
    public boolean method_5590(class_1293 that) {
        boolean changed = false;
        if (that.amplifier > amplifier) {
            amplifier = that.amplifier;
            duration = that.duration;
            changed = true;
        } else if (that.amplifier == amplifier && (that.duration == -1 || duration != -1 && that.duration > duration)) {
            duration = that.duration;
            changed = true;
        }
        if (that.ambient != ambient || that.showParticles != showParticles || that.showIcon != showIcon) {
            ambient = that.ambient;
            showParticles = that.showParticles;
            showIcon = that.showIcon;
            changed = true;
        }
        return changed;
    }

    /**
     * The overwrite callback is never run, and no hidden effect takes over on expiry, unlike the
     * game's update.
     */
    public boolean method_5585(class_1309 entity, Runnable overwriteCallback) {
        if (duration == -1 || duration > 0) {
            if (type.method_5552(duration, amplifier)) type.method_5572(entity, amplifier);
            if (duration > 0) duration--;
        }
        return duration == -1 || duration > 0;
    }

    public boolean equals(Object o) {
        return o instanceof class_1293 that && that.type == type && that.duration == duration && that.amplifier == amplifier && that.ambient == ambient;
    }

    public int hashCode() {
        return Objects.hash(type, duration, amplifier, ambient);
    }

    public String toString() {
        return this.method_5586() + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
