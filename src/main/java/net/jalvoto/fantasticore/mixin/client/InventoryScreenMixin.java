/*
 * Attaches an EyeSockets widget to class_490 screens and keeps it in step with them. After
 * method_25426 finishes, a new EyeSockets is built from the screen and registered through
 * method_37063. Each call to method_25394 then starts by calling place on it. The click check in
 * method_2381 is cut short with false whenever EyeSockets.covers reports the pointer over the
 * sockets.
 */
package net.jalvoto.fantasticore.mixin.client;

import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_485;
import net.minecraft.class_490;
import net.jalvoto.fantasticore.client.EyeSockets;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_490.class)
public abstract class InventoryScreenMixin extends class_485<class_1723> {

	/**
	 * Stays null until method_25426 first runs, which is why the hook on method_25394 checks it
	 * before calling place.
	 */
	@Unique
	private EyeSockets fantasticore$sockets;

	private InventoryScreenMixin(class_1723 menu, class_1661 inventory, class_2561 title) {
		super(menu, inventory, title);
	}

	@Inject(method = "method_25426", at = @At("TAIL"))
	private void fantasticore$addSockets(CallbackInfo ci) {
		fantasticore$sockets = method_37063(new EyeSockets((class_490) (Object) this));
	}

	@Inject(method = "method_25394", at = @At("HEAD"))
	private void fantasticore$placeSockets(class_332 graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
		if (fantasticore$sockets != null) {
			fantasticore$sockets.place();
		}
	}

	// Clicks on the sockets do not count as clicks outside the screen
	@Inject(method = "method_2381", at = @At("HEAD"), cancellable = true)
	private void fantasticore$socketsAreInside(double mouseX, double mouseY, int left, int top, int button,
											   CallbackInfoReturnable<Boolean> cir) {
		// This is a static check that uses only the screen and the pointer position, so it does
		// not depend on the field having been set.
		if (EyeSockets.covers((class_490) (Object) this, mouseX, mouseY)) {
			cir.setReturnValue(false);
		}
	}
}
