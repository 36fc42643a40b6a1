// Stand-in for Minecraft's ResourceLocation: a namespaced id; not the real game.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public record class_2960(String method_12836, String method_12832) {
    public static final Codec<class_2960> field_25139 = Codec.STRING.comapFlatMap(s -> {
        class_2960 id = method_12829(s);
        return id == null ? DataResult.error(() -> "Not a valid resource location: " + s) : DataResult.success(id);
    }, class_2960::toString);
    public static final class_9139<class_2540, class_2960> field_48267 = class_9135.field_48554.method_56432(class_2960::method_60654, class_2960::toString);

    public class_2960 {
        // Throws IllegalArgumentException here, where the game throws its own
        // ResourceLocationException.
        if (!method_12836.matches("[a-z0-9_.-]+") || !method_12832.matches("[a-z0-9_./-]+"))
            throw new IllegalArgumentException("Bad id " + method_12836 + ":" + method_12832);
    }

    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }

    /**
     * An id starting with a colon fails here for its empty namespace, while the game reads ":path"
     * as minecraft:path.
     */
    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    public static class_2960 method_12829(String id) {
        try {
            return method_60654(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public String toString() { return method_12836 + ":" + method_12832; }
}
