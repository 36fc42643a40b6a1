package net.jalvoto.fantasticore.network;

import java.util.function.BiConsumer;

import net.minecraft.class_3222;
import net.minecraft.class_8710;

/**
 * Sends payloads to players through a sender the platform registers. The
 * default sender drops packets until one is registered.
 */
public final class Network {
    /**
     * A no-op by default, so sends before registration are dropped instead of failing on a null
     * sender.
     */
    private static BiConsumer<class_3222, class_8710>
            sender = (p, m) -> { };

    /**
     * Replaces any earlier sender. The last registration wins.
     */
    public static void sender(BiConsumer<class_3222, class_8710>
                                      send) {
        sender = send;
    }

    public static void send(class_3222 player, class_8710 payload) {
        sender.accept(player, payload);
    }

    private Network() {
    }
}
