package evlenia;

public final class ReportSettings extends AdFormat {
}
