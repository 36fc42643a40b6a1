/*
 * Mixin accessor that exposes two int fields of class_465, field_2776 and field_2800, as getters.
 */
package net.jalvoto.fantasticore.mixin.client;

import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_465.class)
public interface AbstractContainerScreenAccessor {
	@Accessor("field_2776")
	int fantasticore$leftPos();

	@Accessor("field_2800")
	int fantasticore$topPos();
}
