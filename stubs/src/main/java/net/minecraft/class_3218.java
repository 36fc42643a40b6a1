// Stand-in for Minecraft's ServerLevel: a level on the server that sends particles to its players; not the real game.
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
    public class_3218(class_5321<class_1937> dimension) {
        super(dimension);
    }

    public int method_14199(class_2400 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        log.add("particles " + particle.id() + " " + count);
        return method_18456().size();
    }

    @Override
    public List<class_3222> method_18456() {
        return method_8390(class_3222.class, new class_238(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7), p -> true);
    }
}
