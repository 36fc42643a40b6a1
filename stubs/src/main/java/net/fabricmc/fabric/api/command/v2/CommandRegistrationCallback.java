// Stand-in for Fabric API's CommandRegistrationCallback; registry access and environment are not modelled; not the real Fabric API.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2168;

public interface CommandRegistrationCallback {
    Event<CommandRegistrationCallback> EVENT = new Event<>(ls -> (dispatcher, registries, environment) -> {
        for (CommandRegistrationCallback l : ls) l.register(dispatcher, registries, environment);
    });

    void register(CommandDispatcher<class_2168> dispatcher, Object registries, Object environment);
}
