// Stand-in for Minecraft's Block: a block kind and its states; not the real game.
package net.minecraft;

import java.util.List;

public class class_2248 {
    private final class_2689 definition;

    public class_2248(class_2769<?>... properties) { definition = new class_2689(this, List.of(properties)); }

    public class_2680 method_9564() { return definition.method_11662().get(0); }

    public class_2689 method_9595() { return definition; }

    /** Lifts the entities standing in the block's space onto its top. */
    public static class_2680 method_9582(class_2680 from, class_2680 to, class_1937 level, class_2338 pos) {
        class_238 space = new class_238(pos.method_10263(), pos.method_10264(), pos.method_10260(),
                pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
        for (class_1297 e : level.method_8390(class_1297.class, space, e -> true))
            e.method_5808(e.method_23317(), pos.method_10264() + 1, e.method_23321(), e.method_36454(), 0);
        return to;
    }

    @Override
    public String toString() { return String.valueOf(class_7923.field_41175.method_10221(this)); }
}
