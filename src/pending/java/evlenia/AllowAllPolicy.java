package evlenia;

public class AllowAllPolicy implements RequestFilter {
    @Override
    public boolean accept(GridSpec request) {
        return true;
    }
}
