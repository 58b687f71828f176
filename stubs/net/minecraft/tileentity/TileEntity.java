// Stand-in for the game's TileEntity: what a placed block carries.
package net.minecraft.tileentity;

public class TileEntity {}
