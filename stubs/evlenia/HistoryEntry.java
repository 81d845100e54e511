// Stand-in for the account SDK (not identified, not served): a signed-in session, its plan type, title and token.
package evlenia;

public class HistoryEntry {

    public int type;
    public String titleValue;
    public String token;

    public String getTitleValue() {
        return titleValue;
    }
}
