// Stand-in for End Remastered's ancient portal frame block entity: the eye it holds; not the real mod.
package com.teamremastered.endrem.block;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class AncientPortalFrameEntity extends class_2586 {
    private String eye;

    public AncientPortalFrameEntity(class_2338 pos, class_2680 state) { super(pos, state); }

    public void setEye(String eye) { this.eye = eye; }

    public String getEye() { return eye; }
}
