/*
 * Keeps the locked target as an entity id rather than a reference and resolves it against a given
 * class_1937 on demand, with -1 meaning none. Each setter calls sync(), which pushes the component
 * through EntityComponents.TARGET only when the provider has a world whose field_9236 is false;
 * elsewhere a setter changes only the local copy.
 */
package bond.thematic.api.registries.data.ability;

import bond.thematic.api.registries.data.EntityComponents;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

/**
 * The entity a targeting ability has locked (by entity id), whether the worn suit needs one, and
 * the highlight colour.
 */
public class LockTargetComponent implements AutoSyncedComponent {
    private final class_1309 provider;
    private int targetId = -1;
    private boolean requiresTarget;
    private Integer targetColor;

    public LockTargetComponent(class_1309 provider) {
        this.provider = provider;
    }

    public class_1297 getTarget(class_1937 world) {
        // Null when nothing is locked, when world is null, or when method_8469 finds nothing for
        // the id.
        return targetId == -1 || world == null ? null : world.method_8469(targetId);
    }

    public void lockTarget(class_1309 target) {
        // A null target clears the lock by storing -1.
        targetId = target == null ? -1 : target.method_5628();
        sync();
    }

    public boolean requiresTarget() {
        return requiresTarget;
    }

    public void setRequiresTarget(boolean requiresTarget) {
        this.requiresTarget = requiresTarget;
        sync();
    }

    public void setTargetColor(Integer targetColor) {
        this.targetColor = targetColor;
        sync();
    }

    private void sync() {
        if (provider.method_37908() != null && !provider.method_37908().field_9236) EntityComponents.TARGET.sync(provider);
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        targetId = tag.method_10550("Target");
        requiresTarget = tag.method_10577("RequiresTarget");
        // Color is written only when set, so a tag without it restores null.
        targetColor = tag.method_10545("Color") ? tag.method_10550("Color") : null;
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10569("Target", targetId);
        tag.method_10556("RequiresTarget", requiresTarget);
        if (targetColor != null) tag.method_10569("Color", targetColor);
    }
}
