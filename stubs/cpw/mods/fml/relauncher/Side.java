// Stand-in for FML's Side: where a message handler runs.
package cpw.mods.fml.relauncher;

public enum Side { CLIENT, SERVER }
