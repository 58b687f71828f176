/*
 * A client screen with three buttons for upgrading health, speed and damage. Every frame it
 * redraws the title and coin line and rewrites the button labels from the client's CoinData. A
 * click sends the button id to the server in a MessagePlayerUpgrade, and ids 0 to 2 line up with
 * the type codes CoinData.upgradeStat switches on.
 */
package com.user.rpgmod;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.EnumChatFormatting;

public class GuiPlayerStats extends GuiScreen {

    /**
     * These ids also serve as list indices when labels are rewritten. That works only because the
     * list is cleared and the buttons are added in this order.
     */
    private final int BUTTON_HEALTH = 0;
    private final int BUTTON_SPEED = 1;
    private final int BUTTON_DAMAGE = 2;

    @Override
    public void func_73866_w_() {
        // buttonList is field_146292_n
        this.field_146292_n.clear();
        // Buttons are 200 wide and start 100 left of centre, so they sit centred. They are stacked
        // 30 pixels apart, starting at cy − 40.
        int cx = this.field_146294_l / 2;
        int cy = this.field_146295_m / 2;
        
        this.field_146292_n.add(new GuiButton(BUTTON_HEALTH, cx - 100, cy - 40, 200, 20, "Upgrade Health"));
        this.field_146292_n.add(new GuiButton(BUTTON_SPEED, cx - 100, cy - 10, 200, 20, "Upgrade Speed"));
        this.field_146292_n.add(new GuiButton(BUTTON_DAMAGE, cx - 100, cy + 20, 200, 20, "Upgrade Damage"));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_(); // This 'func_146276_q_' is GuiScreen's drawDefaultBackground
        
        CoinData data = CoinData.get(this.field_146297_k.field_71439_g); // mc is field_146297_k
        // With no data, the method returns before any label or button is drawn.
        if (data == null) return;

        int cx = this.field_146294_l / 2;
        int cy = this.field_146295_m / 2;
        
        // Use field_146289_q (fontRendererObj) and func_73732_a (drawCenteredString)
        this.func_73732_a(this.field_146289_q, EnumChatFormatting.GOLD + "Player Upgrades", cx, cy - 80, 0xFFFFFF);
        // Labels are rebuilt after this line. For example, health level 2 reads "Health (Lvl 2) -
        // Cost: 30".
        this.func_73732_a(this.field_146289_q, EnumChatFormatting.YELLOW + "Coins: " + data.getCoins(), cx, cy - 65, 0xFFFFFF);

        // Update Button texts with current levels and costs
        // Use field_146126_j (text of button)
        ((GuiButton) this.field_146292_n.get(BUTTON_HEALTH)).field_146126_j = "Health (Lvl " + data.getHealthLevel() + ") - Cost: " + data.getUpgradeCost(data.getHealthLevel());
        ((GuiButton) this.field_146292_n.get(BUTTON_SPEED)).field_146126_j = "Speed (Lvl " + data.getSpeedLevel() + ") - Cost: " + data.getUpgradeCost(data.getSpeedLevel());
        ((GuiButton) this.field_146292_n.get(BUTTON_DAMAGE)).field_146126_j = "Damage (Lvl " + data.getDamageLevel() + ") - Cost: " + data.getUpgradeCost(data.getDamageLevel());

        // Draws the buttons
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // Only the id is sent. Nothing changes locally, so the screen shows new values once the
        // client's CoinData changes.
        RpgMod.network.sendToServer(new MessagePlayerUpgrade(button.field_146127_k)); // field_146127_k is ID
    }

    @Override
    public boolean func_73868_f() { // doesPauseGame
        return false;
    }
}
