package evlenia;

/**
 * Marker interface
 */
@InterfaceFlag
@Annotated
public interface MarkerInterfaceC {}
