// Stand-in for Minecraft's Pack (its position in the pack list); not the real game.
package net.minecraft.server.packs.repository;

public final class Pack {
    public enum Position {
        TOP, BOTTOM
    }
}
