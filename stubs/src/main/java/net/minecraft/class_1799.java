// Stand-in for Minecraft's ItemStack: an item, a count and its component changes; not the real game.
package net.minecraft;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    /**
     * Accepts air and any count, where the game's codec rejects air and counts outside 1 to 99.
     */
    public static final Codec<class_1799> field_51397 = RecordCodecBuilder.create(i -> i.group(
            class_2960.field_25139.fieldOf("id").forGetter(s -> class_7923.field_41178.method_10221(s.item)),
            Codec.INT.optionalFieldOf("count", 1).forGetter(s -> s.count),
            class_9326.CODEC.optionalFieldOf("components", new class_9326(Map.of())).forGetter(class_1799::method_57380)
    ).apply(i, (id, count, patch) -> {
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(id), count);
        stack.method_57366(patch);
        return stack;
    }));
    /**
     * Sends the stack as JSON text, not in the game's binary form.
     */
    public static final class_9139<class_9129, class_1799> field_48349 = class_9139.of(
            (buf, stack) -> buf.writeUtf(field_51397.encodeStart(JsonOps.INSTANCE, stack).getOrThrow().toString()),
            buf -> field_51397.parse(JsonOps.INSTANCE, JsonParser.parseString(buf.readUtf())).getOrThrow());

    private final class_1792 item;
    private final int count;
    private final Map<class_9331<?>, Object> patch = new LinkedHashMap<>();

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item == null ? class_1802.field_8162 : item;
        this.count = count;
    }

    public class_1792 method_7909() { return item; }

    public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }

    public boolean method_31573(class_6862<class_1792> tag) { return item.method_40131().method_40220(tag); }

    public boolean method_31574(class_1792 other) { return item == other; }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) {
        // Patch entries here can only set values; the game's patch can also remove a default
        // component.
        return (T) (patch.containsKey(type) ? patch.get(type) : item.components().get(type));
    }

    public <T> void method_57379(class_9331<T> type, T value) { patch.put(type, value); }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.patch.putAll(patch);
        return copy;
    }

    /**
     * The game also requires the UNBREAKABLE component to be absent.
     */
    public boolean method_7963() {
        return method_57824(class_9334.MAX_DAMAGE) != null && method_57824(class_9334.DAMAGE) != null;
    }

    public class_9326 method_57380() { return new class_9326(new HashMap<>(patch)); }

    public void method_57366(class_9326 changes) { patch.putAll(changes.changes()); }

    public String method_7922() { return item.method_7876(); }

    public class_2561 method_7964() { return class_2561.method_43471(method_7922()); }

    public boolean method_58407(class_1282 source) {
        return method_57824(class_9334.FIRE_RESISTANT) == null || !source.method_48789(class_8103.field_42246);
    }

    @Override
    public String toString() { return count + " " + item + (patch.isEmpty() ? "" : " " + patch); }
}
