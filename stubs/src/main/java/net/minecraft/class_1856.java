// Stand-in for Minecraft's Ingredient: one item, or any item of a tag; not the real game.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public record class_1856(class_2960 id, boolean tag) {
    /**
     * Takes only a single item or tag entry; the game's codec also accepts a list of them.
     */
    public static final Codec<class_1856> CODEC = Codec.unboundedMap(Codec.STRING, class_2960.field_25139).comapFlatMap(m -> m.size() == 1 && (m.containsKey("item") || m.containsKey("tag"))
            ? DataResult.success(new class_1856(m.values().iterator().next(), m.containsKey("tag")))
            : DataResult.error(() -> "An ingredient needs \"item\" or \"tag\": " + m), i -> java.util.Map.of(i.tag ? "tag" : "item", i.id));

    public boolean test(class_1799 stack) {
        return tag ? stack.method_31573(class_6862.method_40092(class_7924.field_41197, id)) : stack.method_31574(class_7923.field_41178.method_10223(id));
    }
}
