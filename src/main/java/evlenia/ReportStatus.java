package evlenia;

/** How much a checked part of the device needs care; the state is the level sent in the device report. */
public enum ReportStatus {
    SAFE(0),
    WARNING(1),
    DANGER(2);

    private final int state;

    ReportStatus(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
