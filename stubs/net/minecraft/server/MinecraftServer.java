// Stand-in for the game's server: its players and commands, and the console's own sender; a server start makes a new one.
package net.minecraft.server;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class MinecraftServer implements ICommandSender {
    private static MinecraftServer instance;
    private final ServerConfigurationManager players = new ServerConfigurationManager();
    private final CommandHandler commands = new CommandHandler();

    public MinecraftServer() {
        instance = this;
    }

    public static MinecraftServer func_71276_C() { return instance; }

    public ServerConfigurationManager func_71203_ab() { return players; }

    public ICommandManager func_71187_D() { return commands; }

    @Override
    public String func_70005_c_() { return "Server"; }

    @Override
    public void func_145747_a(ChatComponentText message) {
        // Prints to standard output, prefixed and with formatting codes stripped, where the game's
        // server writes the text to its log.
        System.out.println("[Server] " + EnumChatFormatting.strip(message.func_150260_c()));
    }

    @Override
    public boolean func_70003_b(int level, String commandName) { return true; }
}
