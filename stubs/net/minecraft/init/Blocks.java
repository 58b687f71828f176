// Stand-in for the game's block list: the anvil, with its item.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class Blocks {
    public static final Block field_150467_bQ = new Block(Material.field_151573_f);

    static {
        new Item("anvil", 0).block = field_150467_bQ;
    }
}
