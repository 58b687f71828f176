// Stand-in for the game's player: name, inventory, open container, attributes and the chat it is sent.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class EntityPlayer extends Entity implements ICommandSender {
    private final String name;
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final Container field_71069_bz = new Container();
    public Container field_71070_bA = field_71069_bz;
    private final Map<String, IAttributeInstance> attributes = new HashMap<>();

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        attributes.put(SharedMonsterAttributes.field_111267_a, new IAttributeInstance(20));
        attributes.put(SharedMonsterAttributes.field_111263_d, new IAttributeInstance(0.1));
        attributes.put(SharedMonsterAttributes.field_111264_e, new IAttributeInstance(1));
    }

    @Override
    public String func_70005_c_() { return name; }

    @Override
    public void func_145747_a(ChatComponentText message) {
        System.out.println("[" + name + "] " + EnumChatFormatting.strip(message.func_150260_c()));
    }

    /** No player is an operator in the console's game. */
    @Override
    public boolean func_70003_b(int level, String commandName) { return false; }

    public IAttributeInstance func_110148_a(String attribute) {
        return attributes.get(attribute);
    }

    public ItemStack func_70694_bm() {
        return field_71071_by.func_70448_g();
    }

    /**
     * Only prints, while the game's player spawns an item entity in the world and returns it.
     */
    public void func_71019_a(ItemStack stack, boolean traceItem) {
        System.out.println(name + " dropped " + stack.field_77994_a + " " + stack.func_82833_r());
    }

    /** Sounds have no device here. */
    public void func_85030_a(String sound, float volume, float pitch) {}

    public void func_71053_j() {
        field_71070_bA.func_75134_a(this);
        field_71070_bA = field_71069_bz;
    }

    /** The server's container becomes the open one; the local player's client also shows the screen. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
        Container container = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
        if (container == null) {
            return;
        }
        field_71070_bA = container;
        Minecraft mc = Minecraft.func_71410_x();
        // Only the local player's client shows the screen, while FML would send a packet telling
        // any player's client to open it.
        if (mc.isLocal(this)) {
            mc.func_147108_a((GuiScreen) handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z));
        }
    }
}
