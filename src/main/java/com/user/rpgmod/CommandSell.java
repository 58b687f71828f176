/*
 * Implements /sell in two modes. "list" prints every seller's listings from PlayerShopData. A
 * positive integer price lists the held stack at that price under the player's own name. A copy is
 * stored in PlayerShopData, and then the inventory slot at index field_70461_c is set to null.
 */
package com.user.rpgmod;

import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class CommandSell extends CommandBase {
    @Override
    public String func_71517_b() { return "sell"; }

    @Override
    public String func_71518_a(ICommandSender sender) { return "/sell <price> | /sell list"; }

    /** Every player may use it, not only operators. */
    @Override
    public boolean func_71519_b(ICommandSender sender) { return true; }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (!(sender instanceof EntityPlayer)) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Only players can use this command."));
            return;
        }
        
        EntityPlayer player = (EntityPlayer) sender;

        if (args.length == 0) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Usage: /sell <price> or /sell list"));
            return;
        }

        // "list" is matched, ignoring case, before any number parsing, so it never reaches the
        // price branch.
        if (args[0].equalsIgnoreCase("list")) {
            PlayerShopData data = PlayerShopData.get(player.field_70170_p);
            Map<String, List<PlayerShopData.ShopEntry>> allItems = data.getAllEntries();
            
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD + "--- Player Shops ---"));
            if (allItems.isEmpty()) {
                sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GRAY + "No items for sale."));
            } else {
                // Output is grouped by seller. Each line shows the display name, the stack size
                // and the price, for example " - Bow x1 : 15 Coins".
                for (Map.Entry<String, List<PlayerShopData.ShopEntry>> entry : allItems.entrySet()) {
                    String seller = entry.getKey();
                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.YELLOW + "Seller: " + seller));
                    for (PlayerShopData.ShopEntry item : entry.getValue()) {
                        sender.func_145747_a(new ChatComponentText(EnumChatFormatting.WHITE + " - " + item.stack.func_82833_r() + " x" + item.stack.field_77994_a + " : " + EnumChatFormatting.GREEN + item.price + " Coins"));
                    }
                }
            }
            return;
        }

        try {
            // Non-numeric text such as "12a" throws and lands in the catch. Zero and negative
            // prices such as "-5" are rejected next.
            int price = Integer.parseInt(args[0]);
            if (price <= 0) {
                sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Price must be positive."));
                return;
            }

            ItemStack held = player.func_70694_bm();
            // An empty hand stops here, before anything is stored.
            if (held == null) {
                sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "You must hold an item to sell."));
                return;
            }

            PlayerShopData data = PlayerShopData.get(player.field_70170_p);
            // The listing is added before the slot is emptied, so the stack is recorded before it
            // leaves the inventory.
            ItemStack copy = held.func_77946_l();
            data.addEntry(player.func_70005_c_(), copy, price);

            // Clears the whole slot whatever its stack size, matching the copy that was just
            // listed with that same size.
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Item listed for " + price + " coins!"));

        } catch (NumberFormatException e) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Invalid price format."));
        }
    }
}
