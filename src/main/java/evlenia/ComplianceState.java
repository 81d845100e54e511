/*
 * Holds one int state, one of four constants from 0 (idle) to 3 (error); setState stores any int
 * as given, and reset returns to idle.
 */
package evlenia;

public class ComplianceState {
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_ERROR = 3;

    public int state = STATE_IDLE;

    public static final String COMPLIANCE_TAG = "ComplianceAds";


    public void setState(int state) {
        this.state = state;
    }

    public void reset() {
        state = STATE_IDLE;
    }

    public int getState() {
        return state;
    }
}
