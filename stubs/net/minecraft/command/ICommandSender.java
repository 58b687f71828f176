// Stand-in for the game's ICommandSender: who runs a command and reads its answers.
package net.minecraft.command;

import net.minecraft.util.ChatComponentText;

public interface ICommandSender {
    String func_70005_c_();

    void func_145747_a(ChatComponentText message);

    boolean func_70003_b(int level, String commandName);
}
