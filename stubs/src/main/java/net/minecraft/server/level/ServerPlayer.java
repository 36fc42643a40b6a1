// Stand-in for Minecraft's ServerPlayer under its Mojang name, as NeoForge code names it; not the real game.
package net.minecraft.server.level;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class ServerPlayer extends class_3222 {
    public ServerPlayer(MinecraftServer server, class_3218 level, String name) { super(server, level, name); }
}
