/*
 * Takes over class_1542.method_5753 for dropped stacks whose item has an ArmorTier; any other
 * stack keeps the original result.
 */
package net.jalvoto.fantasticore.mixin;

import net.minecraft.class_1542;
import net.jalvoto.fantasticore.armor.ArmorTier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1542.class)
public abstract class ItemEntityMixin {
    @Inject(method = "method_5753", at = @At("HEAD"), cancellable = true)
    private void fantasticore$tierFire(CallbackInfoReturnable<Boolean> cir) {
        class_1542 self = (class_1542) (Object) this;
        ArmorTier tier = ArmorTier.of(self.method_6983().method_7909());
        if (tier != null) {
            // A fire-resistant tier gives true. Otherwise the answer falls back to the entity
            // type's method_19946, not to a forced false.
            cir.setReturnValue(tier.fireResistant || self.method_5864().method_19946());
        }
    }
}
