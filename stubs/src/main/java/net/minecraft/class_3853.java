// Stand-in for Minecraft's VillagerTrades: the wandering trader's listings (1 common, 2 rare); not the real game.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

public final class class_3853 {
    public static final Int2ObjectMap<class_1652[]> field_17724 = new Int2ObjectOpenHashMap<>();

    public interface class_1652 { class_1914 method_7246(class_1297 trader, class_5819 random); }
}
