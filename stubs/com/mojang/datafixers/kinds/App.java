// Stand-in for DataFixerUpper's App (a boxed value of a kind), written from this project's calls.
package com.mojang.datafixers.kinds;

public interface App<F extends K1, A> {
}
