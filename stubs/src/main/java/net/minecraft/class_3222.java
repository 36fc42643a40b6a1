// Stand-in for Minecraft's ServerPlayer: a player on the server with its advancements; not the real game.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    private final class_2985 advancements;

    public class_3222(MinecraftServer server, class_3218 level, String name) {
        super(level, name);
        this.field_13995 = server;
        this.advancements = new class_2985(this);
    }

    public class_2985 method_14236() { return advancements; }

    public class_3218 method_51469() { return (class_3218) level; }

    public void changeLevel(class_3218 to) {
        level.entities.remove(this);
        to.method_8649(this);
    }
}
