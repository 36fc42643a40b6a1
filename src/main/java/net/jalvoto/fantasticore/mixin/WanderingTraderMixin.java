/*
 * Applies the same NeverFound.screen step as the villager hook to each offer that
 * class_3989.method_7237 gets from a trade factory's method_7246.
 */
package net.jalvoto.fantasticore.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1297;
import net.minecraft.class_1914;
import net.minecraft.class_3853;
import net.minecraft.class_3989;
import net.minecraft.class_5819;
import net.jalvoto.fantasticore.loot.NeverFound;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_3989.class)
public abstract class WanderingTraderMixin {
    /**
     * With require set to 0, loading continues even if no matching call is found in method_7237.
     * In that case this hook simply never runs.
     */
    @WrapOperation(
            method = "method_7237",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3853$class_1652;method_7246(Lnet/minecraft/class_1297;Lnet/minecraft/class_5819;)Lnet/minecraft/class_1914;"),
            require = 0
    )
    private class_1914 fantasticore$skipEyes(class_3853.class_1652 factory, class_1297 trader, class_5819 random, Operation<class_1914> original) {
        // The factory's offer is computed first, and whatever screen returns is used in its place.
        return NeverFound.screen(original.call(factory, trader, random));
    }
}
