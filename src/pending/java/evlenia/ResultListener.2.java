package evlenia;

public interface ResultListener {
    void onResult(Result result);
}
