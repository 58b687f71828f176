/*
 * Connects the mod to three loader phases. preInit registers the three network messages with
 * discriminators 0 to 2, plus the upgrade block. init registers the event handler and the block's
 * recipe, and serverStarting adds the shop, sell and buy commands.
 */
package com.user.rpgmod;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

public class CommonProxy {
    public void preInit(FMLPreInitializationEvent event) {
        // Each discriminator must stay unique on this channel. The sync message is handled on the
        // client, and the two upgrade messages on the server.
        RpgMod.network.registerMessage(MessageSyncCoins.Handler.class, MessageSyncCoins.class, 0, Side.CLIENT);
        RpgMod.network.registerMessage(MessageUpgrade.Handler.class, MessageUpgrade.class, 1, Side.SERVER);
        RpgMod.network.registerMessage(MessagePlayerUpgrade.Handler.class, MessagePlayerUpgrade.class, 2, Side.SERVER);
        // Must run before init, because the recipe reads BlockUpgrade.block, which is null until
        // register() has run.
        BlockUpgrade.register();
    }

    public void init(FMLInitializationEvent event) {
        // Recipe: eight iron ingots around an anvil make one upgrade block.
        MinecraftForge.EVENT_BUS.register(new RpgEventHandler());

        // Recipe for Upgrade Block
        GameRegistry.addRecipe(new ItemStack(BlockUpgrade.block), new Object[]{
            "III", "IAI", "III", 
            'I', Items.field_151042_j, // Iron Ingot
            'A', Blocks.field_150467_bQ // Anvil
        });
    }

    public void serverStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandShop());
        event.registerServerCommand(new CommandSell());
        event.registerServerCommand(new CommandBuy());
    }
}
