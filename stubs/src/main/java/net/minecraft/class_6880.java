// Stand-in for Minecraft's Holder: a value, its registry entry and its tags; not the real game.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    boolean method_40220(class_6862<T> tag);

    record class_6883<T>(class_2378<T> registry, T comp_349) implements class_6880<T> {
        public boolean method_40220(class_6862<T> tag) { return registry.tagged(tag.comp_327()).contains(comp_349); }

        public class_2960 id() { return registry.method_10221(comp_349); }

        @Override
        public String toString() { return "Reference{" + id() + "}"; }
    }
}
