// Stand-in for Minecraft's RecipeManager: recipes loaded from data/*/recipe through their serializers' codecs; not the real game.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_1863 extends class_4309 {
    private Map<class_2960, class_1869> recipes = Map.of();

    public class_1863() { super(new Gson(), "recipe"); }

    @Override
    protected void method_18788(Map<class_2960, JsonElement> files, class_3300 manager, class_3695 profiler) {
        method_20705(files, manager, profiler);
    }

    protected void method_20705(Map<class_2960, JsonElement> files, class_3300 manager, class_3695 profiler) {
        Map<class_2960, class_1869> loaded = new HashMap<>();
        files.forEach((id, json) -> {
            class_2960 type = json.isJsonObject() && json.getAsJsonObject().has("type")
                    ? class_2960.method_12829(json.getAsJsonObject().get("type").getAsString()) : null;
            class_1865<?> serializer = type == null ? null : class_7923.field_41189.method_10223(type);
            if (serializer == null) {
                LOGGER.error("Parsing error loading recipe {}: unknown type", id);
                return;
            }
            serializer.method_53736().codec().parse(JsonOps.INSTANCE, json)
                    .resultOrPartial(e -> LOGGER.error("Parsing error loading recipe {}: {}", id, e))
                    .ifPresent(recipe -> loaded.put(id, (class_1869) recipe));
        });
        recipes = loaded;
        LOGGER.info("Loaded {} recipes", loaded.size());
    }

    /**
     * Gives the recipe itself, where the game's RecipeManager byKey gives it wrapped in a holder
     * together with its id.
     */
    public Optional<class_1869> method_8130(class_2960 id) { return Optional.ofNullable(recipes.get(id)); }
}
