/*
 * Hooks class_3988 in two places. Inside method_19170, every offer produced by a trade factory's
 * method_7246 passes through NeverFound.screen. Inside method_5652, the call to method_8264 is
 * skipped while field_17721 is still null, and a new empty class_1916 is used in its place.
 */
package net.jalvoto.fantasticore.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1297;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_3853;
import net.minecraft.class_3988;
import net.minecraft.class_5819;
import net.jalvoto.fantasticore.loot.NeverFound;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_3988.class)
public abstract class AbstractVillagerMixin {
    /**
     * Mirrors the target class's field, so the guard below can test it directly without calling
     * method_8264.
     */
    @Shadow @Nullable
    protected class_1916 field_17721;

    @WrapOperation(
            method = "method_19170",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_3853$class_1652;method_7246(Lnet/minecraft/class_1297;Lnet/minecraft/class_5819;)Lnet/minecraft/class_1914;"
            )
    )
    private class_1914 fantasticore$skipEyes(class_3853.class_1652 factory, class_1297 trader, class_5819 random, Operation<class_1914> original) {
        // The factory still runs first, and whatever screen returns replaces its offer.
        return NeverFound.screen(original.call(factory, trader, random));
    }

    @WrapOperation(
            method = "method_5652",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_3988;method_8264()Lnet/minecraft/class_1916;"
            )
    )
    private class_1916 fantasticore$savedOffers(class_3988 merchant, Operation<class_1916> original) {
        // When the field is null, the original call is skipped and a fresh empty list is returned.
        // Otherwise method_8264 runs as normal.
        return field_17721 == null ? new class_1916() : original.call(merchant);
    }
}
