// Stand-in for the game's Item: known by its registry name; damageable when it has a maximum damage; a block's item places that block.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;

public class Item {
    public static final Map<String, Item> itemRegistry = new HashMap<>();
    public final String name;
    private final int maxDamage;
    public Block block;

    public Item(String name, int maxDamage) {
        this.name = name;
        this.maxDamage = maxDamage;
        itemRegistry.put(name, this);
    }

    public boolean func_77645_m() { return maxDamage > 0; }

    public static Item func_150898_a(Block block) {
        for (Item item : itemRegistry.values()) {
            if (item.block == block) {
                return item;
            }
        }
        return null;
    }
}
