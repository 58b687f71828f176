/*
 * Id 0 gives a new ContainerUpgrade over the player's inventory on the server and, on the client,
 * a GuiUpgrade around its own separate ContainerUpgrade; any other id gives null, so nothing
 * opens.
 */
package com.user.rpgmod;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * GUI id 0, opened by BlockUpgrade, is the Upgrade Station.
 */
public class GuiHandler implements IGuiHandler {
    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return id == 0 ? new ContainerUpgrade(player.field_71071_by) : null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return id == 0 ? new GuiUpgrade(new ContainerUpgrade(player.field_71071_by)) : null;
    }
}
