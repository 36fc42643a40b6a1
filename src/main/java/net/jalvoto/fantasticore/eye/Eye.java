package net.jalvoto.fantasticore.eye;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2105;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * An eye, as a datapack describes it in {@code data/<namespace>/eyes/<name>.json}.
 * The JSON never names the advancement: it is derived from the eye's id.
 */
public record Eye(
        class_2960 id,
        class_2960 item,
        int order,
        /** Any one of these is enough. */
        List<Holder> holders
) {

    /** One way to earn an eye: a single boss type, or several that are fought together. */
    public record Holder(List<class_1299<?>> types, Optional<class_2105> nbt) {

        /**
         * A "together" list with a single type counts as a plain single boss.
         */
        public boolean together() {
            return types.size() > 1;
        }

        /** Whether the entity is one of these types and fits the NBT predicate, if there is one. */
        public boolean matches(class_1297 entity) {
            // With no NBT predicate, any entity of a listed type matches.
            return types.contains(entity.method_5864())
                    && nbt.map(n -> n.method_9072(entity)).orElse(true);
        }
    }

    public class_2960 advancement() {
        return advancement(id);
    }

    /** The advancement that records this eye: {@code <namespace>:eyes/<path>}. */
    public static class_2960 advancement(class_2960 id) {
        // For example, id "example:ocean" gives "example:eyes/ocean". A datapack must ship that
        // advancement or the eye can never be granted.
        return class_2960.method_60655(id.method_12836(), "eyes/" + id.method_12832());
    }

    public class_1792 itemValue() {
        return class_7923.field_41178.method_10223(item);
    }

    public class_1799 stack() {
        return new class_1799(itemValue());
    }

    /** Path of the eye item. */
    public String frameEye() {
        return item.method_12832();
    }

    public String name() {
        return id.method_12832();
    }
}
