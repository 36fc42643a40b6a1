// Stand-in for Minecraft's AdvancementTree: the advancements by id; not the real game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_163 {
    final Map<class_2960, class_8781> nodes = new HashMap<>();

    public class_8781 method_716(class_2960 id) { return nodes.get(id); }

    public void add(class_8779 holder) { nodes.put(holder.id(), new class_8781(holder)); }
}
