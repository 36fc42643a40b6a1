// Stand-in for Minecraft's ItemEnchantments: enchantments and their levels; not the real game.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public record class_9304(Map<class_6880<class_1887>, Integer> levels) {
    public static final Codec<class_9304> CODEC = Codec.unboundedMap(class_1887.HOLDER_CODEC, Codec.INT)
            .xmap(m -> new class_9304(new LinkedHashMap<>(m)), class_9304::levels);

    public boolean method_57543() { return levels.isEmpty(); }

    public Set<class_6880<class_1887>> method_57534() { return levels.keySet(); }
}
