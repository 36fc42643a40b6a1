package net.jalvoto.fantasticore.eye;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1299;
import net.minecraft.class_167;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.class_8779;
import net.minecraft.server.MinecraftServer;
import net.jalvoto.fantasticore.Fantasticore;
import net.jalvoto.fantasticore.network.EyesPayload;
import net.jalvoto.fantasticore.network.Network;

import org.jetbrains.annotations.Nullable;

/**
 * The loaded eyes, and which of them each player holds through the eye advancements.
 */
public final class Eyes {
    /** How many eyes the portal ring holds. */
    public static final int RING = 12;
    /**
     * Both fields are replaced whole on reload and never changed in place.
     */
    private static List<Eye> eyes = List.of();
    private static Map<class_1299<?>, List<Claim>> claims = Map.of();

    private Eyes() {}

    /** One way for one eye to be earned. */
    public record Claim(Eye eye, Eye.Holder holder) {}

    /** Replaces the loaded eyes; called by {@link EyeLoader} on reload. */
    static void set(List<Eye> loaded) {
        eyes = List.copyOf(loaded);
        Map<class_1299<?>, List<Claim>> byType = new HashMap<>();
        for (Eye eye : eyes) {
            for (Eye.Holder holder : eye.holders()) {
                for (class_1299<?> type : holder.types())
                    byType.computeIfAbsent(type, t -> new ArrayList<>()).add(new Claim(eye, holder));
            }
        }
        claims = Map.copyOf(byType);
    }

    public static List<Eye> all() {
        return eyes;
    }

    /** The eyes of the portal ring: the first {@link #RING} of {@link #all()}. */
    public static List<Eye> ring() {
        // Returns a view of the first 12. With 12 or fewer eyes loaded, it returns them all.
        return eyes.size() <= RING ? eyes : eyes.subList(0, RING);
    }

    /** The claims a boss of this type takes part in. */
    public static List<Claim> claims(class_1299<?> type) {
        return claims.getOrDefault(type, List.of());
    }

    /**
     * By name, or by the full id for another namespace.
     *
     * <p>A bare name shared by eyes of two namespaces finds nothing.
     */
    public static Optional<Eye> find(String name) {
        class_2960 id = class_2960.method_12829(name);
        Eye found = null;
        for (Eye eye : eyes) {
            // An id containing ':' is matched on the full id and returned at once, e.g. "b:ocean"
            // even when "a:ocean" also exists.
            if (name.contains(":") && eye.id().equals(id)) return Optional.of(eye);
            if (!eye.name().equals(name)) continue;
            if (found != null) return Optional.empty();
            found = eye;
        }
        return Optional.ofNullable(found);
    }

    /** Whether the player has completed the eye's advancement. */
    public static boolean has(class_3222 player, Eye eye) {
        class_8779 holder = holder(player.field_13995, eye);
        // A missing advancement counts as not held.
        return holder != null && player.method_14236().method_12882(holder).method_740();
    }

    /** How many of these eyes the player holds. */
    public static int count(class_3222 player, List<Eye> of) {
        int held = 0;
        for (Eye eye : of) if (has(player, eye)) held++;
        return held;
    }

    /** Completes the eye's advancement; false if it is missing or already done. */
    public static boolean grant(class_3222 player, Eye eye) {
        class_8779 holder = holder(player.field_13995, eye);
        if (holder == null) {
            Fantasticore.LOGGER.warn("No advancement {} for eye {}", eye.advancement(), eye.id());
            return false;
        }
        class_167 progress = player.method_14236().method_12882(holder);
        if (progress.method_740()) return false;
        // Every criterion from method_731 is awarded, so the advancement ends up done.
        for (String criterion : progress.method_731())
            player.method_14236().method_12878(holder, criterion);
        return true;
    }

    /** Revokes the eye's advancement; false if it is missing or has no progress. */
    public static boolean revoke(class_3222 player, Eye eye) {
        class_8779 holder = holder(player.field_13995, eye);
        if (holder == null) return false;
        class_167 progress = player.method_14236().method_12882(holder);
        // Revoking succeeds even when the advancement is only partly done.
        if (!progress.method_742()) return false;
        for (String criterion : progress.method_734())
            player.method_14236().method_12883(holder, criterion);

        return true;
    }

    /** The eye's advancement on this server, or null. */
    @Nullable
    private static class_8779 holder(MinecraftServer server, Eye eye) {
        // Looked up on every call by the derived id, so a reload of advancements takes effect at
        // once.
        return server.method_3851().method_12896(eye.advancement());
    }

    /** The eye list sent to clients: ids, items and boss types. */
    public static EyesPayload payload() {
        List<EyesPayload.Entry> entries = new ArrayList<>();
        for (Eye eye : eyes) {
            List<List<class_2960>> holders = new ArrayList<>();
            for (Eye.Holder holder : eye.holders())
                holders.add(holder.types().stream().map(class_7923.field_41177::method_10221).toList());
            entries.add(new EyesPayload.Entry(eye.id(), eye.item(), holders));
        }
        return new EyesPayload(entries);
    }

    public static void sendTo(class_3222 player) {
        Network.send(player, payload());
    }

    public static void sendToAll(MinecraftServer server) {
        // Built once and sent to every player.
        EyesPayload payload = payload();
        for (class_3222 player : server.method_3760().method_14571()) Network.send(player, payload);
    }
}
