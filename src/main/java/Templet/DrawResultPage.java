package Templet;

import javax.microedition.lcdui.Graphics;

/**
 * The result screen of GameCanvas: both names, their words and the percentage that
 * GameCanvas.Validate computed. The right soft key goes back as on the name screen.
 */
public class DrawResultPage {

    GameCanvas gameCanvas;
    int screenW, screenH;

    public DrawResultPage(GameCanvas gameCanvas, ApplicationMidlet appMidlet) {
        this.gameCanvas = gameCanvas;
        screenW = gameCanvas.getWidth();
        screenH = gameCanvas.getHeight();
    }

    /** Five centred lines between the top banner and the back image. */
    void drawResultPage(Graphics g) {
        String[] lines = {GameCanvas.value1, GameCanvas.NewValue1, GameCanvas.value2, GameCanvas.NewValue2, GameCanvas.Percentage + "%"};
        int lineHeight = gameCanvas.ResultFont.getHeight();
        int top = MenuCanvas.addImg.getHeight() - MenuCanvas.AdsHeightDisplacement;
        int bottom = screenH - LoadingCanvas.back.getHeight();
        int y = top + (bottom - top - lineHeight * lines.length) / 2;
        g.setFont(gameCanvas.ResultFont);
        g.setColor(0x191919);
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], screenW / 2, y, Graphics.HCENTER | Graphics.TOP);
            y += lineHeight;
        }
    }

    void keyPressed(int keyCode) {
        if (keyCode == -7) {
            gameCanvas.OnBackPressed();
        }
    }
}
