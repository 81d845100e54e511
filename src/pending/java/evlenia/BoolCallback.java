package evlenia;

public interface BoolCallback {

    void onResult(boolean result);
}
