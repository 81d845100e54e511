package evlenia;

public final class QuotaSettings extends AdFormat {
}
