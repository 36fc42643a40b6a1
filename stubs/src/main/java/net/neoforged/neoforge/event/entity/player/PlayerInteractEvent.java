// Stand-in for NeoForge's PlayerInteractEvent; not the real NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3965;
import net.minecraft.world.InteractionResult;
import net.neoforged.bus.api.ICancellableEvent;
/**
 * RightClickBlock keeps only the hand and the hit. NeoForge's also gives the position, the face
 * and the use-block and use-item switches.
 */
public abstract class PlayerInteractEvent extends PlayerEvent {
    protected PlayerInteractEvent(class_1657 player) { super(player); }

    public static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
        private final class_1268 hand;
        private final class_3965 hit;
        private InteractionResult result = InteractionResult.PASS;

        public RightClickBlock(class_1657 player, class_1268 hand, class_3965 hit) {
            super(player);
            this.hand = hand;
            this.hit = hit;
        }

        public class_1937 getLevel() { return getEntity().method_37908(); }

        public class_1268 getHand() { return hand; }

        public class_3965 getHitVec() { return hit; }

        public InteractionResult getCancellationResult() { return result; }

        public void setCancellationResult(InteractionResult result) { this.result = result; }
    }
}
