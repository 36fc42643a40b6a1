// Stand-in for NeoForge's AddPackFindersEvent; not the real NeoForge.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.bus.api.Event;
public class AddPackFindersEvent extends Event {
    private final class_3264 type;
    /** The packs offered, e.g. "fantasticore:resourcepacks/fantasy_mc CLIENT_RESOURCES Fantasy MC". */
    public final List<String> packs = new ArrayList<>();

    public AddPackFindersEvent(class_3264 type) { this.type = type; }

    public class_3264 getPackType() { return type; }

    public void addPackFinders(class_2960 location, class_3264 type, class_2561 name, PackSource source, boolean alwaysActive, Pack.Position position) {
        // Only records a line of text; source, alwaysActive and position are ignored, and no pack
        // is added.
        packs.add(location + " " + (type == class_3264.field_14188 ? "CLIENT_RESOURCES" : "SERVER_DATA") + " " + name.getString());
    }
}
