// Stand-in for NeoForge's PayloadRegistrar; not the real NeoForge.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import host.Net;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
public class PayloadRegistrar {
    private static final Map<class_2960, Handler<?>> HANDLERS = new HashMap<>();
    private final String version;

    public PayloadRegistrar(String version) { this.version = version; }

    public <T extends class_8710> PayloadRegistrar playToClient(class_8710.class_9154<T> type, class_9139<? super class_9129, T> codec, Handler<T> handler) {
        if (Net.CODECS.putIfAbsent(type.comp_2242(), codec) != null) throw new IllegalArgumentException("Registered twice: " + type);
        HANDLERS.put(type.comp_2242(), handler);
        return this;
    }

    /** What the client does with a payload that arrived. */
    @SuppressWarnings("unchecked")
    public static void receive(class_8710 payload) {
        var handler = (Handler<class_8710>) HANDLERS.get(payload.method_56479().comp_2242());
        // Handlers get null as the context, whereas NeoForge passes them a payload context for the
        // player and main-thread work.
        if (handler != null) handler.handle(payload, null);
    }

    /** The payload context is not modelled. */
    public interface Handler<T> { void handle(T payload, Object context); }
}
