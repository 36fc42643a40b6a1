// Stand-in for Minecraft's BlockEntity: data kept at a block; not the real game.
package net.minecraft;

public class class_2586 {
    public final class_2338 pos;
    public boolean changed;

    public class_2586(class_2338 pos, class_2680 state) { this.pos = pos; }

    public void method_5431() { changed = true; }
}
