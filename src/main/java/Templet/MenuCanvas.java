package Templet;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The menu a game starts from: a couple for GameCanvas.calc, or Exit. Its statics are the layout
 * GameCanvas sets for the screen size and the ads GameCanvas receives.
 */
public class MenuCanvas extends Canvas {

    static int AdsHeightDisplacement;
    static int MenuGap;
    static Font MenuFont;
    static Image addImg, addImg1;
    static String addURL, addURL1;
    ApplicationMidlet AppMidlet;
    String[] MenuData = {"Boy & Girl", "Girl & Girl", "Boy & Boy", "Exit"};
    // GameCanvas.selectedCouple for each couple row: calcFM, calcFF, calcMM.
    int[] Couples = {0, 2, 3};
    int selectedMenu;
    Image MenuImage, MenuImageSelected;

    public MenuCanvas(ApplicationMidlet appMidlet) {
        this.setFullScreenMode(true);
        AppMidlet = appMidlet;
        LoadImage();
    }

    protected void sizeChanged(int w, int h) {
        LoadImage();
    }

    /** The row art at the size GameCanvas.LoadImage gives its narrower rows. */
    void LoadImage() {
        try {
            MenuImage = LoadingCanvas.scaleImage(Image.createImage("/res/menu/1.png"), (int) (.5833333333333334 * getWidth()), (int) (.125 * getHeight()));
            MenuImageSelected = LoadingCanvas.scaleImage(Image.createImage("/res/menu/1s.png"), (int) (.5833333333333334 * getWidth()), (int) (.125 * getHeight()));
        } catch (IOException e) {
            System.out.println(e.toString());
        }
    }

    int StartPosYMenuItem() {
        return getHeight() / 2 - (MenuImage.getHeight() * MenuData.length + MenuGap * (MenuData.length - 1)) / 2;
    }

    public void paint(Graphics g) {
        int screenW = getWidth();
        g.setColor(0xffffff);
        g.fillRect(0, 0, screenW, getHeight());
        g.drawImage(LoadingCanvas.background, screenW / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        g.setFont(MenuFont);
        g.setColor(0x191919);
        int menuYPosition = StartPosYMenuItem();
        for (int i = 0; i < MenuData.length; i++) {
            g.drawImage(selectedMenu == i ? MenuImageSelected : MenuImage, screenW / 2, menuYPosition, Graphics.HCENTER | Graphics.TOP);
            g.drawString(MenuData[i], screenW / 2, menuYPosition + (MenuImage.getHeight() - MenuFont.getHeight()) / 2, Graphics.HCENTER | Graphics.TOP);
            menuYPosition += MenuGap + MenuImage.getHeight();
        }
    }

    /** -1/-2 move up/down and wrap, -5 chooses. */
    protected void keyPressed(int keyCode) {
        if (keyCode == -1) {
            selectedMenu = (selectedMenu + MenuData.length - 1) % MenuData.length;
        } else if (keyCode == -2) {
            selectedMenu = (selectedMenu + 1) % MenuData.length;
        } else if (keyCode == -5) {
            Choose();
        }
        repaint();
    }

    /** A tap chooses the row under it, rows MenuGap apart as they are drawn. */
    protected void pointerReleased(int x, int y) {
        int top = StartPosYMenuItem();
        int row = (y - top) / (MenuImage.getHeight() + MenuGap);
        if (y >= top && row < MenuData.length) {
            selectedMenu = row;
            Choose();
            repaint();
        }
    }

    /** A couple sets GameCanvas.selectedCouple and shows the name screen; Exit ends the MIDlet. */
    void Choose() {
        if (selectedMenu == MenuData.length - 1) {
            AppMidlet.notifyDestroyed();
        } else {
            GameCanvas.selectedCouple = Couples[selectedMenu];
            Display.getDisplay(AppMidlet).setCurrent(AppMidlet.gameCanvas);
        }
    }
}
