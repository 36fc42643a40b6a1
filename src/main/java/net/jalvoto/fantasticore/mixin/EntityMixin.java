/*
 * Adds two early exits to class_1297, both cancelling at the method head so the original body is
 * skipped. method_5786 returns false for any entity whose method_5752 set contains Floaters.TAG.
 * method_5699 returns null for any stack that NeverFound.is accepts.
 */
package net.jalvoto.fantasticore.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.jalvoto.fantasticore.loot.NeverFound;
import net.jalvoto.fantasticore.world.Floaters;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityMixin {
    @Inject(method = "method_5786", at = @At("HEAD"), cancellable = true)
    private void fantasticore$neverSaveFloaters(class_2487 data, CallbackInfoReturnable<Boolean> cir) {
        // The cast is needed because the mixin class is not a class_1297 at compile time.
        if (((class_1297) (Object) this).method_5752().contains(Floaters.TAG)) {
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "method_5699(Lnet/minecraft/class_1799;F)Lnet/minecraft/class_1542;", at = @At("HEAD"), cancellable = true)
    private void fantasticore$neverDrop(class_1799 stack, float yOffset, CallbackInfoReturnable<class_1542> cir) {
        if (NeverFound.is(stack)) {
            // Returning null here means no entity is created for a blocked stack.
            cir.setReturnValue(null);
        }
    }
}
