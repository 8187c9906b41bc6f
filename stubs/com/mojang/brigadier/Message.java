// Stand-in for brigadier's Message (a text with a plain string form), written from this project's calls.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
