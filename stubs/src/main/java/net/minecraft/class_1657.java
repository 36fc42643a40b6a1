// Stand-in for Minecraft's Player: name, hands, sneaking, spectator mode and messages shown; not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private final String name;
    public boolean spectator, sneaking;
    public class_1799 mainHand = class_1799.field_8037, offHand = class_1799.field_8037;
    public final List<String> messages = new ArrayList<>();

    public class_1657(class_1937 level, String name) {
        super(class_1299.field_6097, level);
        this.name = name;
    }

    @Override
    public class_2561 method_5477() { return class_2561.method_43470(name); }

    public boolean method_7325() { return spectator; }

    public boolean method_21823() { return sneaking; }

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; }

    /**
     * Keeps only the text and ignores actionBar, whereas the game shows such a message above the
     * hotbar instead of in chat.
     */
    public void method_7353(class_2561 message, boolean actionBar) { messages.add(message.getString()); }
}
