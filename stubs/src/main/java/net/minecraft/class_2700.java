// Stand-in for Minecraft's BlockPattern: a flat pattern of block predicates, found around a given block; not the real game.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_2700 {
    private final List<String> rows;
    private final Map<Character, Predicate<class_2680>> cells;

    /** Rows run along z, characters along x; '?' takes any block. */
    public class_2700(List<String> rows, Map<Character, Predicate<class_2680>> cells) {
        this.rows = rows;
        this.cells = cells;
    }

    /** The match whose pattern covers {@code at}, anchored at its far corner (largest x and z), or null. */
    public class_2702 method_11708(class_1937 level, class_2338 at) {
        int depth = rows.size(), width = rows.get(0).length();
        for (int dz = 0; dz < depth; dz++)
            for (int dx = 0; dx < width; dx++) {
                class_2338 near = at.method_10069(-dx, 0, -dz);
                if (matches(level, near)) return new class_2702(near.method_10069(width - 1, 0, depth - 1));
            }
        return null;
    }

    private boolean matches(class_1937 level, class_2338 near) {
        for (int z = 0; z < rows.size(); z++)
            for (int x = 0; x < rows.get(z).length(); x++) {
                char c = rows.get(z).charAt(x);
                if (c != '?' && !cells.get(c).test(level.method_8320(near.method_10069(x, 0, z)))) return false;
            }
        return true;
    }

    public record class_2702(class_2338 method_11715) { }
}
