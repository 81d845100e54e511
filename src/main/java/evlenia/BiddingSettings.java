package evlenia;

public final class BiddingSettings extends AdFormat {
}
