// Stand-in for FML's Event: what an EventBus carries.
package cpw.mods.fml.common.eventhandler;

public class Event {}
