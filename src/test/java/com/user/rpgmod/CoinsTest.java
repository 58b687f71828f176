/*
 * Checks the coin economy end to end through the console. It covers coins earned from mob kills,
 * the client player's copy of those coins, and coins kept across death, restart and relogin. It
 * also covers the HUD line and the stat upgrades bought on the screen that the Y key opens.
 */
package com.user.rpgmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import org.junit.Test;

public class CoinsTest extends ConsoleTestBase {
    /**
     * Reads the coins straight from the client-side player so they can be compared with the server
     * figure that coins() parses from /shop list.
     */
    private int clientCoins() {
        return CoinData.get(Minecraft.func_71410_x().field_71439_g).getCoins();
    }

    @Test
    public void coinsAreSyncedAndKeptAcrossDeathRestartAndLogin() throws Exception {
        run("login Steve", "kill mob 5");
        int coins = coins();
        // The client's copy must already match right after the kills, so coin changes have to
        // reach the client as they happen.
        assertEquals(coins, clientCoins());
        run("die");
        assertEquals(coins, coins());
        run("restart");
        assertEquals(coins, coins());
        run("logout", "login Steve");
        assertEquals(coins, coins());
        assertEquals(coins, clientCoins());
    }

    @Test
    public void mobKillsPayOneToFiveCoinsAndAnimalsNothing() throws Exception {
        run("login Steve", "kill mob 10");
        int coins = coins();
        // Each mob kill pays one to five coins, so ten kills must total between 10 and 50; the
        // animal kills that follow must add nothing.
        assertTrue(coins >= 10 && coins <= 50);
        run("kill animal 5");
        assertEquals(coins, coins());
    }

    @Test
    public void hudDrawsTheCoinsOncePerFrame() throws Exception {
        run("login Steve", "kill mob 3");
        String out = run("render");
        assertEquals(1, count(out, "draw \"Coins: "));
        assertTrue(out.contains("draw \"Coins: " + coins() + "\" at 5,5"));
    }

    @Test
    public void keyYOpensTheUpgradesScreen() throws Exception {
        run("login Steve", "kill mob 3");
        expect("screen: GuiPlayerStats", "key Y");
        String out = run("render");
        // The coin line must appear twice: once from the HUD overlay, which draws it a single time
        // per frame, and once from the open stats screen.
        assertEquals(2, count(out, "\"Coins: " + coins() + "\""));
        assertTrue(out.contains("\"Health (Lvl 0) - Cost: 10\""));
        assertTrue(out.contains("\"Speed (Lvl 0) - Cost: 10\""));
        assertTrue(out.contains("\"Damage (Lvl 0) - Cost: 10\""));
    }

    @Test
    public void upgradesSpendCoinsApplyModifiersAndLast() throws Exception {
        run("login Steve", "kill mob 30", "key Y");
        int coins = coins();
        run("click 0", "click 1", "click 2");
        // Each of the three buttons buys one level at cost 10, so the three clicks spend 30. The
        // health line then shows level 1 with the next cost, 20.
        assertEquals(coins - 30, coins());
        expect("\"Health (Lvl 1) - Cost: 20\"", "render");
        // These figures must read the same on server and client after a plain check, after a death
        // and after a restart, so the modifiers have to be copied to the respawned player and sent
        // to the client again.
        String stats = "max health 22.0, movement speed 0.105, attack damage 2.0";
        for (String line : new String[] {"stats", "die", "restart"}) {
            String out = run(line, "stats");
            assertTrue(out, out.contains("server: " + stats) && out.contains("client: " + stats));
        }
    }

    @Test
    public void upgradeWithTooFewCoinsChangesNothing() throws Exception {
        // A new player has 0 coins, so the first health upgrade at cost 10 must be refused,
        // leaving max health and the level unchanged.
        run("login Steve", "key Y", "click 0");
        expect("client: max health 20.0", "stats");
        expect("\"Health (Lvl 0) - Cost: 10\"", "render");
        assertEquals(0, coins());
    }
}
