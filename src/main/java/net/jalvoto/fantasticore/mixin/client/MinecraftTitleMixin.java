/*
 * Replaces the string returned by class_310.method_24287 with a fixed title that names the
 * detected loader.
 */
package net.jalvoto.fantasticore.mixin.client;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public class MinecraftTitleMixin {

	/**
	 * Computed once when the class loads: "Fantasy MC NeoForge" if FMLLoader can be found,
	 * otherwise "Fantasy MC Fabric".
	 */
	@Unique
	private static final String FANTASTICORE_TITLE = "Fantasy MC " + (fantasticore$neoforge() ? "NeoForge" : "Fabric");

	@Inject(method = "method_24287", at = @At("RETURN"), cancellable = true)
	private void fantasticore$title(CallbackInfoReturnable<String> cir) {
		cir.setReturnValue(FANTASTICORE_TITLE);
	}

	@Unique
	private static boolean fantasticore$neoforge() {
		try {
			// initialize = false only checks that the class exists, without running its static
			// setup.
			Class.forName("net.neoforged.fml.loading.FMLLoader", false, MinecraftTitleMixin.class.getClassLoader());
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}
}
