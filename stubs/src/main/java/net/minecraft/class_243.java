// Stand-in for Minecraft's Vec3: a point or direction in space; not the real game.
package net.minecraft;

/**
 * Defines no equals or hashCode, unlike the game's Vec3, so two vectors with the same coordinates
 * compare unequal.
 */
public class class_243 {
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    public static class_243 method_24955(class_2382 pos) {
        return new class_243(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
    }

    public static class_243 method_1030(float pitch, float yaw) {
        // Uses exact double trigonometry where the game uses its float sine table, so results can
        // differ slightly.
        double f = Math.cos(-yaw * Math.PI / 180 - Math.PI), f1 = Math.sin(-yaw * Math.PI / 180 - Math.PI);
        double f2 = -Math.cos(-pitch * Math.PI / 180), f3 = Math.sin(-pitch * Math.PI / 180);
        return new class_243(f1 * f2, f3, f * f2);
    }

    public class_243 method_1031(double dx, double dy, double dz) {
        return new class_243(field_1352 + dx, field_1351 + dy, field_1350 + dz);
    }

    public class_243 method_1019(class_243 v) { return method_1031(v.field_1352, v.field_1351, v.field_1350); }

    public class_243 method_1021(double s) { return new class_243(field_1352 * s, field_1351 * s, field_1350 * s); }

    public class_243 method_35590(class_243 to, double t) {
        return new class_243(field_1352 + (to.field_1352 - field_1352) * t, field_1351 + (to.field_1351 - field_1351) * t,
                field_1350 + (to.field_1350 - field_1350) * t);
    }

    public double method_1025(class_243 v) {
        double dx = v.field_1352 - field_1352, dy = v.field_1351 - field_1351, dz = v.field_1350 - field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public String toString() { return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")"; }
}
