/*
 * Decides which items count as never found. A stack counts if it is in the never_found item tag,
 * or if either of two enchantment components holds an enchantment from the never_found enchantment
 * tag. screen applies that test to a trade offer. isEyeRecipe spots endrem recipes, either by
 * their id namespace or by their result item.
 */
package net.jalvoto.fantasticore.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1914;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.jalvoto.fantasticore.Fantasticore;

import org.jetbrains.annotations.Nullable;

public final class NeverFound {
    public static final class_6862<class_1792> TAG = class_6862.method_40092(class_7924.field_41197, Fantasticore.id("never_found"));
    public static final class_6862<class_1887> ENCHANTMENTS = class_6862.method_40092(class_7924.field_41265, Fantasticore.id("never_found"));

    public static final String ENDREM = "endrem";

    private NeverFound() {
    }

    /**
     * An empty stack returns false before any tag or component lookup is made.
     */
    public static boolean is(class_1799 stack) {
        if (stack.method_7960()) {
            return false;
        }
        if (stack.method_31573(TAG)) {
            return true;
        }

        // Either component lookup may return null, and carries treats null as not flagged.
        return carries(stack.method_57824(class_9334.field_49633))
                || carries(stack.method_57824(class_9334.field_49643));
    }

    private static boolean carries(@Nullable class_9304 enchantments) {
        if (enchantments == null || enchantments.method_57543()) {
            return false;
        }
        // Returns true at the first enchantment in the tag; a null or empty set gives false.
        for (class_6880<class_1887> enchantment : enchantments.method_57534()) {
            if (enchantment.method_40220(ENCHANTMENTS)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public static class_1914 screen(@Nullable class_1914 offer) {
        // An offer whose method_8250 stack is flagged is replaced with null, which drops it; a
        // null offer is passed through as null.
        return offer != null && is(offer.method_8250()) ? null : offer;
    }

    /**
     * Any recipe whose id namespace is endrem matches, whatever its JSON says. Otherwise "result"
     * is read either as a string or as an object whose "id" is used ahead of "item". For example,
     * {"item":"endrem:some_eye"} matches and {"id":"minecraft:stone"} does not.
     */
    public static boolean isEyeRecipe(class_2960 id, JsonElement json) {
        if (id.method_12836().equals(ENDREM)) {
            return true;
        }
        // JSON that is not an object, a missing result, or a name that is not a primitive all
        // leave item null, which gives false.
        if (!json.isJsonObject()) {
            return false;
        }
        JsonElement result = json.getAsJsonObject().get("result");
        String item = null;
        if (result != null && result.isJsonPrimitive()) {
            item = result.getAsString();
        } else if (result != null && result.isJsonObject()) {
            JsonObject object = result.getAsJsonObject();
            JsonElement name = object.has("id") ? object.get("id") : object.get("item");
            if (name != null && name.isJsonPrimitive()) {
                item = name.getAsString();
            }
        }
        // The colon is required, so a namespace such as endremx does not match.
        return item != null && item.startsWith(ENDREM + ":");
    }
}
