// Stand-in for Fabric API's ResourceManagerHelper: reload listeners by pack type, and built-in packs from a mod's files; not the real Fabric API.
package net.fabricmc.fabric.api.resource;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3264;

public final class ResourceManagerHelper {
    private static final Map<class_3264, ResourceManagerHelper> BY_TYPE = new EnumMap<>(class_3264.class);
    /** The built-in packs offered, e.g. "fantasticore:fantasy_mc Fantasy MC ALWAYS_ENABLED". */
    public static final List<String> BUILTIN = new ArrayList<>();
    public final List<IdentifiableResourceReloadListener> listeners = new ArrayList<>();

    public static ResourceManagerHelper get(class_3264 type) {
        return BY_TYPE.computeIfAbsent(type, t -> new ResourceManagerHelper());
    }

    public void registerReloadListener(IdentifiableResourceReloadListener listener) { listeners.add(listener); }

    public static boolean registerBuiltinResourcePack(class_2960 id, ModContainer container, class_2561 name, ResourcePackActivationType type) {
        if (container.findPath("resourcepacks/" + id.method_12832() + "/pack.mcmeta").isEmpty()) return false;
        return BUILTIN.add(id + " " + name.getString() + " " + type);
    }
}
