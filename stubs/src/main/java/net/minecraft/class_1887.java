// Stand-in for Minecraft's Enchantment: a registered enchantment with its highest level; not the real game.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public final class class_1887 {
    public final int maxLevel;

    public static final Codec<class_6880<class_1887>> HOLDER_CODEC = class_2960.field_25139.comapFlatMap(
            id -> class_7923.ENCHANTMENT.method_17966(id)
                    .<DataResult<class_6880<class_1887>>>map(e -> DataResult.success(class_7923.ENCHANTMENT.method_47983(e)))
                    .orElseGet(() -> DataResult.error(() -> "Unknown enchantment " + id)),
            h -> class_7923.ENCHANTMENT.method_10221(h.comp_349()));

    private class_1887(int maxLevel) { this.maxLevel = maxLevel; }

    static {
        // The game reads enchantments from data packs; here these six register at class load, each
        // keeping only a highest level.
        for (String spec : "sharpness:5 protection:4 unbreaking:3 mending:1 fire_protection:4 efficiency:5".split(" ")) {
            String[] parts = spec.split(":");
            class_2378.method_10230(class_7923.ENCHANTMENT, class_2960.method_60655("minecraft", parts[0]),
                    new class_1887(Integer.parseInt(parts[1])));
        }
    }
}
