/*
 * Holds a fixed reward type and amount for the Google Mobile Ads RewardItem interface.
 */
package evlenia;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;

public class Reward implements RewardItem {
    public final String type;
    public final int amount;

    /**
     * Both values are stored exactly as given, with no checks.
     */
    public Reward(String rewardType, int rewardAmount) {
        this.type = rewardType;
        this.amount = rewardAmount;
    }

    @Override
    @NonNull
    public String getType() {
        return this.type;
    }

    @Override
    public int getAmount() {
        return this.amount;
    }
}
