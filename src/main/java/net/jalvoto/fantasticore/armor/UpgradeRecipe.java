/*
 * Defines a shaped recipe whose result also takes on data from one ingredient, plus the serializer
 * that reads and writes the recipe. The constructor passes every argument to class_1869 and also
 * keeps the pattern and result, because both codecs read them back through these fields.
 * method_17727 builds the normal result through the superclass and then applies what method_57380
 * returns from the chosen stack. method_8119 returns SERIALIZER. Both of its codecs rebuild
 * instances through the same five-argument constructor, so the field order in each codec must
 * match that constructor's parameters.
 */
package net.jalvoto.fantasticore.armor;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1799;
import net.minecraft.class_1865;
import net.minecraft.class_1869;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_8957;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9694;
import net.jalvoto.fantasticore.Fantasticore;

/**
 * Shaped crafting recipe that carries the component changes of the first
 * damageable ingredient over to the result.
 */
public class UpgradeRecipe extends class_1869 {
    public static final class_2960 ID = Fantasticore.id("crafting_upgrade");
    /**
     * The codecs read the pattern back through this field and the result through the next one.
     */
    private final class_8957 pattern;
    private final class_1799 result;

    public UpgradeRecipe(String group, class_7710 category, class_8957 pattern, class_1799 result, boolean showNotification) {
        super(group, category, pattern, result, showNotification);
        this.pattern = pattern;
        this.result = result;
    }


    @Override
    public class_1799 method_17727(class_9694 input, class_7225.class_7874 lookup) {
        // Starting from the superclass result leaves the pattern match and the base output
        // unchanged, so the copy below is the only thing added.
        class_1799 out = super.method_17727(input, lookup);
        // Scans the slots in index order and stops at the first stack where method_7963 holds. For
        // example, if such stacks sit in slots 1 and 4, only slot 1's data is applied. If no stack
        // qualifies, out is returned as the superclass built it.
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            if (stack.method_7963()) {
                out.method_57366(stack.method_57380());
                break;
            }
        }
        return out;
    }


    @Override
    public class_1865<?> method_8119() {
        return SERIALIZER;
    }

    public static final class_1865<UpgradeRecipe> SERIALIZER = new class_1865<>() {
        // A missing group defaults to an empty string, a missing category to field_40251 and a
        // missing show_notification to true. The result field has no default.
        private static final MapCodec<UpgradeRecipe> CODEC = RecordCodecBuilder.mapCodec(
                instance -> instance.group(
                        Codec.STRING.optionalFieldOf("group", "").forGetter(class_1869::method_8112),
                        class_7710.field_40252.fieldOf("category").orElse(class_7710.field_40251).forGetter(class_1869::method_45441),
                        class_8957.field_47321.forGetter(r -> r.pattern),
                        class_1799.field_51397.fieldOf("result").forGetter(r -> r.result),
                        Codec.BOOL.optionalFieldOf("show_notification", true).forGetter(class_1869::method_49188)
                ).apply(instance, UpgradeRecipe::new)
        );

        // Writes and reads the same five values in the same order as the map codec, then passes
        // them to the constructor.
        private static final class_9139<class_9129, UpgradeRecipe> STREAM_CODEC = class_9139.method_56906(
                class_9135.field_48554,
                class_1869::method_8112,
                class_7710.field_48353,
                class_1869::method_45441,
                class_8957.field_48359,
                r -> r.pattern,
                class_1799.field_48349,
                r -> r.result,
                class_9135.field_48547,
                class_1869::method_49188,
                UpgradeRecipe::new
        );

        public MapCodec<UpgradeRecipe> method_53736() {
            return CODEC;
        }

        public class_9139<class_9129, UpgradeRecipe> method_56104() {
            return STREAM_CODEC;
        }

    };
}
