// Stand-in for Minecraft's RegistryFriendlyByteBuf: the byte buffer that play payloads use; not the real game.
package net.minecraft;

public class class_9129 extends class_2540 { }
