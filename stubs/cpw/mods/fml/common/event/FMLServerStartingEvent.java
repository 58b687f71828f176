// Stand-in for FML's server-starting event: registers commands with the starting server.
package cpw.mods.fml.common.event;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandHandler;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server) {
        this.server = server;
    }

    public void registerServerCommand(CommandBase command) {
        ((CommandHandler) server.func_71187_D()).func_71560_a(command);
    }
}
