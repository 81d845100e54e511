/*
 * Announces that a vertex id's entry was removed; the listener and the old entry may be null.
 */
package evlenia;

public interface RemovalNotifier {

  interface RemovalListener {
    void onRemoval(int vertexId, @MaybeNull Scheduler2.Entry oldVariable);
  }


  void notifyRemoval(int vertexId, @MaybeNull RemovalListener listener);

}
