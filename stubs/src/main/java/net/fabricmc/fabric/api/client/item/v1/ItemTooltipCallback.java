// Stand-in for Fabric API's ItemTooltipCallback; tooltip context and flag are not modelled; not the real Fabric API.
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public interface ItemTooltipCallback {
    Event<ItemTooltipCallback> EVENT = new Event<>(ls -> (stack, context, flag, lines) -> {
        for (ItemTooltipCallback l : ls) l.getTooltip(stack, context, flag, lines);
    });

    void getTooltip(class_1799 stack, Object context, Object flag, List<class_2561> lines);
}
