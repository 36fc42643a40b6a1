// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection on the server; not the real game.
package net.minecraft;

public record class_3244(class_3222 method_32311) { }
