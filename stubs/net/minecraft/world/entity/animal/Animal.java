// Stand-in for the game's Animal: a player feeds it the stack in its hand, which uses one up.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class Animal extends AgeableMob {
    protected Animal(ServerLevel level) {
        super(level);
    }

    /** The player feeds the animal what it holds; every item is food here. */
    public void mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!stack.isEmpty()) {
            usePlayerItem(player, hand, stack);
        }
    }

    protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) {
        // Shrinks the stack for every player, unlike the game, which leaves creative players'
        // stacks whole.
        stack.shrink(1);
    }
}
