/*
 * Defines the upgrade-station block, which has hardness 3 and one TileEntityUpgrade per placed
 * block. register() creates the single instance and registers it together with its tile entity
 * type. Right-clicking the block opens GUI id 0 of RpgMod.
 */
package com.user.rpgmod;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockUpgrade extends BlockContainer {
    /**
     * Holds the one instance made by register() and stays null until then. CommonProxy's recipe
     * reads it, so register() has to run first.
     */
    public static BlockUpgrade block;

    public BlockUpgrade() {
        super(Material.field_151573_f); // metal equivalent
        this.func_149663_c("upgradeStation");
        this.func_149658_d("iron_block");
        this.func_149647_a(CreativeTabs.field_78031_c);
        this.func_149711_c(3.0F); // Hardness
    }

    public static void register() {
        block = new BlockUpgrade();
        GameRegistry.registerBlock(block, "upgradeStation");
        GameRegistry.registerTileEntity(TileEntityUpgrade.class, "upgradeStationTE");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // Every placed block gets a fresh TileEntityUpgrade, whatever the meta value is.
        return new TileEntityUpgrade();
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // The GUI opens only when field_72995_K is false, but the method returns true whatever
        // that flag is.
        if (!world.field_72995_K) {
            player.openGui(RpgMod.instance, 0, world, x, y, z);
        }
        return true;
    }
}
