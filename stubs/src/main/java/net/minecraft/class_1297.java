// Stand-in for Minecraft's Entity: position, box, tags, saved data and removal; not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    protected class_1937 level;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot;
    private final Set<String> tags = new HashSet<>();
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
    }

    public class_1299<?> method_5864() { return type; }

    public class_1937 method_37908() { return level; }

    public UUID method_5667() { return uuid; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public class_243 method_19538() { return new class_243(x, y, z); }

    public float method_36454() { return yRot; }

    public float method_17682() { return type.height; }

    /**
     * The pitch xRot is ignored here; the game's Entity stores it too.
     */
    public void method_5808(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
    }

    public class_238 method_5829() {
        double w = type.width / 2;
        return new class_238(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    public double method_5858(class_1297 other) { return method_19538().method_1025(other.method_19538()); }

    public boolean method_5780(String tag) { return tags.size() < 1024 && tags.add(tag); }

    public Set<String> method_5752() { return tags; }

    public boolean method_31481() { return removed; }

    public void method_31472() {
        removed = true;
        if (level != null) level.entities.remove(this);
    }

    public boolean method_5805() { return !removed; }

    public class_2561 method_5477() { return type.method_5897(); }

    public boolean method_5753() { return type.method_19946(); }

    public boolean method_5786(class_2487 tag) {
        if (removed) return false;
        tag.method_10566("id", class_7923.field_41177.method_10221(type).toString());
        method_5647(tag);
        return true;
    }

    /**
     * Saves only Pos, Tags and subclass data, where the game's Entity also saves motion, rotation,
     * UUID and more.
     */
    public class_2487 method_5647(class_2487 tag) {
        tag.method_10566("Pos", new ArrayList<>(List.of(x, y, z)));
        if (!tags.isEmpty()) tag.method_10566("Tags", new ArrayList<>(tags));
        method_5652(tag);
        return tag;
    }

    protected void method_5652(class_2487 tag) { }

    /**
     * Drops even on a client-side level and sets no pickup delay, both of which the game's Entity
     * does differently.
     */
    public class_1542 method_5699(class_1799 stack, float yOffset) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(level, stack);
        item.method_5808(x, y + yOffset, z, 0, 0);
        level.method_8649(item);
        return item;
    }
}
