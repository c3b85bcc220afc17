// Stand-in for the ad service (the ad library can't be had; an ad service is not rebuilt). It
// serves one ad from settings: system property ads.image (a PNG file) and ads.url.
package src.com.moonglabs.adslib;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public class AdsManager {

    public static final int ERROR_NO_AD = 1;
    public static final int ERROR_UNREADABLE = 2;

    /** Answers the observer at once: adsReceived with the ad, or adsReceivedError with a code. */
    public static void requestAds(AdsObserver observer) {
        String file = System.getProperty("ads.image");
        if (file == null || file.length() == 0) {
            observer.adsReceivedError(ERROR_NO_AD);
            return;
        }
        Image image;
        try {
            InputStream in = new FileInputStream(file);
            try {
                image = Image.createImage(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            observer.adsReceivedError(ERROR_UNREADABLE);
            return;
        }
        Vector ad = new Vector();
        ad.addElement(image);
        ad.addElement(System.getProperty("ads.url"));
        observer.adsReceived(ad);
    }
}
