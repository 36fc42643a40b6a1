// Stand-in for Minecraft's EnchantmentHelper: the enchantments an enchanting table offers; not the real game.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public final class class_1890 {
    public static List<class_1889> method_8229(int power, class_1799 stack, Stream<class_6880<class_1887>> candidates) {
        return candidates.map(e -> new class_1889(e, Math.max(1, Math.min(e.comp_349().maxLevel, power / 10)))).toList();
    }
}
