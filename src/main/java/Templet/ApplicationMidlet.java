package Templet;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import src.com.moonglabs.adslib.AdsManager;

/**
 * The start: shows the LoadingCanvas, which loads the shared images and then calls
 * StartMenuScreen. The one GameCanvas and the MenuCanvas are made there, once.
 */
public class ApplicationMidlet extends MIDlet {

    GameCanvas gameCanvas;
    MenuCanvas menuCanvas;

    public void startApp() {
        if (gameCanvas == null) {
            Display.getDisplay(this).setCurrent(new LoadingCanvas(this));
        }
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    /**
     * Shows the menu. The first call makes the GameCanvas, whose timer starts with it, and hands
     * it to the ad service as the observer.
     */
    public void StartMenuScreen() {
        if (gameCanvas == null) {
            gameCanvas = new GameCanvas(this);
            menuCanvas = new MenuCanvas(this);
            AdsManager.requestAds(gameCanvas);
        }
        Display.getDisplay(this).setCurrent(menuCanvas);
    }
}
