// Stand-in for the game's IInventory: numbered slots of stacks.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    ItemStack func_70301_a(int slot);

    void func_70299_a(int slot, ItemStack stack);

    ItemStack func_70304_b(int slot);
}
