/*
 * Filters the advancement JSON map passed to class_2989.method_20724 before the method reads it.
 * Every entry whose id has a method_12836 value equal to NeverFound.ENDREM is dropped, and the
 * count removed is logged.
 */
package net.jalvoto.fantasticore.mixin;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_2989;
import net.jalvoto.fantasticore.Fantasticore;
import net.jalvoto.fantasticore.loot.NeverFound;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_2989.class)
public abstract class ServerAdvancementManagerMixin {
    @ModifyVariable(
            method = "method_20724(Ljava/util/Map;Lnet/minecraft/class_3300;Lnet/minecraft/class_3695;)V",
            at = @At("HEAD"),
            argsOnly = true
    )
    private Map<class_2960, JsonElement> fantasticore$dropEndRemastered(Map<class_2960, JsonElement> advancements) {
        // Works on a copy, so the caller's map stays as it was.
        Map<class_2960, JsonElement> kept = new HashMap<>(advancements);
        int before = kept.size();
        // Only the key is tested, so the JSON content never decides which entries go. Removing
        // through keySet drops the whole entry.
        kept.keySet().removeIf(id -> id.method_12836().equals(NeverFound.ENDREM));
        // For example, 50 entries before and 38 after logs a count of 12. Nothing is logged when
        // the sizes match.
        if (kept.size() != before) {
            Fantasticore.LOGGER.info("Removed {} End Remastered advancements", before - kept.size());
        }
        return kept;
    }
}
