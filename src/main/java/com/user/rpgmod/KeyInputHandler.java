/*
 * Registers a key binding that defaults to Y and opens the player stats screen when it is pressed.
 * register() has to run before key events reach onKeyInput, since that method reads the static
 * binding.
 */
package com.user.rpgmod;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class KeyInputHandler {

    public static KeyBinding keyUpgradeGui;

    public static void register() {
        keyUpgradeGui = new KeyBinding("key.rpgmod.upgrade", Keyboard.KEY_Y, "key.categories.rpgmod");
        ClientRegistry.registerKeyBinding(keyUpgradeGui);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // Each key event checks the binding, and only a registered press opens a new screen.
        if (keyUpgradeGui.func_151468_f()) { // isPressed
            Minecraft.func_71410_x().func_147108_a(new GuiPlayerStats()); // displayGuiScreen
        }
    }
}
