/*
 * Exposes six class_8113 methods through Mixin invokers. With them, mod code can set an instance's
 * transformation, the interpolation duration and delay, the position and rotation interpolation
 * duration, the billboard constraints and the brightness override.
 */
package net.jalvoto.fantasticore.mixin;

import net.minecraft.class_4590;
import net.minecraft.class_8104;
import net.minecraft.class_8113;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_8113.class)
public interface DisplayAccessor {
    @Invoker("method_48849")
    void fantasticore$setTransformation(class_4590 transformation);

    /**
     * The duration and delay values are raw ints, and the invoker passes them straight to the
     * target method with no range check of its own.
     */
    @Invoker("method_52524")
    void fantasticore$setTransformationInterpolationDuration(int value);

    @Invoker("method_52525")
    void fantasticore$setTransformationInterpolationDelay(int value);

    @Invoker("method_52526")
    void fantasticore$setPosRotInterpolationDuration(int value);

    @Invoker("method_48847")
    void fantasticore$setBillboardConstraints(class_8113.class_8114 constraints);

    @Invoker("method_48846")
    void fantasticore$setBrightnessOverride(class_8104 brightness);
}
