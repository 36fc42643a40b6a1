// Stand-in for NeoForge's AddReloadListenerEvent; not the real NeoForge.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3302;
import net.neoforged.bus.api.Event;
public class AddReloadListenerEvent extends Event {
    public final List<class_3302> listeners = new ArrayList<>();

    public void addListener(class_3302 listener) { listeners.add(listener); }
}
