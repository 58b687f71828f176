package com.user.rpgmod;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class KeyInputHandler {

    public static KeyBinding keyUpgradeGui;

    /**
     * Must run before key events arrive, or keyUpgradeGui is still null.
     */
    public static void register() {
        // 21 is Keyboard Key Code for 'Y'
        keyUpgradeGui = new KeyBinding("key.rpgmod.upgrade", 21, "key.categories.rpgmod");
        ClientRegistry.registerKeyBinding(keyUpgradeGui);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // Each press opens a fresh screen, created on the client only.
        if (keyUpgradeGui.func_151468_f()) { // isPressed
            Minecraft.func_71410_x().func_147108_a(new GuiPlayerStats()); // displayGuiScreen
        }
    }
}
