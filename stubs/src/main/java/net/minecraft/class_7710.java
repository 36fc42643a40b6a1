// Stand-in for Minecraft's CraftingBookCategory; not the real game.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

/**
 * The stream codec sends the category's name as text, where the game's sends a numeric id.
 */
public enum class_7710 {
    field_40248("building"), field_40249("redstone"), field_40250("equipment"), field_40251("misc");

    public static final Codec<class_7710> field_40252 = Codec.STRING.comapFlatMap(class_7710::byName, c -> c.name);
    public static final class_9139<class_2540, class_7710> field_48353 = class_9135.field_48554.method_56432(n -> byName(n).getOrThrow(), c -> c.name);
    private final String name;

    class_7710(String name) { this.name = name; }

    private static DataResult<class_7710> byName(String name) {
        for (class_7710 c : values()) if (c.name.equals(name)) return DataResult.success(c);
        return DataResult.error(() -> "Unknown category " + name);
    }
}
