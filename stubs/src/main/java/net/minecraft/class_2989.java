// Stand-in for Minecraft's ServerAdvancementManager: advancements loaded from data/*/advancement; not the real game.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class class_2989 extends class_4309 {
    private Map<class_2960, class_8779> advancements = Map.of();

    public class_2989() { super(new Gson(), "advancement"); }

    @Override
    protected void method_18788(Map<class_2960, JsonElement> files, class_3300 manager, class_3695 profiler) {
        method_20724(files, manager, profiler);
    }

    protected void method_20724(Map<class_2960, JsonElement> files, class_3300 manager, class_3695 profiler) {
        Map<class_2960, class_8779> loaded = new HashMap<>();
        files.forEach((id, json) -> {
            if (!json.isJsonObject() || !json.getAsJsonObject().has("criteria")) {
                LOGGER.error("Advancement {} has no criteria", id);
                return;
            }
            // Keeps only the criterion names, where the game decodes the whole advancement and
            // logs and skips one that fails to parse.
            class_8779 holder = new class_8779(id, new ArrayList<>(json.getAsJsonObject().getAsJsonObject("criteria").keySet()));
            loaded.put(id, holder);
        });
        advancements = loaded;
        LOGGER.info("Loaded {} advancements", loaded.size());
    }

    public class_8779 method_12896(class_2960 id) { return advancements.get(id); }
}
