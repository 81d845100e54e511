// Stand-in for the AppLovin MAX SDK (not served here): loads answer "no fill" at once through the SDK listeners.
package com.applovin.mediation;

public final class MaxReward {
    public static final String DEFAULT_LABEL = "";
    public static final int DEFAULT_AMOUNT = 0;

    private final int amount;
    private final String label;

    private MaxReward(int amount, String label) {
        this.amount = amount;
        this.label = label;
    }

    public static MaxReward create(int amount, String label) {
        return new MaxReward(amount, label);
    }

    public static MaxReward createDefault() {
        return new MaxReward(DEFAULT_AMOUNT, DEFAULT_LABEL);
    }

    public int getAmount() {
        return amount;
    }

    public String getLabel() {
        return label;
    }
}
