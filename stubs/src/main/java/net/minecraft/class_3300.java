// Stand-in for Minecraft's ResourceManager: the JSON files under data/ of the loaded pack folders; not the real game.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

public class class_3300 {
    private static final org.slf4j.Logger LOGGER = org.slf4j.LoggerFactory.getLogger("ResourceManager");
    private final List<Path> packs;

    /** Each pack is a folder holding data/. */
    public class_3300(List<Path> packs) { this.packs = packs; }

    /** Every data/<namespace>/<dir>/<path>.json as namespace:path; a later pack wins, a file that is no JSON is logged and skipped. */
    public Map<class_2960, JsonElement> json(String dir) {
        Map<class_2960, JsonElement> found = new TreeMap<>(java.util.Comparator.comparing(class_2960::toString));
        for (Path pack : packs) {
            Path data = pack.resolve("data");
            if (!Files.isDirectory(data)) continue;
            try (Stream<Path> namespaces = Files.list(data)) {
                for (Path namespace : namespaces.toList()) {
                    Path folder = namespace.resolve(dir);
                    if (!Files.isDirectory(folder)) continue;
                    try (Stream<Path> files = Files.walk(folder)) {
                        for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                            String path = folder.relativize(file).toString().replace('\\', '/');
                            class_2960 id = class_2960.method_60655(namespace.getFileName().toString(), path.substring(0, path.length() - 5));
                            try {
                                found.put(id, JsonParser.parseString(Files.readString(file)));
                            } catch (RuntimeException e) {
                                LOGGER.error("Couldn't parse data file {} from {}", id, file, e);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return found;
    }
}
