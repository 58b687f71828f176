// Stand-in for the game's ICommandManager: runs a typed command line.
package net.minecraft.command;

public interface ICommandManager {
    int func_71556_a(ICommandSender sender, String line);
}
