package net.jalvoto.fantasticore.eye;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_8113;
import net.minecraft.server.MinecraftServer;
import net.jalvoto.fantasticore.Fantasticore;
import net.jalvoto.fantasticore.network.EyeEarnedPayload;
import net.jalvoto.fantasticore.network.Network;
import net.jalvoto.fantasticore.world.Floaters;

import org.jetbrains.annotations.Nullable;

/**
 * The flight of an earned eye: after a wait it rises from the boss, hangs there, then arcs
 * to the player's chest, where the eye is granted.
 */
public final class EyeFlight {
    private static final class_3414 LANDED = class_3414.method_47908(Fantasticore.id("eye.landed"));

    /** Ticks before the eye appears. */
    private static final int WAIT = 30;
    /** Ticks the eye rises. */
    private static final int RISE = 20;
    /** Ticks the eye hangs above the boss. */
    private static final int HANG = 12;
    /** Ticks the eye takes to reach the player. */
    private static final int FLY = 18;

    /** A player farther than this from the boss ends the flight, and the eye is granted at once. */
    private static final double REACH = 96.0;

    /**
     * The flights are kept in a plain ArrayList that tick, leaving and finishAll all change, so
     * every caller must run on one thread.
     */
    private static final List<Flight> FLIGHTS = new ArrayList<>();

    private EyeFlight() {}

    /** Whether this eye is already flying to this player. */
    public static boolean pending(class_3222 player, Eye eye) {
        // Flights are matched by player UUID and eye id, not by object identity.
        for (Flight flight : FLIGHTS)
            if (flight.player.equals(player.method_5667()) && flight.eye.id().equals(eye.id())) return true;
        return false;
    }

    public static void begin(class_3218 level, class_1309 boss, class_3222 player, Eye eye) {
        class_238 body = boss.method_5829();
        class_243 from = body.method_1005();
        // The eye hangs centred over the boss, 0.8 blocks above the top of its box.
        class_243 top = new class_243(from.field_1352, body.field_1325 + 0.8, from.field_1350);
        FLIGHTS.add(new Flight(level, player.method_5667(), eye, from, top));
    }

    public static void tick(MinecraftServer server) {
        if (FLIGHTS.isEmpty()) return;

        // Removal goes through the iterator, so finished flights can be dropped during the walk.
        Iterator<Flight> it = FLIGHTS.iterator();
        while (it.hasNext()) {
            Flight flight = it.next();
            boolean alive;
            try {
                alive = flight.step(server);
            } catch (RuntimeException e) {
                // A failed flight still grants its eye and leaves the others running.
                Fantasticore.LOGGER.error("Flight of eye {} failed", flight.eye.id(), e);
                // notice is true, so a failed flight still sends the earned notice on a new grant.
                flight.land(server, false, true);
                alive = false;
            }
            if (!alive) it.remove();
        }
    }

    /** Grants, without a notice, every eye still flying to a player who is leaving. */
    public static void leaving(class_3222 player) {
        Iterator<Flight> it = FLIGHTS.iterator();
        while (it.hasNext()) {
            Flight flight = it.next();
            if (!flight.player.equals(player.method_5667())) continue;

            Floaters.remove(flight.display);
            Eyes.grant(player, flight.eye);
            it.remove();
        }
    }

    /** Lands every flight at once, without a notice. */
    public static void finishAll(MinecraftServer server) {
        // Players who are offline get nothing; land only logs their eye as lost.
        for (Flight flight : FLIGHTS) flight.land(server, false, false);
        FLIGHTS.clear();
    }

    private static final class Flight {
        private final class_3218 level;
        private final UUID player;
        private final Eye eye;
        private final class_243 from, top;
        @Nullable
        private class_8113.class_8122 display;
        private int ticks;

        private Flight(class_3218 level, UUID player, Eye eye, class_243 from, class_243 top) {
            this.level = level;
            this.player = player;
            this.eye = eye;
            this.from = from;
            this.top = top;
        }

        private boolean step(MinecraftServer server) {
            // ticks is 1 on the first step. The eye appears at tick 30 and lands at tick 30 + 20 +
            // 12 + 18 = 80.
            ticks++;

            class_3222 target = target(server);
            // Checked every tick, even during the wait, so a lost target ends the flight early
            // with the eye granted.
            if (target == null || display != null && display.method_31481()) {
                land(server, false, true);
                return false;
            }

            if (ticks < WAIT) return true;
            // display stays null until this tick, which is why the check above tests it before
            // use.
            if (ticks == WAIT) {
                // Show the eye; if it cannot be shown, grant it straight away.
                display = Floaters.spawn(level, eye.stack(), from, 0.3f);
                if (display == null) {
                    land(server, false, true);
                    return false;
                }
                return true;
            }

            // age is 1 on the first tick after the eye appears.
            int age = ticks - WAIT;

            // Grow the eye shortly after it appears.
            if (age == 2) Floaters.scale(display, 1.6f, 20);

            // At 14 degrees per tick, the eye turns once about every 26 ticks.
            float yaw = age * 14.0f;
            class_243 pos;
            if (age <= RISE) {
                float a = age / (float) RISE;
                // Ease-out curve 1 - (1 - a)²: at a = 0.5 the eye is already 75% of the way up, so
                // it slows near the top.
                pos = from.method_35590(top, 1f - (1f - a) * (1f - a));
            } else if (age <= RISE + HANG) {
                // Bob of ±0.06 blocks. Its period, 2π / 0.5 ≈ 12.6 ticks, is about one bob over
                // the 12 hang ticks.
                pos = top.method_1031(0.0, Math.sin((age - RISE) * 0.5) * 0.06, 0.0);
            } else {
                // b is clamped to 1. Squaring it eases in, so the eye speeds up toward the player:
                // at b = 0.5 it is a quarter of the way along the curve.
                float b = Math.min(1f, (age - RISE - HANG) / (float) FLY);
                // The chest is recomputed every tick, so the curve follows a moving player.
                class_243 chest = chest(target);
                // The control point sits 1.2 blocks above the midpoint, which bends the path into
                // an arc.
                class_243 swing = top.method_35590(chest, 0.5).method_1031(0.0, 1.2, 0.0);
                pos = bezier(top, swing, chest, b * b);
                // On the last tick the flight lands before the move, so the final position is
                // never drawn.
                if (b >= 1f) {
                    land(server, true, true);
                    return false;
                }
            }

            Floaters.move(display, pos, yaw);
            level.method_14199(class_2398.field_23190, pos.field_1352, pos.field_1351 + 0.25, pos.field_1350,
                    2, 0.05, 0.05, 0.05, 0.0);
            return true;
        }

        /**
         * Ends the flight: removes the shown eye and grants it, with a burst and a sound if it arrived.
         *
         * @param arrived whether the eye reached the player
         * @param notice  whether the player is sent an {@link EyeEarnedPayload} on a new grant
         */
        private void land(MinecraftServer server, boolean arrived, boolean notice) {
            Floaters.remove(display);
            // Looked up in any level, unlike target(), so a player who changed level still gets
            // the eye.
            class_3222 target = server.method_3760().method_14602(this.player);
            if (target == null) {
                Fantasticore.LOGGER.warn("Eye {} lost in flight to offline player {}", eye.id(), this.player);
                return;
            }
            if (arrived) {
                class_243 chest = chest(target);
                class_3218 targetLevel = target.method_51469();
                targetLevel.method_14199(class_2398.field_11214, chest.field_1352, chest.field_1351, chest.field_1350,
                        30, 0.3, 0.4, 0.3, 0.6);
                targetLevel.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                        LANDED, class_3419.field_15248, 1f, 1.2f);
            }

            // No notice is sent if the eye was already held or its advancement is missing, nor
            // when notice is false.
            if (!Eyes.grant(target, eye) || !notice) return;
            Network.send(target, new EyeEarnedPayload(eye.item()));

        }

        @Nullable
        private class_3222 target(MinecraftServer server) {
            class_3222 target = server.method_3760().method_14602(this.player);
            if (target == null || target.method_37908() != this.level) return null;
            // Measured from the boss's centre, not from the eye. Squared: 96 * 96 = 9216.
            if (target.method_19538().method_1025(this.from) > REACH * REACH) return null;
            return target;
        }
    }

    private static class_243 chest(class_3222 target) {
        return target.method_19538().method_1031(0.0, target.method_17682() * 0.6, 0.0);
    }

    private static class_243 bezier(class_243 a, class_243 b, class_243 c, float t) {
        // Quadratic Bézier (1-t)²a + 2(1-t)t·b + t²c: t = 0 gives a, and t = 1 gives c.
        float it = 1f - t;
        return a.method_1021(it * it).method_1019(b.method_1021(2f * it * t)).method_1019(c.method_1021(t * t));
    }
}
