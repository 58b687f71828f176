// Stand-in for the game's ItemStack: an item, a count and an optional tag; saved as id, Count and tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    private final Item item;
    public int field_77994_a;
    private NBTTagCompound tag;

    public ItemStack(Item item, int size) {
        this.item = item;
        this.field_77994_a = size;
    }

    public ItemStack(Block block) {
        this(Item.func_150898_a(block), 1);
    }

    public Item func_77973_b() { return item; }

    public String func_82833_r() { return item.name; }

    public NBTTagCompound func_77978_p() { return tag; }

    public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a);
        copy.tag = tag == null ? null : (NBTTagCompound) tag.func_74737_b();
        return copy;
    }

    /**
     * Writes id as the name and Count as an int, with no Damage; the game writes a numeric id, a
     * byte Count and a short Damage.
     */
    public NBTTagCompound func_77955_b(NBTTagCompound compound) {
        compound.func_74778_a("id", item.name);
        compound.func_74768_a("Count", field_77994_a);
        if (tag != null) {
            compound.func_74782_a("tag", tag);
        }
        return compound;
    }

    public static ItemStack func_77949_a(NBTTagCompound compound) {
        ItemStack stack = new ItemStack(Item.itemRegistry.get(compound.func_74779_i("id")), compound.func_74762_e("Count"));
        if (compound.func_74764_b("tag")) {
            stack.tag = compound.func_74775_l("tag");
        }
        return stack;
    }
}
