// Stand-in for Minecraft's LootTable: a table that yields a copy of each of its stacks; not the real game.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.function.Consumer;

public class class_52 {
    private final List<class_1799> stacks;

    public class_52(List<class_1799> stacks) { this.stacks = stacks; }

    public void method_328(class_47 context, Consumer<class_1799> output) {
        for (class_1799 stack : stacks) output.accept(stack.method_7972());
    }

    public ObjectArrayList<class_1799> method_319(class_47 context) {
        ObjectArrayList<class_1799> out = new ObjectArrayList<>();
        for (class_1799 stack : stacks) out.add(stack.method_7972());
        return out;
    }
}
