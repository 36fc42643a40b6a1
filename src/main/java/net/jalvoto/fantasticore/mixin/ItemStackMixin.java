/*
 * Overrides class_1799.method_58407 for stacks whose item has an ArmorTier, but only when the
 * source is in the class_8103.field_42246 tag. Every other source and every stack without a tier
 * keeps the original result.
 */
package net.jalvoto.fantasticore.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1799;
import net.minecraft.class_8103;
import net.jalvoto.fantasticore.armor.ArmorTier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ItemStackMixin {
    @Inject(method = "method_58407", at = @At("HEAD"), cancellable = true)
    private void fantasticore$tierFire(class_1282 source, CallbackInfoReturnable<Boolean> cir) {
        // Only fire damage is decided by the armor tier.
        if (!source.method_48789(class_8103.field_42246)) {
            return;
        }
        ArmorTier tier = ArmorTier.of(((class_1799) (Object) this).method_7909());
        if (tier != null) {
            // The result is the inverse of fireResistant: a fire-resistant tier gives false and
            // any other tier gives true, whatever the original method would have returned.
            cir.setReturnValue(!tier.fireResistant);
        }
    }
}
