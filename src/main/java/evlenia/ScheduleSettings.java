package evlenia;

public final class ScheduleSettings extends AdFormat {
}
