package evlenia;

public interface ProviderHolder{

    /** Returns the provider contained in this holder. */
    ResultProvider getProvider();
}
