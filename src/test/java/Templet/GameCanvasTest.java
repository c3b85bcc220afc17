/*
 * Checks GameCanvas through the running MIDlet: the name Forms, the Result check and percentage,
 * the ways back to the menu, keys and taps across the rows and both ad banners, the ad fallback,
 * the sizeChanged layout and timer scrolling of a long name. JUnit makes a new instance per test,
 * so each test starts the MIDlet afresh on the first couple's name screen.
 */
package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class GameCanvasTest {

    /**
     * This is the URL that both slots get when there is no usable ad image.
     */
    static final String DEFAULT_URL = "http://www.studio.example/";

    ApplicationMidlet midlet = Host.startGame();
    GameCanvas game = midlet.gameCanvas;

    /**
     * Builds an ad in the shape adsReceived reads: the image at index 0 and the URL at index 1.
     */
    static Vector ad(Image image, String url) {
        Vector vector = new Vector();
        vector.addElement(image);
        vector.addElement(url);
        return vector;
    }

    @Test
    public void nameEntryOkBackAndEmptyOk() {
        // Ok stores the name in value1 and as row 0's label; Back leaves both unchanged.
        assertEquals("Enter Your Name", Host.openName(midlet, 1).getTitle());
        game.textField1.setString("Alice");
        game.commandAction(game.cmdOk, Host.current(midlet));
        Host.await(() -> Host.current(midlet) == game);
        assertEquals("Alice", GameCanvas.value1);
        assertEquals("Alice", game.MenuData[0][0]);

        Host.openName(midlet, 1);
        game.textField1.setString("Bob");
        game.commandAction(game.cmdBack, Host.current(midlet));
        Host.await(() -> Host.current(midlet) == game);
        assertEquals("Alice", GameCanvas.value1);

        // An empty name clears value1 but leaves the last label, Alice, on the row.
        Host.enterName(midlet, 1, "");
        assertEquals("", GameCanvas.value1);
        assertEquals("Alice", game.MenuData[0][0]);
    }

    @Test
    public void resultNeedsBothNamesAndFollowsTheCouplesFormula() {
        // value2 is cleared first, so only one name is set when Result is chosen.
        GameCanvas.value2 = "";
        Host.enterName(midlet, 1, "AB");
        game.selectedMenu = 3;
        game.keyPressed(-5);
        assertEquals("Details Missing", ((Alert) Host.current(midlet)).getTitle());
        assertEquals(game.GScreen, game.CurrentScreen);

        // Boy & Girl: calcFM("ABAC") is 209; A+B = 131 and A+C = 132 pick index 1 and 2.
        Host.enterName(midlet, 2, "AC");
        game.selectedMenu = 3;
        game.keyPressed(-5);
        assertEquals(game.RScreen, game.CurrentScreen);
        // The percentage is the formula's value divided by ten: 209 gives 20.9.
        assertEquals(20.9f, GameCanvas.Percentage, 0.001f);
        assertEquals("polite", GameCanvas.NewValue1);
        assertEquals("bastard", GameCanvas.NewValue2);

        // calcFM("ALLEE") is 0: the percentage stays at 10.
        GameCanvas.value1 = "Al";
        GameCanvas.value2 = "Lee";
        // The last Result left the game on RScreen. The names go straight into the statics, so
        // only CurrentScreen needs resetting before the next select.
        game.CurrentScreen = game.GScreen;
        game.keyPressed(-5);
        assertEquals(10f, GameCanvas.Percentage, 0);
    }

    @Test
    public void backRowSoftKeyAndBackImageClearNamesAndShowMenu() {
        // These are three ways back: the back row (4) with select, the right soft key, and a tap
        // on the bottom-right corner. After each one, the menu's select (still on the first
        // couple) returns to the name screen.
        Runnable[] backs = {
            () -> { game.selectedMenu = 4; game.keyPressed(-5); },
            () -> game.keyPressed(-7),
            () -> game.pointerReleased(game.screenW - 1, game.screenH - 1)};
        for (Runnable back : backs) {
            Host.enterName(midlet, 1, "Alice");
            Host.enterName(midlet, 2, "Bob");
            back.run();
            Host.await(() -> Host.current(midlet) == midlet.menuCanvas);
            assertEquals("", GameCanvas.value1 + GameCanvas.value2);
            assertEquals("Your Name", game.MenuData[0][0]);
            assertEquals("Enemy Name", game.MenuData[0][1]);
            midlet.menuCanvas.keyPressed(-5);
            Host.await(() -> Host.current(midlet) == game);
        }
    }

    @Test
    public void keysWrapThroughAdSlotsAndOkOpensTheAd() {
        game.adsReceived(ad(LoadingCanvas.HomeaddImg, "http://ad.example/"));
        // Start-up messages are dropped, so the counts below count only ad openings.
        Host.messages.clear();
        game.selectedMenu = 1;
        // Up from row 1 reaches slot 0, the top banner, where select opens the ad. Up again wraps
        // to the bottom banner at MaxMenuItem + 1, which opens it too, and down wraps back to 0.
        game.keyPressed(-1);
        assertEquals(0, game.selectedMenu);
        game.keyPressed(-5);
        Host.await(() -> Host.messages.size() == 1);
        game.keyPressed(-1);
        assertEquals(game.MaxMenuItem + 1, game.selectedMenu);
        game.keyPressed(-5);
        Host.await(() -> Host.messages.size() == 2);
        game.keyPressed(-2);
        assertEquals(0, game.selectedMenu);
        for (String message : Host.messages) {
            assertTrue(message.endsWith("http://ad.example/"));
        }
    }

    @Test
    public void tapPicksRowTopBannerOpensAdBottomBannerSelects() throws InterruptedException {
        // Taps off the rows, or over them on the result page, pick nothing.
        game.sizeChanged(240, 320);
        // At 240 by 320, StartPosYMenuItem is 73 and rows are 40 high and 5 apart, as
        // sizeChangeRebuildsLayout checks.
        game.selectedMenu = 2;
        game.pointerReleased(1, game.StartPosYMenuItem - 1);
        game.pointerReleased(1, game.StartPosYMenuItem + game.MaxMenuItem * (game.OneMenuHeight + GameCanvas.MenuGap));
        game.CurrentScreen = game.RScreen;
        game.pointerReleased(1, game.StartPosYMenuItem);
        assertEquals(2, game.selectedMenu);
        game.CurrentScreen = game.GScreen;

        Host.messages.clear();
        // 73 + 40 + 5 + 1 = 119 lies just inside row 1, the enemy's name, so its Form opens.
        game.pointerReleased(1, game.StartPosYMenuItem + game.OneMenuHeight + GameCanvas.MenuGap + 1);
        Host.await(() -> Host.current(midlet) instanceof Form);
        assertEquals("Enter Enemy's Name", ((Form) Host.current(midlet)).getTitle());
        game.commandAction(game.cmdBack, Host.current(midlet));
        Host.await(() -> Host.current(midlet) == game);

        // A tap on the bottom edge only selects the bottom banner; a tap on the top edge selects
        // slot 0 and opens the ad.
        game.pointerReleased(0, game.screenH - 1);
        assertEquals(game.MaxMenuItem + 1, game.selectedMenu);
        game.pointerReleased(0, 0);
        assertEquals(0, game.selectedMenu);
        Host.await(() -> Host.messages.size() == 1);
        // The pause leaves time for any second platform request to appear.
        Thread.sleep(300);
        assertEquals("only the top banner opens the ad", 1, Host.messages.size());
    }

    @Test
    public void adsFillBothSlotsAndFallBack() {
        Image image = Image.createImage(10, 10);
        game.adsReceived(ad(image, "http://ad.example/"));
        assertSame(image, MenuCanvas.addImg);
        assertSame(image, MenuCanvas.addImg1);
        assertEquals("http://ad.example/", MenuCanvas.addURL);
        assertEquals("http://ad.example/", MenuCanvas.addURL1);

        // An ad with no image falls back to add.png and the default URL, even when a URL is given.
        game.adsReceived(ad(null, "http://ad.example/"));
        assertSame(LoadingCanvas.HomeaddImg, MenuCanvas.addImg);
        assertSame(LoadingCanvas.HomeaddImg, MenuCanvas.addImg1);
        assertEquals(DEFAULT_URL, MenuCanvas.addURL);
        assertEquals(DEFAULT_URL, MenuCanvas.addURL1);

        game.adsReceived(ad(image, "http://ad.example/"));
        // An error after a good ad also resets both slots.
        game.adsReceivedError(1);
        assertSame(LoadingCanvas.HomeaddImg, MenuCanvas.addImg);
        assertSame(LoadingCanvas.HomeaddImg, MenuCanvas.addImg1);
        assertEquals(DEFAULT_URL, MenuCanvas.addURL);
        assertEquals(DEFAULT_URL, MenuCanvas.addURL1);
    }

    @Test
    public void sizeChangeRebuildsLayout() {
        game.sizeChanged(240, 320);
        // A row is 180 wide, three quarters of 240, and 40 high, an eighth of 320. The same call
        // also rescales the shared background and sets MenuCanvas's gap and font.
        assertEquals(180, game.MenuImage[0].getWidth());
        assertEquals(40, game.OneMenuHeight);
        assertEquals(73, game.StartPosYMenuItem);
        assertEquals(34, game.ClipWidthFromEnd);
        assertEquals(240, game.drawResult.screenW);
        assertEquals(320, LoadingCanvas.background.getHeight());
        assertEquals(5, MenuCanvas.MenuGap);
        assertEquals(Font.SIZE_LARGE, MenuCanvas.MenuFont.getSize());
    }

    @Test
    public void longNameScrollsWhileTimerRepaintsAndSnapsBack() throws InterruptedException {
        Host.enterName(midlet, 1, "Bartholomew Montgomery");
        int start = game.ClipWidthFromEnd;
        // The timer's repaints move a name wider than its button to the left, lowering ans1Xcord
        // from its start.
        Host.await(() -> game.ans1Xcord < start - 2);
        Host.enterName(midlet, 1, "Al");
        // A short name returns it to the start, where it stays through about a second of repaints.
        Host.await(() -> game.ans1Xcord == start);
        Thread.sleep(1100);
        assertEquals(start, game.ans1Xcord);
    }
}
