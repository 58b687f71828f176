/*
 * Covers loading the mod and the fixed /shop catalogue. The three commands answer with their
 * usage, and the Upgrade Station block and tile entity are registered. Commands from the server
 * console are refused. /shop buy either charges the listed price and hands over the stack, or
 * changes nothing.
 */
package com.user.rpgmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;
import org.junit.Test;

public class ShopTest extends ConsoleTestBase {
    @Test
    public void modLoadsWithItsCommandsBlockAndTileEntity() throws Exception {
        String out = run("login Steve", "/shop", "/sell", "/buy");
        assertTrue(out.contains("[Steve] --- Shop Items ---"));
        assertTrue(out.contains("[Steve] Usage: /sell <price> or /sell list"));
        assertTrue(out.contains("[Steve] Usage: /buy <player_name> <item_name>"));
        assertEquals(TileEntityUpgrade.class, GameRegistry.tileEntities.get("upgradeStationTE"));
        expect("Steve holds upgradeStation x1", "hold upgradeStation");
    }

    @Test
    public void commandsFromTheServerConsoleAreRefused() throws Exception {
        String out = run("/shop list", "/sell 5", "/buy Steve apple");
        // With nobody logged in, the console sends commands as the server itself, so each of the
        // three commands must answer with the players-only message.
        assertEquals(3, count(out, "[Server] Only players can use this command."));
    }

    @Test
    public void shopListShowsTheCatalogueAndCoins() throws Exception {
        String out = run("login Steve", "/shop list");
        for (String item : new String[] {"apple: 2 Coins (x5)", "arrow: 1 Coins (x16)", "iron_chestplate: 30 Coins (x1)",
                "bow: 15 Coins (x1)", "diamond_sword: 50 Coins (x1)", "Your Coins: 0"}) {
            assertTrue(item, out.contains(item));
        }
    }

    @Test
    public void shopBuySpendsCoinsAndGivesTheStack() throws Exception {
        run("login Steve", "kill mob 2");
        int coins = coins();
        expect("Purchased apple for 2 coins.", "/shop buy APPLE");
        // Apples cost 2 for a stack of five, as the catalogue lists. Two mob kills give at least 2
        // coins, which is enough to buy them.
        assertEquals(coins - 2, coins());
        expect("slot 0: apple x5", "inv");
    }

    @Test
    public void shopBuyAnswersBadRequestsAndChangesNothing() throws Exception {
        run("login Steve");
        expect("Usage: /shop buy <item_name>", "/shop buy");
        expect("Item not found.", "/shop buy cake");
        // The diamond sword costs 50 and a new player has 0, so the refusal names the full price.
        expect("Not enough coins! You need 50.", "/shop buy diamond_sword");
        assertEquals("", run("inv"));
        assertEquals(0, coins());
    }
}
