// Stand-in for Minecraft's client under its Mojang name, as NeoForge code names it; not the real game.
package net.minecraft.client;

import net.minecraft.class_310;

public class Minecraft extends class_310 {
    public static class_310 getInstance() { return method_1551(); }
}
