/*
 * Passes its two flags unchanged to the BaseDialogHelper constructor and adds nothing else.
 */
package evlenia;

public class BoolPairConfig extends BaseDialogHelper {

    public BoolPairConfig(boolean title, boolean semibold) {
        super(title, semibold);
    }
}
