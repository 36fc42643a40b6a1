// Stand-in for Minecraft's ParticleEngine: records the emitters it starts; not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_702 {
    public final List<String> emitters = new ArrayList<>();

    public void method_3051(class_1297 entity, class_2400 particle, int count) { emitters.add(particle.id() + " x" + count); }
}
