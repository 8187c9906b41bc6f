// Stand-in for DataFixerUpper's DataResult (a value or an error message with an optional partial value), written from this project's calls.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class DataResult<R> {
    private final R result;
    private final String message;
    private final R partial;

    private DataResult(R result, String message, R partial) {
        this.result = result;
        this.message = message;
        this.partial = partial;
    }

    public static <R> DataResult<R> success(R result) {
        return new DataResult<>(result, null, null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        // The message supplier is called at once here, while DataFixerUpper stores it and builds
        // the message only when it is read.
        return new DataResult<>(null, message.get(), null);
    }

    public static <R> DataResult<R> error(Supplier<String> message, R partial) {
        return new DataResult<>(null, message.get(), partial);
    }

    public Optional<R> result() {
        return message == null ? Optional.ofNullable(result) : Optional.empty();
    }

    public Optional<PartialResult<R>> error() {
        return message == null ? Optional.empty() : Optional.of(new PartialResult<>(message, Optional.ofNullable(partial)));
    }

    public <R2> DataResult<R2> map(Function<? super R, ? extends R2> function) {
        if (message == null) {
            return success(function.apply(result));
        }
        return new DataResult<>(null, message, partial == null ? null : function.apply(partial));
    }

    public <R2> DataResult<R2> flatMap(Function<? super R, ? extends DataResult<R2>> function) {
        if (message == null) {
            return function.apply(result);
        }
        if (partial == null) {
            return new DataResult<>(null, message, null);
        }
        DataResult<R2> next = function.apply(partial);
        String joined = next.message == null ? message : message + "; " + next.message;
        return new DataResult<>(null, joined, next.message == null ? next.result : next.partial);
    }

    public Optional<R> resultOrPartial(Consumer<String> onError) {
        if (message == null) {
            return Optional.ofNullable(result);
        }
        onError.accept(message);
        return Optional.ofNullable(partial);
    }

    public R getOrThrow(boolean allowPartial, Consumer<String> onError) {
        if (message == null) {
            return result;
        }
        onError.accept(message);
        if (allowPartial && partial != null) {
            return partial;
        }
        throw new RuntimeException(message);
    }

    @Override
    public String toString() {
        return message == null ? "DataResult.Success[" + result + "]" : "DataResult.Error['" + message + "'" + (partial == null ? "" : ": " + partial) + "]";
    }

    public record PartialResult<R>(String message, Optional<R> partialResult) {
    }
}
