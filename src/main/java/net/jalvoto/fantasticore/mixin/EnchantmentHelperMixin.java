/*
 * Rewrites the enchantment stream that class_1890.method_8229 receives, at the start of that
 * method. Every holder for which method_40220(NeverFound.ENCHANTMENTS) is true is dropped before
 * the method sees any candidate.
 */
package net.jalvoto.fantasticore.mixin;

import java.util.stream.Stream;

import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_6880;
import net.jalvoto.fantasticore.loot.NeverFound;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1890.class)
public abstract class EnchantmentHelperMixin {
    @ModifyVariable(
            method = "method_8229",
            at = @At("HEAD"),
            argsOnly = true
    )
    private static Stream<class_6880<class_1887>> fantasticore$neverOffer(Stream<class_6880<class_1887>> enchantments) {
        // The filter is lazy and applies as the method consumes the stream. A stream that held
        // only such entries arrives empty.
        return enchantments.filter(enchantment -> !enchantment.method_40220(NeverFound.ENCHANTMENTS));
    }
}
