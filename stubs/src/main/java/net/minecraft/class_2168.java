// Stand-in for Minecraft's CommandSourceStack: who runs a command, with what permission, and the replies it gets; not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final int permission;
    public final List<String> replies = new ArrayList<>();

    public class_2168(MinecraftServer server, int permission) {
        this.server = server;
        this.permission = permission;
    }

    public MinecraftServer method_9211() { return server; }

    public boolean method_9259(int level) { return permission >= level; }

    public void method_9226(Supplier<class_2561> message, boolean broadcast) { replies.add(message.get().getString()); }

    public void method_9213(class_2561 message) { replies.add("[failure] " + message.getString()); }
}
