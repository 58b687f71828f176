// Stand-in for the game's InventoryBasic: a fixed number of slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
    protected final ItemStack[] slots;

    public InventoryBasic(String title, boolean customName, int size) {
        slots = new ItemStack[size];
    }

    @Override
    public ItemStack func_70301_a(int slot) { return slots[slot]; }

    /**
     * Unlike the game's, neither caps the stack size nor marks changes.
     */
    @Override
    public void func_70299_a(int slot, ItemStack stack) { slots[slot] = stack; }

    @Override
    public ItemStack func_70304_b(int slot) {
        ItemStack stack = slots[slot];
        slots[slot] = null;
        return stack;
    }
}
