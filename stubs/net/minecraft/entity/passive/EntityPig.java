// Stand-in for the game's pig, an animal.
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPig extends Entity {
    public EntityPig(World world) {
        super(world);
    }
}
