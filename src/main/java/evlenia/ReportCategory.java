package evlenia;

/** The parts of the device that the AI check reports on. */
public enum ReportCategory {
    BATTERY,
    NET_WORK,
    PROCESS,
    PRIVACY
}
