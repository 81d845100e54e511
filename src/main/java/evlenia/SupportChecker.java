/*
 * Rejects only 1×1 grids for which maybeShowRewardPrompt returns false; every width-1 grid
 * triggers that call.
 */
package evlenia;

public class SupportChecker implements RequestPolicy {

	@Override
	public boolean accept(GridSpec reference) {
		return reference.width == 1 ? RewardTimer.maybeShowRewardPrompt() || reference.height != 1 : true;
	}

}
