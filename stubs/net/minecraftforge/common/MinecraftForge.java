// Stand-in for Forge's MinecraftForge: the main event bus; a new game sets a new one.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static EventBus EVENT_BUS = new EventBus();
}
