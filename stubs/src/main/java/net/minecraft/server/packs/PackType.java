// Stand-in for Minecraft's PackType under its Mojang name, as NeoForge code names it; not the real game.
package net.minecraft.server.packs;

import net.minecraft.class_3264;

public final class PackType {
    public static final class_3264 CLIENT_RESOURCES = class_3264.field_14188, SERVER_DATA = class_3264.field_14190;
}
