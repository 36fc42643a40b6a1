// Stand-in for Minecraft's LootContext; not the real game.
package net.minecraft;

public record class_47(class_3218 level, class_5819 random) { }
