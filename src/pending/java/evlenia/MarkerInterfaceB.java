package evlenia;

/**
 * Marker interface
 */
@InterfaceTag
public interface MarkerInterfaceB {}
