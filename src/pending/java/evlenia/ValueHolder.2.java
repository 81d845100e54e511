package evlenia;

public class ValueHolder {
    public Payload value;

    public void setValue(Payload value) {
        this.value = value;
    }
}
