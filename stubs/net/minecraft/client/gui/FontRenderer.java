// Stand-in for the game's font renderer: prints each string it draws, without formatting codes; every character is 6 wide.
package net.minecraft.client.gui;

import net.minecraft.util.EnumChatFormatting;

public class FontRenderer {
    public void func_78261_a(String text, int x, int y, int color) {
        System.out.println("draw \"" + EnumChatFormatting.strip(text) + "\" at " + x + "," + y);
    }

    public int func_78256_a(String text) {
        return EnumChatFormatting.strip(text).length() * 6;
    }
}
