// Stand-in for DataFixerUpper's K1 (a type-level marker), written from this project's calls.
package com.mojang.datafixers.kinds;

public interface K1 {
}
