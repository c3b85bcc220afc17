package Templet;

import static org.junit.Assert.fail;

import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/** Test helper: starts the MIDlet headless in MicroEmulator, as a user's host starts it. */
class Host {

    /** The messages the host shows, among them each URL a platformRequest asks it to open. */
    static final List<String> messages = new Vector<String>();

    static {
        Message.addListener((level, title, text, throwable) -> messages.add(text));
    }

    /** Starts ApplicationMidlet and waits for its menu. */
    static ApplicationMidlet start() {
        Headless.main(new String[]{"--rms", "memory", "--appclassloader", "system", "Templet.ApplicationMidlet"});
        ApplicationMidlet midlet = (ApplicationMidlet) MIDletBridge.getCurrentMIDlet();
        await(() -> current(midlet) instanceof MenuCanvas);
        return midlet;
    }

    /** Starts it and chooses the menu's first couple, which shows the name screen. */
    static ApplicationMidlet startGame() {
        ApplicationMidlet midlet = start();
        midlet.menuCanvas.keyPressed(-5);
        await(() -> current(midlet) == midlet.gameCanvas);
        return midlet;
    }

    /** Selects a name row and presses select: the name Form opens. */
    static Form openName(ApplicationMidlet midlet, int row) {
        midlet.gameCanvas.selectedMenu = row;
        midlet.gameCanvas.keyPressed(-5);
        await(() -> current(midlet) instanceof Form);
        return (Form) current(midlet);
    }

    /** Opens a name row's Form and answers it with Ok. */
    static void enterName(ApplicationMidlet midlet, int row, String name) {
        GameCanvas game = midlet.gameCanvas;
        openName(midlet, row);
        game.textField1.setString(name);
        game.commandAction(game.cmdOk, current(midlet));
        await(() -> current(midlet) == game);
    }

    static Displayable current(ApplicationMidlet midlet) {
        return Display.getDisplay(midlet).getCurrent();
    }

    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
