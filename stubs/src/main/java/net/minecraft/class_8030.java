// Stand-in for Minecraft's ScreenRectangle; not the real game.
package net.minecraft;

public record class_8030(int x, int y, int comp_1196, int comp_1197) {
    public int method_49620() { return x; }

    public int method_49621() { return x + comp_1196; }

    public int method_49618() { return y; }

    public int method_49619() { return y + comp_1197; }
}
