// Stand-in for Minecraft's InteractionResult under its Mojang name, as NeoForge code names it; not the real game.
package net.minecraft.world;

import net.minecraft.class_1269;

public interface InteractionResult {
    class_1269 SUCCESS = class_1269.field_5812, CONSUME = class_1269.field_5814, PASS = class_1269.field_5811, FAIL = class_1269.field_5815;
}
