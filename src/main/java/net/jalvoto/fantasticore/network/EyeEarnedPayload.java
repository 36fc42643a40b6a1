/*
 * Carries one identifier in a record; CODEC writes and reads just that id, and method_56479
 * returns TYPE so the payload is paired with its id.
 */
package net.jalvoto.fantasticore.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;
import net.jalvoto.fantasticore.Fantasticore;

/** Server to client: carries the id of the item whose eye was earned. */
public record EyeEarnedPayload(class_2960 item) implements class_8710 {
    public static final class_8710.class_9154<EyeEarnedPayload> TYPE =
            new class_8710.class_9154<>(Fantasticore.id("eye_earned"));

    /**
     * Decoding rebuilds the record through its constructor from the single decoded identifier.
     */
    public static final class_9139<class_2540, EyeEarnedPayload> CODEC =
            class_9139.method_56434(class_2960.field_48267, EyeEarnedPayload::item, EyeEarnedPayload::new);

    /**
     * Returns the shared TYPE constant rather than a new instance.
     */
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
