// Stand-in for Iris's BlockMaterialMapping: the shader pack's block state ids; not the real Iris.
package net.irisshaders.iris.shaderpack.materialmap;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.Map;

import net.minecraft.class_2680;

public class BlockMaterialMapping {
    public static Object2IntMap<class_2680> createBlockStateIdMap(Map<class_2680, Integer> packIds) {
        return new Object2IntOpenHashMap<>(packIds);
    }
}
