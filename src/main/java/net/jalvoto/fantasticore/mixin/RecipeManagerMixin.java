/*
 * Filters the recipe JSON map given to class_1863.method_20705 before the method uses it. Every
 * entry for which NeverFound.isEyeRecipe is true is dropped, and the number removed is logged.
 */
package net.jalvoto.fantasticore.mixin;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1863;
import net.minecraft.class_2960;
import net.jalvoto.fantasticore.Fantasticore;
import net.jalvoto.fantasticore.loot.NeverFound;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1863.class)
public abstract class RecipeManagerMixin {
    @ModifyVariable(
            method = "method_20705(Ljava/util/Map;Lnet/minecraft/class_3300;Lnet/minecraft/class_3695;)V",
            at = @At("HEAD"),
            argsOnly = true)
    private Map<class_2960, JsonElement> fantasticore$dropEyeRecipes(Map<class_2960, JsonElement> recipes) {
        // Works on a copy, so the map the caller passed in is not changed.
        Map<class_2960, JsonElement> kept = new HashMap<>(recipes);
        int before = kept.size();
        // Both the id and the JSON body are passed, so the check can rely on either one.
        kept.entrySet().removeIf(e -> NeverFound.isEyeRecipe(e.getKey(), e.getValue()));
        // Logs only when something was removed. For example, 120 entries before and 117 after logs
        // a count of 3.
        if (kept.size() != before) {
            Fantasticore.LOGGER.info("Removed {} End Remastered recipes", before - kept.size());
        }
        return kept;
    }
}
