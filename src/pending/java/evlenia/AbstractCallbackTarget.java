/*
 * Gives CallbackTarget implementations a stored callback and a shared random hex helper.
 */
package evlenia;

import java.util.Random;

/**
 * {@link CallbackTarget} 的基础抽象类，保存设置的回调
 */
public abstract class AbstractCallbackTarget implements CallbackTarget {

    public final static Random random = new Random();

    public static String randomHex() {
        // Negative values give eight digits, e.g. -1 is "ffffffff", while 255 gives "ff".
        return Integer.toHexString(random.nextInt());
    }

    public CallbackHandle callback;

    @Override
    public void setCallback(CallbackHandle callback) throws Exception {
        this.callback = callback;
    }
}
