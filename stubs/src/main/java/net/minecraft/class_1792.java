// Stand-in for Minecraft's Item: an item kind with its default components; not the real game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1792() { this(0, false); }

    public class_1792(int maxDamage, boolean fireResistant) {
        // Unlike the game's durability setting, this does not also limit the stack size to one.
        if (maxDamage > 0) {
            components.put(class_9334.MAX_DAMAGE, maxDamage);
            components.put(class_9334.DAMAGE, 0);
        }
        if (fireResistant) components.put(class_9334.FIRE_RESISTANT, true);
    }

    public Map<class_9331<?>, Object> components() { return components; }

    public class_6880.class_6883<class_1792> method_40131() { return class_7923.field_41178.method_47983(this); }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    @Override
    public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }
}
