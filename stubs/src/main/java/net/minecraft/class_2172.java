// Stand-in for Minecraft's SharedSuggestionProvider; not the real game.
package net.minecraft;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

public interface class_2172 {
    static CompletableFuture<Suggestions> method_9265(Iterable<String> names, SuggestionsBuilder builder) {
        String typed = builder.getRemainingLowerCase();
        // Matches prefixes only; the game also matches after underscores.
        for (String name : names) if (name.toLowerCase().startsWith(typed)) builder.suggest(name);
        return builder.buildFuture();
    }
}
