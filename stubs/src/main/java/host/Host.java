// Stand-in for the game and the loader around the mod: starts it on the Fabric or NeoForge stand-in and fires what they fire.
package host;

import com.google.gson.JsonElement;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestion;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_2985;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_3302;
import net.minecraft.class_3695;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Host {
    public final MinecraftServer server = new MinecraftServer();
    public final boolean neoforge;
    public final class_310 client = class_310.method_1551();
    /** The player the one client plays: the first to join. */
    public class_3222 clientPlayer;
    /** Every payload each player was sent, as decoded on arrival. */
    public final Map<UUID, List<class_8710>> received = new HashMap<>();
    /** The built-in packs the mod offered. */
    public static final List<String> packs = new ArrayList<>();
    private static boolean started;

    private Host(boolean neoforge) { this.neoforge = neoforge; }

    /** A new server; the first call in a run also loads the mod on the Fabric stand-in, or on the NeoForge one. */
    public static Host start(boolean neoforge) {
        Host host = new Host(neoforge);
        Net.deliver = host::deliver;
        class_2985.sync = (player, update) -> {
            if (player == host.clientPlayer) host.client.method_1562().method_2869().method_2861(update);
        };
        CommandDispatcher<class_2168> dispatcher = host.server.method_3734().method_9235();
        try {
            if (!started && neoforge) host.startNeoForge();
            if (!started && !neoforge) host.startFabric();
            started = true;
            // On Fabric the registry-access and environment arguments are passed as null, whereas
            // the real callback always receives both.
            if (neoforge) NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
            else CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The mod did not start", e);
        }
        return host;
    }

    private void startFabric() throws ReflectiveOperationException {
        for (String side : new String[] {"main", "client"}) {
            for (var meta : FabricLoader.getInstance().metadata().values()) {
                if (!meta.getAsJsonObject("entrypoints").has(side)) continue;
                for (JsonElement name : meta.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                    Object entry = Class.forName(name.getAsString()).getConstructor().newInstance();
                    if (entry instanceof ModInitializer main) main.onInitialize();
                    else ((ClientModInitializer) entry).onInitializeClient();
                }
            }
        }
        packs.addAll(ResourceManagerHelper.BUILTIN);
    }

    private void startNeoForge() throws ReflectiveOperationException {
        IEventBus modBus = BusBuilder.builder().build();
        Path root;
        try {
            root = Path.of(getClass().getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                if (!new String(Files.readAllBytes(file), java.nio.charset.StandardCharsets.ISO_8859_1).contains("Lnet/neoforged/fml/common/Mod;")) continue;
                String name = root.relativize(file).toString().replace('/', '.').replace(".class", "");
                Class<?> mod = Class.forName(name);
                String id = mod.getAnnotation(net.neoforged.fml.common.Mod.class).value();
                // Only a constructor taking (IEventBus, ModContainer) is tried, whereas NeoForge
                // also accepts mod constructors with other sets of those arguments.
                mod.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer(id));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // RegisterEvent is posted for just these two registries, whereas NeoForge posts one for
        // each registry.
        for (class_2378<?> registry : List.of(class_7923.field_41178, class_7923.field_41189)) modBus.post(new RegisterEvent(registry));
        modBus.post(new RegisterPayloadHandlersEvent());
        for (class_3264 type : class_3264.values()) packs.addAll(modBus.post(new AddPackFindersEvent(type)).packs);
    }

    /** A datapack reload over these pack folders: tags, then the game's and the mod's reload listeners, then the reload-done event. */
    public void reload(Path... packFolders) {
        class_3300 manager = new class_3300(List.of(packFolders));
        bindTags(class_7923.field_41178, manager.json("tags/item"));
        bindTags(class_7923.ENCHANTMENT, manager.json("tags/enchantment"));
        List<class_3302> listeners = new ArrayList<>(List.of(server.method_3772(), server.method_3851()));
        if (neoforge) listeners.addAll(NeoForge.EVENT_BUS.post(new AddReloadListenerEvent()).listeners);
        else listeners.addAll(ResourceManagerHelper.get(class_3264.field_14190).listeners);
        class_3302.class_4045 barrier = new class_3302.class_4045() {
            public <T> CompletableFuture<T> method_18352(T prepared) { return CompletableFuture.completedFuture(prepared); }
        };
        // Each listener finishes its whole reload before the next one starts, because the barrier
        // completes at once and join waits. The game instead runs every listener's preparation,
        // waits at the shared barrier, and only then applies them all.
        for (class_3302 listener : listeners)
            listener.method_25931(barrier, manager, class_3695.INACTIVE, class_3695.INACTIVE, Runnable::run, Runnable::run).join();
        // Only the end of the reload is signalled. On Fabric, START_DATA_PACK_RELOAD never fires
        // here and the success flag is always true.
        if (neoforge) NeoForge.EVENT_BUS.post(new OnDatapackSyncEvent(server.method_3760(), null));
        else ServerLifecycleEvents.END_DATA_PACK_RELOAD.invoker().endDataPackReload(server, manager, true);
    }

    private static <T> void bindTags(class_2378<T> registry, Map<class_2960, JsonElement> files) {
        Map<class_2960, Set<T>> tags = new HashMap<>();
        files.forEach((id, json) -> {
            Set<T> values = tags.computeIfAbsent(id, t -> new HashSet<>());
            for (JsonElement value : json.getAsJsonObject().getAsJsonArray("values"))
                registry.method_17966(class_2960.method_60654(value.getAsString())).ifPresent(values::add);
        });
        registry.bindTags(tags);
    }

    /** A player joins the overworld; the first one is the client's. */
    public ServerPlayer join(String name) {
        ServerPlayer player = new ServerPlayer(server, server.method_30002(), name);
        server.method_3760().method_14571().add(player);
        server.method_30002().method_8649(player);
        if (clientPlayer == null) {
            clientPlayer = player;
            client.connection = new class_634();
            client.field_1724 = new class_746(server.method_30002(), name);
        }
        // On NeoForge only OnDatapackSyncEvent is posted for the joining player, while NeoForge
        // itself also posts PlayerEvent.PlayerLoggedInEvent on login.
        if (neoforge) NeoForge.EVENT_BUS.post(new OnDatapackSyncEvent(server.method_3760(), player));
        else ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), new net.fabricmc.fabric.api.networking.v1.PacketSender() { }, server);
        return player;
    }

    public void leave(class_3222 player) {
        if (neoforge) NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        else ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new class_3244(player), server);
        server.method_3760().method_14571().remove(player);
        player.method_31472();
    }

    private void deliver(class_3222 player, class_8710 payload) {
        received.computeIfAbsent(player.method_5667(), id -> new ArrayList<>()).add(payload);
        if (player != clientPlayer || client.method_1562() == null) return;
        if (neoforge) PayloadRegistrar.receive(payload);
        else ClientPlayNetworking.receive(payload);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            if (neoforge) NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(server));
            else ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        }
    }

    /** The entity dies with the killer credited; false when a listener cancelled the death. */
    public boolean kill(class_1309 entity, class_1657 killer) {
        class_1282 source = new class_1282("player", Set.of());
        entity.killCredit = killer;
        entity.health = 0;
        if (neoforge && NeoForge.EVENT_BUS.post(new LivingDeathEvent(entity, source)).isCanceled()) {
            entity.health = 1;
            return false;
        }
        // Fabric's ALLOW_DEATH event is never fired, so on Fabric nothing can cancel the death and
        // kill always returns true.
        if (!neoforge) ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(entity, source);
        entity.method_31472();
        return true;
    }

    /** A right-click on a block; when the mod passes, the block's own use runs and is logged. */
    public class_1269 use(class_1657 player, class_1268 hand, class_2338 pos) {
        var hit = new net.minecraft.class_3965(class_243.method_24955(pos), class_2350.field_11033, pos, false);
        class_1269 result;
        if (neoforge) {
            var event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit));
            result = event.isCanceled() ? (class_1269) event.getCancellationResult() : class_1269.field_5811;
        } else {
            result = UseBlockCallback.EVENT.invoker().interact(player, player.method_37908(), hand, hit);
        }
        if (result == class_1269.field_5811) player.method_37908().log.add("block use " + pos);
        return result;
    }

    /** Runs a command as a source with this permission level; the replies it got, errors included. */
    public List<String> command(String line, int permission) {
        class_2168 source = new class_2168(server, permission);
        try {
            server.method_3734().method_9235().execute(line, source);
        } catch (CommandSyntaxException e) {
            source.replies.add("[error] " + e.getMessage());
        }
        return source.replies;
    }

    public List<String> suggest(String partial) {
        return server.method_3734().method_9235().getCompletionSuggestions(partial, new class_2168(server, 4)).join()
                .getList().stream().map(Suggestion::getText).toList();
    }

    public void stop() {
        if (neoforge) NeoForge.EVENT_BUS.post(new ServerStoppingEvent(server));
        else ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server);
    }

    public void clientTick() {
        if (neoforge) NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        else ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    public void clientDisconnect() {
        if (neoforge) NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        else ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(client.method_1562(), client);
        client.connection = null;
    }

    public List<class_2561> tooltip(class_1799 stack, List<class_2561> lines) {
        if (neoforge) NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        else ItemTooltipCallback.EVENT.invoker().getTooltip(stack, null, null, lines);
        return lines;
    }
}
