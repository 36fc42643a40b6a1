// Stand-in for Minecraft's GameRenderer: records the item activations and menu blurs it shows; not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_757 {
    public final List<class_1799> activations = new ArrayList<>();
    public int blurs;

    public void method_3189(class_1799 stack) { activations.add(stack); }

    public void method_57796(float partialTick) { blurs++; }
}
