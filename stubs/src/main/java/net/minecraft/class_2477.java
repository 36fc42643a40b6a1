// Stand-in for Minecraft's Language: English strings read from every assets/*/lang/en_us.json on the class path; not the real game.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class class_2477 {
    private static class_2477 instance;
    private final Map<String, String> strings = new HashMap<>();

    public static class_2477 method_10517() {
        if (instance == null) {
            instance = new class_2477();
            try {
                for (URL root : java.util.Collections.list(class_2477.class.getClassLoader().getResources("assets"))) {
                    // Skips roots inside jar files, so only language files in plain folders on the
                    // class path are read.
                    if (!root.getProtocol().equals("file")) continue;
                    try (var files = java.nio.file.Files.walk(java.nio.file.Path.of(root.toURI()))) {
                        for (var f : (Iterable<java.nio.file.Path>) files.filter(p -> p.endsWith("lang/en_us.json"))::iterator)
                            try (var in = new InputStreamReader(java.nio.file.Files.newInputStream(f), StandardCharsets.UTF_8)) {
                                JsonParser.parseReader(in).getAsJsonObject().entrySet()
                                        .forEach(e -> instance.strings.put(e.getKey(), e.getValue().getAsString()));
                            }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    public boolean method_4678(String key) { return strings.containsKey(key); }

    public String method_48307(String key) { return strings.getOrDefault(key, key); }
}
