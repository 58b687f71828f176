/*
 * Draws the local player's coin count near the top-left corner, hooked to the post-render event of
 * the experience bar. It shows whatever value the client-side CoinData currently holds. Nothing is
 * drawn until both the player and its data exist.
 */
package com.user.rpgmod;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

public class GuiCoinOverlay extends Gui {
    @SubscribeEvent
    public void onRenderGameOverlay(RenderGameOverlayEvent.Post event) {
        // Post events fire for each overlay element, so filtering on one type draws the text once
        // per frame.
        if (event.type != RenderGameOverlayEvent.ElementType.EXPERIENCE) {
            return;
        }

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g != null) {
            CoinData data = CoinData.get(mc.field_71439_g);
            if (data != null) {
                String coins = "Coins: " + data.getCoins();
                // Top left corner position
                int x = 5;
                int y = 5;
                // Gold color (RGB)
                int color = 0xFFD700;
                
                // Draw with shadow
                mc.field_71466_p.func_78261_a(coins, x, y, color);
            }
        }
    }
}
