// Stand-in for Brigadier's LiteralCommandNode: a working replacement, not the real library.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

public class LiteralCommandNode<S> extends CommandNode<S> {
    public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) { super(literal, command, requirement); }
    public void parse(StringReader r, Map<String, Object> args) throws CommandSyntaxException {
        String s = r.getString(), l = getName();
        int end = r.getCursor() + l.length();
        // Fails with Unknown or incomplete command; Brigadier's message is Expected literal
        // followed by the literal.
        if (!s.startsWith(l, r.getCursor()) || end < s.length() && s.charAt(end) != ' ') throw new CommandSyntaxException("Unknown or incomplete command");
        r.setCursor(end);
    }
    public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> ctx, SuggestionsBuilder b) {
        if (getName().toLowerCase(Locale.ROOT).startsWith(b.getRemainingLowerCase())) b.suggest(getName());
        return b.buildFuture();
    }
}
