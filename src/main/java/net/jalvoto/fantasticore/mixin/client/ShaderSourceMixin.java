/*
 * Adds an alpha multiply after the first tint multiply in shader sources passed to glShaderSource,
 * but only when the source also mentions entityColor and does not mention sceneTint.
 */
package net.jalvoto.fantasticore.mixin.client;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.List;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(GlStateManager.class)
public class ShaderSourceMixin {

	@Unique
	private static final String FANTASTICORE_TINT = "sceneColor.rgb *= tint.rgb;";

	@ModifyVariable(
			method = "glShaderSource",
			at = @At("HEAD"),
			argsOnly = true,
			require = 0)
	private static List<String> fantasticore$entityAlpha(List<String> lines) {
		String source = String.join("", lines);

		if (!source.contains(FANTASTICORE_TINT)
				|| !source.contains("entityColor")
				|| source.contains("sceneTint")) {
			return lines;
		}
		// Only the first match changes. For example, with tint.a = 0.5 the written alpha is
		// halved. The result is returned as a one-element list.
		String patched = source.replaceFirst(
				"sceneColor\\.rgb \\*= tint\\.rgb;",
				"sceneColor.rgb *= tint.rgb;\nsceneColor.a *= tint.a;");

		return List.of(patched);
	}
}
