// Stand-in for Minecraft's MerchantOffer: what a trader asks and gives; not the real game.
package net.minecraft;

public class class_1914 {
    private final class_1799 cost, result;

    public class_1914(class_1799 cost, class_1799 result) {
        this.cost = cost;
        this.result = result;
    }

    public class_1799 method_8250() { return result; }

    @Override
    public String toString() { return cost + " -> " + result; }
}
