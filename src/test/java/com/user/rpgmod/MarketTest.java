/*
 * Tests selling between players. /sell lists the held stack at a price, and /buy moves the coins
 * and the item. A seller who is offline is paid exactly once at the next login, and both listings
 * and unpaid coins must survive server restarts.
 */
package com.user.rpgmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MarketTest extends ConsoleTestBase {
    @Test
    public void sellListsTheHeldStackAndEmptiesTheHand() throws Exception {
        expect("Item listed for 20 coins!", "login Alex", "hold diamond_sword", "/sell 20");
        // inv prints nothing when every slot is empty, so this proves the listed stack left the
        // hand.
        assertEquals("", run("inv"));
        String out = run("/sell list");
        assertTrue(out.contains("[Alex] Seller: Alex"));
        assertTrue(out.contains("[Alex]  - diamond_sword x1 : 20 Coins"));
    }

    @Test
    public void sellRefusesBadPricesAndAnEmptyHand() throws Exception {
        expect("You must hold an item to sell.", "login Alex", "/sell 20");
        expect("No items for sale.", "/sell list");
        run("hold diamond_sword");
        expect("Invalid price format.", "/sell abc");
        expect("Price must be positive.", "/sell 0");
        expect("diamond_sword x1", "inv");
    }

    @Test
    public void buyingFromAnOnlineSellerPaysThemAtOnce() throws Exception {
        run("login Alex", "hold diamond_sword", "/sell 20", "login Steve");
        // A new player has 0 coins, so even the first purchase is refused. The item name is
        // matched regardless of case against part of the listed name, as both sword and SWORD find
        // diamond_sword.
        expect("[Steve] Not enough coins!", "/buy Alex sword");
        run("kill mob 20");
        int coins = coins();
        String out = run("/buy Alex SWORD");
        assertTrue(out.contains("[Alex] Steve bought your diamond_sword. You earned 20 coins."));
        assertTrue(out.contains("[Steve] Purchased diamond_sword for 20 coins."));
        assertEquals(coins - 20, coins());
        expect("diamond_sword x1", "inv");
        // The listing is removed after one sale, so a second purchase finds nothing for sale.
        expect("This player has no items for sale.", "/buy Alex sword");
        run("logout");
        // After Steve logs out, Alex is the last player still online and becomes the acting player
        // again, so 20 is the amount paid to the seller.
        assertEquals(20, coins());
    }

    @Test
    public void anOfflineSellerIsPaidOnceAtTheNextLogin() throws Exception {
        run("login Alex", "hold apple 3", "/sell 4", "hold bow", "/sell 9", "logout", "login Steve", "kill mob 10");
        expect("Item not found in seller's shop.", "/buy Alex cake");
        // The message carries no [Alex] prefix because Alex is offline when the sale happens, so
        // nothing reaches him then.
        assertFalse(run("/buy Alex apple").contains("[Alex]"));
        expect("[Alex] You earned 4 coins from offline sales while you were away!", "login Alex");
        // Only the apples, listed at 4, were sold; the bow at 9 is still unsold, so Alex is owed
        // just 4.
        assertEquals(4, coins());
        // A second login must not pay the offline sales again.
        assertFalse(run("logout", "login Alex").contains("offline sales"));
        assertEquals(4, coins());
    }

    @Test
    public void listingsAndPendingCoinsSurviveRestarts() throws Exception {
        run("login Alex", "hold diamond_sword", "/sell 20", "logout", "login Steve", "kill mob 20", "restart");
        expect("diamond_sword x1 : 20 Coins", "/sell list");
        expect("Purchased diamond_sword for 20 coins.", "/buy Alex sword");
        run("restart");
        expect("You earned 20 coins from offline sales", "login Alex");
    }
}
