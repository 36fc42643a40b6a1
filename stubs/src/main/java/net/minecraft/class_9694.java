// Stand-in for Minecraft's CraftingInput: the stacks in a crafting grid; not the real game.
package net.minecraft;

import java.util.List;

public record class_9694(int width, int height, List<class_1799> items) {
    public static class_9694 method_59986(int width, int height, List<class_1799> items) {
        return new class_9694(width, height, items);
    }

    public int method_59983() { return items.size(); }

    public class_1799 method_59984(int slot) { return items.get(slot); }
}
