// Stand-in for Forge's LivingDeathEvent: posted when a living entity dies, with what killed it.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingDeathEvent extends EntityEvent {
    public final DamageSource source;

    public LivingDeathEvent(Entity entity, DamageSource source) {
        super(entity);
        this.source = source;
    }
}
