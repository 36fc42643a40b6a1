// Stand-in for Minecraft's GlStateManager: records the GL calls and shader sources it is given; not the real game.
package com.mojang.blaze3d.platform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GlStateManager {
    public static final List<String> calls = new ArrayList<>();
    public static final Map<Integer, String> sources = new HashMap<>();

    public static void glShaderSource(int shader, List<String> lines) { sources.put(shader, String.join("", lines)); }

    public static void _colorMask(boolean red, boolean green, boolean blue, boolean alpha) {
        calls.add("colorMask " + red + " " + green + " " + blue + " " + alpha);
    }

    public static void _clearColor(float red, float green, float blue, float alpha) {
        calls.add("clearColor " + red + " " + green + " " + blue + " " + alpha);
    }

    public static void _clear(int mask, boolean checkError) { calls.add("clear " + mask); }
}
