// Stand-in for Minecraft's AdvancementProgress: which criteria of an advancement are done; all of them make it done; not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class class_167 {
    private final List<String> criteria;
    final Set<String> done = new LinkedHashSet<>();

    public class_167(List<String> criteria) { this.criteria = criteria; }

    public boolean method_740() { return !criteria.isEmpty() && done.containsAll(criteria); }

    public boolean method_742() { return !done.isEmpty(); }

    public Iterable<String> method_731() {
        List<String> remaining = new ArrayList<>(criteria);
        remaining.removeAll(done);
        return remaining;
    }

    public Iterable<String> method_734() { return new ArrayList<>(done); }

    public class_167 copy() {
        class_167 copy = new class_167(criteria);
        copy.done.addAll(done);
        return copy;
    }
}
