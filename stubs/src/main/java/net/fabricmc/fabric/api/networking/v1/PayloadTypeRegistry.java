// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each play payload type; not the real Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import host.Net;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();

    public static PayloadTypeRegistry playS2C() { return PLAY_S2C; }

    public <T extends class_8710> void register(class_8710.class_9154<T> type, class_9139<? super class_9129, T> codec) {
        if (Net.CODECS.putIfAbsent(type.comp_2242(), codec) != null) throw new IllegalArgumentException("Registered twice: " + type);
    }
}
