package evlenia;

public final class TemplateSettings extends AdFormat {
}
