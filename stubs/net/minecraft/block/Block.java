// Stand-in for the game's Block. Name, texture, tab and hardness serve the game's renderer, menus and mining, which the stand-in has not.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Block {
    public Block(Material material) {}

    public void func_149663_c(String name) {}

    public void func_149658_d(String texture) {}

    public void func_149647_a(CreativeTabs tab) {}

    public void func_149711_c(float hardness) {}

    /** Right-click on the placed block; true when handled. */
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }
}
