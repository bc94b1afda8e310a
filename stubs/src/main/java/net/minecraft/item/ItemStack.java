// Stands in for Minecraft's item stack: an item, a count and a metadata value.
package net.minecraft.item;

public class ItemStack {
    private final Item item;
    private int count;
    public final int meta;

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.meta = meta;
    }

    /**
     * Has no air or damage check, unlike Minecraft's.
     */
    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_190916_E() {
        return count;
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }
}
