// Stand-in for Minecraft's Registry: ids to values in order, their holders and tags; not the real game.
package net.minecraft;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2378<T> implements Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final Map<T, class_6880.class_6883<T>> holders = new HashMap<>();
    private final Map<class_2960, Set<T>> tags = new HashMap<>();
    private final T fallback;

    public class_2378(class_5321<? extends class_2378<T>> key, T fallback) {
        this.key = key;
        this.fallback = fallback;
    }

    /**
     * Accepts registrations at any time, where the game's registries throw once frozen after
     * startup.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate " + id);
        registry.ids.put(value, id);
        registry.holders.put(value, new class_6880.class_6883<>(registry, value));
        return value;
    }

    public class_5321<? extends class_2378<T>> key() { return key; }

    /**
     * Unknown ids give the fallback, which the game does only for defaulted registries; others
     * give null there.
     */
    public T method_10223(class_2960 id) { return byId.getOrDefault(id, fallback); }

    public boolean method_10250(class_2960 id) { return byId.containsKey(id); }

    public class_2960 method_10221(T value) { return ids.get(value); }

    public Optional<T> method_17966(class_2960 id) { return Optional.ofNullable(byId.get(id)); }

    public class_6880.class_6883<T> method_47983(T value) { return holders.get(value); }

    public Set<T> tagged(class_2960 tag) { return tags.getOrDefault(tag, Set.of()); }

    public void bindTags(Map<class_2960, Set<T>> loaded) {
        tags.clear();
        tags.putAll(loaded);
    }

    public Iterator<T> iterator() { return byId.values().iterator(); }
}
