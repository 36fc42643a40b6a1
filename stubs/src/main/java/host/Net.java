// Stand-in for the loaders' play networking: encodes a payload with its registered codec and hands on the decoded copy.
package host;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class Net {
    public static final Map<class_2960, class_9139<? super class_9129, ? extends class_8710>> CODECS = new HashMap<>();
    /** Where the decoded copy goes; the host hands it to the player's client. */
    public static BiConsumer<class_3222, class_8710> deliver = (player, payload) -> { };

    @SuppressWarnings("unchecked")
    public static void send(class_3222 player, class_8710 payload) {
        var codec = (class_9139<class_9129, class_8710>) CODECS.get(payload.method_56479().comp_2242());
        if (codec == null) throw new IllegalStateException("Unregistered payload " + payload.method_56479().comp_2242());
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        deliver.accept(player, codec.decode(buf));
    }
}
