// Stand-in for NeoForge's PacketDistributor; not the real NeoForge.
package net.neoforged.neoforge.network;

import host.Net;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
public final class PacketDistributor {
    public static void sendToPlayer(class_3222 player, class_8710 payload) { Net.send(player, payload); }
}
