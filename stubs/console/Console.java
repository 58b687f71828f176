// The console: plays the game's part for the mod named on the command line, a single-player game with client and server in one process, one line at a time.
package console;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class Console {
    static final String VERBS = "verbs: login NAME | logout | /COMMAND ARGS | hold ITEM [COUNT] | kill mob|animal [N] | die"
            + " | craft A B C D E F G H I | place | use | put | close | key K | click N | render | inv | stats | restart";
    /** LWJGL key codes of the letters: the index of each letter is its code. */
    private static final String KEYS = "................QWERTYUIOP....ASDFGHJKL.....ZXCVBNM";

    private final Object mod;
    private final List<Method> handlers = new ArrayList<>();
    private final Map<String, NBTTagCompound> worldFiles = new HashMap<>();
    private final Map<String, NBTTagCompound> playerFiles = new HashMap<>();
    private final Minecraft mc;
    private MinecraftServer server;
    private World world;
    private int placedX = -1;

    /** A new game: fresh buses, registries and client, the mod loaded through its annotations, and a server started. */
    public Console(String modClass) throws Exception {
        MinecraftForge.EVENT_BUS = new EventBus();
        new FMLCommonHandler();
        GameRegistry.recipes.clear();
        KeyBinding.bindings.clear();
        Class.forName(Items.class.getName());
        Class.forName(Blocks.class.getName());
        mc = new Minecraft();
        mc.field_71441_e = new World(true, new MapStorage(new HashMap<>()));

        Class<?> type = Class.forName(modClass);
        mod = type.newInstance();
        for (Field field : type.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
            if (field.isAnnotationPresent(SidedProxy.class)) {
                // Always loads the clientSide proxy, as a client does. A dedicated server would
                // load the serverSide class instead, which is never used here even though a server
                // also runs.
                field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
            }
        }
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) {
                handlers.add(method);
            }
        }
        fire(new FMLPreInitializationEvent());
        fire(new FMLInitializationEvent());
        startServer();
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console(args[0]);
        say("loaded " + args[0] + "; " + VERBS);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) {
                try {
                    console.line(line);
                } catch (Exception e) {
                    e.printStackTrace(System.out);
                }
            }
        }
    }

    /** Does what one line says and returns what it printed. */
    public String line(String text) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        GuiScreen screen = mc.field_71462_r;
        try {
            run(text.trim());
            if (mc.field_71462_r != screen) {
                say(mc.field_71462_r == null ? "screen closed" : "screen: " + mc.field_71462_r.getClass().getSimpleName());
            }
        } catch (BadLine | NumberFormatException e) {
            say(VERBS);
        } finally {
            System.setOut(out);
            out.print(printed.toString("UTF-8"));
        }
        return printed.toString("UTF-8");
    }

    private static class BadLine extends RuntimeException {}

    private static String arg(String[] words, int index) {
        if (index >= words.length) {
            throw new BadLine();
        }
        return words[index];
    }

    private static int number(String[] words, int index, int absent) {
        return index < words.length ? Integer.parseInt(words[index]) : absent;
    }

    private void run(String text) throws Exception {
        String[] words = text.split(" +");
        List<EntityPlayerMP> online = server.func_71203_ab().field_72404_b;
        EntityPlayerMP player = online.isEmpty() ? null : online.get(online.size() - 1);
        if (text.startsWith("/")) {
            server.func_71187_D().func_71556_a(player == null ? server : player, text);
        } else if (words[0].equals("login")) {
            login(arg(words, 1));
        } else if (words[0].equals("restart")) {
            restart(online);
        } else if (!VERBS.contains(" " + words[0] + " ") && !VERBS.endsWith(" " + words[0])) {
            throw new BadLine();
        } else if (player == null || (words[0].matches("key|click|render") && mc.field_71439_g == null)) {
            say("nobody is logged in");
        } else {
            act(player, words);
        }
    }

    private void act(EntityPlayerMP player, String[] words) throws Exception {
        String name = player.func_70005_c_();
        ItemStack held = player.func_70694_bm();
        switch (words[0]) {
            case "logout":
                save(player);
                server.func_71203_ab().field_72404_b.remove(player);
                if (mc.isLocal(player)) {
                    mc.func_147108_a(null);
                    mc.field_71439_g = null;
                }
                say(name + " left");
                break;
            case "hold":
                Item item = item(arg(words, 1));
                if (item != null) {
                    held = new ItemStack(item, number(words, 2, 1));
                    hold(player, held);
                    say(name + " holds " + describe(held));
                }
                break;
            case "kill":
                boolean mob = arg(words, 1).equals("mob");
                if (!mob && !words[1].equals("animal")) {
                    throw new BadLine();
                }
                int count = number(words, 2, 1);
                for (int i = 0; i < count; i++) {
                    Entity victim = mob ? new EntityMob(world) : new EntityPig(world);
                    // Only the LivingDeathEvent is posted, with the player as the damage source;
                    // no damage, health loss or drops happen. In the real game EntityMob is
                    // abstract, so real kills come from concrete mob subclasses.
                    MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, DamageSource.func_76365_a(player)));
                }
                say(name + " killed " + count + " " + words[1]);
                break;
            case "die":
                EntityPlayerMP respawned = new EntityPlayerMP(world, name);
                // Respawning here only posts PlayerEvent.Clone and swaps the new entity into the
                // online list. The real server also copies some state onto the respawned player
                // itself, so here only what the mod's Clone handler copies survives a death.
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, true));
                List<EntityPlayerMP> online = server.func_71203_ab().field_72404_b;
                online.set(online.indexOf(player), respawned);
                world.func_72838_d(respawned);
                say(name + " died and respawned");
                break;
            case "craft":
                craft(player, words);
                break;
            case "place":
                if (held == null || held.func_77973_b().block == null) {
                    say(name + " holds no block");
                    break;
                }
                world.func_147449_b(++placedX, 64, 0, held.func_77973_b().block);
                if (--held.field_77994_a == 0) {
                    hold(player, null);
                }
                TileEntity tile = world.func_147438_o(placedX, 64, 0);
                say("placed " + held.func_82833_r() + " at " + placedX + ",64,0" + (tile == null ? "" : " with " + tile.getClass().getSimpleName()));
                break;
            case "use":
                Block block = world.getBlock(placedX, 64, 0);
                if (block == null) {
                    say("no block placed");
                    break;
                }
                block.func_149727_a(world, placedX, 64, 0, player, 1, 0.5F, 1.0F, 0.5F);
                say(name + " has " + player.field_71070_bA.getClass().getSimpleName() + " open");
                break;
            case "put":
                if (player.field_71070_bA == player.field_71069_bz) {
                    say(name + " has no container open");
                    break;
                }
                Slot slot = player.field_71070_bA.func_75139_a(0);
                hold(player, slot.func_75211_c());
                slot.func_75215_d(held);
                say("slot 0: " + (held == null ? "empty" : describe(held)));
                break;
            case "close":
                say(name + " closes " + player.field_71070_bA.getClass().getSimpleName());
                if (mc.isLocal(player)) {
                    mc.func_147108_a(null);
                }
                player.func_71053_j();
                break;
            case "key":
                int code = KEYS.indexOf(arg(words, 1).toUpperCase());
                if (words[1].length() != 1 || code < 0) {
                    throw new BadLine();
                }
                KeyBinding.func_74507_a(code);
                FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
                break;
            case "click":
                int index = number(words, 1, -1);
                GuiScreen screen = mc.field_71462_r;
                if (screen == null || index < 0 || index >= screen.field_146292_n.size()) {
                    say("no button " + index + " on the screen");
                    break;
                }
                GuiButton button = (GuiButton) screen.field_146292_n.get(index);
                say("click " + button.field_146126_j);
                screen.func_73864_a(button.field_146128_h + button.field_146120_f / 2, button.field_146129_i + button.field_146121_g / 2, 0);
                break;
            case "render":
                for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
                    // Only Post events fire, one for every element type. The real in-game overlay
                    // also posts Pre events and can skip elements, so handlers listening on Pre
                    // never run here.
                    MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(type));
                }
                if (mc.field_71462_r != null) {
                    mc.field_71462_r.func_73863_a(0, 0, 0.0F);
                }
                break;
            case "inv":
                ItemStack[] slots = player.field_71071_by.field_70462_a;
                for (int i = 0; i < slots.length; i++) {
                    if (slots[i] != null) {
                        say("slot " + i + ": " + describe(slots[i]));
                    }
                }
                break;
            case "stats":
                say("server: " + stats(player));
                if (mc.isLocal(player)) {
                    say("client: " + stats(mc.field_71439_g));
                }
                break;
            default:
                throw new BadLine();
        }
    }

    private void fire(Object event) throws Exception {
        for (Method method : handlers) {
            if (method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    private void startServer() throws Exception {
        server = new MinecraftServer();
        world = new World(false, new MapStorage(worldFiles));
        fire(new FMLServerStartingEvent(server));
    }

    /** The first player to join while nobody plays on the client becomes the local player. */
    private void login(String name) {
        if (server.func_71203_ab().func_152612_a(name) != null) {
            say(name + " is already online");
            return;
        }
        say(name + " joined");
        if (mc.field_71439_g == null) {
            mc.field_71439_g = new EntityPlayer(mc.field_71441_e, name);
            mc.field_71441_e.func_72838_d(mc.field_71439_g);
        }
        join(name);
    }

    private void join(String name) {
        EntityPlayerMP player = new EntityPlayerMP(world, name);
        if (playerFiles.containsKey(name)) {
            player.func_70020_e(playerFiles.get(name));
        }
        server.func_71203_ab().field_72404_b.add(player);
        world.func_72838_d(player);
    }

    private void save(EntityPlayerMP player) {
        NBTTagCompound compound = new NBTTagCompound();
        player.func_70109_d(compound);
        playerFiles.put(player.func_70005_c_(), compound);
    }

    private void restart(List<EntityPlayerMP> online) throws Exception {
        List<String> names = new ArrayList<>();
        for (EntityPlayerMP player : online) {
            save(player);
            names.add(player.func_70005_c_());
        }
        world.field_72988_C.func_75744_a();
        mc.func_147108_a(null);
        startServer();
        say("server restarted");
        for (String name : names) {
            join(name);
        }
    }

    private void craft(EntityPlayerMP player, String[] words) {
        if (words.length != 10) {
            throw new BadLine();
        }
        Item[] grid = new Item[9];
        for (int i = 0; i < 9; i++) {
            if (!words[i + 1].equals("-") && (grid[i] = item(words[i + 1])) == null) {
                return;
            }
        }
        ItemStack result = GameRegistry.recipes.get(Arrays.asList(grid));
        if (result == null) {
            say("nothing crafted");
            return;
        }
        result = result.func_77946_l();
        say("crafted " + describe(result));
        if (!player.field_71071_by.func_70441_a(result)) {
            player.func_71019_a(result, false);
        }
    }

    private static void say(String text) {
        System.out.println(text);
    }

    private static void hold(EntityPlayer player, ItemStack stack) {
        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
    }

    private static Item item(String name) {
        Item item = Item.itemRegistry.get(name);
        if (item == null) {
            say("unknown item " + name);
        }
        return item;
    }

    private static String describe(ItemStack stack) {
        return stack.func_82833_r() + " x" + stack.field_77994_a + (stack.func_77978_p() == null ? "" : " " + stack.func_77978_p());
    }

    private static String stats(EntityPlayer player) {
        return "max health " + (float) player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e()
                + ", movement speed " + (float) player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e()
                + ", attack damage " + (float) player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
    }
}
