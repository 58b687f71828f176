// Stand-in for Forge's Constants: the NBT tag type the mod reads its lists by.
package net.minecraftforge.common.util;

public class Constants {
    public static class NBT {
        public static final int TAG_COMPOUND = 10;
    }
}
