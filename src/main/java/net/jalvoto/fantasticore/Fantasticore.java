package net.jalvoto.fantasticore;

import net.minecraft.class_2960;
import net.minecraft.server.MinecraftServer;
import net.jalvoto.fantasticore.eye.EyeFlight;
import net.jalvoto.fantasticore.rite.PortalRite;
import net.jalvoto.fantasticore.world.Floaters;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Fantasticore {
    public static final String MOD_ID = "fantasticore";

    // Names of the two packs that ship alongside the mod.
    public static final String PACK = "fantasy_mc";
    public static final String SOUNDPACK = "skyrim_soundpack";

    public static final Logger LOGGER = LoggerFactory.getLogger("Fantasticore");

    /**
     * A location in this mod's namespace, so id("armor_tier/iron") gives
     * fantasticore:armor_tier/iron.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    /**
     * Runs every server tick, eye flights first and then portal rites.
     */
    public static void tick(MinecraftServer server) {
        EyeFlight.tick(server);
        PortalRite.tick(server);
    }

    /**
     * On shutdown: flights are finished, open rites are cleared and
     * floaters are cleared from the server.
     */
    public static void stopping(MinecraftServer server) {
        // Flights are finished before the rites and floaters are cleared.
        EyeFlight.finishAll(server);
        PortalRite.clear();
        Floaters.clear(server);
    }

    private Fantasticore() {
    }
}
