/*
 * Carries one stat id from client to server, where the handler looks up the sending player's
 * CoinData and passes the id unchanged to upgradeStat; if the player has no CoinData the request
 * is dropped.
 */
package com.user.rpgmod;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

public class MessagePlayerUpgrade implements IMessage {
    /**
     * Sent as a single 4-byte int, so fromBytes must read exactly what toBytes writes.
     */
    private int statId;

    /**
     * The network layer needs this empty constructor to build an instance before fromBytes fills
     * it.
     */
    public MessagePlayerUpgrade() {}

    public MessagePlayerUpgrade(int statId) {
        this.statId = statId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.statId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.statId);
    }

    public static class Handler implements IMessageHandler<MessagePlayerUpgrade, IMessage> {
        @Override
        public IMessage onMessage(MessagePlayerUpgrade message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            CoinData data = CoinData.get(player);
            if (data != null) {
                data.upgradeStat(message.statId);
            }
            return null;
        }
    }
}
