// Stand-in for Minecraft's client (Minecraft): the one client of a run, its player, screen, renderers and connection; not the real game.
package net.minecraft;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class class_310 {
    public static boolean field_1703 = System.getProperty("os.name").startsWith("Mac");
    private static class_310 instance;
    public class_746 field_1724;
    public class_437 field_1755;
    public final class_315 field_1690 = new class_315();
    public final class_757 field_1773 = new class_757();
    public final class_702 field_1713 = new class_702();
    public final class_327 field_1772 = new class_327();
    public class_634 connection;
    private final class_276 mainTarget = new class_276();
    /** Links the player chose to open. */
    public final List<URI> opened = new ArrayList<>();

    public static class_310 method_1551() {
        if (instance == null) instance = new class_310();
        return instance;
    }

    public class_634 method_1562() { return connection; }

    public class_276 method_1522() { return mainTarget; }

    public String method_24287() { return "Minecraft 1.21.1"; }

    public void execute(Runnable task) { task.run(); }
}
