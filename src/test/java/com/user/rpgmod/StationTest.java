/*
 * Tests the Upgrade Station: crafting it from eight iron ingots around an anvil, placing it and
 * opening it. It also tests the button that spends 10 coins per enchantment level on the item in
 * slot 0, up to level 5.
 */
package com.user.rpgmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StationTest extends ConsoleTestBase {
    /**
     * The nine grid cells are given in row order with the anvil in the centre; replacing it with -
     * leaves that cell empty, which must craft nothing.
     */
    private static final String RECIPE = "craft iron_ingot iron_ingot iron_ingot iron_ingot anvil iron_ingot iron_ingot iron_ingot iron_ingot";

    @Test
    public void stationIsCraftedPlacedAndOpened() throws Exception {
        run("login Steve");
        expect("nothing crafted", RECIPE.replace("anvil", "-"));
        expect("crafted upgradeStation x1", RECIPE);
        expect("placed upgradeStation at 0,64,0 with TileEntityUpgrade", "place");
        String out = run("use");
        assertTrue(out.contains("Steve has ContainerUpgrade open"));
        assertTrue(out.contains("screen: GuiUpgrade"));
    }

    @Test
    public void upgradeEnchantsForTenCoinsUpToLevelFive() throws Exception {
        // Sixty mob kills give at least 60 coins, which is more than the five upgrades at 10 each
        // that the test spends.
        run("login Steve", "kill mob 60", RECIPE, "place", "use", "hold diamond_sword", "put");
        int coins = coins();
        run("click 0");
        assertEquals(coins - 10, coins());
        run("close");
        expect("diamond_sword x1 {ench:[{id:16s,lvl:1s}]}", "inv");
        // Starting from level 1, four of these five clicks raise the sword to level 5. The fifth
        // is refused at the cap, so the total spent stays at 50.
        run("use", "put", "click 0", "click 0", "click 0", "click 0", "click 0", "close");
        assertEquals(coins - 50, coins());
        expect("{ench:[{id:16s,lvl:5s}]}", "inv");
        // An apple cannot be upgraded: the click costs no coins, and the apple comes back with no
        // enchantment.
        run("hold apple", "use", "put", "click 0", "close");
        assertEquals(coins - 50, coins());
        assertEquals("slot 0: apple x1\n", run("inv"));
    }

    @Test
    public void upgradeWithTooFewCoinsChangesNothing() throws Exception {
        run("login Steve", RECIPE, "place", "use", "hold diamond_sword", "put", "click 0", "close");
        assertFalse(run("inv").contains("ench"));
        expect("diamond_sword x1", "inv");
    }
}
