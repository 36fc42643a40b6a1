// Stand-in for Minecraft's RenderStateShard; not the real game.
package net.minecraft;

public abstract class class_4668 {
    public static class class_5942 extends class_4668 { }
}
