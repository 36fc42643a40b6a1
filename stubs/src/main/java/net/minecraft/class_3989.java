// Stand-in for Minecraft's WanderingTrader: common offers from listings, then one rare offer; not the real game.
package net.minecraft;

public class class_3989 extends class_3988 {
    public class_3989(class_1299<?> type, class_1937 level) { super(type, level); }

    @Override
    protected void method_7237() {
        class_3853.class_1652[] common = class_3853.field_17724.get(1), rare = class_3853.field_17724.get(2);
        if (common == null || rare == null) return;
        class_1916 offers = method_8264();
        method_19170(offers, common, 5);
        class_1914 offer = rare[random.method_43048(rare.length)].method_7246(this, random);
        if (offer != null) offers.add(offer);
    }
}
