// Stand-in for Minecraft's PauseScreen: its feedback and bug-report link buttons; not the real game.
package net.minecraft;

import java.net.URI;
import java.util.function.Consumer;

public class class_433 extends class_437 {
    public class_433() { super(class_2561.method_43471("menu.game")); }

    @Override
    protected void method_25426() { method_60873(this, this::method_37063); }

    static void method_60873(class_437 screen, Consumer<class_4185> row) {
        row.accept(method_47899(screen, class_2561.method_43471("menu.sendFeedback"), URI.create("https://feedback.example/")));
        row.accept(method_47899(screen, class_2561.method_43471("menu.reportBugs"), URI.create("https://bugs.example/")));
    }

    private static class_4185 method_47899(class_437 screen, class_2561 text, URI link) {
        // Records the link at once; the game first asks the player to confirm before opening it.
        return new class_4185(text, () -> class_310.method_1551().opened.add(link));
    }
}
