package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ApplicationMidletTest {

    /** The loading screen loads the shared art when first drawn, then hands over to the menu. */
    @Test
    public void loadingScreenHandsOverToMenu() {
        ApplicationMidlet midlet = Host.start();
        assertSame(midlet.menuCanvas, Host.current(midlet));
        assertEquals(midlet.gameCanvas.getWidth(), LoadingCanvas.background.getWidth());
        assertEquals(50, LoadingCanvas.HomeaddImg.getHeight());
        // No ad is set: the ad service's error leaves add.png in both slots.
        assertSame(LoadingCanvas.HomeaddImg, MenuCanvas.addImg);
        assertSame(LoadingCanvas.HomeaddImg, MenuCanvas.addImg1);
    }
}
