// Stand-in for the game's MapStorage: saved data, read from the world's files through readFromNBT and written back through writeToNBT.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

public class MapStorage {
    private final Map<String, NBTTagCompound> files;
    private final Map<String, WorldSavedData> loaded = new HashMap<>();

    public MapStorage(Map<String, NBTTagCompound> files) {
        this.files = files;
    }

    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
        if (!loaded.containsKey(name) && files.containsKey(name)) {
            try {
                WorldSavedData data = type.getConstructor(String.class).newInstance(name);
                data.func_76184_a((NBTTagCompound) files.get(name).func_74737_b());
                loaded.put(name, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return loaded.get(name);
    }

    public void func_75745_a(String name, WorldSavedData data) {
        loaded.put(name, data);
    }

    /**
     * Keeps each compound in memory as is; the game writes it to a file under a data tag.
     */
    public void func_75744_a() {
        for (WorldSavedData data : loaded.values()) {
            if (data.isDirty()) {
                NBTTagCompound compound = new NBTTagCompound();
                data.func_76187_b(compound);
                files.put(data.mapName, compound);
                data.setDirty(false);
            }
        }
    }
}
