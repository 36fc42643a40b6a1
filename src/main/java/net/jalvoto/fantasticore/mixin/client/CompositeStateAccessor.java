/*
 * Mixin accessor that reads the field_29461 field of class_1921.class_4688, typed as
 * class_4668.class_5942, through a getter added to the target.
 */
package net.jalvoto.fantasticore.mixin.client;

import net.minecraft.class_1921;
import net.minecraft.class_4668;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1921.class_4688.class)
public interface CompositeStateAccessor {
	@Accessor(value = "field_29461")
	class_4668.class_5942 fantasticore$shader();
}
