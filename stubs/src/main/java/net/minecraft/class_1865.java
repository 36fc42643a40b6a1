// Stand-in for Minecraft's RecipeSerializer, with the shaped crafting one; not the real game.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface class_1865<T> {
    MapCodec<T> method_53736();

    class_9139<class_9129, T> method_56104();

    /**
     * Only the shaped crafting serializer is declared here; the game's RecipeSerializer also
     * registers shapeless, smelting and other recipe serializers.
     */
    class_1865<class_1869> field_9035 = class_2378.method_10230(class_7923.field_41189, class_2960.method_60654("crafting_shaped"), new class_1865<>() {
        private final MapCodec<class_1869> codec = RecordCodecBuilder.mapCodec(i -> i.group(
                Codec.STRING.optionalFieldOf("group", "").forGetter(class_1869::method_8112),
                class_7710.field_40252.fieldOf("category").orElse(class_7710.field_40251).forGetter(class_1869::method_45441),
                class_8957.field_47321.forGetter(r -> r.pattern),
                class_1799.field_51397.fieldOf("result").forGetter(r -> r.result),
                Codec.BOOL.optionalFieldOf("show_notification", true).forGetter(class_1869::method_49188)
        ).apply(i, class_1869::new));
        private final class_9139<class_9129, class_1869> stream = class_9139.method_56906(class_9135.field_48554, class_1869::method_8112,
                class_7710.field_48353, class_1869::method_45441, class_8957.field_48359, r -> r.pattern,
                class_1799.field_48349, r -> r.result, class_9135.field_48547, class_1869::method_49188, class_1869::new);

        public MapCodec<class_1869> method_53736() { return codec; }

        public class_9139<class_9129, class_1869> method_56104() { return stream; }
    });
}
