/*
 * Lets a subclass's appendValue emit key/value pairs through an appender and separator held in
 * thread-locals during appendAndGetSeparator. The first pair uses the caller's separator, later
 * ones a comma; the returned separator shows whether any pair was written.
 */
package evlenia;

/**
 * Base class that writes values through a thread-local writer and separator.
 */
public abstract class ThreadLocalAppender implements Joiner {

    public static final ThreadLocal<ValueAppender> writers = new ThreadLocal<>();
    public static final ThreadLocal<Character> separators = new ThreadLocal<>();
    public static final Character DEFAULT_SEPARATOR = ',';

    public abstract void appendValue(Object value);

    /**
     * Relies on the thread-locals set by appendAndGetSeparator; outside that call they are unset.
     */
    public final void appendPair(String key, Object value) {
        ValueAppender appender = writers.get();
        char separator = separators.get();
        appender.appendEntry(separator, key, value);
        if (separator != DEFAULT_SEPARATOR) {
            separators.set(DEFAULT_SEPARATOR);
        }
    }

    public final char appendAndGetSeparator(
            ValueAppender appender, Object value, char separator) {

        writers.set(appender);
        separators.set(separator);
        appendValue(value);
        writers.set(null);
        return separators.get();
    }

}
