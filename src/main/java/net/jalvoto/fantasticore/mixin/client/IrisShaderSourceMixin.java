/*
 * Rewrites one exact line in shader source passed to Iris's GlShader.createShader, swapping the
 * cube(0.25f) call for a literal. Sources without that exact text, spacing included, pass through
 * unchanged.
 */
package net.jalvoto.fantasticore.mixin.client;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Pseudo
@Mixin(targets = "net/irisshaders/iris/gl/shader/GlShader", remap = false)
public class IrisShaderSourceMixin {

	@Unique
	private static final String FANTASTICORE_CALL = "ivec2 tiles = ivec2(viewSize * cube(0.25f) - 1);";

	@Unique
	private static final String FANTASTICORE_VALUE = "ivec2 tiles = ivec2(viewSize * 0.015625f - 1);";

	/**
	 * ordinal = 1 selects the second String argument. The literal 0.015625 is 0.25 × 0.25 × 0.25.
	 */
	@ModifyVariable(
			method = "createShader",
			at = @At("HEAD"),
			argsOnly = true,
			ordinal = 1,
			remap = false,
			require = 0)
	private static String fantasticore$exposure(String source) {
		return source.contains(FANTASTICORE_CALL)
				? source.replace(FANTASTICORE_CALL, FANTASTICORE_VALUE)
				: source;
	}
}
