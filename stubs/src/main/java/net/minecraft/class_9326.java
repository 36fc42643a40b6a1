// Stand-in for Minecraft's DataComponentPatch: the components a stack changes, with their JSON form; not the real game.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/**
 * The codec covers only damage, max damage and the two enchantment maps, with no removal entries;
 * the game's codes every component and marks a removal with a leading "!".
 */
public record class_9326(Map<class_9331<?>, Object> changes) {
    public static final Codec<class_9326> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.INT.optionalFieldOf(class_9334.DAMAGE.id()).forGetter(p -> p.get(class_9334.DAMAGE)),
            Codec.INT.optionalFieldOf(class_9334.MAX_DAMAGE.id()).forGetter(p -> p.get(class_9334.MAX_DAMAGE)),
            class_9304.CODEC.optionalFieldOf(class_9334.field_49633.id()).forGetter(p -> p.get(class_9334.field_49633)),
            class_9304.CODEC.optionalFieldOf(class_9334.field_49643.id()).forGetter(p -> p.get(class_9334.field_49643))
    ).apply(i, (damage, max, enchantments, stored) -> {
        Map<class_9331<?>, Object> changes = new LinkedHashMap<>();
        damage.ifPresent(v -> changes.put(class_9334.DAMAGE, v));
        max.ifPresent(v -> changes.put(class_9334.MAX_DAMAGE, v));
        enchantments.ifPresent(v -> changes.put(class_9334.field_49633, v));
        stored.ifPresent(v -> changes.put(class_9334.field_49643, v));
        return new class_9326(changes);
    }));

    @SuppressWarnings("unchecked")
    private <T> Optional<T> get(class_9331<T> type) { return Optional.ofNullable((T) changes.get(type)); }
}
