package evlenia;

public final class StorageSettings extends AdFormat {
}
