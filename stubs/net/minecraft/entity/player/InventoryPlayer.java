// Stand-in for the game's player inventory: 36 slots, the first 9 the hotbar, one of them held.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class InventoryPlayer extends InventoryBasic {
    public final ItemStack[] field_70462_a = slots;
    public int field_70461_c;

    public InventoryPlayer() {
        super("Inventory", false, 36);
    }

    public ItemStack func_70448_g() {
        return field_70462_a[field_70461_c];
    }

    /** Puts the stack in the first empty slot; false when there is none. */
    public boolean func_70441_a(ItemStack stack) {
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] == null) {
                field_70462_a[i] = stack;
                return true;
            }
        }
        return false;
    }
}
