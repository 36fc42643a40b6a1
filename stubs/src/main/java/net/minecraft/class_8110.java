// Stand-in for Minecraft's DamageType; not the real game.
package net.minecraft;

public record class_8110(String msgId) { }
