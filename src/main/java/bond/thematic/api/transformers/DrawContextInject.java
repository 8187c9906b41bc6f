package bond.thematic.api.transformers;

public interface DrawContextInject {

    default void push() {
        // Supplied by the draw context mixin.
        throw new UnsupportedOperationException();
    }

    default void pop() {
        throw new UnsupportedOperationException();
    }

}
