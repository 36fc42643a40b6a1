// Stand-in for Minecraft's GuiGraphics: records what it draws, one line each; not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private String color = "1.0,1.0,1.0,1.0";

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        drawn.add("blit " + texture + " " + x + "," + y + " " + width + "x" + height + " from " + u + "," + v);
    }

    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight,
            int textureWidth, int textureHeight) {
        drawn.add("blit " + texture + " " + x + "," + y + " " + width + "x" + height + " from " + (int) u + "," + (int) v
                + " " + uWidth + "x" + vHeight);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        drawn.add("fill " + x1 + "," + y1 + " " + x2 + "," + y2 + " " + Integer.toHexString(argb));
    }

    public void method_51445(class_1799 stack, int x, int y) {
        drawn.add("item " + stack.method_7909() + " " + x + "," + y + " color " + color);
    }

    /**
     * The color shows up only in item lines here; in the game it tints every later draw until it
     * is reset.
     */
    public void method_51422(float r, float g, float b, float a) { color = r + "," + g + "," + b + "," + a; }
}
