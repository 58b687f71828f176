// Stand-in for the game's World: its side, random, saved data, and the blocks placed in it with their tile entities.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final MapStorage field_72988_C;
    private final Map<String, Block> blocks = new HashMap<>();
    private final Map<String, TileEntity> tileEntities = new HashMap<>();

    public World(boolean remote, MapStorage storage) {
        this.field_72995_K = remote;
        this.field_72988_C = storage;
    }

    /**
     * Always reports success and keeps no entity; the game adds the entity and returns false when
     * a listener cancels the join event.
     */
    public boolean func_72838_d(Entity entity) {
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity));
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        String at = x + "," + y + "," + z;
        blocks.put(at, block);
        tileEntities.remove(at);
        if (block instanceof BlockContainer) {
            tileEntities.put(at, ((BlockContainer) block).func_149915_a(this, 0));
        }
        return true;
    }

    public Block getBlock(int x, int y, int z) {
        return blocks.get(x + "," + y + "," + z);
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return tileEntities.get(x + "," + y + "," + z);
    }
}
