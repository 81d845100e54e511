/*
 * Packs analytics values into Android Bundles and hands them to EventTracker, and separately turns
 * known event names into Adjust events that are also logged to Firebase Analytics. The fixed-shape
 * senders (sendPair*, sendThreeParams*, sendFourParams* and similar) put their arguments under
 * keys decoded by StringCipher on each call, decode an event name the same way, and pass both to
 * dispatchBundle. dispatchBundle catches exceptions from EventTracker.trackWithParams, so a failed
 * send returns quietly to the caller. The named-event helpers at the end instead use the caller's
 * string as the event name and fill up to four positional keys through sendValues. Shared state is
 * the lazily created analytics field, once-only flags kept in MmkvPrefs, and the tracking level
 * read from StartupManager to gate the *IfEnabled senders.
 */
package evlenia;

import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * A utility class for tracking analytics events.
 * This class provides methods to send events through FirebaseEvents and track events with Adjust SDK and Firebase Analytics.
 */
public class EventTracker2 {

  /**
   * Encrypted name of the key used for event logging.
   */
  public static final String keyName = StringCipher.decode(
      new byte[]{},
      new byte[]{});

  /**
   * Instance of FirebaseAnalytics for tracking events in Firebase.
   */
  public static FirebaseAnalytics analytics;

  /**
   * Sends a single event with the specified value.
   *
   * @param value The value to send with the event.
   */
  public static void sendSingle(String value) {
    // Create a new bundle to hold the event data
    Bundle bundle = new Bundle();

    // The value goes under a key decoded on every call, not cached; trackAdjustEvent calls this
    // method for its indices 22 and 23 on the first time they are seen.
    bundle.putString(StringCipher.decode(
        new byte[]{},
        new byte[]{}), value);

    // Tracking failures are caught inside dispatchBundle, so this method returns normally even
    // when EventTracker throws, and the event is then lost without a signal to the caller.
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), bundle);
  }

  /**
   * Init.
   *
   * @param application the application
   */
  public static void init(Application application) {

  }

  /**
   * Sends a triple event if tracking is enabled.
   * This method checks if tracking is enabled and then sends a triple event with the specified values.
   *
   * @param e  If true, nothing is sent while the tracking level is 0.
   * @param u  The first value to send with the event.
   * @param v  The second value to send with the event.
   * @param k1 The third value to send with the event.
   */
  public static void sendTripleIfEnabled(boolean e, String u, String v, String k1) {
    // The flag e only switches the gate on: with e false the && short-circuits and
    // getTrackingLevel is not read at all, so the event is sent. With e true and a level of 2 it
    // is sent too; with e true and a level of 0 it is skipped.
    if ((e) && (getTrackingLevel() == 0)) {
      return;
    }
    // A new Bundle is built on each call, so no event data is shared between calls or threads
    // through this method.
    Bundle k = new Bundle();
    // If two of the decoded keys were equal, the later putString would replace the earlier entry,
    // so the order u, v, k1 decides which value survives. A null argument is stored as a null
    // entry rather than throwing.
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k1);
    // The event name is decoded per call in the same way as the keys, and the gate above has
    // already passed by the time this runs.
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Gets the tracking level from StartupManager.
   * This method retrieves the integer setting for tracking level.
   *
   * @return The tracking level (0 if not set).
   */

  // Method to get the tracking level as an integer from StartupManager
  public static int getTrackingLevel() {
    // Decode the setting key using the StringCipher utility
    String settingKey = StringCipher.decode(
        new byte[]{},
        new byte[]{});
    // The default 0 is passed along, so an unset setting reads as 0, the level at which the
    // *IfEnabled senders drop events whose flag is true.
    return StartupManager.getInstance().getIntSetting(settingKey, 0);
  }

  /**
   * Same gate as sendTripleIfEnabled but with four values; sendFourDefault calls it with e false,
   * which makes the send unconditional.
   */
  public static void sendQuadrupleIfEnabled(boolean e, String u, String v, String k1, String k2) {
    // If e is set and the tracking level is zero, skip logging.
    if ((e) && (getTrackingLevel() == 0)) {
      // Returning here happens before any Bundle is built or key decoded, so a skipped event has
      // no side effects at all.
      return;
    }

    // Create a Bundle to store event parameters.
    Bundle k = new Bundle();
    // The four values fill four decoded keys in argument order u, v, k1, k2.
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k1);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k2);

    // Dispatch the event with the name decoded from ciphertext and the bundle containing parameters.
    dispatchBundle(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k);
  }

  /**
   * Sends five string values with no gate, so the tracking level has no effect on it.
   */
  public static void sendFiveParams(String e, String u, String v, String k1, String k2) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    // The fifth argument k2 is stored before the fourth, k1; in a Bundle this matters only if two
    // decoded keys coincide, in which case the later put wins.
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k2);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k1);
    dispatchBundle(StringCipher.decode(new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Shares the three-string shape with the other sendThreeParams* methods; what sets them apart is
   * only the keys and event name they decode.
   */
  public static void sendThreeParamsH(String e, String u, String v) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Mixes types: the middle value is stored as a long, so whoever reads this Bundle must fetch
   * that key as a long, not as a string.
   */
  public static void sendStringLongString(String e, long u, String v) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    // putLong keeps u as a primitive long in the Bundle, unlike sendLong, which converts its
    // number to text.
    k.putLong(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Two-string sender with no gate; sendPairA through sendPairM share this body and differ only in
   * their decoded names.
   */
  public static void sendPairA(String e, String u) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Three strings, no gate; each argument may be null, which Bundle.putString stores as a null
   * entry.
   */
  public static void sendThreeParamsI(String e, String u, String v) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Five strings stored in argument order e, u, v, k1, k2.
   */
  public static void sendFiveParamsC(String e, String u, String v, String k1, String k2) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k1);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k2);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Same three-string pattern; the event name it reports under is whatever its final decode call
   * yields.
   */
  public static void sendThreeParamsB(String e, String u, String v) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Three-string sender; called without a gate, so it sends regardless of the tracking level.
   */
  public static void sendThreeParamsJ(String e, String u, String v) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Two-string sender; as with the others, decoding happens on each call, so frequent calls repeat
   * that work.
   */
  public static void sendPairM(String e, String u) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Two strings stored under two decoded keys, then dispatched under a decoded event name.
   */
  public static void sendPairC(String e, String u) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Four strings, no gate, stored in argument order.
   */
  public static void sendFourParams(String e, String u, String v, String k1) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k1);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Same gate rule as sendTripleIfEnabled; sendTripleDefaultB is the caller that passes e false to
   * force the send.
   */
  public static void sendTripleIfEnabledB(boolean e, String u, String v, String k1) {
    if ((e) && (getTrackingLevel() == 0)) {
      return;
    }
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k1);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Three-string sender with its own decoded key set.
   */
  public static void sendThreeParamsD(String e, String u, String v) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Three-string sender; shape identical to sendThreeParamsD apart from the decoded names.
   */
  public static void sendThreeParamsE(String e, String u, String v) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Dispatch bundle.
   *
   * @param v      the event name
   * @param bundle the bundle
   */
  public static void dispatchBundle(String v, Bundle bundle) {
    // The try covers only the handoff to EventTracker; Bundle building in the callers happens
    // outside it, so a failure while decoding keys still reaches the caller.
    try {
      EventTracker.trackWithParams(v, bundle);
    } catch (Exception ex) {
      // The exception is printed to standard error and swallowed; catching Exception does not
      // catch Error subclasses, which still propagate.
      ex.printStackTrace();
    }
  }

  /**
   * Two-string sender routed through dispatchBundle like the others.
   */
  public static void sendPairD(String e, String u) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Four strings, no gate.
   */
  public static void sendFourParamsB(String e, String u, String v, String k1) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k1);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Four strings, no gate; same body as sendFourParamsB aside from decoded names.
   */
  public static void sendFourParamsC(String e, String u, String v, String k1) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k1);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * The third value is stored as a long via putLong; the first two are strings.
   */
  public static void sendStringStringLong(String e, String u, long v) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putLong(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Three-string sender.
   */
  public static void sendThreeParamsF(String e, String u, String v) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Tracks an Adjust event for a known event name and logs it to Firebase Analytics.
   *
   * @param e The name of the event to track.
   */
  public static void trackAdjustEvent(String e) {
    // Map the event name to its index: hash code first, then the exact name.
    int index = -1;
    // A null e throws NullPointerException here, before anything is sent. The switch on hashCode
    // picks a candidate label, and the equals check below confirms the exact name.
    switch (e.hashCode()) {
      case -2111170529:
        // The equals check guards against hash collisions: a different name with the same hashCode
        // leaves index at -1 and is dropped later.
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 45;
        }
        break;
      case -2104974321:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 3;
        }
        break;
      case -2068827631:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 12;
        }
        break;
      case -2054246487:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 40;
        }
        break;
      case -1990729866:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          // Indices do not follow the order of the labels; each index only selects a branch in the
          // token switch below. A name with hash -1990729866 that also equals its decoded text
          // gets index 0.
          index = 0;
        }
        break;
      case -1615796656:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 7;
        }
        break;
      case -1480510201:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 47;
        }
        break;
      case -1407342684:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 15;
        }
        break;
      case -1340702670:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 2;
        }
        break;
      case -1079215265:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 1;
        }
        break;
      case -1025126151:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 17;
        }
        break;
      case -948271298:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 38;
        }
        break;
      case -919395983:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 50;
        }
        break;
      case -891271576:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 21;
        }
        break;
      case -798884381:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 22;
        }
        break;
      case -633562869:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 26;
        }
        break;
      case -633562867:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 27;
        }
        break;
      case -633562865:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 28;
        }
        break;
      case -631854764:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 33;
        }
        break;
      case -631854762:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 34;
        }
        break;
      case -631854760:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 35;
        }
        break;
      case -627757137:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 8;
        }
        break;
      case -301065901:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 42;
        }
        break;
      case -255675588:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 53;
        }
        break;
      case -57768319:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 39;
        }
        break;
      case -33290859:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 18;
        }
        break;
      case 97675390:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 51;
        }
        break;
      case 179711948:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 32;
        }
        break;
      case 180104719:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 49;
        }
        break;
      case 233926026:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 19;
        }
        break;
      case 255647212:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 20;
        }
        break;
      case 280169360:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 6;
        }
        break;
      case 559728885:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 24;
        }
        break;
      case 763204038:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          // Index 9 is the first of the once-only range 9 to 25 handled in the token switch.
          index = 9;
        }
        break;
      case 905804565:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 48;
        }
        break;
      case 927839231:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 16;
        }
        break;
      case 1184485500:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 46;
        }
        break;
      case 1190829198:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 31;
        }
        break;
      case 1237178895:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 14;
        }
        break;
      case 1247502602:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 23;
        }
        break;
      case 1264480270:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 41;
        }
        break;
      case 1592279569:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 13;
        }
        break;
      case 1604549298:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 5;
        }
        break;
      case 1605513167:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 10;
        }
        break;
      case 1733131123:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 43;
        }
        break;
      case 1733190705:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 44;
        }
        break;
      case 1770367676:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 4;
        }
        break;
      case 1829420857:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 52;
        }
        break;
      case 1888382423:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 37;
        }
        break;
      case 1981633068:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 11;
        }
        break;
      case 2022129793:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 30;
        }
        break;
      case 2088511063:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 25;
        }
        break;
      case 2123777695:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 29;
        }
        break;
      case 2134800654:
        if (e.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
          index = 36;
        }
        break;
      // Any name with no matching label keeps index -1, which the token switch maps to null.
      default:
        break;
    }

    // Determine the Adjust token for the event. Some events are only tracked the first
    // time they happen; MmkvPrefs remembers which of them have been sent already.
    String token;
    // Indices 0 to 8 and 26 to 53 get a token and are tracked on every call; indices 9 to 25 are
    // tracked only while their MmkvPrefs flag is still unset or true.
    switch (index) {
      case 0:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 1:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 2:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 3:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 4:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 5:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 6:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 7:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 8:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 9:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        // The flag is keyed by the event name itself and defaults to true, meaning not yet sent.
        // Trace: on the first call it reads true, the bundle is sent, the flag is set false, and
        // Adjust and Firebase are reached; on the second call it reads false and this return skips
        // Adjust and Firebase.
        if (!MmkvPrefs.getBoolean(e, true)) {
          return;
        }
        // Indices 9 and 10 report through sendSingleC, 11 to 21 and 24 to 25 through sendSingleB,
        // and 22 to 23 through sendSingle, so the same name reaches EventTracker under a different
        // decoded key and event name depending on its index.
        sendSingleC(e);
        // The flag is written right after dispatchBundle returns; because that call swallows
        // exceptions, the event counts as sent even if EventTracker failed, and it is written
        // before the Adjust event is built.
        MmkvPrefs.putBoolean(e, false);
        break;
      case 10:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        if (!MmkvPrefs.getBoolean(e, true)) {
          return;
        }
        sendSingleC(e);
        MmkvPrefs.putBoolean(e, false);
        break;
      case 11:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        if (!MmkvPrefs.getBoolean(e, true)) {
          return;
        }
        sendSingleB(e);
        MmkvPrefs.putBoolean(e, false);
        break;
      case 12:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        if (!MmkvPrefs.getBoolean(e, true)) {
          return;
        }
        sendSingleB(e);
        MmkvPrefs.putBoolean(e, false);
        break;
      case 13:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        if (!MmkvPrefs.getBoolean(e, true)) {
          return;
        }
        sendSingleB(e);
        MmkvPrefs.putBoolean(e, false);
        break;
      case 14:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        if (!MmkvPrefs.getBoolean(e, true)) {
          return;
        }
        sendSingleB(e);
        MmkvPrefs.putBoolean(e, false);
        break;
      case 15:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        if (!MmkvPrefs.getBoolean(e, true)) {
          return;
        }
        sendSingleB(e);
        MmkvPrefs.putBoolean(e, false);
        break;
      case 16:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        if (!MmkvPrefs.getBoolean(e, true)) {
          return;
        }
        sendSingleB(e);
        MmkvPrefs.putBoolean(e, false);
        break;
      case 17:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        if (!MmkvPrefs.getBoolean(e, true)) {
          return;
        }
        sendSingleB(e);
        MmkvPrefs.putBoolean(e, false);
        break;
      case 18:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        if (!MmkvPrefs.getBoolean(e, true)) {
          return;
        }
        sendSingleB(e);
        MmkvPrefs.putBoolean(e, false);
        break;
      case 19:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        if (!MmkvPrefs.getBoolean(e, true)) {
          return;
        }
        sendSingleB(e);
        MmkvPrefs.putBoolean(e, false);
        break;
      case 20:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        if (!MmkvPrefs.getBoolean(e, true)) {
          return;
        }
        sendSingleB(e);
        MmkvPrefs.putBoolean(e, false);
        break;
      case 21:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        if (!MmkvPrefs.getBoolean(e, true)) {
          return;
        }
        sendSingleB(e);
        MmkvPrefs.putBoolean(e, false);
        break;
      case 22:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        if (!MmkvPrefs.getBoolean(e, true)) {
          return;
        }
        // Indices 22 and 23 use sendSingle, whose key and event name come from its own decode
        // calls, instead of sendSingleB.
        sendSingle(e);
        MmkvPrefs.putBoolean(e, false);
        break;
      case 23:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        if (!MmkvPrefs.getBoolean(e, true)) {
          return;
        }
        sendSingle(e);
        MmkvPrefs.putBoolean(e, false);
        break;
      case 24:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        if (!MmkvPrefs.getBoolean(e, true)) {
          return;
        }
        sendSingleB(e);
        MmkvPrefs.putBoolean(e, false);
        break;
      case 25:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        if (!MmkvPrefs.getBoolean(e, true)) {
          return;
        }
        sendSingleB(e);
        MmkvPrefs.putBoolean(e, false);
        break;
      // From index 26 on there is no flag check, so repeated calls with the same name each produce
      // a new Adjust event and Firebase log.
      case 26:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 27:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 28:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 29:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 30:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 31:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 32:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 33:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 34:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 35:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 36:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 37:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 38:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 39:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 40:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 41:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 42:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 43:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 44:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 45:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 46:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 47:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 48:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 49:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 50:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 51:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 52:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      case 53:
        token = StringCipher.decode(new byte[]{}, new byte[]{});
        break;
      default:
        // Null marks an unknown name; the check below turns it into an early return.
        token = null;
        break;
    }

    // Unmatched names reach neither Adjust nor Firebase; only the once-only branches above may
    // already have sent a bundle, and only for matched names.
    if (token == null) {
      return;
    }

    // Create the Adjust event with the appropriate token.
    AdjustEvent event = new AdjustEvent(token);
    // The original name e rides along as a callback parameter, so Adjust callbacks carry the name
    // as well as the token.
    event.addCallbackParameter(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    // Adjust.trackEvent runs before the Firebase log, so an exception here would stop the Firebase
    // call below; nothing in this method catches it.
    Adjust.trackEvent(event);

    // Log the event to Firebase Analytics.
    logFirebaseEvent(e);
  }

  /**
   * Log firebase event.
   *
   * @param e the event name
   */
  public static void logFirebaseEvent(String e) {
    // The FirebaseAnalytics instance is created on first use from the application returned by
    // Utils.getApp and reused after that; because the field is public, other code may set it
    // first.
    if (analytics == null) {
      analytics = FirebaseAnalytics.getInstance(com.blankj.utilcode.util.Utils.getApp());
    }
    // The name e becomes the Firebase event name directly, with no parameters, since the Bundle
    // argument is null.
    analytics.logEvent(e, null);
  }

  /**
   * Single-value sender used by trackAdjustEvent for most of its once-only indices.
   */
  public static void sendSingleB(String e) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Gate: with e true and a tracking level of 0 nothing is sent; sendPairDefault calls it with e
   * false.
   */
  public static void sendPairIfEnabled(boolean e, String u, String v) {
    if ((e) && (getTrackingLevel() == 0)) {
      return;
    }
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Two-string sender, no gate.
   */
  public static void sendPairE(String e, String u) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Two-string sender, no gate.
   */
  public static void sendPairF(String e, String u) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Despite the parameter names key, value and id, all three are stored as plain string values
   * under decoded keys, like the other three-string senders.
   */
  public static void sendThreeParamsG(String key, String value, String id) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), key);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), value);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), id);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Four strings in argument order.
   */
  public static void sendFourParamsD(String e, String u, String v, String k1) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k1);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Two-string sender.
   */
  public static void sendPairG(String e, String u) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Two-string sender.
   */
  public static void sendPairH(String e, String u) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Three-string sender.
   */
  public static void sendThreeParamsK(String e, String u, String v) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Four strings in argument order.
   */
  public static void sendFourParamsE(String e, String u, String v, String k1) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k1);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Four strings in argument order.
   */
  public static void sendFourParamsF(String e, String u, String v, String k1) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k1);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Three-string sender.
   */
  public static void sendThreeParamsL(String e, String u, String v) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Four strings in argument order.
   */
  public static void sendFourParamsG(String e, String u, String v, String k1) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k1);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * The fourth value is stored with putLong, so it must be read back as a long; the first three
   * are strings.
   */
  public static void sendStringsLong(String e, String u, String v, long k1) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    k.putLong(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k1);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Two-string sender.
   */
  public static void sendPairI(String e, String u) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Two-string sender.
   */
  public static void sendPairJ(String e, String u) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Five strings stored in argument order e, u, v, k1, k2, unlike sendFiveParams, which stores k2
   * before k1.
   */
  public static void sendFiveParamsB(String e, String u, String v, String k1, String k2) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k1);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k2);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Three-string sender.
   */
  public static void sendThreeParamsM(String e, String u, String v) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  public static void sendLong(String e, long u) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    // The number is turned into text with String.valueOf, so -5L is stored as the string "-5" and
    // must be read with getString, not getLong.
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), String.valueOf(u));
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Three-string sender.
   */
  public static void sendThreeParamsN(String e, String u, String v) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Single-value sender used by trackAdjustEvent for indices 9 and 10.
   */
  public static void sendSingleC(String e) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Same gate rule as the other *IfEnabled senders; sendTripleDefaultC passes e false.
   */
  public static void sendTripleIfEnabledC(boolean e, String u, String v, String k1) {
    if ((e) && (getTrackingLevel() == 0)) {
      return;
    }
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), k1);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Two-string sender.
   */
  public static void sendPairK(String e, String u) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Get empty string.
   *
   * @return the string
   */
  public static String getEmptyString() {
    return "";
  }

  public static void sendInt(String e, int u) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    // Stored with putInt, so the value must be read back as an int; a reader asking for a long or
    // a string gets the typed default instead.
    k.putInt(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Two-string sender.
   */
  public static void sendPairL(String e, String u) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  /**
   * Three-string sender.
   */
  public static void sendThreeParamsO(String e, String u, String v) {
    Bundle k = new Bundle();
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), e);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), u);
    k.putString(
        StringCipher.decode(
            new byte[]{},
            new byte[]{}), v);
    dispatchBundle(StringCipher.decode(
        new byte[]{},
        new byte[]{}), k);
  }

  public static void sendTripleDefault(String e, String u, String v) {
    // Passing false means the tracking level is never read and the three values are always sent.
    sendTripleIfEnabled(false, e, u, v);
  }

  public static void sendPairDefault(String e, String u) {
    // Passing false makes the pair send unconditional.
    sendPairIfEnabled(false, e, u);
  }

  public static void sendTripleDefaultB(String e, String u, String v) {
    // Passing false makes the send unconditional, using sendTripleIfEnabledB's keys and event
    // name.
    sendTripleIfEnabledB(false, e, u, v);
  }

  public static void logFallback(String u) {
    // Calls EventTracker.track directly with no Bundle and outside dispatchBundle's try, so an
    // exception from it reaches the caller.
    EventTracker.track(u);
  }

  public static void sendTripleDefaultC(String e, String u, String v) {
    // Passing false makes the send unconditional, using sendTripleIfEnabledC's keys and event
    // name.
    sendTripleIfEnabledC(false, e, u, v);
  }

  public static void sendFourDefault(String e, String u, String v, String k1) {
    // Passing false makes the four-value send unconditional.
    sendQuadrupleIfEnabled(false, e, u, v, k1);
  }

  // The page and action events that screens send by name: each value goes into the event's
  // bundle under its position.

  static final String[] VALUE_KEYS = {
      StringCipher.decode(new byte[]{}, new byte[]{}),
      StringCipher.decode(new byte[]{}, new byte[]{}),
      StringCipher.decode(new byte[]{}, new byte[]{}),
      StringCipher.decode(new byte[]{}, new byte[]{})
  };

  /**
   * Like VALUE_KEYS and keyName, this is decoded once when the class initializes, so a failure in
   * StringCipher.decode there surfaces as a class initialization error on first use of
   * EventTracker2.
   */
  static final String ONCE_PREFIX = StringCipher.decode(new byte[]{}, new byte[]{});

  /**
   * Unlike the fixed-shape senders, the event name is the caller's string as given, and the values
   * fill the positional keys from the start.
   */
  private static void sendValues(String event, Object... values) {
    Bundle bundle = new Bundle();
    // The loop stops at the shorter of the two lengths: five values fill the four keys and the
    // fifth is dropped, and zero values dispatch an empty Bundle.
    for (int i = 0; i < values.length && i < VALUE_KEYS.length; i++) {
      // Null stays a null entry; other objects are converted with String.valueOf, so Integer 3
      // becomes "3" and Boolean true becomes "true".
      bundle.putString(VALUE_KEYS[i], values[i] == null ? null : String.valueOf(values[i]));
    }
    // Failures are swallowed by dispatchBundle, so none of the named-event helpers below report
    // errors.
    dispatchBundle(event, bundle);
  }

  /**
   * Calls with no values send an empty Bundle under the given name; the helpers below that take no
   * value behave the same way.
   */
  public static void logClick(String event) { sendValues(event); }

  public static void logEvent(String event) { sendValues(event); }

  public static void logEvent(String event, Object value) { sendValues(event, value); }

  /**
   * source fills the first positional key and key the second.
   */
  public static void logEventParams(String event, Object source, Object key) { sendValues(event, source, key); }

  public static void logResult(String event, Object result) { sendValues(event, result); }

  public static void logSingle(String event) { sendValues(event); }

  public static void logValue(String event, Object value) { sendValues(event, value); }

  /**
   * id fills the first positional key and flag the second.
   */
  public static void logWithFlag(String event, Object id, Object flag) { sendValues(event, id, flag); }

  public static void logWithPageTag(String event, Object id, Object pageTag) { sendValues(event, id, pageTag); }

  public static void sendEvent(String event) { sendValues(event); }

  /** Sends the event the first time only. */
  public static void sendEventOnce(String event) {
    // The flag key is ONCE_PREFIX followed by the event name, so distinct event names get distinct
    // flags.
    String key = ONCE_PREFIX + event;
    // Here the default is false, meaning not sent yet, and true records a send: the opposite of
    // trackAdjustEvent's flags, which start true and are set false.
    if (!MmkvPrefs.getBoolean(key, false)) {
      // The flag is set before sending, so a failed send still counts as done, and a call made
      // during the send finds it already set.
      MmkvPrefs.putBoolean(key, true);
      sendValues(event);
    }
  }

  /**
   * Three values fill the first three positional keys; the fourth key is left out.
   */
  public static void sendEventWithParams(String event, Object a, Object b, Object c) { sendValues(event, a, b, c); }

  public static void sendEventWithSource(String event, Object name, Object source) { sendValues(event, name, source); }

  public static void sendEventWithValue(String event, Object value) { sendValues(event, value); }

  public static void sendOpen(String event) { sendValues(event); }

  public static void sendPair(String event, Object value) { sendValues(event, value); }

  public static void sendPairChoice(String event, Object choice) { sendValues(event, choice); }

  public static void sendPairLog(String event, Object value) { sendValues(event, value); }

  public static void sendPlainEvent(String event) { sendValues(event); }

  public static void sendRootMark(String event) { sendValues(event); }

  public static void sendSingleD(String event) { sendValues(event); }

  public static void sendSingleEvent(String event) { sendValues(event); }

  public static void sendSingleFlag(String event) { sendValues(event); }

  public static void sendSingleParam(String event) { sendValues(event); }

  public static void sendSource(String event, Object source) { sendValues(event, source); }

  public static void sendStart(String event, Object start) { sendValues(event, start); }

  public static void sendThreeStrings(String event, Object a, Object b) { sendValues(event, a, b); }

  public static void sendTriple(String event, Object a, Object b) { sendValues(event, a, b); }

  public static void sendTripleInt(String event, Object a, Object b, Object c) { sendValues(event, a, b, c); }

  /**
   * index is stored as text in the fourth positional key, the last slot sendValues fills.
   */
  public static void sendTripleWithIndex(String event, Object a, Object b, Object index) { sendValues(event, a, b, index); }

  public static void sendTripleWithInt(String event, Object a, Object b, Object c) { sendValues(event, a, b, c); }

  public static void sendTripleWithValue(String event, Object a, Object b, Object value) { sendValues(event, a, b, value); }

  public static void trackClick(String event) { sendValues(event); }

  /**
   * value fills the first positional key; despite its name this helper does not go through
   * trackAdjustEvent.
   */
  public static void trackEvent(String event, Object value) { sendValues(event, value); }

  public static void trackShow(String event, Object type) { sendValues(event, type); }
}
