// Stand-in for Minecraft's ArmorItem: repair item, enchantability and equip sound of its material; not the real game.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_1792 repair;
    private final int enchantability;
    private final class_6880<class_3414> equipSound;

    public class_1738(class_1792 repair, int enchantability, class_6880<class_3414> equipSound, int durability, boolean fireResistant) {
        super(durability, fireResistant);
        this.repair = repair;
        this.enchantability = enchantability;
        this.equipSound = equipSound;
    }

    public boolean method_7878(class_1799 stack, class_1799 repairWith) { return repairWith.method_31574(repair); }

    public int method_7837() { return enchantability; }

    public class_6880<class_3414> method_31570() { return equipSound; }
}
