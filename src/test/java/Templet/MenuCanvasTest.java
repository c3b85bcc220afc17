/*
 * Drives MenuCanvas on the running MIDlet: each couple row, reached by wrapping keys or by a tap,
 * must show the name screen with calc matching that couple's formula, and Exit must end the
 * MIDlet.
 */
package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuCanvasTest {

    /** Each couple row, reached by keys or a tap, opens the name screen with its own formula. */
    @Test
    public void coupleOpensNameScreenWithItsFormula() {
        ApplicationMidlet midlet = Host.start();
        MenuCanvas menu = midlet.menuCanvas;
        GameCanvas game = midlet.gameCanvas;
        // The names go straight into the statics, and calc is compared with each formula applied
        // to their concatenation.
        GameCanvas.value1 = "Alice";
        GameCanvas.value2 = "Carol";
        String names = "AliceCarol";

        menu.keyPressed(-1);
        menu.keyPressed(-2);
        menu.keyPressed(-2);
        assertEquals("up wraps to Exit, down wraps to the first row", 1, menu.selectedMenu);
        menu.keyPressed(-5);
        Host.await(() -> Host.current(midlet) == game);
        assertEquals(game.calcFF(names), game.calc(), 0);

        // The menu keeps its selection, row 1, so one press down reaches Boy & Boy.
        midlet.StartMenuScreen();
        Host.await(() -> Host.current(midlet) == menu);
        menu.keyPressed(-2);
        menu.keyPressed(-5);
        Host.await(() -> Host.current(midlet) == game);
        assertEquals(game.calcMM(names), game.calc(), 0);

        midlet.StartMenuScreen();
        Host.await(() -> Host.current(midlet) == menu);
        // A tap one pixel below the top of the rows picks row 0, Boy & Girl.
        menu.pointerReleased(menu.getWidth() / 2, menu.StartPosYMenuItem() + 1);
        Host.await(() -> Host.current(midlet) == game);
        assertEquals(game.calcFM(names), game.calc(), 0);
    }

    @Test
    public void exitEndsMidlet() {
        ApplicationMidlet midlet = Host.start();
        // Up from the first row wraps to Exit.
        midlet.menuCanvas.keyPressed(-1);
        midlet.menuCanvas.keyPressed(-5);
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
