/*
 * Points the link buttons built in class_433.method_60873 at the fixed URI in
 * FANTASTICORE_DISCORD, whatever URI the code passed.
 */
package net.jalvoto.fantasticore.mixin.client;

import java.net.URI;

import net.minecraft.class_433;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_433.class)
public class PauseScreenMixin {

	@Unique
	private static final URI FANTASTICORE_DISCORD = URI.create("https://discord.example/");

	/**
	 * index = 2 is the URI argument of method_47899. require = 2 makes loading fail unless at
	 * least two such calls are matched.
	 */
	@ModifyArg(
			method = "method_60873",
			at = @At(
					value = "INVOKE",
					target = "Lnet/minecraft/class_433;method_47899("
							+ "Lnet/minecraft/class_437;Lnet/minecraft/class_2561;Ljava/net/URI;)"
							+ "Lnet/minecraft/class_4185;"),
			index = 2,
			require = 2)
	private static URI fantasticore$discord(URI uri) {
		return FANTASTICORE_DISCORD;
	}
}
