/*
 * Mutable box for one Payload, settable by field or setValue.
 */
package evlenia;

public class PayloadHolder {
    public Payload value;

    public void setValue(Payload value) {
        this.value = value;
    }
}
