// Stand-in for the game's Enchantment: Sharpness, with its effect id.
package net.minecraft.enchantment;

public class Enchantment {
    public static final Enchantment field_77338_j = new Enchantment(16);
    public final int field_77352_x;

    private Enchantment(int id) {
        this.field_77352_x = id;
    }
}
