// Stand-in for the game's NBT tag: a value that copies itself.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract NBTBase func_74737_b();
}
