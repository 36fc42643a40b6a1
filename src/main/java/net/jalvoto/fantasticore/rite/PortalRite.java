package net.jalvoto.fantasticore.rite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3965;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_8113;
import net.minecraft.server.MinecraftServer;
import net.jalvoto.fantasticore.Fantasticore;
import net.jalvoto.fantasticore.eye.Eye;
import net.jalvoto.fantasticore.eye.Eyes;
import net.jalvoto.fantasticore.loot.NeverFound;
import net.jalvoto.fantasticore.world.Floaters;

/**
 * The rite: the eyes are lifted from the player's chest, circle above the portal ring,
 * and drop one by one into its frames; then the portal opens.
 *
 * Timeline, in ticks of the rite's age:
 *   launch   every 2 ticks    the next eye lifts off the chest
 *   rise     24 ticks         the eye curves up to its place on the circle
 *   orbits   2 turns          while the circle spins up until tick 72
 *   dives    from 72, +4 each the eyes drop into their frames over 10 ticks
 *   opens    10 ticks after the last eye is seated
 */
public final class PortalRite {
    /**
     * Eye i lifts at tick 2i. The last of twelve lifts at 22 and reaches its slot by 46, well
     * before the dives at 72.
     */
    private static final int LAUNCH = 2;
    private static final int RISE = 24;
    /**
     * Eye i dives at 72 + 4i. Eye 0 dives at 72, and eye 11 dives at 116 and is seated at 126.
     */
    private static final int DIVE_AT = 72;
    private static final int DIVE_GAP = 4;
    private static final int DIVE = 10;
    private static final int SETTLE = 10;

    private static final int TURNS = 2;
    private static final double RADIUS = 2.0;
    private static final double HEIGHT = 3.2;

    /**
     * Running rites across every dimension. An entry leaves only through tick or clear.
     */
    private static final List<Rite> RUNNING = new ArrayList<>();

    private PortalRite() {
    }

    /** A right-click on a frame: a main-hand click without sneaking tries to start the rite. */
    public static class_1269 onUse(class_1657 player, class_1937 level, class_1268 hand, class_3965 hit) {
        if (player.method_7325() || !PortalRing.isFrame(level.method_8320(hit.method_17777()))) {
            return class_1269.field_5811;   // spectator or not a frame: not ours
        }
        // Read before the sneak and hand test, so a held eye is consumed even when no rite is
        // tried.
        boolean eye = isEye(player.method_5998(hand));
        // Only the main hand without sneaking answers; otherwise eyes in hand are consumed
        // and anything else passes.
        if (player.method_21823() || hand != class_1268.field_5808) {
            return eye ? class_1269.field_5814 : class_1269.field_5811;
        }
        // On the client nothing starts, but the same result is returned.
        if (player instanceof class_3222 sp && level instanceof class_3218 sl) {
            answer(sp, sl, hit.method_17777());
        }
        return class_1269.field_5812;
    }

    private static boolean isEye(class_1799 stack) {
        // && binds tighter than ||: a vanilla eye, or a NeverFound stack whose item id has the
        // endrem namespace.
        return stack.method_31574(class_1802.field_8449) || NeverFound.is(stack) && isEndRem(stack);
    }

    private static boolean isEndRem(class_1799 stack) {
        return class_7923.field_41178.method_10221(stack.method_7909())
                .method_12836().equals(NeverFound.ENDREM);
    }

    private static void answer(class_3222 player, class_3218 level, class_2338 clicked) {
        // The ring is found afresh on every click, so a broken border reports as misshapen.
        PortalRing ring = PortalRing.find(level, clicked);
        if (ring == null) {
            player.method_7353(class_2561.method_43471("rite.fantasticore.misshapen"), true);
            return;
        }
        // Silent return: an open portal, or a rite already on this corner in this dimension,
        // ignores the click.
        if (ring.isOpen(level) || running(level, ring)) {
            return;
        }

        List<Eye> eyes = Eyes.ring();
        int held = Eyes.count(player, eyes);
        // The rite needs all twelve eyes.
        if (eyes.size() < Eyes.RING || held < Eyes.RING) {
            player.method_7353(class_2561.method_43469("rite.fantasticore.count", held, Eyes.RING), true);
            return;
        }
        begin(level, player, ring, eyes);
    }

    private static void begin(class_3218 level, class_3222 player, PortalRing ring, List<Eye> eyes) {
        // Only the UUID is kept. If the player is gone, eyes launch from the last known chest.
        RUNNING.add(new Rite(level, player.method_5667(), ring, eyes, chest(player)));
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14703, class_3419.field_15248, 0.8F, 0.6F);
        Fantasticore.LOGGER.info("{} began the rite at {}", player.method_5477().getString(),
                ring.corner().method_10069(2, 0, 2));
    }

    private static boolean running(class_1937 level, PortalRing ring) {
        for (Rite r : RUNNING) {
            // A rite is keyed by dimension and corner, so the same corner in another dimension can
            // run its own.
            if (r.dimension == level.method_27983() && r.ring.corner().equals(ring.corner())) {
                return true;
            }
        }
        return false;
    }

    /** True while any rite is running. */
    public static boolean anyRunning() {
        return !RUNNING.isEmpty();
    }

    public static void tick(MinecraftServer server) {
        if (RUNNING.isEmpty()) {
            return;
        }
        Iterator<Rite> it = RUNNING.iterator();
        while (it.hasNext()) {
            Rite rite = it.next();
            class_3218 level = server.method_3847(rite.dimension);
            boolean running;
            try {
                // A dimension the server no longer returns ends the rite.
                running = level != null && rite.step(server, level);
            } catch (RuntimeException e) {
                // A failing rite is dropped instead of breaking the server tick.
                Fantasticore.LOGGER.error("Rite at {} failed", rite.ring.corner(), e);
                running = false;
            }
            if (!running) {
                // Floating eyes are removed on both normal end and failure before the entry is
                // dropped.
                rite.discard();
                it.remove();
            }
        }
    }

    /** Discards every running rite and its floating eyes. */
    public static void clear() {
        for (Rite rite : RUNNING) {
            rite.discard();
        }
        RUNNING.clear();
    }

    // ---- the rite itself

    /** Chest height, half a block ahead along the player's facing. */
    private static class_243 chest(class_3222 player) {
        class_243 out = class_243.method_1030(0, player.method_36454()).method_1021(0.5);
        return player.method_19538().method_1031(0, player.method_17682() * 0.55, 0).method_1019(out);
    }

    private static final class Rite {
        private final class_5321<class_1937> dimension;
        private final UUID player;
        private final PortalRing ring;
        private final List<Eye> eyes;
        private final class_243 centre;
        private final class_8113.class_8122[] floaters;
        private final class_243[] launched;
        private final int[] launchedAt;
        private class_243 lastChest;
        private int age;

        private Rite(class_3218 level, UUID player, PortalRing ring, List<Eye> eyes, class_243 chest) {
            this.dimension = level.method_27983();
            this.player = player;
            this.ring = ring;
            // A copy, so later changes to the eye list cannot shift indices mid-rite.
            this.eyes = List.copyOf(eyes);
            this.centre = ring.centre();
            // These arrays run parallel to eyes and to the ring's frames, indexed by eye number.
            this.floaters = new class_8113.class_8122[eyes.size()];
            this.launched = new class_243[eyes.size()];
            this.launchedAt = new int[eyes.size()];
            this.lastChest = chest;
        }

        private boolean step(MinecraftServer server, class_3218 level) {
            age++;

            class_3222 p = server.method_3760().method_14602(player);
            // Only a player in the rite's level moves the launch point.
            if (p != null && p.method_37908() == level) {
                lastChest = chest(p);
            }

            for (int i = 0; i < eyes.size(); i++) {
                stepEye(level, i);
            }

            // The portal opens a short while after the last eye is seated.
            int lastSeat = DIVE_AT + (eyes.size() - 1) * DIVE_GAP + DIVE;
            // Equality is enough because age grows by one per step. With twelve eyes this fires at
            // 126 + 10 = 136.
            if (age == lastSeat + SETTLE) {
                if (!ring.open(level)) {
                    Fantasticore.LOGGER.warn("Rite at {} ended but the portal shape is not complete", ring.corner());
                }
                return false;
            }
            return true;
        }

        private void stepEye(class_3218 level, int i) {
            int launch = i * LAUNCH;
            int diveAt = DIVE_AT + i * DIVE_GAP;
            // Eye 3, for example, is active from tick 6 through 94 (72 + 12 + 10).
            if (age < launch || age > diveAt + DIVE) {
                return;   // not yet lifted, or already seated
            }

            // launched[i] doubles as the launched flag. It is set once and never cleared.
            if (launched[i] == null) {
                launched[i] = lastChest;
                launchedAt[i] = age;
                // Every later use of floaters[i] allows for null.
                floaters[i] = Floaters.spawn(level, eyes.get(i).stack(), lastChest, 0.25F);
                // Each eye's launch sound is pitched a little higher than the last.
                level.method_43128(null, lastChest.field_1352, lastChest.field_1351, lastChest.field_1350,
                        class_3417.field_15155, class_3419.field_15248, 0.6F, 0.9F + i * 0.05F);
            }

            class_8113.class_8122 floater = floaters[i];
            // Exactly one tick after launch, so the grow starts only once.
            if (floater != null && age == launchedAt[i] + 1) {
                Floaters.scale(floater, 1.2F, 12);   // grows after launch
            }
            if (floater != null && age == diveAt) {
                Floaters.scale(floater, 0.6F, 10);   // and shrinks as it drops in
            }
            class_243 at;
            if (age < diveAt) {
                class_243 seat = slot(i);
                // t reaches 1 after 24 ticks and is clamped. From then on the eye follows its
                // circling slot.
                float t = Math.min(1F, (age - launch) / (float) RISE);
                if (t < 1F) {
                    class_243 from = launched[i];
                    // A control point two blocks above the midpoint gives the rise its arc.
                    class_243 crest = from.method_35590(seat, 0.5).method_1031(0, 2.0, 0);
                    at = bezier(from, crest, seat, smooth(t));
                } else {
                    at = seat;
                }
            } else {
                // t runs from 0 to 1 over the 10 dive ticks. t*t starts the drop slowly and speeds
                // it up.
                float t = (age - diveAt) / (float) DIVE;
                class_243 socket = class_243.method_24955(ring.frames().get(i)).method_1031(0, 0.85, 0);
                at = slot(i).method_35590(socket, t * t);
                // Returns before moving the floater, which seat has just removed.
                if (age == diveAt + DIVE) {
                    seat(level, i, socket);
                    return;
                }
            }

            if (floater != null) {
                // The 30-per-eye offset keeps neighbours from spinning in step.
                Floaters.move(floater, at, age * 12F + i * 30F);
            }

            // A particle trail, from every other eye on alternating ticks.
            if (age % 2 == i % 2) {
                level.method_14199(class_2398.field_23190, at.field_1352, at.field_1351 + 0.2, at.field_1350,
                        1, 0.04, 0.04, 0.04, 0);
            }
        }

        /**
         * The eye's point on the circle above the ring: starts over its frame and spins
         * up to two turns by the time the dives begin, with a slight bob.
         */
        private class_243 slot(int i) {
            class_2338 socket = ring.frames().get(i);
            // Same angle as PortalRing.clockwise, so at age 0 eye i sits over frame i.
            double base = Math.atan2(socket.method_10263() + 0.5 - centre.field_1352,
                    -(socket.method_10260() + 0.5 - centre.field_1350));
            // Eases from 0 to a whole number of turns by tick 72, so eye i is back over frame i
            // when its dive begins.
            double spin = TURNS * 2 * Math.PI * smooth(Math.min(1F, age / (float) DIVE_AT));
            double theta = base + spin;
            // A bob of up to 0.08, phase-shifted by eye index.
            double bob = Math.sin(age * 0.25 + i) * 0.08;
            return centre.method_1031(Math.sin(theta) * RADIUS, HEIGHT + bob, -Math.cos(theta) * RADIUS);
        }

        private void seat(class_3218 level, int i, class_243 at) {
            // The floater goes first, so a failed fill still leaves no floating eye.
            Floaters.remove(floaters[i]);
            floaters[i] = null;

            class_2338 frame = ring.frames().get(i);
            // If the frame is gone, no event or particles play.
            if (!PortalRing.fill(level, frame, eyes.get(i).frameEye())) {
                return;
            }
            // The frame-fill event and a puff of particles.
            level.method_20290(1503, frame, 0);
            level.method_14199(class_2398.field_11207, at.field_1352, at.field_1351 + 0.2, at.field_1350,
                    8, 0.15, 0.1, 0.15, 0.03);
        }

        private void discard() {
            // Also passes null slots, for eyes not yet launched or already seated.
            for (class_8113.class_8122 f : floaters) {
                Floaters.remove(f);
            }
        }
    }

    private static class_243 bezier(class_243 a, class_243 b, class_243 c, float t) {
        float u = 1F - t;
        // Quadratic Bezier. t 0 gives a, t 1 gives c, and t 0.5 gives a/4 + b/2 + c/4.
        return a.method_1021(u * u).method_1019(b.method_1021(2 * u * t)).method_1019(c.method_1021(t * t));
    }

    private static float smooth(float t) {
        // Clamped, then smoothstep: 0.5 maps to 0.5 and 0.25 maps to 0.15625.
        t = class_3532.method_15363(t, 0F, 1F);
        return t * t * (3F - 2F * t);
    }
}
