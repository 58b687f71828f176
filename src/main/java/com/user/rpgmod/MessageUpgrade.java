/*
 * Applies a coin-paid enchantment upgrade to the item in the first slot of the player's open
 * ContainerUpgrade. The server handler checks the open container type, the presence of an item and
 * the player's coins. It then either adds a first enchantment to a bare item or raises one
 * existing enchantment by a level. Coins are charged and a sound played only when the enchantment
 * map was actually changed.
 */
package com.user.rpgmod;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class MessageUpgrade implements IMessage {
    private int upgradeType;

    public MessageUpgrade() {}

    public MessageUpgrade(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        upgradeType = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(upgradeType);
    }

    public static class Handler implements IMessageHandler<MessageUpgrade, IMessage> {
        @Override
        public IMessage onMessage(MessageUpgrade message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            handleUpgrade(player, message.upgradeType);
            return null;
        }

        private void handleUpgrade(EntityPlayerMP player, int type) {
            if (player.field_71070_bA instanceof ContainerUpgrade) {
                ContainerUpgrade container = (ContainerUpgrade) player.field_71070_bA;
                ItemStack stack = container.func_75139_a(0).func_75211_c();

                if (stack != null) {
                    CoinData data = CoinData.get(player);
                    // Flat price for every upgrade: with 9 coins the request does nothing, with 10
                    // it proceeds and leaves 0.
                    int cost = 10; // Base cost

                    if (data.getCoins() >= cost) {
                        Map map = EnchantmentHelper.func_82781_a(stack);

                        // If no enchantments, give a basic one
                        boolean upgraded = false;
                        // An unenchanted item gets one enchantment at level 1, but only if its
                        // item passes the check on the next line; otherwise nothing is charged.
                        if (map.isEmpty()) {
                            // Add a basic enchantment if possible
                            if (stack.func_77973_b().func_77645_m()) {
                                map.put(Enchantment.field_77338_j.field_77352_x, 1);
                                upgraded = true;
                            }
                        } else {
                            // Upgrade existing
                            // Pick first enchantment and level it up (max level 5)
                            Object[] keys = map.keySet().toArray();
                            // Only the first key in the map's key order is raised, so other
                            // enchantments are never touched; level 3 becomes 4 and costs 10,
                            // while level 5 is left as it is and costs nothing.
                            if (keys.length > 0) {
                                int id = (Integer) keys[0];
                                int lvl = (Integer) map.get(id);
                                if (lvl < 5) {
                                    map.put(id, lvl + 1);
                                    upgraded = true;
                                }
                            }
                        }

                        if (upgraded) {
                            // Writing back, charging and the sound all sit behind the upgraded
                            // flag, so a refused upgrade costs no coins.
                            EnchantmentHelper.func_82782_a(map, stack);
                            data.consumeCoins(cost);
                            player.func_85030_a("random.anvil_use", 1.0F, 1.0F); // Sound effect
                        }
                    }
                }
            }
        }
    }
}
