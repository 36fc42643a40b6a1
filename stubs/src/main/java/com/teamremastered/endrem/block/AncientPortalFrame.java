// Stand-in for End Remastered's ancient portal frame block and its completed-portal shape; not the real mod.
package com.teamremastered.endrem.block;

import java.util.List;
import java.util.Map;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2700;
import net.minecraft.class_2741;

import com.teamremastered.endrem.registry.CommonBlockRegistry;

public class AncientPortalFrame extends class_2248 implements class_2343 {
    public AncientPortalFrame() { super(class_2741.field_12481, class_2741.field_12488); }

    public class_2586 method_10123(class_2338 pos, class_2680 state) { return new AncientPortalFrameEntity(pos, state); }

    /** A 5x5 ring: a frame (vanilla or ancient, holding an eye when asked) on each of the twelve edge cells. */
    public static class_2700 getCompletedPortalShape(boolean withEyes) {
        return new class_2700(List.of("?fff?", "f???f", "f???f", "f???f", "?fff?"), Map.of('f', state ->
                (state.method_27852(class_2246.field_10398) || state.method_27852(CommonBlockRegistry.ANCIENT_PORTAL_FRAME))
                        && (!withEyes || state.method_11654(class_2741.field_12488))));
    }
}
