// Stand-in for the game's CommandBase: a chat command's name, usage and action.
package net.minecraft.command;

public abstract class CommandBase {
    public abstract String func_71517_b();

    public abstract String func_71518_a(ICommandSender sender);

    public abstract void func_71515_b(ICommandSender sender, String[] args);

    /** By default only operators of level 4 may use a command. */
    public boolean func_71519_b(ICommandSender sender) {
        return sender.func_70003_b(4, func_71517_b());
    }
}
