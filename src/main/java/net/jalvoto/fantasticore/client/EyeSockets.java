package net.jalvoto.fantasticore.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_167;
import net.minecraft.class_1799;
import net.minecraft.class_2477;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.minecraft.class_5244;
import net.minecraft.class_5250;
import net.minecraft.class_5481;
import net.minecraft.class_632;
import net.minecraft.class_634;
import net.minecraft.class_6381;
import net.minecraft.class_6382;
import net.minecraft.class_7923;
import net.minecraft.class_8030;
import net.minecraft.class_8781;
import net.jalvoto.fantasticore.eye.Eye;
import net.jalvoto.fantasticore.mixin.client.AbstractContainerScreenAccessor;
import net.jalvoto.fantasticore.mixin.client.ClientAdvancementsAccessor;
import net.jalvoto.fantasticore.network.EyesPayload;

import org.jetbrains.annotations.Nullable;

/**
 * A panel of eye sockets to the left of the inventory screen, one slot per
 * eye: an earned eye shows its item on a glow, an unearned one a dark
 * silhouette, with the creatures that hold it in the tooltip. Shown only
 * while the recipe book is closed and there is room beside the inventory.
 */
public final class EyeSockets extends class_339 {
    private static final class_2960 INVENTORY = class_465.field_2801;
    private static final int WINDOW_WIDTH = 176;
    private static final int WINDOW_HEIGHT = 166;
    private static final int CORNER = 4;
    /** Slot frame in the inventory texture. */
    private static final int SLOT_U = 7;
    private static final int SLOT_V = 83;
    private static final int SLOT = 18;
    private static final int COLUMNS = 2;
    private static final int INSET = 7;
    /**
     * 7 * 2 + 2 * 18 = 50 pixels.
     */
    private static final int WIDTH = INSET * 2 + COLUMNS * SLOT;
    private static final int GAP = 2;
    private static final float SILHOUETTE_ALPHA = 0.6F;
    private static final int TOOLTIP_WIDTH = 200;
    private static final int GLOW = 0x302A9D8F;

    private final class_490 screen;
    private @Nullable EyesPayload.Entry hovered;

    public EyeSockets(class_490 screen) {
        super(0, 0, WIDTH, height(ClientEyes.all().size()), class_2561.method_43471("gui.fantasticore.eyes"));
        this.screen = screen;
        // Only a display: input stays with the screen
        field_22763 = false;
        place();
    }

    private static int height(int eyes) {
        // Rounds up, so 5 eyes take 3 rows and the height is 14 + 3 * 18 = 68.
        int rows = (eyes + COLUMNS - 1) / COLUMNS;
        return INSET * 2 + rows * SLOT;
    }

    /**
     * Has the player earned this eye? Read off the eye's advancement
     * progress as the client knows it.
     */
    public static boolean earned(class_2960 eye) {
        class_634 connection = class_310.method_1551().method_1562();
        // Without a connection, every eye counts as unearned.
        if (connection == null) {
            return false;
        }
        class_632 advancements = connection.method_2869();
        class_8781 node = advancements.method_53814().method_716(Eye.advancement(eye));
        if (node == null) {
            return false;
        }
        // Missing progress also counts as unearned.
        class_167 progress = ((ClientAdvancementsAccessor) advancements).fantasticore$progress().get(node.method_53649());
        return progress != null && progress.method_740();
    }

    /**
     * Half-open bounds: a point on the right or bottom edge is outside the panel.
     */
    public static boolean covers(class_490 screen, double x, double y) {
        class_8030 panel = panel(screen);
        return panel != null
                && x >= panel.method_49620() && x < panel.method_49621()
                && y >= panel.method_49618() && y < panel.method_49619();
    }

    /**
     * Where the panel sits beside the inventory, or null when there are no
     * eyes, the recipe book is open or there is no room on the left.
     */
    public static @Nullable class_8030 panel(class_490 screen) {
        if (ClientEyes.all().isEmpty() || screen.method_2659().method_2605()) {
            return null;
        }

        AbstractContainerScreenAccessor access = (AbstractContainerScreenAccessor) screen;
        // For example, leftPos 40 gives 40 - 2 - 50 = -12, so there is no room and no panel.
        int left = access.fantasticore$leftPos() - GAP - WIDTH;
        return left < 0 ? null : new class_8030(left, access.fantasticore$topPos(),
                WIDTH, height(ClientEyes.all().size()));
    }

    /**
     * Moves the widget to the current panel, hiding it when there is none.
     */
    public void place() {
        class_8030 panel = panel(screen);
        field_22764 = panel != null;
        if (panel != null) {
            method_48229(panel.method_49620(), panel.method_49618());
            // This also refreshes the height, so an eye count that changed after construction is
            // picked up.
            method_53533(panel.comp_1197());
        }
    }

    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        int x = method_46426();
        int y = method_46427();
        drawPanel(graphics, x, y, method_25364());

        // Cleared every frame, so a socket stops counting as hovered once the mouse leaves it.
        // Narration reads this field.
        hovered = null;
        List<EyesPayload.Entry> eyes = ClientEyes.all();
        for (int i = 0; i < eyes.size(); i++) {
            EyesPayload.Entry eye = eyes.get(i);
            // Fills two columns row by row. Index 3 lands in column 1, row 1.
            int frameX = x + INSET + (i % COLUMNS) * SLOT;
            int frameY = y + INSET + (i / COLUMNS) * SLOT;
            graphics.method_25302(INVENTORY, frameX, frameY,
                    SLOT_U, SLOT_V, SLOT, SLOT);
            // Offset by the frame's 1-pixel border, which leaves the 16-pixel item centred in the
            // 18-pixel slot.
            drawEye(graphics, eye, frameX + 1, frameY + 1);

            if (mouseX >= frameX && mouseX < frameX + SLOT && mouseY >= frameY && mouseY < frameY + SLOT) {
                hovered = eye;
            }
        }

        // The sockets name themselves, but only while no stack is carried
        if (hovered != null && method_49606() && screen.method_17577().method_34255().method_7960()) {
            List<class_5481> lines = new ArrayList<>();
            for (class_2561 line : lines(hovered)) {
                // Wraps each line at 200 pixels, and a long line may become several.
                lines.addAll(class_310.method_1551().field_1772.method_1728(line, TOOLTIP_WIDTH));
            }
            screen.method_47414(lines);
        }
    }

    private static class_1799 stack(EyesPayload.Entry eye) {
        return new class_1799(class_7923.field_41178.method_10223(eye.item()));
    }

    private static void drawEye(class_332 graphics, EyesPayload.Entry eye, int x, int y) {
        class_1799 stack = stack(eye);

        if (earned(eye.id())) {
            // Three nested translucent fills overlap, so the glow is thickest at the centre.
            graphics.method_25294(x, y, x + 16, y + 16, GLOW);
            graphics.method_25294(x + 2, y + 2, x + 14, y + 14, GLOW);
            graphics.method_25294(x + 4, y + 4, x + 12, y + 12, GLOW);
            graphics.method_51445(stack, x, y);
        } else {
            // Draws the item tinted black at 0.6 alpha. The colour is reset to opaque white so
            // later drawing is not tinted.
            graphics.method_51422(0, 0, 0, SILHOUETTE_ALPHA);
            graphics.method_51445(stack, x, y);
            graphics.method_51422(1, 1, 1, 1);
        }
    }

    private static List<class_2561> lines(EyesPayload.Entry eye) {
        List<class_2561> lines = new ArrayList<>();
        if (earned(eye.id())) {
            class_1799 stack = stack(eye);
            lines.add(stack.method_7964());
            // A description where the language has one
            String description = stack.method_7922() + ".description";
            if (class_2477.method_10517().method_4678(description)) {
                lines.add(class_2561.method_43471(description).method_27692(class_124.field_1080));
            }
            return lines;
        }

        lines.add(class_2561.method_43471("tooltip.fantasticore.eye.unknown")
                .method_27692(class_124.field_1080));
        // One line per holder group. A group with no known entity type adds no line.
        for (List<class_2960> holder : eye.holders()) {
            class_2561 names = names(holder);
            if (names != null) {
                lines.add(class_2561.method_43469("tooltip.fantasticore.eye.held_by", names)
                        .method_27692(class_124.field_1063));
            }
        }
        return lines;
    }

    /** The entity names as one component: a single name alone, otherwise
     * the leading names joined by commas and the last one added through the
     * "together" translation. Null when none of the types is known. */
    private static @Nullable class_2561 names(List<class_2960> types) {
        List<class_2561> names = new ArrayList<>();
        for (class_2960 id : types) {
            class_7923.field_41177.method_17966(id)
                    .map(class_1299::method_5897)
                    .ifPresent(names::add);
        }

        if (names.isEmpty()) {
            return null;
        }
        if (names.size() == 1) {
            return names.get(0);
        }

        // For A, B, C this builds "A, B", and C goes in as the second argument.
        class_5250 first = class_2561.method_43473();
        for (int i = 0; i < names.size() - 1; i++) {
            if (i > 0) {
                first.method_27693(", ");
            }
            first.method_10852(names.get(i));
        }
        return class_2561.method_43469("tooltip.fantasticore.eye.together", first, names.get(names.size() - 1));
    }

    /** With the corners kept square and the edges and centre stretched, so
     * the panel takes exactly the height however many eyes there are. */
    private static void drawPanel(class_332 graphics, int x, int y, int height) {
        // Texture coordinates of the window's far corners: 172 and 162.
        int right = WINDOW_WIDTH - CORNER;
        int bottom = WINDOW_HEIGHT - CORNER;
        int innerW = WIDTH - CORNER * 2;
        int innerH = height - CORNER * 2;

        // Corners
        part(graphics, x, y, CORNER, CORNER, 0, 0, CORNER, CORNER);
        part(graphics, x + WIDTH - CORNER, y, CORNER, CORNER, right, 0, CORNER, CORNER);
        part(graphics, x, y + height - CORNER, CORNER, CORNER, 0, bottom, CORNER, CORNER);
        part(graphics, x + WIDTH - CORNER, y + height - CORNER, CORNER, CORNER, right, bottom, CORNER, CORNER);

        // Edges
        part(graphics, x + CORNER, y, innerW, CORNER, CORNER, 0, 1, CORNER);
        part(graphics, x + CORNER, y + height - CORNER, innerW, CORNER, CORNER, bottom, 1, CORNER);
        part(graphics, x, y + CORNER, CORNER, innerH, 0, CORNER, CORNER, 1);
        part(graphics, x + WIDTH - CORNER, y + CORNER, CORNER, innerH, right, CORNER, CORNER, 1);

        // Fill
        part(graphics, x + CORNER, y + CORNER, innerW, innerH, CORNER, CORNER, 1, 1);
    }

    private static void part(class_332 graphics, int x, int y, int width, int height, int u, int v, int uWidth, int vHeight) {
        // The inventory texture is 256 by 256.
        graphics.method_25293(INVENTORY, x, y, width, height, u, v, uWidth, vHeight, 256, 256);
    }

    @Override
    protected void method_47399(class_6382 output) {
        // Read once into a local, because rendering reassigns the field.
        EyesPayload.Entry socket = hovered;
        output.method_37034(class_6381.field_33788, socket == null
                ? method_25369() : class_5244.method_37109(lines(socket)));
    }
}
