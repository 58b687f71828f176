// Stand-in for the game's NBTTagList: an ordered list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<>();

    public void func_74742_a(NBTBase tag) { tags.add(tag); }

    public int func_74745_c() { return tags.size(); }

    /**
     * Throws for a bad index; the game gives an empty compound instead.
     */
    public NBTTagCompound func_150305_b(int index) { return (NBTTagCompound) tags.get(index); }

    @Override
    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tags) {
            copy.tags.add(tag.func_74737_b());
        }
        return copy;
    }

    @Override
    public String toString() {
        return tags.toString().replace(", ", ",");
    }
}
