// Stand-in for Minecraft's Registries under its Mojang name, as NeoForge code names it; not the real game.
package net.minecraft.core.registries;

import net.minecraft.class_7924;

public final class Registries extends class_7924 {
    public static final net.minecraft.class_5321<net.minecraft.class_2378<net.minecraft.class_1865<?>>> RECIPE_SERIALIZER = field_41216;
}
