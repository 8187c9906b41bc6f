// Stand-in for DataFixerUpper's Applicative (combines boxed parts into one), written from this project's calls.
package com.mojang.datafixers.kinds;

import java.util.List;
import java.util.function.Function;

public interface Applicative<F extends K1, Mu extends K1> {
    <R> App<F, R> apN(List<? extends App<F, ?>> parts, Function<List<Object>, R> function);
}
