// Stand-in for the Fabric loader: the mods whose fabric.mod.json is on the class path; not the real loader.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();
    private final Map<String, JsonObject> metadata = new LinkedHashMap<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                JsonObject json;
                try (var in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    json = JsonParser.parseReader(in).getAsJsonObject();
                }
                String id = json.get("id").getAsString();
                // A second fabric.mod.json with an id already seen replaces the first here, where
                // the real loader stops with a duplicate mod error.
                mods.put(id, new ModContainer(id, Path.of(url.toURI()).getParent()));
                metadata.put(id, json);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not read the mods", e);
        }
    }

    public static FabricLoader getInstance() { return INSTANCE; }

    public Optional<ModContainer> getModContainer(String id) { return Optional.ofNullable(mods.get(id)); }

    /**
     * Unlike the real loader, metadata() is not part of its API; mod metadata there comes through
     * each ModContainer.
     */
    public Map<String, JsonObject> metadata() { return metadata; }
}
