// Stand-in for Minecraft's AbstractWidget: position, size, visibility, hover and narration; not the real game.
package net.minecraft;

/**
 * Render and narration here leave out the tooltip, which the game's widget refreshes on each
 * render and adds to its narration.
 */
public abstract class class_339 {
    private int x, y, width, height;
    private final class_2561 message;
    public boolean field_22763 = true, field_22764 = true;
    protected boolean field_22762;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() { return x; }

    public int method_46427() { return y; }

    public int method_25368() { return width; }

    public int method_25364() { return height; }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void method_53533(int height) { this.height = height; }

    public boolean method_49606() { return field_22762; }

    public class_2561 method_25369() { return message; }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        if (!field_22764) return;
        field_22762 = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        method_48579(graphics, mouseX, mouseY, partialTick);
    }

    public final void method_37020(class_6382 output) { method_47399(output); }

    protected abstract void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick);

    protected abstract void method_47399(class_6382 output);
}
