package evlenia;

/** Extension of LoadRequest with a LoadConfig. */
public final class ExtendedLoadRequest extends LoadRequest {

  public LoadConfig config;
}
