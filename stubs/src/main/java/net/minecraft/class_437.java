// Stand-in for Minecraft's Screen: its size, widgets and the tooltip for the next frame; not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    public int field_22789, field_22790;
    protected class_310 field_22787;
    private final List<class_339> widgets = new ArrayList<>();
    /** The tooltip set during the last frame, or null. */
    public List<class_5481> tooltip;

    protected class_437(class_2561 title) { field_22785 = title; }

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        widgets.clear();
        method_25426();
    }

    protected void method_25426() { }

    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    public List<class_339> widgets() { return widgets; }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        tooltip = null;
        for (class_339 widget : widgets) widget.method_25394(graphics, mouseX, mouseY, partialTick);
    }

    public void method_47414(List<class_5481> lines) { tooltip = lines; }
}
