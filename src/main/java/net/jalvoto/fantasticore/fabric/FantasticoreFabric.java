/*
 * Wires the mod into Fabric at startup. It registers the two server-to-client payload types and
 * gives Network a sender. It registers the upgrade recipe serializer, adds an always-enabled
 * built-in pack and installs EyeLoader as a reload listener. The remaining calls route server
 * events to mod code: joins and finished data-pack reloads push eye data through Eyes, disconnects
 * go to EyeFlight, block use goes to PortalRite, and deaths go to EyeDeeds. Each server tick and
 * shutdown goes to Fantasticore, and command registration goes to EyeCommand.
 */
package net.jalvoto.fantasticore.fabric;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_3302;
import net.minecraft.class_3695;
import net.minecraft.class_7923;
import net.jalvoto.fantasticore.Fantasticore;
import net.jalvoto.fantasticore.armor.UpgradeRecipe;
import net.jalvoto.fantasticore.command.EyeCommand;
import net.jalvoto.fantasticore.eye.EyeDeeds;
import net.jalvoto.fantasticore.eye.EyeFlight;
import net.jalvoto.fantasticore.eye.EyeLoader;
import net.jalvoto.fantasticore.eye.Eyes;
import net.jalvoto.fantasticore.network.EyeEarnedPayload;
import net.jalvoto.fantasticore.network.EyesPayload;
import net.jalvoto.fantasticore.network.Network;
import net.jalvoto.fantasticore.rite.PortalRite;

public final class FantasticoreFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Fabric needs payload types registered before packets of those types are sent, and both
        // of these are registered for the server-to-client direction only.
        PayloadTypeRegistry.playS2C().register(EyesPayload.TYPE, EyesPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(EyeEarnedPayload.TYPE, EyeEarnedPayload.CODEC);
        // Network is given ServerPlayNetworking::send as the function it uses to deliver payloads
        // to players.
        Network.sender(ServerPlayNetworking::send);
        // Registers UpgradeRecipe.SERIALIZER under UpgradeRecipe.ID in the class_7923.field_41189
        // registry.
        class_2378.method_10230(class_7923.field_41189, UpgradeRecipe.ID, UpgradeRecipe.SERIALIZER);

        // The pack is registered only if a mod container for Fantasticore.MOD_ID is found; if none
        // is found, ifPresent skips the registration without any error. ALWAYS_ENABLED keeps the
        // pack switched on.
        FabricLoader.getInstance().getModContainer(Fantasticore.MOD_ID).ifPresent(mod ->
                ResourceManagerHelper.registerBuiltinResourcePack(
                        Fantasticore.id(Fantasticore.PACK), mod,
                        class_2561.method_43470("Fantasy MC"),
                        ResourcePackActivationType.ALWAYS_ENABLED));

        // EyeLoader.INSTANCE is wrapped by named so that it carries EyeLoader.ID.
        ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(
                named(EyeLoader.ID, EyeLoader.INSTANCE));

        // Each joining player is sent the current eye data on their own.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                Eyes.sendTo(handler.method_32311()));
        // The manager and success arguments are ignored, so eye data is sent to every player even
        // after a failed reload.
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.register((server, manager, success) ->
                Eyes.sendToAll(server));
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) ->
                EyeFlight.leaving(handler.method_32311()));
        // The callback returns whatever PortalRite.onUse returns, so that method decides whether
        // the block use goes on.
        UseBlockCallback.EVENT.register((player, level, hand, hit) ->
                PortalRite.onUse(player, level, hand, hit));
        // This fires for the death of any living entity, not only a player.
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) ->
                EyeDeeds.died(entity));
        ServerTickEvents.END_SERVER_TICK.register(Fantasticore::tick);
        ServerLifecycleEvents.SERVER_STOPPING.register(Fantasticore::stopping);
        // The registries and environment arguments are dropped, so EyeCommand registers the same
        // way in every environment.
        CommandRegistrationCallback.EVENT.register((dispatcher, registries, environment) ->
                EyeCommand.register(dispatcher));
    }

    // Fabric requires the reload listener to carry a stable resource id.
    private static IdentifiableResourceReloadListener named(
            class_2960 id, class_3302 delegate) {
        // getFabricId returns the captured id. method_25931 forwards all six arguments unchanged,
        // so the delegate's future becomes this listener's result.
        return new IdentifiableResourceReloadListener() {
            @Override
            public class_2960 getFabricId() {
                return id;
            }

            @Override
            public CompletableFuture<Void> method_25931(
                    class_3302.class_4045 barrier,
                    class_3300 manager,
                    class_3695 prepareProfiler,
                    class_3695 applyProfiler,
                    Executor prepareExecutor,
                    Executor applyExecutor) {
                return delegate.method_25931(barrier, manager, prepareProfiler, applyProfiler,
                        prepareExecutor, applyExecutor);
            }
        };
    }
}
