/*
 * Before class_757.method_57796 runs, and only while Iris reports a shader pack in use, sets the
 * alpha of the framebuffer returned by method_1522 to 1. Iris is reached through reflection, and
 * the lookup is cached in static fields.
 */
package net.jalvoto.fantasticore.mixin.client;

import com.mojang.blaze3d.platform.GlStateManager;

import java.lang.reflect.Method;

import net.minecraft.class_310;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_757.class)
public class MenuBlurMixin {

	/*
	 * While a shader pack is in use, the main target's alpha is cleared to opaque before the
	 * blurred menu background is drawn.
	 */

	@Unique
	private static Object fantasticore$iris;

	@Unique
	private static Method fantasticore$inUse;

	@Unique
	private static boolean fantasticore$looked;

	@Inject(method = "method_57796", at = @At("HEAD"))
	private void fantasticore$opaque(float partialTick, CallbackInfo ci) {
		if (!fantasticore$shaders()) {
			return;
		}

		// The color mask is limited to alpha before clearing with 16384 (GL_COLOR_BUFFER_BIT), so
		// alpha becomes 1.0 while RGB keeps its contents. All channels are reopened afterwards so
		// that later drawing writes color again.
		class_310.method_1551().method_1522().method_1235(false);
		GlStateManager._colorMask(false, false, false, true);
		GlStateManager._clearColor(0.0F, 0.0F, 0.0F, 1.0F);
		GlStateManager._clear(16384, class_310.field_1703);
		GlStateManager._colorMask(true, true, true, true);
	}

	@Unique
	private static boolean fantasticore$shaders() {
		// The lookup is tried once. The flag is set first, so a failed lookup leaves
		// fantasticore$iris null and every later call returns false without retrying.
		if (!fantasticore$looked) {
			fantasticore$looked = true;

			try {
				Class<?> api = Class.forName("net.irisshaders.iris.api.v0.IrisApi");
				fantasticore$iris = api.getMethod("getInstance").invoke(null);
				fantasticore$inUse = api.getMethod("isShaderPackInUse");
			} catch (ReflectiveOperationException e) {
				fantasticore$iris = null;
			}
		}

		if (fantasticore$iris == null) {
			return false;
		}

		try {
			// A failure while calling isShaderPackInUse counts as no shader pack in use.
			return (Boolean) fantasticore$inUse.invoke(fantasticore$iris);
		} catch (ReflectiveOperationException e) {
			return false;
		}
	}
}
