/*
 * Fills gaps in the map from block state to shader id that Iris builds in createBlockStateIdMap.
 * The injection takes the returned map and changes it in place. For each state, fantasticore$like
 * picks a vanilla state whose id is borrowed. @Pseudo and require = 0 let the game load without
 * Iris, or when the method cannot be found.
 */
package net.jalvoto.fantasticore.mixin.client;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2320;
import net.minecraft.class_2397;
import net.minecraft.class_2541;
import net.minecraft.class_2553;
import net.minecraft.class_2680;
import net.minecraft.class_4864;
import net.minecraft.class_4865;
import net.minecraft.class_7923;
import net.jalvoto.fantasticore.Fantasticore;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "net/irisshaders/iris/shaderpack/materialmap/BlockMaterialMapping", remap = false)
public class IrisBlockIdMixin {

	/*
	 * Gives every leaf and plant block state that has no shader id the id of the vanilla block it
	 * looks like. Existing entries in the map are left untouched.
	 */

	@Inject(method = "createBlockStateIdMap", at = @At("RETURN"), remap = false, require = 0)
	private static void fantasticore$foliage(CallbackInfoReturnable<Object2IntMap<class_2680>> cir) {
		Object2IntMap<class_2680> ids = cir.getReturnValue();
		int added = 0;

		// Every state of every registered block is visited. A state gains an id only if its
		// look-alike already has one, so a look-alike missing from the map leaves the state
		// unmapped.
		for (class_2248 block : class_7923.field_41175) {
			for (class_2680 state : block.method_9595().method_11662()) {
				if (ids.containsKey(state)) {
					continue;
				}

				class_2680 like = fantasticore$like(state);
				if (like != null && ids.containsKey(like)) {
					ids.put(state, ids.getInt(like));
					added++;
				}
			}
		}

		Fantasticore.LOGGER.info("Shader ids for {} leaf and plant block states", added);
	}

	@Unique
	private static class_2680 fantasticore$like(class_2680 state) {
		class_2248 block = state.method_26204();

		// The checks run in order and the first matching type wins. Each branch returns the
		// look-alike block's default state, except the class_2320 branch, which copies the
		// field_10929 value: a state holding value v maps to field_10214 with that same v, or to
		// null if it lacks the property.
		if (block instanceof class_2397) {
			return class_2246.field_10503.method_9564();
		}
		if (block instanceof class_2320) {
			if (!state.method_28498(class_2320.field_10929)) {
				return null;
			}
			return class_2246.field_10214.method_9564()
					.method_11657(class_2320.field_10929, state.method_11654(class_2320.field_10929));
		}
		if (block instanceof class_2553) {
			return class_2246.field_10588.method_9564();
		}
		if (block instanceof class_2261) {
			return class_2246.field_10479.method_9564();
		}
		if (block instanceof class_2541) {
			return class_2246.field_10597.method_9564();
		}
		if (block instanceof class_4865) {
			return class_2246.field_22123.method_9564();
		}
		if (block instanceof class_4864) {
			return class_2246.field_22124.method_9564();
		}
		return null;
	}
}
