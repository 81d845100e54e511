package evlenia;

public final class DeviceSettings extends AdFormat {
}
