// Stand-in for Minecraft's AdvancementHolder: an advancement's id and criteria; not the real game.
package net.minecraft;

import java.util.List;

public record class_8779(class_2960 id, List<String> criteria) { }
