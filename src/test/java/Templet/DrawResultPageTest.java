/*
 * Drives the result page through the running MIDlet: two names are entered through their Forms,
 * the Result row is chosen, a paint is recorded by a Graphics that keeps only the drawn strings,
 * and the right soft key then returns to the menu.
 */
package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class DrawResultPageTest {

    /** Records the strings a paint draws. */
    static class Drawn extends Graphics {
        /**
         * Holds strings in draw order; the other overridden drawing calls do nothing, so a paint
         * needs no real surface.
         */
        final List<String> strings = new ArrayList<String>();

        public void drawString(String str, int x, int y, int anchor) {
            strings.add(str);
        }

        public void drawImage(Image img, int x, int y, int anchor) {
        }

        public void fillRect(int x, int y, int width, int height) {
        }

        public void setClip(int x, int y, int width, int height) {
        }

        public void setColor(int RGB) {
        }

        public void setFont(Font font) {
        }
    }

    /** Two names and Result show the result page with both words and the percentage; -7 goes back. */
    @Test
    public void resultPageShowsWordsAndBackClears() {
        ApplicationMidlet midlet = Host.startGame();
        GameCanvas game = midlet.gameCanvas;
        Host.enterName(midlet, 1, "Alice");
        Host.enterName(midlet, 2, "Bob");
        // Row 3 is Result, and select with both names set moves CurrentScreen to RScreen.
        game.selectedMenu = 3;
        game.keyPressed(-5);

        assertEquals(game.RScreen, game.CurrentScreen);
        Host.await(() -> Host.current(midlet) == game);
        Drawn drawn = new Drawn();
        game.paint(drawn);
        assertTrue(drawn.strings.containsAll(Arrays.asList("Alice", "Bob", GameCanvas.NewValue1, GameCanvas.NewValue2, GameCanvas.Percentage + "%")));
        // "Result" is a row label on the name screen, so its absence shows that only the result
        // page was painted.
        assertFalse("the name screen is not drawn", drawn.strings.contains("Result"));

        // Besides showing the menu, the right soft key clears both names and returns to GScreen.
        game.keyPressed(-7);
        Host.await(() -> Host.current(midlet) == midlet.menuCanvas);
        assertEquals(game.GScreen, game.CurrentScreen);
        assertEquals("", GameCanvas.value1);
        assertEquals("", GameCanvas.value2);
    }
}
