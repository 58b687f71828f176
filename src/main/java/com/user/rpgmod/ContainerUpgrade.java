package com.user.rpgmod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Slot 0 holds the item to upgrade, then come the player's 27 inventory and 9 hotbar slots.
 */
public class ContainerUpgrade extends Container {
    private final InventoryBasic upgradeInventory = new InventoryBasic("Upgrade", false, 1);

    public ContainerUpgrade(InventoryPlayer playerInventory) {
        this.func_75146_a(new Slot(upgradeInventory, 0, 80, 35));
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.func_75146_a(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.func_75146_a(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }

    /**
     * The item left in slot 0 goes back to the player, or is dropped when the inventory is full.
     */
    @Override
    public void func_75134_a(EntityPlayer player) {
        super.func_75134_a(player);
        ItemStack stack = upgradeInventory.func_70304_b(0);
        if (stack != null && !player.field_71071_by.func_70441_a(stack)) {
            player.func_71019_a(stack, false);
        }
    }
}
