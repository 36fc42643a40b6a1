/*
 * Reads every JSON file in the data packs' `eyes` folders on reload, decodes each with a codec,
 * and turns it into an `Eye`. A file is skipped if it can't be read or its item isn't registered.
 * A boss entry is dropped if any of its entity types isn't registered. The surviving eyes are
 * sorted and handed to `Eyes.set`, which replaces the previous set and rebuilds the boss-type
 * index that `EyeDeeds` uses.
 */
package net.jalvoto.fantasticore.eye;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1299;
import net.minecraft.class_2105;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3695;
import net.minecraft.class_4309;
import net.minecraft.class_7923;
import net.jalvoto.fantasticore.Fantasticore;

/**
 * Loads the eyes from {@code data/<namespace>/eyes/*.json}: the item, the order and the
 * bosses that yield each eye.
 */
public final class EyeLoader extends class_4309 {
    public static final class_2960 ID = Fantasticore.id("eyes");
    /**
     * The single loader instance; the constructor is private.
     */
    public static final EyeLoader INSTANCE = new EyeLoader();

    private EyeLoader() {
        super(new Gson(), "eyes");
    }

    protected void apply(Map<class_2960, JsonElement> files, class_3300 manager, class_3695 profiler) {
        List<Eye> eyes = new ArrayList<>();
        for (var file : files.entrySet()) {
            class_2960 id = file.getKey();
            // Each decode error is logged with the file id, and a file that yields no result is
            // skipped.
            Optional<Raw> parsed = Raw.CODEC.parse(JsonOps.INSTANCE, file.getValue())
                    .resultOrPartial(e -> Fantasticore.LOGGER.error("Could not read eye {}: {}", id, e));
            if (parsed.isEmpty()) continue;
            Raw raw = parsed.get();

            // The item must exist in the same registry that `Eye.itemValue` reads.
            if (!class_7923.field_41178.method_10250(raw.item)) {
                Fantasticore.LOGGER.warn("Eye {} skipped: no item {}", id, raw.item);
                continue;
            }

            List<Eye.Holder> holders = new ArrayList<>();
            for (Either<class_2960, Boss> entry : raw.bosses) {
                // A bare id gives a one-type list. An object gives its `type` or its `together`
                // list, and only the object form can carry an NBT predicate.
                List<class_2960> ids = entry.map(List::of, Boss::ids);
                Optional<class_2105> nbt = entry.right().flatMap(Boss::nbt);

                List<class_1299<?>> types = new ArrayList<>();
                // Unregistered ids are silently left out here, and the size check below catches
                // them.
                for (class_2960 type : ids) class_7923.field_41177.method_17966(type).ifPresent(types::add);

                // A boss type that is not loaded drops this holder; the eye keeps its others.
                if (types.isEmpty() || types.size() != ids.size()) {
                    Fantasticore.LOGGER.debug("Eye {}: {} not loaded", id, ids);
                    // For example, `together [a, b]` with `b` unregistered gives 1 type for 2 ids.
                    // The whole holder is dropped, so the eye can't be earned by killing `a`
                    // alone.
                    continue;
                }
                holders.add(new Eye.Holder(List.copyOf(types), nbt));
            }

            // The eye is still kept, but with no holders `Eyes.set` indexes no claims for it. It
            // can then only be granted by command.
            if (holders.isEmpty()) {
                Fantasticore.LOGGER.warn("Eye {} has no boss that is loaded", id);
            }

            eyes.add(new Eye(id, raw.item, raw.order, List.copyOf(holders)));
        }

        // Eyes sort by `order` (default 0), with ties broken by id text. `Eyes.ring` takes the
        // first `RING` of this order.
        eyes.sort(Comparator.comparingInt(Eye::order).thenComparing(e -> e.id().toString()));
        Eyes.set(eyes);
        Fantasticore.LOGGER.info("Loaded {} eyes", eyes.size());
        if (eyes.size() < Eyes.RING)
            Fantasticore.LOGGER.warn("Only {} eyes loaded. The portal needs {}", eyes.size(), Eyes.RING);
    }

    // Reload listener hooks: prepare reads the JSON files, apply builds the eyes from them.

    @Override
    protected void method_18788(Map<class_2960, JsonElement> prepared, class_3300 manager, class_3695 profiler) {
        apply(prepared, manager, profiler);
    }

    @Override
    protected Map<class_2960, JsonElement> method_18789(class_3300 manager, class_3695 profiler) {
        return super.method_20731(manager, profiler);
    }

    /**
     * `order` is optional and `bosses` is required. Each boss entry is tried first as a plain id,
     * then as a `Boss` object.
     */
    private record Raw(class_2960 item, int order, List<Either<class_2960, Boss>> bosses) {
        static final Codec<Raw> CODEC = RecordCodecBuilder.create(i -> i.group(
                class_2960.field_25139.fieldOf("item").forGetter(Raw::item),
                Codec.INT.optionalFieldOf("order", 0).forGetter(Raw::order),
                Codec.either(class_2960.field_25139, Boss.CODEC).listOf().fieldOf("bosses").forGetter(Raw::bosses)
        ).apply(i, Raw::new));
    }

    private record Boss(Optional<class_2960> type, List<class_2960> together, Optional<class_2105> nbt) {
        /**
         * Exactly one of `type` or a non-empty `together` must be given. Both, neither, or only an
         * empty `together` fails validation. A one-element `together` makes a holder whose
         * `together()` is false.
         */
        static final Codec<Boss> CODEC = RecordCodecBuilder.<Boss>create(i -> i.group(
                class_2960.field_25139.optionalFieldOf("type").forGetter(Boss::type),
                class_2960.field_25139.listOf().optionalFieldOf("together", List.of()).forGetter(Boss::together),
                class_2105.field_45768.optionalFieldOf("nbt").forGetter(Boss::nbt)
        ).apply(i, Boss::new)).validate(b -> b.type().isPresent() == b.together().isEmpty()
                ? DataResult.success(b)
                : DataResult.error(() -> "A boss needs either \"type\" or \"together\""));

        List<class_2960> ids() {
            return type.map(List::of).orElse(together);
        }
    }
}
