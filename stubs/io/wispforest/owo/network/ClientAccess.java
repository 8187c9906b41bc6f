// Stand-in for owo-lib's ClientAccess (the client and its player, given to clientbound handlers), written from this project's calls.
package io.wispforest.owo.network;

import net.minecraft.class_310;
import net.minecraft.class_746;

public record ClientAccess(class_310 runtime) implements OwoNetChannel.EnvironmentAccess<class_746, class_310> {
    @Override
    public class_746 player() {
        return runtime.field_1724;
    }
}
