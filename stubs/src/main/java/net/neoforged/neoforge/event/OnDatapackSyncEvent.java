// Stand-in for NeoForge's OnDatapackSyncEvent; not the real NeoForge.
package net.neoforged.neoforge.event;

import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.neoforged.bus.api.Event;
/**
 * Unlike NeoForge's event, this one has no getRelevantPlayers.
 */
public class OnDatapackSyncEvent extends Event {
    private final class_3324 playerList;
    private final class_3222 player;

    public OnDatapackSyncEvent(class_3324 playerList, class_3222 player) {
        this.playerList = playerList;
        this.player = player;
    }

    public class_3324 getPlayerList() { return playerList; }

    public class_3222 getPlayer() { return player; }
}
