/*
 * Client-side setup: receives the two eye payloads, ticks EyePop at the end of each client tick,
 * clears ClientEyes on disconnect, routes item tooltips through Tooltips, and adds an
 * always-enabled built-in sound pack.
 */
package net.jalvoto.fantasticore.fabric.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.jalvoto.fantasticore.Fantasticore;
import net.jalvoto.fantasticore.client.ClientEyes;
import net.jalvoto.fantasticore.client.EyePop;
import net.jalvoto.fantasticore.client.Tooltips;
import net.jalvoto.fantasticore.network.EyeEarnedPayload;
import net.jalvoto.fantasticore.network.EyesPayload;

public final class FantasticoreFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Each payload goes to ClientEyes through client().execute, which queues the work on the
        // client thread.
        ClientPlayNetworking.registerGlobalReceiver(EyesPayload.TYPE, (payload, context) ->
                context.client().execute(() -> ClientEyes.receive(payload)));
        ClientPlayNetworking.registerGlobalReceiver(EyeEarnedPayload.TYPE, (payload, context) ->
                context.client().execute(() -> ClientEyes.earned(payload)));

        ClientTickEvents.END_CLIENT_TICK.register(EyePop::tick);

        // Forgetting on disconnect stops eye data from one server from carrying over into the next
        // connection.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> ClientEyes.forget());

        // Only the stack and the line list reach Tooltips; the context and flag arguments are
        // dropped.
        ItemTooltipCallback.EVENT.register((stack, context, flag, lines) -> Tooltips.edit(stack, lines));

        // As with the server pack, this registration is silently skipped if no container for
        // Fantasticore.MOD_ID is found.
        FabricLoader.getInstance().getModContainer(Fantasticore.MOD_ID).ifPresent(mod ->
                ResourceManagerHelper.registerBuiltinResourcePack(
                        Fantasticore.id(Fantasticore.SOUNDPACK), mod,
                        class_2561.method_43470("Skyrim Soundpack"),
                        ResourcePackActivationType.ALWAYS_ENABLED));
    }
}
