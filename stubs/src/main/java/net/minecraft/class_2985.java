// Stand-in for Minecraft's PlayerAdvancements: one player's advancement progress, awarded and revoked by criterion; not the real game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class class_2985 {
    private final class_3222 player;
    private final Map<class_2960, class_167> progress = new HashMap<>();
    /** Told of every change, as the game sends it to the player's client. */
    public static BiConsumer<class_3222, Map<class_8779, class_167>> sync = (p, update) -> { };

    public class_2985(class_3222 player) { this.player = player; }

    public class_167 method_12882(class_8779 holder) {
        return progress.computeIfAbsent(holder.id(), id -> new class_167(holder.criteria()));
    }

    public boolean method_12878(class_8779 holder, String criterion) { return change(holder, criterion, true); }

    public boolean method_12883(class_8779 holder, String criterion) { return change(holder, criterion, false); }

    private boolean change(class_8779 holder, String criterion, boolean award) {
        class_167 p = method_12882(holder);
        if (award ? !holder.criteria().contains(criterion) || !p.done.add(criterion) : !p.done.remove(criterion)) return false;
        sync.accept(player, Map.of(holder, p.copy()));
        return true;
    }
}
