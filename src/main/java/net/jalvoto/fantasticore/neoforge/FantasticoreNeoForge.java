/*
 * Wires the mod into NeoForge: the constructor subscribes static handlers on the mod bus for
 * payload, recipe-serializer and built-in pack registration, and on the game bus for reloads,
 * datapack sync, logout, block use, deaths, server ticks, shutdown and commands. Each handler only
 * forwards the event's data to shared mod code, so NeoForge event types stop at this class. The
 * network sender is installed during construction, before any server event fires, so shared code
 * can reach players through PacketDistributor. Client-only listeners are attached only on the
 * physical client.
 */
package net.jalvoto.fantasticore.neoforge;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.world.InteractionResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.jalvoto.fantasticore.Fantasticore;
import net.jalvoto.fantasticore.armor.UpgradeRecipe;
import net.jalvoto.fantasticore.client.ClientEyes;
import net.jalvoto.fantasticore.command.EyeCommand;
import net.jalvoto.fantasticore.eye.EyeDeeds;
import net.jalvoto.fantasticore.eye.EyeFlight;
import net.jalvoto.fantasticore.eye.EyeLoader;
import net.jalvoto.fantasticore.eye.Eyes;
import net.jalvoto.fantasticore.neoforge.client.FantasticoreNeoForgeClient;
import net.jalvoto.fantasticore.network.EyeEarnedPayload;
import net.jalvoto.fantasticore.network.EyesPayload;
import net.jalvoto.fantasticore.network.Network;
import net.jalvoto.fantasticore.rite.PortalRite;

@Mod(Fantasticore.MOD_ID)
public final class FantasticoreNeoForge {
    public FantasticoreNeoForge(IEventBus modEventBus, ModContainer container) {
        modEventBus.addListener(FantasticoreNeoForge::registerPayloads);
        modEventBus.addListener(FantasticoreNeoForge::addPacks);
        modEventBus.addListener(FantasticoreNeoForge::register);
        // Gives shared code a function that sends one payload to one player, so it sends through
        // Network rather than calling NeoForge directly.
        Network.sender((player, payload) -> PacketDistributor.sendToPlayer(player, payload));

        IEventBus game = NeoForge.EVENT_BUS;
        game.addListener(FantasticoreNeoForge::onReload);
        game.addListener(FantasticoreNeoForge::onDatapackSync);
        game.addListener(FantasticoreNeoForge::onLoggedOut);
        game.addListener(FantasticoreNeoForge::onUseBlock);
        // LOWEST priority with receiveCanceled false means this runs after every other death
        // listener and not at all if one of them cancels the death.
        game.addListener(EventPriority.LOWEST, false, LivingDeathEvent.class, FantasticoreNeoForge::onDeath);
        game.addListener(FantasticoreNeoForge::onServerTick);
        game.addListener(FantasticoreNeoForge::onServerStopping);
        game.addListener(FantasticoreNeoForge::onRegisterCommands);

        // Checked against the physical side so client-only classes are never loaded on a dedicated
        // server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            FantasticoreNeoForgeClient.init();
        }
    }

    private static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // The registrar's version string "1" must match on both sides for a connection to be
        // accepted.
        PayloadRegistrar registrar = event.registrar("1");
        // Both payloads go from server to client only; each handler ignores the context and passes
        // the payload to ClientEyes.
        registrar.playToClient(EyesPayload.TYPE, EyesPayload.CODEC, (payload, context) -> ClientEyes.receive(payload));
        registrar.playToClient(EyeEarnedPayload.TYPE, EyeEarnedPayload.CODEC, (payload, context) -> ClientEyes.earned(payload));
    }

    private static void register(RegisterEvent event) {
        event.register(Registries.RECIPE_SERIALIZER, UpgradeRecipe.ID, () -> UpgradeRecipe.SERIALIZER);
    }

    private static void addPacks(AddPackFindersEvent event) {
        // The soundpack holds client resources only, so it is offered just when client packs are
        // gathered; the main pack is offered for whichever type is being gathered.
        if (event.getPackType() == PackType.CLIENT_RESOURCES) {
            // true keeps the pack always active, and TOP places it above other packs so its
            // entries take precedence.
            event.addPackFinders(Fantasticore.id("resourcepacks/" + Fantasticore.SOUNDPACK), PackType.CLIENT_RESOURCES, Component.literal("Skyrim Soundpack"), PackSource.BUILT_IN, true, Pack.Position.TOP);
        }
        event.addPackFinders(Fantasticore.id("resourcepacks/" + Fantasticore.PACK), event.getPackType(), Component.literal("Fantasy MC"), PackSource.BUILT_IN, true, Pack.Position.TOP);
    }

    private static void onReload(AddReloadListenerEvent event) {
        event.addListener(EyeLoader.INSTANCE);
    }

    private static void onDatapackSync(OnDatapackSyncEvent event) {
        // A non-null player means one player is being synced, as on join; null means a reload for
        // the whole server, so every player gets the eye data.
        if (event.getPlayer() != null) Eyes.sendTo(event.getPlayer());
        else Eyes.sendToAll(event.getPlayerList().getServer());
    }

    private static void onLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        // The pattern match drops any event whose entity is not a ServerPlayer.
        if (event.getEntity() instanceof ServerPlayer player) EyeFlight.leaving(player);
    }

    private static void onUseBlock(PlayerInteractEvent.RightClickBlock event) {
        // PASS means the portal rite did not claim this click, so normal handling goes on
        // untouched; any other result cancels the event and reports that result as the click's
        // outcome.
        InteractionResult result = PortalRite.onUse(event.getEntity(), event.getLevel(), event.getHand(), event.getHitVec());
        if (result == InteractionResult.PASS) return;
        event.setCancellationResult(result);
        event.setCanceled(true);
    }

    private static void onDeath(LivingDeathEvent event) {
        EyeDeeds.died(event.getEntity());
    }

    /**
     * Post fires once per server tick, after the tick's work has run.
     */
    private static void onServerTick(ServerTickEvent.Post event) {
        Fantasticore.tick(event.getServer());
    }

    private static void onServerStopping(ServerStoppingEvent event) {
        Fantasticore.stopping(event.getServer());
    }

    private static void onRegisterCommands(RegisterCommandsEvent event) {
        EyeCommand.register(event.getDispatcher());
    }
}
