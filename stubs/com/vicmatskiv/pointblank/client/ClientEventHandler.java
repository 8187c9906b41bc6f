// Stand-in for pointblank's ClientEventHandler (holds the gun reload key), written from this project's calls.
package com.vicmatskiv.pointblank.client;

import com.google.common.base.Suppliers;
import net.minecraft.class_304;

import java.util.function.Supplier;

public final class ClientEventHandler {
    public static final Supplier<class_304> RELOAD_KEY = Suppliers.memoize(() -> new class_304("key.pointblank.reload", 82, "key.categories.pointblank"));

    private ClientEventHandler() {
    }
}
