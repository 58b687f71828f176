package com.user.rpgmod;

import net.minecraft.tileentity.TileEntity;

/**
 * Carried by each placed Upgrade Station; it holds no state.
 */
public class TileEntityUpgrade extends TileEntity {
}
