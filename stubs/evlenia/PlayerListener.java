// Stand-in for the account SDK (not identified, not served): hears the result of a sign-in or a subscription check.
package evlenia;

public interface PlayerListener {

    void onSuccess(HistoryEntry account);

    void report(int status, String message);
}
