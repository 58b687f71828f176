/*
 * Subscribes to Forge entity events to keep each player's CoinData attached and in use. It
 * attaches the data when a player entity is built, and applies attributes and syncs when the
 * player joins a world. It also pays out shop coins owed while the player was away, awards coins
 * for killing mobs, and carries the data to the new entity when a player is cloned.
 */
package com.user.rpgmod;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RpgEventHandler {

    @SubscribeEvent
    public void onEntityConstructing(EntityEvent.EntityConstructing event) {
        // The null check stops a second register call on an entity that already has data.
        if (event.entity instanceof EntityPlayer && CoinData.get((EntityPlayer) event.entity) == null) {
            CoinData.register((EntityPlayer) event.entity);
        }
    }

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            CoinData data = CoinData.get(player);
            if (data != null) {
                // Runs on both client and server, while only the server player is synced and paid
                // pending coins.
                data.applyAttributes();
                if (player instanceof EntityPlayerMP) {
                    data.sync(); // Initial sync

                    // Check for pending coins from offline player shop sales
                    if (!player.field_70170_p.field_72995_K) {
                        PlayerShopData shopData = PlayerShopData.get(player.field_70170_p);
                        // Owed coins are cleared as they are read, so a later rejoin does not pay
                        // the same sale twice.
                        int pending = shopData.getAndClearPendingCoins(player.func_70005_c_());
                        if (pending > 0) {
                            data.addCoins(pending);
                            player.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD + "You earned " + pending + " coins from offline sales while you were away!"));
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        if (!event.entity.field_70170_p.field_72995_K) {
             if (event.source.func_76346_g() instanceof EntityPlayer) {
                 EntityPlayer player = (EntityPlayer) event.source.func_76346_g();
                 // Check if entity is mob
                 if (event.entity instanceof EntityMob) {
                     // nextInt(5) gives 0 to 4, so each kill pays 1 to 5 coins; a roll of 2 pays
                     // 3.
                     int amount = 1 + event.entity.field_70170_p.field_73012_v.nextInt(5);
                     // Add coins directly
                     CoinData data = CoinData.get(player);
                     if (data != null) {
                         data.addCoins(amount);
                     }
                 }
             }
        }
    }

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        CoinData original = CoinData.get(event.original);
        CoinData newPlayerData = CoinData.get(event.entityPlayer);
        if (original != null && newPlayerData != null) {
            // The old entity's data is copied into the one that replaces it; if either side lacks
            // CoinData, nothing carries over.
            newPlayerData.copyFrom(original);
        }
    }
}
