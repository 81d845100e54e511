package evlenia;

public interface ResultListener {
   void onSuccess();

   void onFailure();
}
