package evlenia;

public final class DownloadSettings extends AdFormat {
}
