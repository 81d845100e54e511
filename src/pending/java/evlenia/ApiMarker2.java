package evlenia;

@PublicApi
public interface ApiMarker2 {}
