// Stand-in for the ad library's observer interface (the ad library can't be had): the two calls
// by which an ad request answers.
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AdsObserver {

    /** Element 0 is the ad's Image, element 1 its URL. */
    void adsReceived(Vector vector);

    void adsReceivedError(int errorCode);
}
