// Stand-in for End Remastered's block registry; not the real mod.
package com.teamremastered.endrem.registry;

import com.teamremastered.endrem.block.AncientPortalFrame;

import net.minecraft.class_2246;
import net.minecraft.class_2248;

public class CommonBlockRegistry {
    public static final class_2248 ANCIENT_PORTAL_FRAME = class_2246.block("endrem:ancient_portal_frame", new AncientPortalFrame());
}
