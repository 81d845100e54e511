package evlenia;

/**
 * Load figures of one ad: when the load ran and how much the ad is worth.
 */
public class AdMetrics {

    private long startTime;
    private long endTime;
    private double score;
    private String source;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getDuration() {
        return endTime - startTime;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public double getScore() {
        return score;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
