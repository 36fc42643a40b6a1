/*
 * Gives mod code invokers on class_8113.class_8122 to set the item stack it shows and that stack's
 * item transform.
 */
package net.jalvoto.fantasticore.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_811;
import net.minecraft.class_8113;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_8113.class_8122.class)
public interface ItemDisplayAccessor {
    @Invoker("method_48897")
    void fantasticore$setItemStack(class_1799 stack);

    @Invoker("method_48896")
    void fantasticore$setItemTransform(class_811 transform);
}
