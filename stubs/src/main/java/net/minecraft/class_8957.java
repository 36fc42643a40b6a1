// Stand-in for Minecraft's ShapedRecipePattern: rows of key characters and what each stands for; not the real game.
package net.minecraft;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Map;

/**
 * Matching tries only the pattern as written, while the game's also tries it mirrored; the codecs
 * skip the game's pattern checks, and the stream codec sends the pattern as JSON text.
 */
public record class_8957(Map<String, class_1856> key, List<String> pattern) {
    public static final MapCodec<class_8957> field_47321 = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.unboundedMap(Codec.STRING, class_1856.CODEC).fieldOf("key").forGetter(class_8957::key),
            Codec.STRING.listOf().fieldOf("pattern").forGetter(class_8957::pattern)
    ).apply(i, class_8957::new));
    public static final class_9139<class_9129, class_8957> field_48359 = class_9139.of(
            (buf, p) -> buf.writeUtf(field_47321.codec().encodeStart(JsonOps.INSTANCE, p).getOrThrow().toString()),
            buf -> field_47321.codec().parse(JsonOps.INSTANCE, JsonParser.parseString(buf.readUtf())).getOrThrow());

    public boolean matches(class_9694 input) {
        if (input.width() != pattern.get(0).length() || input.height() != pattern.size()) return false;
        for (int i = 0; i < input.method_59983(); i++) {
            String c = String.valueOf(pattern.get(i / input.width()).charAt(i % input.width()));
            class_1799 stack = input.method_59984(i);
            if (c.equals(" ") ? !stack.method_7960() : !key.containsKey(c) || !key.get(c).test(stack)) return false;
        }
        return true;
    }
}
