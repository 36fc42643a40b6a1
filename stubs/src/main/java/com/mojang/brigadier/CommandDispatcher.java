// Stand-in for Brigadier's CommandDispatcher: a working replacement, not the real library.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;
import com.mojang.brigadier.tree.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) { LiteralCommandNode<S> n = command.build(); root.addChild(n); return n; }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> args = new HashMap<>();
        Command<S> cmd = walk(new StringReader(input), source, args, false).getCommand();
        if (cmd == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return cmd.run(new CommandContext<>(source, input, args));
    }

    /**
     * Takes raw input and a source, where Brigadier takes parse results, and gives suggestions
     * with text only, with no range or tooltip.
     */
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) {
        Map<String, Object> args = new HashMap<>();
        StringReader r = new StringReader(input);
        SuggestionsBuilder all = new SuggestionsBuilder(input, 0);
        try {
            CommandNode<S> node = walk(r, source, args, true);
            all = new SuggestionsBuilder(input, r.getCursor());
            for (CommandNode<S> c : node.getChildren())
                if (c.canUse(source))
                    for (Suggestion s : c.listSuggestions(new CommandContext<>(source, input, args), new SuggestionsBuilder(input, r.getCursor())).join().getList()) all.suggest(s.getText());
        } catch (CommandSyntaxException ignored) {}
        return all.buildFuture();
    }

    // Follows the input down the tree, literals before arguments; in suggest mode it only enters nodes followed by a space.
    private CommandNode<S> walk(StringReader r, S source, Map<String, Object> args, boolean suggest) throws CommandSyntaxException {
        CommandNode<S> node = root;
        while (r.canRead()) {
            CommandNode<S> next = null;
            CommandSyntaxException err = new CommandSyntaxException("Unknown or incomplete command");
            int start = r.getCursor();
            // Keeps the first child that parses, literals ahead of arguments; Brigadier ranks all
            // parsed candidates.
            for (CommandNode<S> c : node.getChildren().stream().sorted(Comparator.comparing(c -> c instanceof ArgumentCommandNode)).toList()) {
                if (!c.canUse(source)) continue;
                Map<String, Object> tmp = new HashMap<>(args);
                try {
                    c.parse(r, tmp);
                    if (r.canRead() ? r.peek() != ' ' : suggest) throw new CommandSyntaxException("Expected whitespace to end one argument");
                    args.putAll(tmp);
                    next = c;
                    break;
                } catch (CommandSyntaxException e) {
                    err = e;
                    r.setCursor(start);
                }
            }
            if (next == null) {
                if (suggest) return node;
                throw err;
            }
            node = next;
            if (r.canRead()) r.skip();
        }
        return node;
    }
}
