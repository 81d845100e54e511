/*
 * Runs a quiz session through a lazily created singleton that holds the question list, two credit
 * counts stored with Prefs2, and a SettingsStore2 holding the points balance and the progress
 * counters. Questions arrive through a QuestionLoader callback, either from the first load in init
 * or from loadPages, which loads from assets on BrowserSession's executor and then notifies a
 * Callback2. recordAttempt moves the position forward, adds points for correct answers and closes
 * a round after three correct answers in a row; nextPage reads that position to pick the following
 * question and wraps to the start after the last one. Unlocking spends a stored credit first and
 * falls back to deducting unlockCost points.
 */
package evlenia;

import java.util.ArrayList;
import java.util.List;

public class QuizManager {
    public static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final boolean DEBUG = false;

    public static QuizManager instance;

    /**
     * Holds the points balance, kept in its maxLength slot, plus the position, attempts, offset,
     * count and retryCount counters used below.
     */
    public SettingsStore2 counters = new SettingsStore2();

    public List<QuizQuestion> pages = new ArrayList<>();
    /**
     * Stays false until a non-empty list arrives, so nextPage returns null until then.
     */
    public boolean pagesReady = false;
    public int credits = 0;
    public int bonusCredits = 0;
    /**
     * Points charged by consumeCredit and consumeBonus when the matching credit count is zero; it
     * is read from an Analytics2 int setting with 100 as the default.
     */
    public int unlockCost;

    public QuestionLoader loader;

    /**
     * Double-checked lazy creation; init runs inside the lock, so it runs once for the instance
     * that is created.
     */
    public static QuizManager getInstance() {
        if (instance == null) {
            synchronized (QuizManager.class) {
                if (instance == null) {
                    instance = new QuizManager();
                    instance.init();
                }
            }
        }
        return instance;
    }

    public void init() {
        // Both credit counts pass 2 as their default to Prefs2.get.
        credits = ((Integer) Prefs2.get(Analytics2.application, StringDecoder.decode(new byte[] {}, new byte[] {}), 2)).intValue();
        bonusCredits = ((Integer) Prefs2.get(Analytics2.application, StringDecoder.decode(new byte[] {}, new byte[] {}), 2)).intValue();

        unlockCost = Analytics2.getInstance().getIntSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), 100);

        // The listener only accepts a non-empty list; a null or empty result leaves pages and
        // pagesReady as they were.
        loader = new QuestionLoader(new QuestionLoader.OnQuestionsLoadedListener() {
            @Override
            public void onQuestionsLoaded(List<QuizQuestion> questions) {
                if (questions != null && questions.size() > 0) {
                    pages = questions;
                    pagesReady = true;
                    // A stored index past the end of the new list is reset
                    if (((Integer) Prefs2.get(
                        Analytics2.application,
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        -1
                    )).intValue() >= pages.size() - 1) {
                        // With 10 pages, a stored value of 9 or more becomes -1, while 8 or less
                        // is kept.
                        Prefs2.put(
                            Analytics2.application,
                            StringDecoder.decode(new byte[] {}, new byte[] {}),
                            -1
                        );
                    }
                }
            }
        });
        loader.load();
    }

    /**
     * The load runs through loadFromAsset on BrowserSession's executor, and callback.onSuccess
     * fires only for a non-empty list; an exception thrown while building or submitting the task
     * is printed and swallowed, and the callback is then never called.
     */
    public void loadPages(final Callback2 callback) {
        try {
            final QuestionLoader loader = new QuestionLoader(new QuestionLoader.OnQuestionsLoadedListener() {
                @Override
                public void onQuestionsLoaded(List<QuizQuestion> questions) {
                    if (questions != null && questions.size() > 0) {
                        pages = questions;
                        pagesReady = true;
                        DebugLog.logDebug(
                            TAG,
                            StringDecoder.decode(new byte[] {}, new byte[] {}) + pages.size()
                        );
                        // Same end-of-list reset as in init.
                        if (((Integer) Prefs2.get(
                            Analytics2.application,
                            StringDecoder.decode(new byte[] {}, new byte[] {}),
                            -1
                        )).intValue() >= pages.size() - 1) {
                            Prefs2.put(
                                Analytics2.application,
                                StringDecoder.decode(new byte[] {}, new byte[] {}),
                                -1
                            );
                        }
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                }
            });
            BrowserSession.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    loader.loadFromAsset();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Also clears the completed round count, which clearProgress keeps.
     */
    public void reset() {
        counters.setCount(0);
        counters.setAttempts(0);
        counters.setRetryCount(0);
    }

    /**
     * Used after a wrong answer: restarts the current round and the run of consecutive rounds, but
     * leaves position, points and offset untouched.
     */
    public void clearProgress() {
        counters.setAttempts(0);
        counters.setRetryCount(0);
    }

    /**
     * Adds with no upper bound or overflow check.
     */
    public void addPoints(int amount) {
        int current = counters.getMaxLength();
        counters.setMaxLength(current + amount);
        DebugLog.logDebug(
            TAG,
            StringDecoder.decode(new byte[] {}, new byte[] {}) + current
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + amount
        );
    }

    /**
     * Deducts only when the balance covers the whole amount, so a balance of 80 against an amount
     * of 100 returns false and stays 80.
     */
    public boolean tryConsume(int amount) {
        int current = counters.getMaxLength();
        if (current >= amount) {
            DebugLog.logDebug(
                TAG,
                StringDecoder.decode(new byte[] {}, new byte[] {}) + current
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + amount
            );
            counters.setMaxLength(current - amount);
            return true;
        }
        return false;
    }

    public boolean consumeCredit() {
        if (credits > 0) {
            credits--;
            // The new count is written back right away through Prefs2.put.
            Prefs2.put(
                Analytics2.application,
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                credits
            );
            return true;
        }
        // With no credits left, the unlock costs unlockCost points instead.
        return tryConsume(unlockCost);
    }

    /**
     * Same as consumeCredit, but spends the bonus count.
     */
    public boolean consumeBonus() {
        if (bonusCredits > 0) {
            bonusCredits--;
            Prefs2.put(
                Analytics2.application,
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                bonusCredits
            );
            return true;
        }
        return tryConsume(unlockCost);
    }

    /**
     * Position and attempts go up on every call, right or wrong; the result is true only when a
     * correct answer brings attempts to 3.
     */
    public boolean recordAttempt(boolean isCorrect) {
        int position = counters.getPosition() + 1;
        counters.setPosition(position);
        DebugLog.logDebug(
            TAG,
            StringDecoder.decode(new byte[] {}, new byte[] {}) + position
        );

        int attempts = counters.getAttempts() + 1;
        counters.setAttempts(attempts);
        DebugLog.logDebug(
            TAG,
            StringDecoder.decode(new byte[] {}, new byte[] {}) + attempts
        );

        boolean result = false;
        if (isCorrect) {
            // This local shadows the credits field; it holds the points for one correct answer,
            // read from a setting with 2 as the default.
            int credits = Analytics2.getInstance().getIntSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), 2);
            addPoints(credits);

            int streak = counters.getOffset() + 1;
            counters.setOffset(streak);

            // Every third attempt completes a round
            if (attempts == 3) {
                // Since a wrong answer sets attempts back to 0, reaching 3 takes three correct
                // answers in a row; resetting it here starts the next round from zero.
                int completed = counters.getCount() + 1;
                counters.setCount(completed);
                counters.setAttempts(0);
                DebugLog.logVerbose(
                    TAG,
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + completed
                );

                // retryCount counts rounds completed in a row, and the bonus starts from the
                // second one.
                int attemptStreak = counters.getRetryCount() + 1;
                counters.setRetryCount(attemptStreak);
                if (attemptStreak >= 2) {
                    // With the setting at its default of 10, a run of 2 rounds gives 10*2+10 = 30
                    // points and a run of 3 gives 40.
                    int total = Analytics2.getInstance().getIntSetting(StringDecoder.decode(new byte[] {}, new byte[] {}), 10) * attemptStreak + 10;
                    addPoints(total);
                    DebugLog.logDebug(
                        TAG,
                        StringDecoder.decode(new byte[] {}, new byte[] {}) + attemptStreak
                            + StringDecoder.decode(new byte[] {}, new byte[] {}) + total
                    );
                }
                result = true;
            }
        } else {
            clearProgress();
        }

        DebugLog.logDebug(
            TAG,
            StringDecoder.decode(new byte[] {}, new byte[] {}) + isCorrect
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + result
        );

        return result;
    }

    /**
     * Only reads the position; recordAttempt is what moves it forward.
     */
    public QuizQuestion nextPage() {
        int nextIndex = counters.getPosition() + 1;
        DebugLog.logVerbose(
            TAG,
            StringDecoder.decode(new byte[] {}, new byte[] {}) + nextIndex
        );

        if (pagesReady) {
            // Wrap around to the first page after the last one
            if (nextIndex >= pages.size()) {
                DebugLog.logWarning(
                    TAG,
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                );
                nextIndex = 0;
                // Setting -1 lets the next recordAttempt move the position to 0, matching the page
                // returned here; with 5 pages and position 4, nextIndex 5 wraps to index 0.
                counters.setPosition(-1);
            }
            if (nextIndex < pages.size()) {
                return pages.get(nextIndex);
            }
        }
        return null;
    }

    public SettingsStore2 getCounters() {
        return counters;
    }

    public int getBonusCredits() {
        return bonusCredits;
    }

    public int getCredits() {
        return credits;
    }

    /**
     * Called by loadPages after a new question list has been stored.
     */
    public interface Callback2 {
        void onSuccess();
    }
}
