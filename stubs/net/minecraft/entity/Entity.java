// Stand-in for the game's Entity: its world and its extended properties, saved in its NBT; building one posts EntityConstructing.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public class Entity {
    public World field_70170_p;
    private final Map<String, IExtendedEntityProperties> properties = new LinkedHashMap<>();

    public Entity(World world) {
        field_70170_p = world;
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
    }

    /**
     * A repeated name replaces the old properties here, while Forge gives the new ones a numbered
     * name and returns that name.
     */
    public String registerExtendedProperties(String name, IExtendedEntityProperties props) {
        properties.put(name, props);
        props.init(this, field_70170_p);
        return name;
    }

    public IExtendedEntityProperties getExtendedProperties(String name) {
        return properties.get(name);
    }

    public void func_70109_d(NBTTagCompound compound) {
        for (IExtendedEntityProperties props : properties.values()) {
            props.saveNBTData(compound);
        }
    }

    public void func_70020_e(NBTTagCompound compound) {
        for (IExtendedEntityProperties props : properties.values()) {
            props.loadNBTData(compound);
        }
    }
}
