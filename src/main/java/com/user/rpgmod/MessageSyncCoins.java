/*
 * Copies a player's coin count and three stat levels from server to client as four ints, and the
 * handler writes them into the local player's CoinData so the client copy matches the server.
 * Coins are set first, then all three levels in one setStats call.
 */
package com.user.rpgmod;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class MessageSyncCoins implements IMessage {
    private int coins;
    private int healthLvl;
    private int speedLvl;
    private int damageLvl;

    /**
     * Used by the network layer to create the instance that fromBytes then fills.
     */
    public MessageSyncCoins() {}

    public MessageSyncCoins(int coins, int healthLvl, int speedLvl, int damageLvl) {
        this.coins = coins;
        this.healthLvl = healthLvl;
        this.speedLvl = speedLvl;
        this.damageLvl = damageLvl;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The read order must match toBytes exactly (coins, health, speed, damage); swapping two
        // reads would put values into the wrong fields.
        this.coins = buf.readInt();
        this.healthLvl = buf.readInt();
        this.speedLvl = buf.readInt();
        this.damageLvl = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.coins);
        buf.writeInt(this.healthLvl);
        buf.writeInt(this.speedLvl);
        buf.writeInt(this.damageLvl);
    }

    public static class Handler implements IMessageHandler<MessageSyncCoins, IMessage> {
        @Override
        public IMessage onMessage(MessageSyncCoins message, MessageContext ctx) {
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            // If there is no local player yet, or it has no CoinData, the values are dropped and
            // nothing retries them.
            if (player != null) {
                CoinData data = CoinData.get(player);
                if (data != null) {
                    data.setCoins(message.coins);
                    data.setStats(message.healthLvl, message.speedLvl, message.damageLvl);
                }
            }
            return null;
        }
    }
}
