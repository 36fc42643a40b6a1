/*
 * Keeps stacks that NeverFound.is accepts out of class_52 output on both of its paths. The
 * consumer passed to method_328 is swapped for a wrapper that drops them. The list returned by
 * method_319 has them removed after it is built. All other stacks pass through in their original
 * order.
 */
package net.jalvoto.fantasticore.mixin;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Consumer;

import net.minecraft.class_1799;
import net.minecraft.class_47;
import net.minecraft.class_52;
import net.jalvoto.fantasticore.loot.NeverFound;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_52.class)
public abstract class LootTableMixin {
    @ModifyVariable(
            method = "method_328(Lnet/minecraft/class_47;Ljava/util/function/Consumer;)V",
            at = @At("HEAD"),
            argsOnly = true
    )
    private Consumer<class_1799> fantasticore$screen(Consumer<class_1799> output) {
        // Because the wrapper is installed at the head, every stack the table emits during this
        // call is checked before it reaches the caller's consumer.
        return stack -> {
            if (!NeverFound.is(stack)) {
                output.accept(stack);
            }
        };
    }

    @Inject(method = "method_319(Lnet/minecraft/class_47;)Lit/unimi/dsi/fastutil/objects/ObjectArrayList;", at = @At("RETURN"))
    private void fantasticore$screenList(class_47 context, CallbackInfoReturnable<ObjectArrayList<class_1799>> cir) {
        // Mutates the returned list in place, so the caller receives the same list object without
        // the blocked stacks.
        cir.getReturnValue().removeIf(NeverFound::is);
    }
}
