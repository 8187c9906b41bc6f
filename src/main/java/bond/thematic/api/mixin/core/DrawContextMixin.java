/*
 * Adds push and pop to the draw context by forwarding them to its matrix stack, letting callers
 * save and restore transforms through the DrawContextInject interface.
 */
package bond.thematic.api.mixin.core;

import bond.thematic.api.transformers.DrawContextInject;

import net.minecraft.class_332;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_332.class)
public abstract class DrawContextMixin implements DrawContextInject {
    /**
     * Shadowed accessor for the context's matrix stack; push and pop must be called in matched
     * pairs.
     */
    @Shadow public abstract class_4587 method_51448();

    @Override
    public void push() {
        this.method_51448().method_22903();
    }

    @Override
    public void pop() {
        this.method_51448().method_22909();
    }
}
