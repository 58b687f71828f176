// Stand-in for the game's chat formatting codes: each is the section sign and its code.
package net.minecraft.util;

public enum EnumChatFormatting {
    GRAY('7'), GREEN('a'), RED('c'), YELLOW('e'), WHITE('f'), GOLD('6');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() { return "\u00a7" + code; }

    public static String strip(String text) {
        return text.replaceAll("\u00a7.", "");
    }
}
