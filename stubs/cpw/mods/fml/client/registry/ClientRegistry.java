// Stand-in for FML's ClientRegistry: a key binding reacts to its key only once registered here.
package cpw.mods.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    public static void registerKeyBinding(KeyBinding key) {
        KeyBinding.bindings.add(key);
    }
}
