// Stand-in for Brigadier's StringArgumentType: a working replacement, not the real library.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;

public final class StringArgumentType implements ArgumentType<String> {
    private final boolean greedy;
    private StringArgumentType(boolean greedy) { this.greedy = greedy; }
    public static StringArgumentType greedyString() { return new StringArgumentType(true); }
    public static StringArgumentType word() { return new StringArgumentType(false); }
    public static String getString(CommandContext<?> ctx, String name) { return ctx.getArgument(name, String.class); }
    public String parse(StringReader r) {
        String t = greedy ? r.getRemaining() : r.readUnquotedString();
        if (greedy) r.setCursor(r.getString().length());
        return t;
    }
}
