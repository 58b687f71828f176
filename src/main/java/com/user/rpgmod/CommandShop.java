/*
 * Implements /shop, a fixed server shop whose catalogue is built once in a static block and keyed
 * by lowercase names. With no arguments or "list", it prints every entry with its price and bundle
 * size, then the player's balance. "buy <name>" looks the name up, takes coins through
 * consumeCoins and gives one stack of the bundle size. Any other first argument does nothing and
 * sends no message.
 */
package com.user.rpgmod;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class CommandShop extends CommandBase {

    /**
     * A catalogue entry: the item, the coin price of one purchase, and how many items that
     * purchase gives.
     */
    private static class ShopItem {
        Item item;
        int price;
        int amount;

        /**
         * A single-item entry, so the amount is 1.
         */
        ShopItem(Item item, int price) {
            this(item, price, 1);
        }

        ShopItem(Item item, int price, int amount) {
            this.item = item;
            this.price = price;
            this.amount = amount;
        }
    }

    /**
     * Shared by every instance and filled only in the static block. Keys must be lowercase,
     * because buy lowercases its input before the lookup.
     */
    private static final Map<String, ShopItem> shopItems = new HashMap<>();

    static {
        shopItems.put("diamond_sword", new ShopItem(Items.field_151048_u, 50));
        shopItems.put("iron_chestplate", new ShopItem(Items.field_151030_Z, 30));
        shopItems.put("bow", new ShopItem(Items.field_151031_f, 15));
        shopItems.put("arrow", new ShopItem(Items.field_151032_g, 1, 16)); // Buy 16 arrows for 1 coin
        shopItems.put("apple", new ShopItem(Items.field_151034_e, 2, 5)); // Buy 5 apples for 2 coins
    }

    @Override
    public String func_71517_b() {
        return "shop";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/shop <buy|list> [item]";
    }

    /** Every player may use it, not only operators. */
    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return true;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (!(sender instanceof EntityPlayer)) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Only players can use this command."));
            return;
        }

        EntityPlayer player = (EntityPlayer) sender;
        CoinData coinData = CoinData.get(player);

        if (args.length == 0 || args[0].equalsIgnoreCase("list")) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD + "--- Shop Items ---"));
            // Iterates in HashMap order, which need not match the insertion order above.
            for (String key : shopItems.keySet()) {
                ShopItem item = shopItems.get(key);
                // For example, the arrow entry shows as "arrow: 1 Coins (x16)".
                sender.func_145747_a(new ChatComponentText(EnumChatFormatting.YELLOW + key + EnumChatFormatting.WHITE + ": " + EnumChatFormatting.GREEN + item.price + " Coins" + EnumChatFormatting.GRAY + " (x" + item.amount + ")"));
            }
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD + "Your Coins: " + coinData.getCoins()));
        } else if (args[0].equalsIgnoreCase("buy")) {
            if (args.length < 2) {
                sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Usage: /shop buy <item_name>"));
                return;
            }

            // Lowercasing lets "Bow" or "BOW" match the "bow" key.
            String itemName = args[1].toLowerCase();
            if (shopItems.containsKey(itemName)) {
                ShopItem item = shopItems.get(itemName);
                // Coins are taken first, and the stack is built only once that succeeds.
                if (coinData.consumeCoins(item.price)) {
                    // Give Item
                    ItemStack stack = new ItemStack(item.item, item.amount);
                    // If func_70441_a returns false, the same stack is passed to func_71019_a.
                    if (!player.field_71071_by.func_70441_a(stack)) {
                        player.func_71019_a(stack, false);
                    }
                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Purchased " + itemName + " for " + item.price + " coins."));
                } else {
                    // A failed check deducts nothing and reports the full price.
                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Not enough coins! You need " + item.price + "."));
                }
            } else {
                sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Item not found."));
            }
        }
    }
}
