/*
 * Attaches client-only game-bus listeners: clearing stored eye data when the player logs out of a
 * server, passing each item tooltip to Tooltips for editing, and ticking the eye popup after every
 * client tick.
 */
package net.jalvoto.fantasticore.neoforge.client;

import net.minecraft.client.Minecraft;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.jalvoto.fantasticore.client.ClientEyes;
import net.jalvoto.fantasticore.client.EyePop;
import net.jalvoto.fantasticore.client.Tooltips;

public final class FantasticoreNeoForgeClient {
    public static void init() {
        NeoForge.EVENT_BUS.addListener((ClientPlayerNetworkEvent.LoggingOut event) -> ClientEyes.forget());
        NeoForge.EVENT_BUS.addListener((ItemTooltipEvent event) -> Tooltips.edit(event.getItemStack(), event.getToolTip()));
        NeoForge.EVENT_BUS.addListener((ClientTickEvent.Post event) -> EyePop.tick(Minecraft.getInstance()));
    }

    private FantasticoreNeoForgeClient() {
    }
}
