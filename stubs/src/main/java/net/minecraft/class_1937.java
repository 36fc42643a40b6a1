// Stand-in for Minecraft's Level: blocks, block entities and entities of one dimension, and a log of what it shows and plays; not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    public static final class_5321<class_2378<class_1937>> DIMENSION = class_5321.method_29179(class_2960.method_60654("dimension"));
    public static final class_5321<class_1937> field_25179 = class_5321.method_29180(DIMENSION, class_2960.method_60654("overworld"));
    private final class_5321<class_1937> dimension;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    final List<class_1297> entities = new ArrayList<>();
    /** What the level showed and played: sounds, particles, level events and block updates, one line each. */
    public final List<String> log = new ArrayList<>();

    public class_1937(class_5321<class_1937> dimension) { this.dimension = dimension; }

    public class_5321<class_1937> method_27983() { return dimension; }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    /**
     * Ignores the flags and always returns true, where the game's setBlock uses the flags for
     * neighbour and client updates and returns false when nothing changed.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = blocks.put(pos, state);
        if (old == null || old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2343 entityBlock) blockEntities.put(pos, entityBlock.method_10123(pos, state));
        }
        return true;
    }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    /**
     * Only logs the update, where the game's sendBlockUpdated passes the change on to its
     * listeners.
     */
    public void method_8413(class_2338 pos, class_2680 from, class_2680 to, int flags) { log.add("update " + pos + " " + to); }

    public void method_8474(int event, class_2338 pos, int data) { log.add("global event " + event + " " + pos); }

    public void method_20290(int event, class_2338 pos, int data) { log.add("event " + event + " " + pos); }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 source, float volume, float pitch) {
        log.add("sound " + sound.id());
    }

    public boolean method_8649(class_1297 entity) {
        if (entity.method_31481() || entities.contains(entity)) return false;
        entity.level = this;
        return entities.add(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities)
            if (type.isInstance(e) && e.method_5829().method_994(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }

    public List<? extends class_1657> method_18456() {
        return method_8390(class_1657.class, new class_238(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7), p -> true);
    }

    public List<class_1297> entities() { return List.copyOf(entities); }
}
