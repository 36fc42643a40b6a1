// Stand-in for Fabric API's ServerLifecycleEvents; not the real Fabric API.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3300;
import net.minecraft.server.MinecraftServer;

/**
 * Only two lifecycle events exist here; Fabric API also has server starting, started and stopped
 * events.
 */
public final class ServerLifecycleEvents {
    public static final Event<EndDataPackReload> END_DATA_PACK_RELOAD = new Event<>(ls -> (server, manager, success) -> {
        for (EndDataPackReload l : ls) l.endDataPackReload(server, manager, success);
    });
    public static final Event<ServerStopping> SERVER_STOPPING = new Event<>(ls -> server -> {
        for (ServerStopping l : ls) l.onServerStopping(server);
    });

    public interface EndDataPackReload { void endDataPackReload(MinecraftServer server, class_3300 manager, boolean success); }

    public interface ServerStopping { void onServerStopping(MinecraftServer server); }
}
