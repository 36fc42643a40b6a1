// Stand-in for Minecraft's Display.Brightness; not the real game.
package net.minecraft;

public record class_8104(int block, int sky) { public static final class_8104 field_42264 = new class_8104(15, 15); }
