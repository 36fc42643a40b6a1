// Stand-in for Minecraft's RenderType; not the real game.
package net.minecraft;

public abstract class class_1921 {
    public static final class class_4688 {
        private final class_4668.class_5942 field_29461;

        public class_4688(class_4668.class_5942 shader) { field_29461 = shader; }
    }
}
