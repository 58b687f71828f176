package com.user.rpgmod;

import static org.junit.Assert.assertTrue;

import console.Console;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Before;

/**
 * Each test plays a new game through the console's line method, as a user types it.
 */
public abstract class ConsoleTestBase {
    protected Console game;

    @Before
    public void startGame() throws Exception {
        game = new Console(RpgMod.class.getName());
    }

    protected String run(String... lines) throws Exception {
        StringBuilder printed = new StringBuilder();
        for (String line : lines) {
            printed.append(game.line(line));
        }
        return printed.toString();
    }

    /** Runs the lines and checks that what they printed contains the part. */
    protected void expect(String part, String... lines) throws Exception {
        String printed = run(lines);
        assertTrue(part + " not in:\n" + printed, printed.contains(part));
    }

    /** The acting player's coins, as /shop list reports them. */
    protected int coins() throws Exception {
        Matcher matcher = Pattern.compile("Your Coins: (\\d+)").matcher(run("/shop list"));
        assertTrue(matcher.find());
        return Integer.parseInt(matcher.group(1));
    }

    protected static int count(String text, String part) {
        return text.split(Pattern.quote(part), -1).length - 1;
    }
}
