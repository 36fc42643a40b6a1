// Stand-in for Minecraft's StateDefinition: every state a block can take; not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class class_2689 {
    private final List<class_2680> states = new ArrayList<>();

    class_2689(class_2248 block, List<class_2769<?>> properties) { collect(block, properties, 0, new LinkedHashMap<>()); }

    private void collect(class_2248 block, List<class_2769<?>> properties, int at, Map<class_2769<?>, Comparable<?>> values) {
        if (at == properties.size()) {
            states.add(new class_2680(block, new LinkedHashMap<>(values)));
            return;
        }
        for (Comparable<?> value : properties.get(at).values) {
            values.put(properties.get(at), value);
            collect(block, properties, at + 1, values);
        }
    }

    /**
     * Returns the mutable list itself, where the game hands out an immutable list.
     */
    public List<class_2680> method_11662() { return states; }
}
