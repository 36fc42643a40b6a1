// Stand-in for Minecraft's InventoryScreen: the player's inventory window with its recipe book; not the real game.
package net.minecraft;

public class class_490 extends class_485<class_1723> {
    private final class_507 recipeBook = new class_507();

    public class_490(class_1657 player) {
        super(new class_1723(), new class_1661(), class_2561.method_43471("container.crafting"));
    }

    public class_507 method_2659() { return recipeBook; }

    @Override
    protected void method_25426() {
        super.method_25426();
        // An open recipe book pushes the window right.
        if (recipeBook.method_2605()) field_2776 = 177 + (field_22789 - field_2792 - 200) / 2;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        graphics.method_25302(field_2801, field_2776, field_2800, 0, 0, field_2792, field_2779);
        super.method_25394(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean method_2381(double mouseX, double mouseY, int left, int top, int button) {
        return super.method_2381(mouseX, mouseY, left, top, button);
    }
}
