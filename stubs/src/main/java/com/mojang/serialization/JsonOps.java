// Stand-in for DataFixerUpper's JsonOps: a working replacement, not the real library.
package com.mojang.serialization;

public final class JsonOps implements DynamicOps<com.google.gson.JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();
    private JsonOps() {}
}
