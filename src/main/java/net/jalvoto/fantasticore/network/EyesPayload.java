package net.jalvoto.fantasticore.network;

import java.util.List;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.jalvoto.fantasticore.Fantasticore;

/** Server to client: the list of eyes with their items and holders. */
public record EyesPayload(List<Entry> eyes) implements class_8710 {
    public static final class_8710.class_9154<EyesPayload> TYPE =
            new class_8710.class_9154<>(Fantasticore.id("eyes"));

    /**
     * One eye: its id, the item to show for it, and its holders, each a list of entity type ids.
     */
    public record Entry(class_2960 id, class_2960 item, List<List<class_2960>> holders) {
        /**
         * Codec arguments follow the record component order: id, item, holders. Holders are
         * written as a list of lists of ids.
         */
        static final class_9139<class_2540, Entry> CODEC = class_9139.method_56436(
                class_2960.field_48267, Entry::id,
                class_2960.field_48267, Entry::item,
                class_2960.field_48267.method_56433(class_9135.method_56363()
                ).method_56433(class_9135.method_56363()), Entry::holders,
                Entry::new);
    }

    /**
     * The payload is a list of entries, each written with Entry.CODEC in turn. An empty list is
     * valid.
     */
    public static final class_9139<class_2540, EyesPayload> CODEC = class_9139.method_56434(
            Entry.CODEC.method_56433(class_9135.method_56363()), EyesPayload::eyes,
            EyesPayload::new);

    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
