package evlenia;

/**
 * A LimitChecker compares the current usage counters against their configured
 * limits. A negative limit means there is no limit.
 */
public class LimitChecker implements ModeStrategy {
	@Override
	public boolean isPaused() {
		return false;
	}
	
	/**
	 * Check if the count is within the limit.
	 *
	 * @return true if the count is within the limit.
	 */
	@Override
	public boolean withinMaxCount() {
		final UsageCounters tracer = UsageCounters.getInstance();
		int limit = UsageLimits.getMaxCount();
		// a limit of zero is treated as one
		if (limit == 0) {
			limit = 1;
		}
		
		return (limit < 0) || (tracer.getCount() < limit);
	}
	
	/**
	 * Check if the duration is within the limit.
	 *
	 * @return true if the duration is within the limit.
	 */
	@Override
	public boolean withinMaxDuration() {
		final UsageCounters tracer = UsageCounters.getInstance();
		int limit = UsageLimits.getMaxDuration();
		
		return (limit < 0) || (tracer.getDuration() < limit);
	}
	
	/**
	 * Check if the size is within the limit.
	 *
	 * @return true if the size is within the limit.
	 */
	@Override
	public boolean withinMaxSize() {
		final UsageCounters tracer = UsageCounters.getInstance();
		int limit = UsageLimits.getMaxSize();
		
		return (limit < 0) || (tracer.getSize() < limit);
	}
	
	/**
	 * Check if the level is within the limit.
	 *
	 * @return true if the level is within the limit.
	 */
	@Override
	public boolean withinMaxLevel() {
		final UsageCounters trace = UsageCounters.getInstance();
		int limit = UsageLimits.getMaxLevel();
		
		return (limit < 0) || (trace.getLevel() < limit);
	}
	
	/**
	 * Check if the number of items is within the limit.
	 *
	 * @return true if the number of items is within the limit.
	 */
	@Override
	public boolean withinMaxItems() {
		final UsageCounters trace = UsageCounters.getInstance();
		int limit = UsageLimits.getMaxItems();
		
		return (limit < 0) || (trace.getItemCount() < limit);
	}
	
	/**
	 * Check if the height is within the limit.
	 *
	 * @return true if the height is within the limit.
	 */
	@Override
	public boolean withinMaxHeight() {
		final UsageCounters trace = UsageCounters.getInstance();
		int limit = UsageLimits.getMaxHeight();
		
		return (limit < 0) || (trace.getHeight() < limit);
	}
	
	/**
	 * Check if the width is within the limit.
	 *
	 * @return true if the width is within the limit.
	 */
	@Override
	public boolean withinMaxWidth() {
		final UsageCounters trace = UsageCounters.getInstance();
		int limit = UsageLimits.getMaxWidth();
		
		return (limit < 0) || (trace.getWidth() < limit);
	}
	
	@Override
	public boolean hasCustomRules() {
		return false;
	}
	
	@Override
	public boolean isExempt() {
		return false;
	}
	
	@Override
	public boolean isUnlimited() {
		return false;
	}
}
