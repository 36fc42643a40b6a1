// Stand-in for Minecraft's MinecraftServer: its levels, players, advancements, recipes and commands; not the real game.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;

/**
 * Starts with only the overworld level; other levels come from addLevel, which the game's server
 * does not have.
 */
public class MinecraftServer {
    private final Map<class_5321<class_1937>, class_3218> levels = new LinkedHashMap<>();
    private final class_3324 players = new class_3324(this);
    private final class_2989 advancements = new class_2989();
    private final class_1863 recipes = new class_1863();
    private final class_2170 commands = new class_2170();

    public MinecraftServer() { levels.put(class_1937.field_25179, new class_3218(class_1937.field_25179)); }

    public class_3324 method_3760() { return players; }

    public class_2989 method_3851() { return advancements; }

    public class_1863 method_3772() { return recipes; }

    public class_2170 method_3734() { return commands; }

    public class_3218 method_3847(class_5321<class_1937> dimension) { return levels.get(dimension); }

    public class_3218 method_30002() { return levels.get(class_1937.field_25179); }

    public class_3218 addLevel(class_5321<class_1937> dimension) {
        return levels.computeIfAbsent(dimension, d -> new class_3218(d));
    }
}
