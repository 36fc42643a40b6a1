/*
 * Takes over three class_1738 methods at their head for any item that ArmorTier.of maps to a tier.
 * In that case the answer comes from the tier; when ArmorTier.of returns null, the original method
 * runs.
 */
package net.jalvoto.fantasticore.mixin;

import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3414;
import net.minecraft.class_6880;
import net.jalvoto.fantasticore.armor.ArmorTier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1738.class)
public abstract class ArmorItemMixin {
    /**
     * The tier comes from the stack being repaired. The result becomes
     * repair.method_31574(tier.repair), and the original body is skipped.
     */
    @Inject(method = "method_7878", at = @At("HEAD"), cancellable = true)
    private void fantasticore$tierRepair(class_1799 stack, class_1799 repair, CallbackInfoReturnable<Boolean> cir) {
        ArmorTier tier = ArmorTier.of(stack.method_7909());
        if (tier != null) {
            cir.setReturnValue(repair.method_31574(tier.repair));
        }
    }

    @Inject(method = "method_7837", at = @At("HEAD"), cancellable = true)
    private void fantasticore$tierEnchantability(CallbackInfoReturnable<Integer> cir) {
        // The cast through Object lets the mixin pass its own instance as the target item; the
        // tier's enchantability replaces the original value.
        ArmorTier tier = ArmorTier.of((class_1792) (Object) this);
        if (tier != null) {
            cir.setReturnValue(tier.enchantability);
        }
    }

    @Inject(method = "method_31570", at = @At("HEAD"), cancellable = true)
    private void fantasticore$tierEquipSound(CallbackInfoReturnable<class_6880<class_3414>> cir) {
        // The tier's equipSound replaces the original return value; items with no tier keep the
        // original sound.
        ArmorTier tier = ArmorTier.of((class_1792) (Object) this);
        if (tier != null) {
            cir.setReturnValue(tier.equipSound);
        }
    }
}
