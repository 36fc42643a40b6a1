/*
 * Clamps the lit color in shader sources passed to GlStateManager.glShaderSource. Two recognized
 * source shapes get a min() against fantasticoreUnlit. That helper, plus a colortex4 sampler
 * declaration if one is missing, is then placed before main. Any other source is returned
 * untouched.
 */
package net.jalvoto.fantasticore.mixin.client;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.List;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(GlStateManager.class)
public class ShaderGlowMixin {

	@Unique
	private static final String FANTASTICORE_LIT = "sceneColor.rgb *= directLight + indirectLight + blockLight;";

	@Unique
	private static final String FANTASTICORE_EYES = "sceneColor.rgb *= pi;";

	/**
	 * fantasticoreUnlit(1.0) is min(0.752 / 0.094 = 8.0, 2.0) = 2.0, and fantasticoreUnlit(0.5) is
	 * min(0.687, 1.0) = 0.687. Each is divided by the alpha at texel (0,0) of colortex4, with a
	 * floor of 0.01. The two curves cross near 0.69.
	 */
	@Unique
	private static final String FANTASTICORE_UNLIT = """
		vec3 fantasticoreUnlit(vec3 albedo) {
		    vec3 a = min(albedo, vec3(1.0));
		    return min(a * 0.752 / (1.0 - 0.906 * a), a * 2.0) / max(texelFetch(colortex4, ivec2(0), 0).a, 0.01);
		}
		void main(""";

	@ModifyVariable(
			method = "glShaderSource",
			at = @At("HEAD"),
			argsOnly = true,
			require = 0)
	private static List<String> fantasticore$capGlow(List<String> lines) {
		String source = String.join("", lines);
		String patched;

		// The albedo is saved before lighting multiplies it. The clamp applies only when
		// lightmapUV.x is above 0.9375.
		if (source.contains(FANTASTICORE_LIT) && source.contains("const int matID")) {
			patched = source.replace(FANTASTICORE_LIT, """
				vec3 fantasticoreAlbedo = sceneColor.rgb;
				sceneColor.rgb *= directLight + indirectLight + blockLight;
				if (lightmapUV.x > 15.0 / 16.0) sceneColor.rgb = min(sceneColor.rgb, fantasticoreUnlit(fantasticoreAlbedo));""");
		} else if (source.contains(FANTASTICORE_EYES) && source.contains("sceneAlbedo")) {
			patched = source.replace(FANTASTICORE_EYES, "sceneColor.rgb = min(sceneColor.rgb * pi, fantasticoreUnlit(sceneColor.rgb));");
		} else {
			return lines;
		}

		String uniform = patched.contains("uniform sampler2D colortex4;") ? "" : "uniform sampler2D colortex4;\n";
		// The helper text ends in "void main(", so the matched text is restored. The lines were
		// joined with no separator and are returned as one string.
		return List.of(patched.replaceFirst("void main\\s*\\(", uniform + FANTASTICORE_UNLIT));
	}
}
