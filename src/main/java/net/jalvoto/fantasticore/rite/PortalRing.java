package net.jalvoto.fantasticore.rite;

import com.teamremastered.endrem.block.AncientPortalFrame;
import com.teamremastered.endrem.block.AncientPortalFrameEntity;
import com.teamremastered.endrem.registry.CommonBlockRegistry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2700;
import net.minecraft.class_2741;
import net.jalvoto.fantasticore.Fantasticore;

import org.jetbrains.annotations.Nullable;

/**
 * A 5x5 portal border: its corner and its twelve frame blocks, sorted clockwise
 * around the centre.
 */
public record PortalRing(class_2338 corner, List<class_2338> frames) {

    /** A vanilla end-portal frame or an End Remastered ancient portal frame. */
    public static boolean isFrame(class_2680 state) {
        return state.method_27852(class_2246.field_10398)
                || state.method_27852(CommonBlockRegistry.ANCIENT_PORTAL_FRAME);
    }

    /**
     * The border around {@code frame}, if End Remastered's portal shape matches there
     * and every non-corner edge cell is a frame.
     */
    @Nullable
    public static PortalRing find(class_1937 level, class_2338 frame) {
        class_2700.class_2702 shape = AncientPortalFrame.getCompletedPortalShape(false)
                .method_11708(level, frame);
        if (shape == null) {
            return null;
        }

        // The matched shape's anchor is the far corner of the 5x5. Stepping -4 on x and z gives
        // the near corner. open() steps -3 from the same anchor to reach the inner 3x3.
        class_2338 corner = shape.method_11715().method_10069(-4, 0, -4);

        List<class_2338> found = new ArrayList<>(12);
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 5; j++) {
                // Of the 25 cells, the 16 edge cells minus the 4 corners leave the 12 frame cells.
                boolean edge = i == 0 || i == 4 || j == 0 || j == 4;
                boolean corner5x5 = (i == 0 || i == 4) && (j == 0 || j == 4);
                if (!edge || corner5x5) {
                    continue;
                }
                class_2338 at = corner.method_10069(i, 0, j);
                // One missing frame rejects the whole border, so a found ring always has exactly
                // twelve frames.
                if (!isFrame(level.method_8320(at))) {
                    return null;
                }
                found.add(at);
            }
        }

        // Sorted clockwise around the centre of the border.
        class_243 centre = class_243.method_24955(corner.method_10069(2, 0, 2));
        // This order ties frame index to eye index in the rite: eye i always drops into
        // frames().get(i).
        found.sort(Comparator.comparingDouble((class_2338 at) -> clockwise(centre, at)));
        return new PortalRing(corner.method_10062(), List.copyOf(found));
    }

    /** Angle measured clockwise from north, which is the order the eyes circle in. */
    private static double clockwise(class_243 centre, class_2338 frame) {
        // atan2(dx, -dz) is 0 towards negative z and grows towards positive x. A frame with dx 0
        // and dz -2 gives 0. A frame with dx 2 and dz 0 gives pi/2.
        double a = Math.atan2(frame.method_10263() + 0.5 - centre.field_1352,
                -(frame.method_10260() + 0.5 - centre.field_1350));
        // Folds atan2's (-pi, pi] into [0, 2pi), so the sort starts at north rather than at south.
        return a < 0 ? a + Math.PI * 2 : a;
    }

    public class_243 centre() {
        return class_243.method_24955(corner.method_10069(2, 0, 2));
    }

    /** True if any of the inner 3x3 cells already holds an end portal block. */
    public boolean isOpen(class_1937 level) {
        // Only the inner 3x3 is checked. Portal blocks elsewhere do not count.
        for (int i = 1; i <= 3; i++) {
            for (int j = 1; j <= 3; j++) {
                if (level.method_8320(corner.method_10069(i, 0, j)).method_27852(class_2246.field_10027)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- eyes

    /** Replaces the frame with an End Remastered ancient frame holding the given eye. */
    public static boolean fill(class_1937 level, class_2338 at, String eye) {
        class_2680 existing = level.method_8320(at);
        if (!isFrame(existing)) {
            return false;
        }
        // The old state's facing is copied into the new state, so the replacement keeps its
        // orientation.
        class_2350 facing = existing.method_11654(class_2741.field_12481);
        class_2680 filled = CommonBlockRegistry.ANCIENT_PORTAL_FRAME.method_9564()
                .method_11657(class_2741.field_12481, facing)
                .method_11657(class_2741.field_12488, true);
        class_2248.method_9582(existing, filled, level, at);
        level.method_8652(at, filled, 3);

        // Store the eye in the block entity and send the update to clients.
        if (level.method_8321(at) instanceof AncientPortalFrameEntity frame) {
            frame.setEye(eye);
            frame.method_5431();
            // This update is sent again after setEye, so clients receive the eye as well as the
            // new block.
            level.method_8413(at, filled, filled, 3);
        } else {
            Fantasticore.LOGGER.warn("Frame at {} has no End Remastered block entity", at);
        }

        // Returns true even without a block entity: the block is replaced but holds no eye.
        return true;
    }

    /**
     * Fills the inner 3x3 with end portal blocks and plays the portal-opening event,
     * if the completed portal shape matches.
     */
    public boolean open(class_1937 level) {
        // Matched again from the first sorted frame. frames is never empty for a ring built by
        // find.
        class_2700.class_2702 shape = AncientPortalFrame.getCompletedPortalShape(true)
                .method_11708(level, frames.get(0));
        if (shape == null) {
            return false;
        }
        // One cell in from the 5x5 corner, at the same anchor find used.
        class_2338 inner = shape.method_11715().method_10069(-3, 0, -3);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                level.method_8652(inner.method_10069(i, 0, j),
                        class_2246.field_10027.method_9564(), 2);
            }
        }
        level.method_8474(1038, inner.method_10069(1, 0, 1), 0);
        return true;
    }
}
