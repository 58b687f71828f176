/*
 * Holds world-wide player shop state in one saved-data object per world: each seller name maps to
 * a list of item stacks with prices, and each player name maps to coins owed from sales while
 * away. Callers fetch it through get. The public methods that change the maps flag the data for
 * saving when they change something, but edits made through the list or map returned by getEntries
 * and getAllEntries are not flagged. Loading replaces both maps from NBT, and saving writes them
 * back under the Sellers and PendingCoins tags.
 */
package com.user.rpgmod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;
import net.minecraftforge.common.util.Constants;

public class PlayerShopData extends WorldSavedData {
    /**
     * Key under which the data is stored and found in the world's map storage; get and the
     * no-argument constructor both use it.
     */
    private static final String DATA_NAME = "RpgModPlayerShop";

    // Map of Seller Name -> List of Items
    private Map<String, List<ShopEntry>> shopEntries = new HashMap<String, List<ShopEntry>>();

    // Map of Seller Name -> Pending Coins (when offline)
    private Map<String, Integer> pendingCoins = new HashMap<String, Integer>();

    public PlayerShopData() {
        super(DATA_NAME);
    }

    /**
     * Constructor taking the storage name, for use when the map storage creates the object to load
     * saved data.
     */
    public PlayerShopData(String name) {
        super(name);
    }

    public static PlayerShopData get(World world) {
        // Returns the instance loaded or registered earlier; otherwise a fresh empty one is
        // registered under DATA_NAME, so later calls get the same object.
        PlayerShopData data = (PlayerShopData) world.field_72988_C.func_75742_a(PlayerShopData.class, DATA_NAME);
        if (data == null) {
            data = new PlayerShopData();
            world.field_72988_C.func_75745_a(DATA_NAME, data);
        }
        return data;
    }

    public void addPendingCoins(String playerName, int amount) {
        // Amounts add up per name: owing 5 and then 7 leaves 12.
        int current = pendingCoins.containsKey(playerName) ? pendingCoins.get(playerName) : 0;
        pendingCoins.put(playerName, current + amount);
        this.func_76185_a();
    }

    /**
     * Returns the owed amount and forgets it in one step, so a second call for the same name gives
     * 0 until more is added.
     */
    public int getAndClearPendingCoins(String playerName) {
        if (pendingCoins.containsKey(playerName)) {
            int amount = pendingCoins.remove(playerName);
            this.func_76185_a();
            return amount;
        }
        return 0;
    }

    public void addEntry(String sellerName, ItemStack stack, int price) {
        // A seller's list is created on their first listing, so a seller with no entries has no
        // key at all.
        List<ShopEntry> entries = shopEntries.get(sellerName);
        if (entries == null) {
            entries = new ArrayList<ShopEntry>();
            shopEntries.put(sellerName, entries);
        }
        entries.add(new ShopEntry(stack, price));
        this.func_76185_a();
    }

    /**
     * Returns the live list, or null for a seller with nothing listed.
     */
    public List<ShopEntry> getEntries(String sellerName) {
        return shopEntries.get(sellerName);
    }

    public Map<String, List<ShopEntry>> getAllEntries() {
        return shopEntries;
    }

    /**
     * Matching uses ShopEntry's equals, which it does not override, so the caller must pass the
     * same instance it got from getEntries; a new entry with equal fields is not found. A seller
     * whose list becomes empty is dropped from the map.
     */
    public boolean removeEntry(String sellerName, ShopEntry entry) {
        List<ShopEntry> entries = shopEntries.get(sellerName);
        if (entries != null) {
            boolean removed = entries.remove(entry);
            if (entries.isEmpty()) {
                shopEntries.remove(sellerName);
            }
            if (removed) {
                this.func_76185_a();
            }
            return removed;
        }
        return false;
    }

    @Override
    public void func_76184_a(NBTTagCompound compound) {
        // Loading replaces all in-memory state instead of merging into it.
        shopEntries.clear();
        // Each Sellers element holds a Name string and an Items list of stack-and-price tags; if
        // two elements share a name, the later one replaces the earlier.
        NBTTagList sellersList = compound.func_150295_c("Sellers", Constants.NBT.TAG_COMPOUND);
        for (int i = 0; i < sellersList.func_74745_c(); i++) {
            NBTTagCompound sellerTag = sellersList.func_150305_b(i);
            String name = sellerTag.func_74779_i("Name");
            NBTTagList itemsList = sellerTag.func_150295_c("Items", Constants.NBT.TAG_COMPOUND);
            List<ShopEntry> entries = new ArrayList<ShopEntry>();
            for (int j = 0; j < itemsList.func_74745_c(); j++) {
                NBTTagCompound itemTag = itemsList.func_150305_b(j);
                entries.add(ShopEntry.readFromNBT(itemTag));
            }
            shopEntries.put(name, entries);
        }

        // Load pending coins
        pendingCoins.clear();
        NBTTagList pendingList = compound.func_150295_c("PendingCoins", Constants.NBT.TAG_COMPOUND);
        for (int i = 0; i < pendingList.func_74745_c(); i++) {
            NBTTagCompound pendingTag = pendingList.func_150305_b(i);
            pendingCoins.put(pendingTag.func_74779_i("Name"), pendingTag.func_74762_e("Amount"));
        }
    }

    @Override
    public void func_76187_b(NBTTagCompound compound) {
        // Each seller becomes one tag with its items in list order, while seller order follows
        // HashMap iteration and can vary between saves.
        NBTTagList sellersList = new NBTTagList();
        for (Map.Entry<String, List<ShopEntry>> entry : shopEntries.entrySet()) {
            NBTTagCompound sellerTag = new NBTTagCompound();
            sellerTag.func_74778_a("Name", entry.getKey());
            NBTTagList itemsList = new NBTTagList();
            for (ShopEntry shopEntry : entry.getValue()) {
                itemsList.func_74742_a(shopEntry.writeToNBT());
            }
            sellerTag.func_74782_a("Items", itemsList);
            sellersList.func_74742_a(sellerTag);
        }
        compound.func_74782_a("Sellers", sellersList);

        // Save pending coins
        NBTTagList pendingList = new NBTTagList();
        for (Map.Entry<String, Integer> entry : pendingCoins.entrySet()) {
            NBTTagCompound pendingTag = new NBTTagCompound();
            pendingTag.func_74778_a("Name", entry.getKey());
            pendingTag.func_74768_a("Amount", entry.getValue());
            pendingList.func_74742_a(pendingTag);
        }
        compound.func_74782_a("PendingCoins", pendingList);
    }

    /**
     * One listing: a stack and its price, both public and mutable.
     */
    public static class ShopEntry {
        public ItemStack stack;
        public int price;

        public ShopEntry(ItemStack stack, int price) {
            this.stack = stack;
            this.price = price;
        }

        public static ShopEntry readFromNBT(NBTTagCompound tag) {
            // Reads the layout that writeToNBT produces: the stack under Stack and the price under
            // Price.
            ItemStack stack = ItemStack.func_77949_a(tag.func_74775_l("Stack"));
            int price = tag.func_74762_e("Price");
            return new ShopEntry(stack, price);
        }

        public NBTTagCompound writeToNBT() {
            NBTTagCompound tag = new NBTTagCompound();
            NBTTagCompound stackTag = new NBTTagCompound();
            stack.func_77955_b(stackTag);
            tag.func_74782_a("Stack", stackTag);
            tag.func_74768_a("Price", price);
            return tag;
        }
    }
}
