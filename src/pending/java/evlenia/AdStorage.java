/*
 * Stores session string data with a time-to-live in seconds, then reads and removes it by
 * directory.
 */
package evlenia;

public interface AdStorage {
    void put(AdSession session, String data, int ttlSec, String directory, String filename);
    StoredValue get(String directory);
    StoredValue remove(String directory);
    boolean isEmpty();
}
