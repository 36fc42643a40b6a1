package net.jalvoto.fantasticore.client;

import java.util.List;
import java.util.Set;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2588;

/**
 * Removes the Mowzie's Mobs tooltip lines claiming a helmet never breaks
 * from stacks that can in fact take damage.
 */
public final class Tooltips {
    private static final Set<String> NEVER_BREAKS = Set.of(
            "item.mowziesmobs.wrought_helmet.text.0",
            "item.mowziesmobs.sol_visage.text.0");

    /** Edits the tooltip lines in place. */
    public static void edit(class_1799 stack, List<class_2561> lines) {
        // Only stacks that can take damage lose the lines. Others keep them.
        if (!stack.method_7963()) {
            return;
        }
        // Matched by translation key, so the lines go in every language.
        lines.removeIf(line -> line.method_10851()
                instanceof class_2588 lore && NEVER_BREAKS.contains(lore.method_11022()));
    }

    private Tooltips() {
    }
}
