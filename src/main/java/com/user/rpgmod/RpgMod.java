/*
 * FML loads this entry point through its annotations. It creates the network channel, hands each
 * lifecycle stage to the side-specific proxy, and registers the GUI handler during init. The proxy
 * field holds ClientProxy on a client and CommonProxy on a dedicated server, which keeps the
 * client-only key and HUD registration off the server.
 */
package com.user.rpgmod;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

@Mod(modid = RpgMod.MODID)
public class RpgMod {
    public static final String MODID = "rpgmod";

    @Mod.Instance(MODID)
    public static RpgMod instance;

    @SidedProxy(clientSide = "com.user.rpgmod.ClientProxy", serverSide = "com.user.rpgmod.CommonProxy")
    public static CommonProxy proxy;

    public static SimpleNetworkWrapper network;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The channel must exist before the proxy registers its messages on it.
        network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
        // Registering against this mod instance ties GUI ids, such as the 0 that GuiHandler
        // answers, to this mod when a block asks to open them.
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        proxy.serverStarting(event);
    }
}
