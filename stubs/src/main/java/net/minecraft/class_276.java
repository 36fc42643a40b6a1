// Stand-in for Minecraft's RenderTarget: counts how often it is bound for writing; not the real game.
package net.minecraft;

public class class_276 {
    public int binds;

    public void method_1235(boolean viewport) { binds++; }
}
