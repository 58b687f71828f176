// Stand-in for FML's SimpleNetworkWrapper: writes each message to a netty ByteBuf and hands a fresh copy read from it to the handler registered on the receiving side.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Integer, IMessageHandler> handlers = new HashMap<>();
    private final Map<Integer, Side> sides = new HashMap<>();

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        try {
            handlers.put(discriminator, handler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        discriminators.put(type, discriminator);
        types.put(discriminator, type);
        sides.put(discriminator, side);
    }

    /** Reaches the player's client only when it is the console's local player. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        if (Minecraft.func_71410_x().isLocal(player)) {
            // The client side gets a null connection in its context.
            deliver(message, Side.CLIENT, null);
        }
    }

    public void sendToServer(IMessage message) {
        String name = Minecraft.func_71410_x().field_71439_g.func_70005_c_();
        deliver(message, Side.SERVER, MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(name).field_71135_a);
    }

    /**
     * Runs the handler at once on the calling thread, unlike FML, which sends a packet and handles
     * it on a network thread.
     */
    private void deliver(IMessage message, Side side, NetHandlerPlayServer connection) {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null || sides.get(discriminator) != side) {
            throw new IllegalStateException(message.getClass().getSimpleName() + " has no handler on the " + side + " side");
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        try {
            IMessage received = types.get((int) buf.readByte()).newInstance();
            received.fromBytes(buf);
            // The reply that onMessage returns is dropped here, whereas FML sends a non-null reply
            // back to the sender.
            handlers.get(discriminator).onMessage(received, new MessageContext(connection));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
