// Stand-in for Minecraft's EffectRenderingInventoryScreen; not the real game.
package net.minecraft;

public abstract class class_485<T> extends class_465<T> {
    protected class_485(T menu, class_1661 inventory, class_2561 title) { super(menu, inventory, title); }
}
