// Stand-in for Brigadier's ArgumentCommandNode: a working replacement, not the real library.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

public class ArgumentCommandNode<S, T> extends CommandNode<S> {
    private final ArgumentType<T> type;
    private final SuggestionProvider<S> suggestions;
    public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> command, Predicate<S> requirement, SuggestionProvider<S> suggestions) {
        super(name, command, requirement);
        this.type = type;
        this.suggestions = suggestions;
    }
    public void parse(StringReader r, Map<String, Object> args) throws CommandSyntaxException { args.put(getName(), type.parse(r)); }
    public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> ctx, SuggestionsBuilder b) throws CommandSyntaxException {
        // Without a provider this gives no suggestions; Brigadier falls back to the argument
        // type's own suggestions.
        return suggestions == null ? b.buildFuture() : suggestions.getSuggestions(ctx, b);
    }
}
