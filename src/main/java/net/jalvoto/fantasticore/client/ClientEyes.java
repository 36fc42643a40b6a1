package net.jalvoto.fantasticore.client;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.class_2960;
import net.jalvoto.fantasticore.network.EyeEarnedPayload;
import net.jalvoto.fantasticore.network.EyesPayload;

import org.jetbrains.annotations.Nullable;

/**
 * The client's copy of the eye sockets sent by the server, and a queue of
 * newly earned eye items waiting to be shown.
 */
public final class ClientEyes {
    /**
     * Always swapped for a whole immutable list and never changed in place, so readers see either
     * the old list or the new one.
     */
    private static volatile List<EyesPayload.Entry> eyes = List.of();

    /**
     * A concurrent queue, so adds and polls need no shared lock.
     */
    private static final Queue<class_2960> EARNED = new ConcurrentLinkedQueue<>();

    private ClientEyes() {
    }

    public static void receive(EyesPayload payload) {
        // Copied so later changes to the payload's list cannot reach readers.
        eyes = List.copyOf(payload.eyes());
    }

    public static void earned(EyeEarnedPayload payload) {
        EARNED.add(payload.item());
    }

    /**
     * The next earned item to show, in the order the eyes were earned, or
     * null when none is waiting.
     */
    public static @Nullable class_2960 nextEarned() {
        return EARNED.poll();
    }

    public static List<EyesPayload.Entry> all() {
        return eyes;
    }

    public static void forget() {
        eyes = List.of();
        EARNED.clear();
    }
}
