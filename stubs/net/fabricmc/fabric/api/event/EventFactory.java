// Stand-in for Fabric API's EventFactory (array-backed events whose invoker is rebuilt from the listener array, phase by phase), written from this project's calls.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import net.minecraft.class_2960;

public final class EventFactory {
    private EventFactory() {
    }

    public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
        return new ArrayBackedEvent<>(type, invokerFactory);
    }

    private static final class ArrayBackedEvent<T> extends Event<T> {
        private final Function<T[], T> invokerFactory;
        private final T[] empty;
        private final List<class_2960> phases = new ArrayList<>(List.of(DEFAULT_PHASE));
        private final Map<class_2960, List<T>> listeners = new HashMap<>();

        @SuppressWarnings("unchecked")
        ArrayBackedEvent(Class<? super T> type, Function<T[], T> invokerFactory) {
            this.invokerFactory = invokerFactory;
            this.empty = (T[]) Array.newInstance(type, 0);
            this.invoker = invokerFactory.apply(empty);
        }

        @Override
        public synchronized void register(class_2960 phase, T listener) {
            Objects.requireNonNull(listener, "Tried to register a null listener");
            // A phase met for the first time goes to the end of the order.
            if (!phases.contains(phase)) phases.add(phase);
            listeners.computeIfAbsent(phase, key -> new ArrayList<>()).add(listener);
            rebuild();
        }

        /** The second phase's listeners run after the first's. */
        @Override
        public synchronized void addPhaseOrdering(class_2960 firstPhase, class_2960 secondPhase) {
            if (!phases.contains(firstPhase)) phases.add(firstPhase);
            // Moves the second phase straight after the first, so a later call can undo an earlier
            // ordering, whereas Fabric keeps every ordering and sorts the phases; when both phases
            // are the same, Fabric throws but here the phase ends up at the front.
            phases.remove(secondPhase);
            phases.add(phases.indexOf(firstPhase) + 1, secondPhase);
            rebuild();
        }

        private void rebuild() {
            List<T> handlers = new ArrayList<>();
            for (class_2960 phase : phases) handlers.addAll(listeners.getOrDefault(phase, List.of()));
            invoker = invokerFactory.apply(handlers.toArray(empty));
        }
    }
}
