// Stand-in for Minecraft's SimpleJsonResourceReloadListener: prepares the JSON files of one data folder; not the real game.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Map;

public abstract class class_4309 extends class_4080<Map<class_2960, JsonElement>> {
    protected static final org.slf4j.Logger LOGGER = org.slf4j.LoggerFactory.getLogger("Minecraft");
    private final String directory;

    protected class_4309(Gson gson, String directory) { this.directory = directory; }

    protected Map<class_2960, JsonElement> method_20731(class_3300 manager, class_3695 profiler) {
        return manager.json(directory);
    }

    @Override
    protected Map<class_2960, JsonElement> method_18789(class_3300 manager, class_3695 profiler) {
        return method_20731(manager, profiler);
    }
}
