package Templet;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The first screen. Its first paint starts a thread that loads the images every screen shares,
 * at the sizes GameCanvas.sizeChanged uses, and then shows the menu.
 */
public class LoadingCanvas extends Canvas implements Runnable {

    static Image background, back, HomeaddImg;
    ApplicationMidlet AppMidlet;
    boolean loading;

    public LoadingCanvas(ApplicationMidlet appMidlet) {
        this.setFullScreenMode(true);
        AppMidlet = appMidlet;
    }

    public void paint(Graphics g) {
        g.setColor(0x191919);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xffffff);
        g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
        // Loading starts only once this screen is current and drawn, never from sizeChanged or
        // showNotify, which run before the host has a current screen.
        if (!loading) {
            loading = true;
            new Thread(this).start();
        }
    }

    public void run() {
        int screenW = getWidth();
        int screenH = getHeight();
        try {
            background = scaleImage(Image.createImage("/res/background.png"), screenW, screenH);
            back = scaleImage(Image.createImage("/res/back.png"), (int) (screenW * 0.20833333333333337), (int) (screenH * 0.075));
            HomeaddImg = scaleImage(Image.createImage("/res/add.png"), screenW, 50);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        AppMidlet.StartMenuScreen();
    }

    /** Nearest-neighbour scaling that keeps each pixel's alpha. */
    static Image scaleImage(Image source, int width, int height) {
        int sourceW = source.getWidth();
        int sourceH = source.getHeight();
        int[] sourcePixels = new int[sourceW * sourceH];
        source.getRGB(sourcePixels, 0, sourceW, 0, 0, sourceW, sourceH);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int sourceRow = (y * sourceH / height) * sourceW;
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = sourcePixels[sourceRow + x * sourceW / width];
            }
        }
        return Image.createRGBImage(pixels, width, height, true);
    }
}
