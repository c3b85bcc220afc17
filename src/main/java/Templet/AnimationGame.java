package Templet;

import java.util.TimerTask;

/**
 * GameCanvas's timer task: each run repaints the canvas, and each paint moves a name that is wider
 * than its button one step.
 */
public class AnimationGame extends TimerTask {

    GameCanvas gameCanvas;

    public AnimationGame(GameCanvas gameCanvas) {
        this.gameCanvas = gameCanvas;
    }

    public void run() {
        gameCanvas.mypaint();
    }
}
