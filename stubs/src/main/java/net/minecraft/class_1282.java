// Stand-in for Minecraft's DamageSource: a damage type and its tags; not the real game.
package net.minecraft;

import java.util.Set;

public record class_1282(String type, Set<class_6862<class_8110>> tags) {
    public static final class_1282 IN_FIRE = new class_1282("in_fire", Set.of(class_8103.field_42246));

    public boolean method_48789(class_6862<class_8110> tag) { return tags.contains(tag); }
}
