// Stand-in for FML's FMLCommonHandler: holds the bus that carries key input events; a new game makes a new one.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class FMLCommonHandler {
    private static FMLCommonHandler instance = new FMLCommonHandler();
    private final EventBus bus = new EventBus();

    public FMLCommonHandler() {
        instance = this;
    }

    public static FMLCommonHandler instance() { return instance; }

    public EventBus bus() { return bus; }
}
