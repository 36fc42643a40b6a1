// Stand-in for Brigadier's StringArgumentType: a working replacement, not the real library.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;

/**
 * Only the greedy form exists here; real Brigadier also offers word() and string().
 */
public final class StringArgumentType implements ArgumentType<String> {
    private StringArgumentType() { }
    public static StringArgumentType greedyString() { return new StringArgumentType(); }
    public static String getString(CommandContext<?> ctx, String name) { return ctx.getArgument(name, String.class); }
    public String parse(StringReader r) {
        String t = r.getRemaining();
        r.setCursor(r.getString().length());
        return t;
    }
}
