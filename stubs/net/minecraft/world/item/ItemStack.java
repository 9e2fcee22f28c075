// Stand-in for the game's ItemStack: a count of one item, which using shrinks.
package net.minecraft.world.item;

public class ItemStack {
    private int count;

    public ItemStack(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public boolean isEmpty() {
        return count <= 0;
    }

    public void shrink(int amount) {
        count -= amount;
    }
}
