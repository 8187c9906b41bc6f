/*
 * Removes any dropped item entity whose stack NBT holds a ThematicComponentType key. This happens
 * on its first tick, before the rest of the tick runs.
 */
package bond.thematic.api.mixin.core;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_8046;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public abstract class ItemEntityMixin extends class_1297 implements class_8046 {
    public ItemEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Shadow
    public abstract class_1799 method_6983();

    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    public void thematic$removeOnTick(CallbackInfo ci) {
        class_1542 itemEntity = (class_1542) (Object) this;
        // method_7969 can be null for a stack with no NBT, so that is checked before the key
        // lookup.
        if (this.method_6983().method_7969() != null && this.method_6983().method_7969().method_10545("ThematicComponentType")) {
            itemEntity.method_31472();
            // The cancel stops the tick from continuing on the discarded entity.
            ci.cancel();
        }
    }
}
