package net.jalvoto.fantasticore.world;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_4590;
import net.minecraft.class_8104;
import net.minecraft.class_811;
import net.minecraft.class_8113;
import net.minecraft.server.MinecraftServer;
import net.jalvoto.fantasticore.mixin.DisplayAccessor;
import net.jalvoto.fantasticore.mixin.ItemDisplayAccessor;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

/**
 * Server-side floating items: item display entities that are spawned, scaled,
 * moved and removed through the Display interpolation fields.
 */
public final class Floaters {
    private Floaters() {
    }

    /** Tag added to every floater. */
    public static final String TAG = "fantasticore.floater";

    /** Position/rotation interpolation duration, ticks. */
    private static final int GLIDE = 2;

    /** Floaters spawned and not yet removed. */
    private static final Set<class_8113.class_8122> LIVE = new HashSet<>();

    /**
     * Spawn a floater holding a copy of {@code stack} at {@code at} with uniform
     * {@code scale}. Returns null if the entity can't be created or added.
     */
    @Nullable
    public static class_8113.class_8122 spawn(class_3218 level, class_1799 stack, class_243 at, float scale) {
        class_8113.class_8122 display = class_1299.field_42456.method_5883(level);
        if (display == null) {
            return null;
        }
        ((ItemDisplayAccessor) display).fantasticore$setItemStack(stack.method_7972());
        ((ItemDisplayAccessor) display).fantasticore$setItemTransform(class_811.field_4318);
        DisplayAccessor accessor = (DisplayAccessor) display;
        // move() relies on this, so each teleport glides over GLIDE (2) ticks instead of snapping.
        accessor.fantasticore$setPosRotInterpolationDuration(GLIDE);
        accessor.fantasticore$setBillboardConstraints(class_8113.class_8114.field_42406);
        accessor.fantasticore$setBrightnessOverride(class_8104.field_42264);
        // Vector3f(scale) sets all three axes, so scale 0.5 gives (0.5, 0.5, 0.5).
        accessor.fantasticore$setTransformation(new class_4590(null, null, new Vector3f(scale), null));
        display.method_5780(TAG);
        display.method_5808(at.field_1352, at.field_1351, at.field_1350, 0.0F, 0.0F);
        // If adding fails, the entity is never put into LIVE, so clear() will not touch it.
        if (!level.method_8649(display)) {
            return null;
        }
        LIVE.add(display);
        return display;
    }

    /**
     * Animate {@code display}'s scale to {@code scale} over {@code ticks}: set the
     * duration, set the new transformation, zero the delay.
     */
    public static void scale(class_8113.class_8122 display, float scale, int ticks) {
        DisplayAccessor accessor = (DisplayAccessor) display;
        accessor.fantasticore$setTransformationInterpolationDuration(ticks);
        accessor.fantasticore$setTransformation(new class_4590(null, null, new Vector3f(scale), null));
        // The delay is written last, after the duration and the target transformation, so the new
        // interpolation runs from the current scale to the new one.
        accessor.fantasticore$setTransformationInterpolationDelay(0);
    }

    /** Teleport the floater to {@code at}, facing {@code yaw}. */
    public static void move(class_8113.class_8122 display, class_243 at, float yaw) {
        display.method_5808(at.field_1352, at.field_1351, at.field_1350, yaw, 0.0F);
    }

    /** Remove one floater. */
    public static void remove(@Nullable class_8113.class_8122 display) {
        if (display == null) {
            return;
        }
        display.method_31472();
        // For a display that is not tracked, this removal does nothing.
        LIVE.remove(display);
    }

    /** Remove every tracked floater. */
    public static void clear(MinecraftServer server) {
        // Entities are discarded inside the loop and the set is emptied only afterwards; removing
        // from LIVE while iterating it would throw ConcurrentModificationException.
        for (class_8113.class_8122 display : LIVE) {
            display.method_31472();
        }
        LIVE.clear();
    }
}
