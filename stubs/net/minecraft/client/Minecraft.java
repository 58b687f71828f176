// Stand-in for the game's client: the local player, its world, the font renderer and the open screen; a new game makes a new one.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
    private static Minecraft instance;
    public EntityPlayer field_71439_g;
    public World field_71441_e;
    public final FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() { return instance; }

    /** The player whose client this is: the local player has the same name on the server. */
    public boolean isLocal(EntityPlayer player) {
        return field_71439_g != null && field_71439_g.func_70005_c_().equals(player.func_70005_c_());
    }

    /** Closes the open screen; a new one gets its size, font and this client, then builds its buttons. */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, 320, 240);
        }
    }
}
