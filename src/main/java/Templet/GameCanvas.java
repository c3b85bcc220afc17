/*
 * Shows a four-row name-entry menu between optional top and bottom ad banners, and switches to a
 * result page once both names are set. Key presses and taps move selectedMenu, where 0 is the top
 * ad slot, rows are 1 to 4 and MaxMenuItem + 1 is the bottom slot. OK on a name row opens a
 * TextField form, and commandAction stores the typed text back into the static value1 or value2.
 * Validate then derives NewValue1, NewValue2 and Percentage from those names and sets
 * CurrentScreen to RScreen, which routes paint and key input to DrawResultPage. Layout values are
 * recomputed from the scaled menu images whenever the canvas size changes.
 */
package Templet;

import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import src.com.moonglabs.adslib.AdsObserver;

public class GameCanvas extends Canvas implements AdsObserver, CommandListener {

    Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    Timer AnimationTimer;
    MenuCanvas MC;
    int screenH = this.getHeight();
    int screenW = this.getWidth();
    /**
     * Index 0 controls the top ad slot and index 1 the bottom slot; they widen the selectable
     * range in selectedMenuMinMaxValue and gate drawing of the top banner in drawAdd.
     */
    boolean[] isAdsOn = {true, true};
    int GScreen = 1;
    int RScreen = 2;
    /**
     * Chooses which screen paint and keyPressed serve: GScreen is the name menu, RScreen the
     * result page drawn by drawResult.
     */
    int CurrentScreen = GScreen;
    int MaxMenuItem = 4;
    /**
     * Picks the scoring formula in calc; with this initial value of 1, no branch in calc matches.
     */
    static int selectedCouple = 1;
    /**
     * Set by enter_Name before the form shows, so commandAction knows whether to store into value1
     * (choice 1) or value2 (any other value).
     */
    static int EditBoxFillChoice;
    ApplicationMidlet AppMidlet;
    int OneMenuHeight = 30;
    static int MenuGap = 5;
    /**
     * Static, so the entered names stay in the class between instances until OnBackPressed clears
     * them.
     */
    static String value1 = "";
    static String value2 = "";
    static String NewValue1, NewValue2;
    static float Percentage;
    int StartPosXMenuItem = screenW / 2;
    /**
     * Centres the whole block of rows vertically, e.g. screenH 320, OneMenuHeight 40, MenuGap 5
     * gives 160 - (160 + 15) / 2 = 73; SetInitialValue recomputes it once real image heights are
     * known.
     */
    int StartPosYMenuItem = screenH / 2 - (OneMenuHeight * MaxMenuItem + MenuGap * (MaxMenuItem - 1)) / 2;
    /**
     * Ranges from selectedMenuMinValue to selectedMenuMaxValue, so it can be 0 or MaxMenuItem + 1
     * for the ad slots as well as 1 to 4 for rows.
     */
    int selectedMenu = 1;
    /**
     * Row labels drawn by drawGamesection; the first two are replaced by the entered names in
     * commandAction and reset in OnBackPressed.
     */
    String[][] MenuData = new String[][]{{"Your Name", "Enemy Name", "Result", "Back"}};
    static Font MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
    int selectedMenuMinValue;
    int selectedMenuMaxValue;
    Image[] MenuImage = new Image[MaxMenuItem];
    Image[] MenuImageSelected = new Image[MaxMenuItem];
    DrawResultPage drawResult;
    TextField textField2, textField3, textField4;
    TextField textField1;
    Command cmdOk, cmdOk1;
    Command cmdBack;

    /**
     * Called on a size change; menu images must be reloaded before SetInitialValue, because that
     * method reads their scaled widths and heights.
     */
    public void sizeChanged(int w, int h) {
        this.screenH = h;
        this.screenW = w;
        LoadImage();
        if (screenH <= 240) {
            MenuCanvas.AdsHeightDisplacement = 15;
            MenuCanvas.MenuGap = 0;
            MenuCanvas.MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
        } else {
            MenuCanvas.AdsHeightDisplacement = 0;
            MenuCanvas.MenuGap = 5;
            MenuCanvas.MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
        }
        // Rescales the shared LoadingCanvas images to the new screen size; a load failure is only
        // printed, leaving the previous images in place.
        try {
            LoadingCanvas.background = LoadingCanvas.scaleImage(Image.createImage("/res/background.png"), screenW, screenH);
            System.out.println("before loading3");
            LoadingCanvas.back = LoadingCanvas.scaleImage(Image.createImage("/res/back.png"), (int) (screenW * 0.20833333333333337), (int) (screenH * 0.075));
            LoadingCanvas.HomeaddImg = LoadingCanvas.scaleImage(Image.createImage("/res/add.png"), screenW, 50);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // The result page keeps its own copy of the screen size, so it is updated here before the
        // repaint below.
        drawResult.screenH = h;
        drawResult.screenW = w;
        SetInitialValue();
        mypaint();
        selectedMenuMinMaxValue();
    }

    /**
     * Builds the canvas in full-screen mode, loads menu images, creates the result page and starts
     * the animation timer before computing layout.
     */
    public GameCanvas(ApplicationMidlet appMidlet) {
        this.setFullScreenMode(true);
        // Read after setFullScreenMode so the sizes reflect the full-screen area rather than the
        // initializer values.
        screenW = this.getWidth();
        screenH = this.getHeight();
        AppMidlet = appMidlet;
        LoadImage();
        drawResult = new DrawResultPage(this, appMidlet);

        if (screenH <= 240) {
            MenuCanvas.AdsHeightDisplacement = 15;
            MenuCanvas.MenuGap = 0;
            MenuCanvas.MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
        } else {
            MenuCanvas.AdsHeightDisplacement = 0;
            MenuCanvas.MenuGap = 5;
            MenuCanvas.MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
        }
        // The timer is created only once, since startTimer skips scheduling when AnimationTimer is
        // already set.
        startTimer();
        SetInitialValue();

        selectedMenuMinMaxValue();

    }

    /**
     * Derives layout from the scaled row image rather than from the initial OneMenuHeight of 30,
     * so LoadImage must have filled MenuImage[0] first.
     */
    void SetInitialValue() {
        this.OneMenuHeight = MenuImage[0].getHeight();
        this.StartPosYMenuItem = screenH / 2 - (OneMenuHeight * MaxMenuItem + MenuGap * (MaxMenuItem - 1)) / 2;
        StartTextXPosition = (screenW - (MenuImage[0].getWidth())) / 2;
        // Left edge of the text clip: the row margin plus a small inset, e.g. screenW 240 and row
        // width 180 give 30 + (int)(0.025974 * 180) = 34, leaving a 240 - 68 = 172 pixel clip.
        ClipWidthFromEnd = ((screenW - MenuImage[0].getWidth()) / 2) + (int) (.025974025 * MenuImageSelected[0].getWidth());
        // Both scrolling name labels start at the left clip edge.
        ans1Xcord = ans2Xcord=ClipWidthFromEnd;
    }

    /**
     * Scales the first two rows (the name fields) to 75% of the screen width and the other two to
     * about 58%, all 12.5% of the screen height; normal and selected images use the same sizes so
     * they swap cleanly.
     */
    void LoadImage() {
        try {
            for (int i = 0; i < MaxMenuItem; i++) {
                if (i < 2) {
                    System.out.println("game IMages " + MenuImage[i]);
                    MenuImage[i] = LoadingCanvas.scaleImage(Image.createImage("/res/menu/2.png"), (int) (.75 * screenW), (int) (.125 * screenH));
                    System.out.println("game IMages " + MenuImage[i]);
                } else {
                    MenuImage[i] = LoadingCanvas.scaleImage(Image.createImage("/res/menu/1.png"), (int) (.5833333333333334 * screenW), (int) (.125 * screenH));
                    System.out.println("game IMages " + MenuImage[i]);
                }
            }
            for (int i = 0; i < MaxMenuItem; i++) {

                if (i < 2) {
                    MenuImageSelected[i] = LoadingCanvas.scaleImage(Image.createImage("/res/menu/2s.png"), (int) (.75 * screenW), (int) (.125 * screenH));
                } else {
                    MenuImageSelected[i] = LoadingCanvas.scaleImage(Image.createImage("/res/menu/1s.png"), (int) (.5833333333333334 * screenW), (int) (.125 * screenH));
                }

            }



        } catch (Exception e) {
            System.out.println(e.toString());
        }

    }

    /**
     * With an ad slot enabled, its index (0 for top, MaxMenuItem + 1 for bottom) joins the range
     * HandleUp and HandleDown wrap within; otherwise the range stops at row 1 or row 4.
     */
    void selectedMenuMinMaxValue() {
        if (isAdsOn[0]) {
            this.selectedMenuMinValue = 0;
        } else {
            this.selectedMenuMinValue = 1;
        }
        if (isAdsOn[1]) {
            this.selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            this.selectedMenuMaxValue = MaxMenuItem;
        }

    }

    /**
     * Draws back to front: white fill, background, ad banners, the active screen, then the back
     * button so it always sits on top.
     */
    public void paint(Graphics g) {

        g.setColor(0xffffff);
        g.fillRect(0, 0, screenW, screenH);


        drawBackground(g);
        drawAdd(g);
        // Resets any clip left over from drawing, so the screen content can use the full canvas.
        g.setClip(0, 0, screenW, screenH);
        g.setColor(0xffffff);
        if (CurrentScreen == GScreen) {
            drawGamesection(g);
        } else if (CurrentScreen == RScreen) {
            drawResult.drawResultPage(g);
        }
        drawBack(g);
    }
    /**
     * Scroll positions and clip bounds for the two name rows, set by SetInitialValue and advanced
     * on each paint in drawGamesection.
     */
    int ans1Xcord, ClipWidthFromEnd, StartTextXPosition, ans2Xcord;

    /**
     * Draws each row image with its label; the selected row uses the highlighted image, and rows
     * advance by MenuGap + OneMenuHeight.
     */
    private void drawGamesection(Graphics g) {
        int menuYPosition = StartPosYMenuItem;
        for (int i = 0; i < MaxMenuItem; i++) {
            if (selectedMenu == i + 1) {
                g.drawImage(MenuImageSelected[i], screenW / 2, menuYPosition, Graphics.HCENTER | Graphics.TOP);
            } else {
                g.drawImage(MenuImage[i], screenW / 2, menuYPosition, Graphics.HCENTER | Graphics.TOP);
            }
            g.setFont(MenuFont);
            g.setColor(0x191919);
            // the two name entries scroll text that is wider than the button inside a clip
            if (i < MaxMenuItem / 2) {
                if (i == 0) {
                    g.setClip(ClipWidthFromEnd, menuYPosition, (screenW - 2 * ClipWidthFromEnd), MenuImage[i].getHeight());
                    g.drawString(MenuData[0][i], ans1Xcord, menuYPosition + (MenuImage[i].getHeight() - MenuFont.getHeight()) / 2, 0);
                    System.out.println(ans1Xcord + MenuFont.stringWidth(MenuData[0][i]) - ClipWidthFromEnd - MenuImage[i].getWidth());
                    // While the text's right end, less 5 pixels, still passes the row's right
                    // edge, the label shifts 2 pixels left per paint; once it fits it snaps back
                    // to the clip edge, so long names keep looping and short ones never move.
                    if (ans1Xcord + MenuFont.stringWidth(MenuData[0][i]) - 5 > StartTextXPosition + MenuImage[i].getWidth()) {
                        System.out.println("INSIDE");
                        ans1Xcord = ans1Xcord - 2;
                    } else {
                        ans1Xcord = ClipWidthFromEnd;
                    }
                    // Restores the full clip so the next row and later drawing are not cut to this
                    // row.
                    g.setClip(0, 0, screenW, screenH);
                }

                if (i == 1) {
                    g.setClip(ClipWidthFromEnd, menuYPosition, (screenW - 2 * ClipWidthFromEnd), MenuImage[i].getHeight());
                    g.drawString(MenuData[0][i], ans2Xcord, menuYPosition + (MenuImage[i].getHeight() - MenuFont.getHeight()) / 2, 0);
                    System.out.println(ans2Xcord + MenuFont.stringWidth(MenuData[0][i]) - ClipWidthFromEnd - MenuImage[i].getWidth());

                    if (ans2Xcord + MenuFont.stringWidth(MenuData[0][i]) - 5 > StartTextXPosition + MenuImage[i].getWidth()) {
                        System.out.println("INSIDE");
                        ans2Xcord = ans2Xcord - 2;
                    } else {
                        ans2Xcord = ClipWidthFromEnd;
                    }
                    g.setClip(0, 0, screenW, screenH);
                }
            } else {
                // Rows 3 and 4 hold fixed short labels, so they are centred with no clip or
                // scrolling.
                g.drawString(MenuData[0][i], screenW / 2, menuYPosition + (MenuImage[i].getHeight() - MenuFont.getHeight()) / 2, Graphics.HCENTER | Graphics.TOP);
            }
            // Rows are laid out using OneMenuHeight and MenuGap. calculateSelectionitem inverts
            // this same spacing for taps.
            menuYPosition += MenuGap + OneMenuHeight;
        }

    }

    /**
     * Swaps the display to a form with one TextField prefilled with the current name, up to 50
     * characters; the result comes back through commandAction.
     */
    private void enter_Name(String value, String Name, int FillChoice) {
        EditBoxFillChoice = FillChoice;
        Form form = new Form("Enter " + Name + " Name");
        textField1 = new TextField("", value, 50, TextField.ANY);
        form.append(textField1);
        cmdOk = new Command("Ok", Command.OK, 1);
        form.addCommand(cmdOk);
        cmdBack = new Command("BACK", Command.CANCEL, 1);
        form.addCommand(cmdBack);
        // This canvas handles both commands, telling them apart by the stored cmdOk and cmdBack
        // references.
        form.setCommandListener(this);
        Display.getDisplay(AppMidlet).setCurrent(form);
    }

    private void drawBackground(Graphics g) {
        g.drawImage(LoadingCanvas.background, screenW / 2, screenH / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    private void drawGameItem(Graphics g) {
    }

    void drawBack(Graphics g) {

        // Anchors the back image to the bottom-right corner; pointerReleased hit-tests the same
        // rectangle.
        g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.LEFT | Graphics.TOP);
    }

    /**
     * serviceRepaints blocks until the pending paint finishes, so callers see the screen updated
     * on return.
     */
    public void mypaint() {
        repaint();
        serviceRepaints();
    }

    /**
     * Maps device key codes to handlers; -6 and -7 are the soft keys, and codes not listed are
     * ignored.
     */
    public void keyPressedMenu(int keyCode) {

        switch (keyCode) {
            case -2: {
                HandleDown();
            }
            break;
            case -1: {
                HandleUp();
            }
            break;

            case -3: {
                HandleLeft();
            }
            break;
            case -4: {
                HandleRight();
            }
            break;
            case -5: {
                HandleOKKey();
            }
            break;
            case -6: {//Left Soft

                HandleLeftSoft();

            }
            break;
            case -7: {
                //Right Soft

                HandleRightSoft();
            }
            break;

        }
    }

    /**
     * Input goes to the menu or to the result page according to CurrentScreen, and the screen is
     * repainted after every key either way.
     */
    protected void keyPressed(int keyCode) {
        if (CurrentScreen == GScreen) {
            keyPressedMenu(keyCode);
        } else {
            drawResult.keyPressed(keyCode);
        }

        mypaint();
    }

    /**
     * Wraps past the top: with both ads on, moving up from 0 gives -1, which is below the minimum,
     * so selection jumps to 5.
     */
    private void HandleUp() {
        System.out.println("selectedMenu :" + selectedMenu + " " + selectedMenuMinValue + " " + selectedMenuMaxValue);
        selectedMenu--;
        if (selectedMenu < selectedMenuMinValue) {
            selectedMenu = selectedMenuMaxValue;
        }
    }

    /**
     * Wraps past the bottom: with both ads on, moving down from 5 gives 6, so selection returns to
     * 0.
     */
    private void HandleDown() {
        System.out.println("selectedMenu :" + selectedMenu);
        selectedMenu++;
        if (selectedMenu > selectedMenuMaxValue) {
            selectedMenu = selectedMenuMinValue;
        }
    }

    private void HandleLeft() {
        System.out.println("selectedMenu :" + selectedMenu);
    }

    private void HandleRight() {
        System.out.println("selectedMenu :" + selectedMenu);
    }

    /**
     * Acts on selectedMenu: 0 and MaxMenuItem + 1 open the ad links, 1 and 2 open name entry, 3
     * computes the result and 4 returns to the main menu.
     */
    private void HandleOKKey() {
        System.out.println("selectedMenu :" + selectedMenu);
        if (selectedMenu == 0) {
            openBottomURL();
        }
        if (selectedMenu == 1) {
            enter_Name(value1, "Your", 1);
        }
        if (selectedMenu == 2) {
            enter_Name(value2, "Enemy's", 2);
        }
        if (selectedMenu == 3) {
            Validate();
        }
        if (selectedMenu == 4) {
            OnBackPressed();

        }
        if (selectedMenu == MaxMenuItem + 1) {
            openTopURL();
        }
    }

    void HandleLeftSoft() {
    }

    void HandleRightSoft() {
        OnBackPressed();
    }

    /**
     * The AnimationGame task first runs after 1000 ms and then every 500 ms.
     */
    void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationGame(this), 1000, 500);
        }
    }

    void endTimer() {

    }

    /**
     * A tap in the top ad height selects and opens the top slot. A tap in the bottom band only
     * selects it. Between the bands, only a tap on a row of the name screen picks that row.
     */
    void calculateSelectionitem(int x, int y) {
        if (y < MenuCanvas.addImg.getHeight()) {
            selectedMenu = 0;
            HandleOKKey();
        } else if (y >= screenH - MenuCanvas.addImg.getHeight()) {
            selectedMenu = MaxMenuItem + 1;
        } else if (CurrentScreen == GScreen && y >= StartPosYMenuItem && y < StartPosYMenuItem + MaxMenuItem * (OneMenuHeight + MenuGap)) {
            // Converts the tap to a row using the spacing drawGamesection uses, e.g.
            // StartPosYMenuItem 100, OneMenuHeight 40, MenuGap 5 and y 150 give 50 / 45 + 1 = row
            // 2.
            selectedMenu = (y - StartPosYMenuItem) / (OneMenuHeight + MenuGap) + 1;
            HandleOKKey();
        }
        mypaint();
    }

protected void pointerPressed(int x, int y) {
    }

protected void pointerReleased(int x, int y) {

        // The back button area is checked first, so a tap there never reaches the ad or row hit
        // tests.
        if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
            OnBackPressed();
        } else {
            calculateSelectionitem(x, y);
        }
    }

protected void pointerDragged(int x, int y) {
    }

    /**
     * Element 0 is taken as the ad image and element 1 as its URL; the same ad fills both slots,
     * and a null image falls back to the bundled banner and a fixed link.
     */
    public void adsReceived(Vector vector) {

        MenuCanvas.addImg = (Image) vector.elementAt(0);
        MenuCanvas.addURL = (String) vector.elementAt(1);
        MenuCanvas.addImg1 = (Image) vector.elementAt(0);
        MenuCanvas.addURL1 = (String) vector.elementAt(1);
        if (MenuCanvas.addImg == null) {
            MenuCanvas.addImg = LoadingCanvas.HomeaddImg;
            MenuCanvas.addURL = "http://www.studio.example/";

        }
        if (MenuCanvas.addImg1 == null) {
            MenuCanvas.addImg1 = LoadingCanvas.HomeaddImg;
            MenuCanvas.addURL1 = "http://www.studio.example/";

        }

        mypaint();
    }

    /**
     * Puts the bundled banner and fixed link into both slots; unlike adsReceived it does not
     * repaint.
     */
    public void adsReceivedError(int errorCode) {
        MenuCanvas.addImg1 = MenuCanvas.addImg = LoadingCanvas.HomeaddImg;
        MenuCanvas.addURL = "http://www.studio.example/";
        MenuCanvas.addURL1 = "http://www.studio.example/";
    }

    /**
     * Draws the bottom banner always and the top one only when enabled, first filling a colour
     * band behind whichever slot is selected; any exception, such as a null ad image before an ad
     * callback has run, is caught so paint carries on.
     */
    private void drawAdd(Graphics g) {

   
		try{

        if (selectedMenu == 0 && isAdsOn[0]) {
            g.setColor(0xf6ea2e);
            g.fillRect(0, -MenuCanvas.AdsHeightDisplacement, MenuCanvas.addImg.getWidth(), MenuCanvas.addImg.getHeight() + 2);
        }
        if (selectedMenu == MaxMenuItem + 1) {
            g.setColor(0xf6ea2e);
            g.fillRect(0, screenH - MenuCanvas.addImg1.getHeight() - 2 + MenuCanvas.AdsHeightDisplacement, MenuCanvas.addImg1.getWidth(), MenuCanvas.addImg1.getHeight());
        }

        g.drawImage(MenuCanvas.addImg1, 0, screenH - MenuCanvas.addImg1.getHeight() + MenuCanvas.AdsHeightDisplacement,
                0);

        if (isAdsOn[0]) {
            g.drawImage(MenuCanvas.addImg, 0, -MenuCanvas.AdsHeightDisplacement, 0);

        }

		}catch(Exception e)
		{}
    }

    /**
     * Hands the bottom slot's URL to the platform; any failure is ignored.
     */
    void openBottomURL() {
        try {
            AppMidlet.platformRequest(MenuCanvas.addURL1);
        } catch (Exception ee) {
        }
    }

    /**
     * Hands the top slot's URL to the platform; any failure is ignored.
     */
    void openTopURL() {
        try {
            AppMidlet.platformRequest(MenuCanvas.addURL);
        } catch (Exception ee) {
        }
    }

    /**
     * With either name empty, a two-second alert is shown and the menu comes back; otherwise each
     * name gets a descriptive word and a score, and the result screen becomes current.
     */
    private void Validate() {
        if (value1.length() == 0 || value2.length() == 0) {
            Alert alert = new Alert("Details Missing", "Please Fill both the details", null, AlertType.INFO);
            alert.setTimeout(2000);
            Display.getDisplay(AppMidlet).setCurrent(alert, this);
        } else {
            NewValue1 = calcSingleName1(value1);
            NewValue2 = calcSingleName(value2);
            // calc yields 0 to 1000, so dividing by 10 gives 0 to 100, and anything under 10 is
            // raised to 10.
            Percentage = calc() / 10.0f;
            if (Percentage < 10) {
                Percentage = 10;
            }
            CurrentScreen = RScreen;
        }
    }

    /**
     * Starts at 420 and replaces it only when selectedCouple is 0, 2 or 3, each case hashing the
     * two names joined in order.
     */
    public float calc() {
        int eq = 420;
        if (selectedCouple == 0) {
            eq = calcFM(value1 + value2);
        }

        if (selectedCouple == 2) {
            eq = calcFF(value1 + value2);
        }
        if (selectedCouple == 3) {
            eq = calcMM(value1 + value2);
        }


        return eq;
    }

    /**
     * Folds each uppercase char code into counter, which wraps in int arithmetic, then maps it
     * through a cosine into 0 to 1000; e.g. "AB" gives counter (1 + 3) * 65 = 260 and then (1 +
     * 261) * 66 = 17292.
     */
    public int calcFF(String name) {
        int counter = 2;
        name = name.toUpperCase();
        for (int i = 0; i < name.length(); i++) {
            counter = (1 + (counter + 1)) * name.charAt(i);
        }
        return (int) (1000.0 * (0.5 + 0.5 * Math.cos((double) counter / 1000)));
    }

    /**
     * Same fold as calcFF with (counter + 1) and a sine; e.g. "AB" gives 3 * 65 = 195, then 196 *
     * 66 = 12936.
     */
    public int calcFM(String name) {
        int counter = 2;
        name = name.toUpperCase();
        for (int i = 0; i < name.length(); i++) {
            counter = (counter + 1) * name.charAt(i);
        }
        return (int) (1000.0 * (0.5 + 0.5 * Math.sin((double) counter / 1000)));
    }

    /**
     * Same fold with (counter - 1); e.g. "AB" gives 1 * 65 = 65, then 64 * 66 = 4224, mapped by
     * sine into 0 to 1000.
     */
    public int calcMM(String name) {
        int counter = 2;
        name = name.toUpperCase();
        for (int i = 0; i < name.length(); i++) {
            counter = (counter - 1) * name.charAt(i);
        }
        return (int) (1000.0 * (0.5 + 0.5 * Math.sin((double) counter / 1000)));
    }

    /**
     * Sums the uppercase char codes and takes the sum mod 10 as the index, e.g. "AB" gives 65 + 66
     * = 131, index 1, "arrogant"; an empty name gives index 0.
     */
    private String calcSingleName(String name) {

        String[] singlename = new String[10];

        singlename[0] = "cruel";
        singlename[1] = "arrogant";
        singlename[2] = "bastard";
        singlename[3] = "rude";
        singlename[4] = "greedy";
        singlename[5] = "dishonest";
        singlename[6] = "not-trustworthy";
        singlename[7] = "powerful";
        singlename[8] = "narrow-minded";
        singlename[9] = "loose-character";


        name = name.toUpperCase();
        int counter = 0;
        for (int i = 0; i < name.length(); i++) {
            counter += name.charAt(i);
        }
        counter = counter % 10;
        return singlename[counter];
    }

    /**
     * Same index rule as calcSingleName over a different word list, e.g. "AB" gives index 1,
     * "polite".
     */
    private String calcSingleName1(String name) {

        String[] singlename = new String[10];

        singlename[0] = "honest";
        singlename[1] = "polite";
        singlename[2] = "kind-hearted";
        singlename[3] = "nice";
        singlename[4] = "turstworthy";
        singlename[5] = "loyal";
        singlename[6] = "good-character";
        singlename[7] = "genius";
        singlename[8] = "lovable";
        singlename[9] = "well-behaved";

        name = name.toUpperCase();
        int counter = 0;
        for (int i = 0; i < name.length(); i++) {
            counter += name.charAt(i);
        }
        counter = counter % 10;
        return singlename[counter];
    }

    /**
     * On Ok, the text goes to the name picked by EditBoxFillChoice and the canvas returns; both
     * commands end back on this canvas.
     */
    public void commandAction(Command c, Displayable d) {
        if (c == cmdOk) {
            if (EditBoxFillChoice == 1) {
                value1 = textField1.getString();
                // An empty entry still clears the stored name but leaves the row label unchanged,
                // so Validate will report missing details.
                if (value1.length() != 0) {
                    MenuData[0][0] = value1;
                }
            } else {
                value2 = textField1.getString();
                if (value2.length() != 0) {
                    MenuData[0][1] = value2;
                }
            }
            Display.getDisplay(AppMidlet).setCurrent(GameCanvas.this);
        }

        if (c == cmdBack) {
            Display.getDisplay(AppMidlet).setCurrent(GameCanvas.this);
        }
    }

    /**
     * Clears both names, restores the default labels and returns to GScreen, so a later visit
     * starts fresh before the midlet shows its menu screen.
     */
    public void OnBackPressed() {
        value1 = "";
        value2 = "";
        CurrentScreen = GScreen;
        MenuData[0][0] = "Your Name";
        MenuData[0][1] = "Enemy Name";
        AppMidlet.StartMenuScreen();
    }
}
