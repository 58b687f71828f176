/*
 * Implements /buy. The buyer names a seller and part of an item name, and the first of that
 * seller's listings whose display name contains the text, ignoring case, is bought. Coins leave
 * the buyer through consumeCoins. They go straight to the seller if the seller is online, or into
 * PlayerShopData as pending coins if not, and then the listing is removed.
 */
package com.user.rpgmod;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class CommandBuy extends CommandBase {
    @Override
    public String func_71517_b() { return "buy"; }

    @Override
    public String func_71518_a(ICommandSender sender) { return "/buy <player_name> <item_name_part>"; }

    /** Every player may use it, not only operators. */
    @Override
    public boolean func_71519_b(ICommandSender sender) { return true; }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (!(sender instanceof EntityPlayer)) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Only players can use this command."));
            return;
        }
        
        if (args.length < 2) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Usage: /buy <player_name> <item_name>"));
            return;
        }

        EntityPlayer buyer = (EntityPlayer) sender;
        String targetPlayerName = args[0];
        // Both this text and the display names are lowercased, so "SWO" matches "Diamond Sword".
        String itemNamePart = args[1].toLowerCase();

        PlayerShopData data = PlayerShopData.get(buyer.field_70170_p);
        List<PlayerShopData.ShopEntry> listings = data.getEntries(targetPlayerName);

        // A null list and an empty list produce the same message.
        if (listings == null || listings.isEmpty()) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "This player has no items for sale."));
            return;
        }

        PlayerShopData.ShopEntry toBuy = null;
        // The search stops at the first match in list order, so a short part such as "a" picks
        // whichever matching listing comes first.
        for (PlayerShopData.ShopEntry entry : listings) {
            if (entry.stack.func_82833_r().toLowerCase().contains(itemNamePart)) {
                toBuy = entry;
                break;
            }
        }

        if (toBuy == null) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Item not found in seller's shop."));
            return;
        }

        CoinData buyerCoins = CoinData.get(buyer);
        // Payment is checked before anything else, so a failed check leaves the buyer, the seller
        // and the listing untouched.
        if (buyerCoins.consumeCoins(toBuy.price)) {
            // A copy of the listed stack is offered to func_70441_a. If that returns false,
            // another fresh copy goes to func_71019_a.
            if (!buyer.field_71071_by.func_70441_a(toBuy.stack.func_77946_l())) {
                buyer.func_71019_a(toBuy.stack.func_77946_l(), false);
            }

            // Looks up the seller by the name exactly as typed. Null leads to the pending-coins
            // branch.
            EntityPlayerMP targetPlayer = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(targetPlayerName);
            if (targetPlayer != null) {
                CoinData targetCoins = CoinData.get(targetPlayer);
                targetCoins.addCoins(toBuy.price);
                targetPlayer.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD + buyer.func_70005_c_() + " bought your " + toBuy.stack.func_82833_r() + ". You earned " + toBuy.price + " coins."));
            } else {
                 data.addPendingCoins(targetPlayerName, toBuy.price);
            }

            // The listing is removed on both branches, only after the coins have moved.
            data.removeEntry(targetPlayerName, toBuy);
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Purchased " + toBuy.stack.func_82833_r() + " for " + toBuy.price + " coins."));
        } else {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Not enough coins!"));
        }
    }
}
