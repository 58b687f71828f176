// Stand-in for the game's EnchantmentHelper: a stack's enchantments are the list "ench" of id and lvl in its tag.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    public static Map<Integer, Integer> func_82781_a(ItemStack stack) {
        Map<Integer, Integer> enchantments = new LinkedHashMap<>();
        if (stack.func_77978_p() != null) {
            NBTTagList list = stack.func_77978_p().func_150295_c("ench", 10);
            for (int i = 0; i < list.func_74745_c(); i++) {
                enchantments.put((int) list.func_150305_b(i).func_74765_d("id"), (int) list.func_150305_b(i).func_74765_d("lvl"));
            }
        }
        return enchantments;
    }

    public static void func_82782_a(Map<Integer, Integer> enchantments, ItemStack stack) {
        NBTTagList list = new NBTTagList();
        for (Map.Entry<Integer, Integer> entry : enchantments.entrySet()) {
            NBTTagCompound enchantment = new NBTTagCompound();
            enchantment.func_74777_a("id", entry.getKey().shortValue());
            enchantment.func_74777_a("lvl", entry.getValue().shortValue());
            list.func_74742_a(enchantment);
        }
        NBTTagCompound tag = stack.func_77978_p() == null ? new NBTTagCompound() : stack.func_77978_p();
        // An empty map still writes an empty ench list, while the game's helper removes the ench
        // tag instead; enchanted books get no stored-enchantment handling here.
        tag.func_74782_a("ench", list);
        stack.func_77982_d(tag);
    }
}
