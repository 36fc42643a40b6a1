// Stand-in for Minecraft's AbstractContainerScreen: a centred 176x166 window over a menu; not the real game.
package net.minecraft;

/**
 * Ignores the inventory argument, from which the game's screen takes the title of the player's
 * inventory.
 */
public abstract class class_465<T> extends class_437 {
    public static final class_2960 field_2801 = class_2960.method_60654("textures/gui/container/inventory.png");
    protected int field_2792 = 176, field_2779 = 166;
    protected int field_2776, field_2800;
    private final T menu;

    protected class_465(T menu, class_1661 inventory, class_2561 title) {
        super(title);
        this.menu = menu;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    public T method_17577() { return menu; }

    public boolean method_2381(double mouseX, double mouseY, int left, int top, int button) {
        return mouseX < left || mouseY < top || mouseX >= left + field_2792 || mouseY >= top + field_2779;
    }
}
