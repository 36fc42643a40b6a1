// Stand-in for Minecraft's NbtPredicate: an SNBT compound that an entity's saved data must hold; not the real game.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public record class_2105(class_2487 tag, String snbt) {
    public static final Codec<class_2105> field_45768 = Codec.STRING.comapFlatMap(s -> {
        try {
            return DataResult.success(new class_2105(class_2487.parse(s), s));
        } catch (IllegalArgumentException e) {
            return DataResult.error(e::getMessage);
        }
    }, class_2105::snbt);

    public boolean method_9072(class_1297 entity) { return class_2487.compare(tag, entity.method_5647(new class_2487())); }
}
