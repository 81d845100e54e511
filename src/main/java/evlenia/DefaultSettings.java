package evlenia;

/** The tracker's default settings provider. */
public class DefaultSettings extends BaseFileChooser {
}
