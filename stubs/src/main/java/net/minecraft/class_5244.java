// Stand-in for Minecraft's CommonComponents: joins lines into one component; not the real game.
package net.minecraft;

import java.util.List;

public final class class_5244 {
    public static class_2561 method_37109(List<? extends class_2561> lines) {
        class_5250 out = class_2561.method_43473();
        for (int i = 0; i < lines.size(); i++) out.method_27693(i == 0 ? "" : "\n").method_10852(lines.get(i));
        return out;
    }
}
