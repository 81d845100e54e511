package evlenia;

/**
 * The quiz counters, kept in MMKV: the rounds completed, the answers of the current round, the
 * rounds in a row, the points, the index of the last question answered and the right answers.
 */
public class SettingsStore2 {

    static final String COUNT = "quiz_count";
    static final String ATTEMPTS = "quiz_attempts";
    static final String RETRY_COUNT = "quiz_retry_count";
    static final String MAX_LENGTH = "quiz_points";
    static final String POSITION = "quiz_position";
    static final String OFFSET = "quiz_right_answers";

    public int getCount() {
        return MmkvPrefs.getInt(COUNT, 0);
    }

    public void setCount(int count) {
        MmkvPrefs.putInt(COUNT, count);
    }

    public int getAttempts() {
        return MmkvPrefs.getInt(ATTEMPTS, 0);
    }

    public void setAttempts(int attempts) {
        MmkvPrefs.putInt(ATTEMPTS, attempts);
    }

    public int getRetryCount() {
        return MmkvPrefs.getInt(RETRY_COUNT, 0);
    }

    public void setRetryCount(int retryCount) {
        MmkvPrefs.putInt(RETRY_COUNT, retryCount);
    }

    public int getMaxLength() {
        return MmkvPrefs.getInt(MAX_LENGTH, 0);
    }

    public void setMaxLength(int maxLength) {
        MmkvPrefs.putInt(MAX_LENGTH, maxLength);
    }

    public int getPosition() {
        return MmkvPrefs.getInt(POSITION, -1);
    }

    public void setPosition(int position) {
        MmkvPrefs.putInt(POSITION, position);
    }

    public int getOffset() {
        return MmkvPrefs.getInt(OFFSET, 0);
    }

    public void setOffset(int offset) {
        MmkvPrefs.putInt(OFFSET, offset);
    }
}
