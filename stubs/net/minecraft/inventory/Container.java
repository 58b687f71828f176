// Stand-in for the game's Container: the slots of an open inventory; a player's own inventory is a plain one.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;

public class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    public boolean func_75145_c(EntityPlayer player) { return true; }

    public void func_75134_a(EntityPlayer player) {}
}
