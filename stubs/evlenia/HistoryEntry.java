// Stand-in for the account SDK (not identified, not served): a signed-in session, its plan type and title.
package evlenia;

public class HistoryEntry {

    public int type;
    public String titleValue;

    public String getTitleValue() {
        return titleValue;
    }
}
