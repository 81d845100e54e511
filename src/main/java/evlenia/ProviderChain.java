package evlenia;

import java.util.ArrayList;
import java.util.List;

/** The tracker's settings providers, asked in the order given. */
public class ProviderChain {

    public final List<BaseFileChooser> providers;

    public ProviderChain(List<BaseFileChooser> providers) {
        this.providers = new ArrayList<>(providers);
    }
}
