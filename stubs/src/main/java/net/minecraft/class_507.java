// Stand-in for Minecraft's RecipeBookComponent: open or closed; not the real game.
package net.minecraft;

public class class_507 {
    public boolean visible;

    public boolean method_2605() { return visible; }
}
