// Stand-in for FML's GameRegistry: gives each registered block its item, names tile entities and keeps shaped recipes as 3x3 grids.
package cpw.mods.fml.common.registry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new HashMap<>();
    /** Output by grid: the items row by row, null for an empty cell. */
    public static final Map<List<Item>, ItemStack> recipes = new HashMap<>();

    public static void registerBlock(Block block, String name) {
        new Item(name, 0).block = block;
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
        tileEntities.put(id, type);
    }

    /** Rows of the pattern first, then pairs of a character and the item or block it stands for. */
    public static void addRecipe(ItemStack output, Object... params) {
        int rows = 0;
        while (params[rows] instanceof String) {
            rows++;
        }
        Map<Character, Item> keys = new HashMap<>();
        for (int i = rows; i < params.length; i += 2) {
            keys.put((Character) params[i], params[i + 1] instanceof Block ? Item.func_150898_a((Block) params[i + 1]) : (Item) params[i + 1]);
        }
        Item[] grid = new Item[9];
        for (int i = 0; i < 9; i++) {
            String row = i / 3 < rows ? (String) params[i / 3] : "";
            grid[i] = i % 3 < row.length() ? keys.get(row.charAt(i % 3)) : null;
        }
        recipes.put(Arrays.asList(grid), output);
    }
}
