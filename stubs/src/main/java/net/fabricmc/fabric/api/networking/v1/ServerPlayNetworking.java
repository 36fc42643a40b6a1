// Stand-in for Fabric API's ServerPlayNetworking; not the real Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import host.Net;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
    public static void send(class_3222 player, class_8710 payload) { Net.send(player, payload); }
}
