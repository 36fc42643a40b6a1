/*
 * Registers an operator command tree with three branches (`list`, `grant` and `revoke`), each
 * aimed at one player. `list` sorts every loaded eye into held and lacking and reports both.
 * `grant` and `revoke` resolve the `eye` argument to all eyes, or to one eye through `Eyes.find`.
 * They then call `Eyes.grant` or `Eyes.revoke` for each eye and report how many changed. Each
 * handler returns its count as the command result.
 */
package net.jalvoto.fantasticore.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.jalvoto.fantasticore.eye.Eye;
import net.jalvoto.fantasticore.eye.Eyes;

/** {@code /fantasticore eyes <list|grant|revoke>}, for operators. */
public final class EyeCommand {
    /**
     * An eye argument equal to this word selects every eye, so an eye named "all" can only be
     * chosen by its full namespaced id.
     */
    private static final String ALL = "all";

    /**
     * The list is rebuilt on every request from `Eyes.all()`, so suggestions follow the eyes of
     * the latest reload, with "all" first.
     */
    private static final SuggestionProvider<class_2168> EYES = (ctx, builder) -> {
        List<String> names = new ArrayList<>();
        names.add(ALL);
        for (Eye eye : Eyes.all()) names.add(eye.name());
        return class_2172.method_9265(names, builder);
    };

    private EyeCommand() {}

    /**
     * The `requires` predicate sits on the root, so it guards every branch. The eye argument is a
     * greedy string, so it must stay last and takes the rest of the input, spaces included.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("fantasticore")
                .requires(s -> s.method_9259(2))
                .then(class_2170.method_9247("eyes")
                        .then(class_2170.method_9247("list")
                                .then(class_2170.method_9244("player", class_2186.method_9305())
                                        .executes(EyeCommand::list)))
                        .then(class_2170.method_9247("grant")
                                .then(class_2170.method_9244("player", class_2186.method_9305())
                                        .then(class_2170.method_9244("eye", StringArgumentType.greedyString())
                                                .suggests(EYES)
                                                .executes(ctx -> change(ctx, true)))))
                        .then(class_2170.method_9247("revoke")
                                .then(class_2170.method_9244("player", class_2186.method_9305())
                                        .then(class_2170.method_9244("eye", StringArgumentType.greedyString())
                                                .suggests(EYES)
                                                .executes(ctx -> change(ctx, false))))))
        );
    }

    /**
     * The result is the number of eyes held. For example, a player holding 3 of 12 eyes gives
     * "Name: 3 of 12 eyes. Has: a, b, c. Lacks: …" and returns 3. Each section is left out when
     * its list is empty.
     */
    private static int list(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = class_2186.method_9315(ctx, "player");

        List<String> has = new ArrayList<>();
        List<String> lacks = new ArrayList<>();
        for (Eye eye : Eyes.all()) {
            (Eyes.has(player, eye) ? has : lacks).add(eye.name());
        }

        String line = player.method_5477().getString()
                + ": " + has.size() + " of " + Eyes.all().size() + " eyes."
                + (has.isEmpty() ? "" : " Has: " + String.join(", ", has) + ".")
                + (lacks.isEmpty() ? "" : " Lacks: " + String.join(", ", lacks) + ".");
        ctx.getSource().method_9226(() -> class_2561.method_43470(line), false);
        return has.size();
    }

    /**
     * With 12 eyes, 9 already held and "all", three grants succeed, the sender sees "Granted 3
     * eyes to Name", and 3 is returned. If nothing changes, an error explains why and 0 is
     * returned.
     */
    private static int change(CommandContext<class_2168> ctx, boolean grant) throws CommandSyntaxException {
        class_3222 player = class_2186.method_9315(ctx, "player");
        String which = StringArgumentType.getString(ctx, "eye").trim();
        String name = player.method_5477().getString();

        List<Eye> eyes;
        if (which.equals(ALL)) {
            eyes = Eyes.all();
        } else {
            Optional<Eye> one = Eyes.find(which);
            if (one.isEmpty()) {
                // Also reached when a bare name is shared by eyes of two namespaces, since `find`
                // then returns empty.
                ctx.getSource().method_9213(class_2561.method_43470("No eye " + which));
                return 0;
            }
            eyes = List.of(one.get());
        }

        int changed = 0;
        for (Eye eye : eyes) {
            if (grant ? Eyes.grant(player, eye) : Eyes.revoke(player, eye)) changed++;
        }

        String verb = grant ? "Granted" : "Revoked";
        // A one-eye list is named, even when "all" matched a single loaded eye. Otherwise the
        // count is shown, pluralised unless it is 1.
        String what = eyes.size() == 1 ? eyes.get(0).name() : changed + (changed == 1 ? " eye" : " eyes");
        if (changed == 0) {
            // Nothing changed: tell the sender why.
            String why;
            if (eyes.size() == 1) {
                why = (grant ? " already has " : " does not have ") + what;
            } else {
                // With "all" and no eyes loaded, the list is empty and this branch runs.
                why = grant ? " already has every eye" : " has no eyes";
            }
            ctx.getSource().method_9213(class_2561.method_43470(name + why));
        } else {
            ctx.getSource().method_9226(
                    () -> class_2561.method_43470(verb + " " + what + (grant ? " to " : " from ") + name), true);
        }
        return changed;
    }
}
