// Stand-in for Minecraft's DataComponentType: a typed component id; not the real game.
package net.minecraft;

public record class_9331<T>(String id) { }
