// Stand-in for the game's item list: the items that the mod names, with their maximum damage.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151048_u = new Item("diamond_sword", 1561);
    public static final Item field_151030_Z = new Item("iron_chestplate", 240);
    public static final Item field_151031_f = new Item("bow", 384);
    public static final Item field_151032_g = new Item("arrow", 0);
    public static final Item field_151034_e = new Item("apple", 0);
    public static final Item field_151042_j = new Item("iron_ingot", 0);
}
