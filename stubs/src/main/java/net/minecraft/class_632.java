// Stand-in for Minecraft's ClientAdvancements: the advancement tree and progress the server sent; not the real game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_632 {
    private final class_163 tree = new class_163();
    private final Map<class_8779, class_167> field_3681 = new HashMap<>();

    public class_163 method_53814() { return tree; }

    public void method_2861(Map<class_8779, class_167> update) {
        update.forEach((holder, progress) -> {
            tree.add(holder);
            field_3681.put(holder, progress);
        });
    }
}
