// Stand-in for Minecraft's AbstractVillager: offers made on first need from item listings, and saved; not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class class_3988 extends class_1309 {
    protected class_1916 field_17721;
    protected final class_5819 random = class_5819.method_43047();

    protected class_3988(class_1299<?> type, class_1937 level) { super(type, level); }

    public class_1916 method_8264() {
        if (field_17721 == null) {
            field_17721 = new class_1916();
            method_7237();
        }
        return field_17721;
    }

    protected abstract void method_7237();

    protected void method_19170(class_1916 offers, class_3853.class_1652[] listings, int count) {
        List<class_3853.class_1652> pool = new ArrayList<>(Arrays.asList(listings));
        for (int made = 0; made < count && !pool.isEmpty(); ) {
            class_1914 offer = pool.remove(random.method_43048(pool.size())).method_7246(this, random);
            if (offer != null) {
                offers.add(offer);
                made++;
            }
        }
    }

    @Override
    protected void method_5652(class_2487 tag) {
        class_1916 offers = method_8264();
        // Stores each offer as its string form, where the game encodes offers with their codec.
        if (!offers.isEmpty()) tag.method_10566("Offers", new ArrayList<>(offers.stream().map(String::valueOf).toList()));
    }
}
