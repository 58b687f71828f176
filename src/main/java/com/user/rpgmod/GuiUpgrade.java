/*
 * Draws the Upgrade Station as a flat grey panel with a title and adds a single Upgrade button.
 * Pressing the button only sends a MessageUpgrade carrying 0 to the server, which does the coin
 * check and the change to the item.
 */
package com.user.rpgmod;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;

/**
 * Upgrade Station screen: a plain panel and one button; the server checks and spends the coins.
 */
public class GuiUpgrade extends GuiContainer {
    public GuiUpgrade(ContainerUpgrade container) {
        super(container);
    }

    @Override
    public void func_73866_w_() {
        // The super call must come first because GuiContainer sets field_147003_i and
        // field_147009_r there, and the button's position at 108,30 inside the panel is measured
        // from them.
        super.func_73866_w_();
        this.field_146292_n.add(new GuiButton(0, this.field_147003_i + 108, this.field_147009_r + 30, 60, 20, "Upgrade"));
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        func_73734_a(this.field_147003_i, this.field_147009_r, this.field_147003_i + this.field_146999_f, this.field_147009_r + this.field_147000_g, 0xFFC6C6C6);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        this.func_73731_b(this.field_146289_q, "Upgrade Station", 8, 6, 0x404040);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // The screen has only one button, so every press sends the same message without checking
        // which button was pressed.
        RpgMod.network.sendToServer(new MessageUpgrade(0));
    }
}
