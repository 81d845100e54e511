/*
 * Reads and writes Date values, or a Date subclass chosen by DateType, as JSON strings through a
 * list of DateFormat objects. A constructor fills the list with a US-locale format, then the
 * device-locale format if the device locale differs, then in two of the constructors a
 * feature-flagged format. Parsing tries each format in order and falls back to an ISO parser.
 * Writing and toString use only the first format. The list is locked during each parse and format
 * because DateFormat objects hold mutable state.
 */
package evlenia;

import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DefaultDateTypeAdapter<T extends Date> extends JsonAdapter<T> {

    /**
     * Ties adapters to a concrete Date class: adapt turns a parsed Date into T, and each factory
     * method builds an adapter and wraps it with TypeAdapters.newFactory keyed on dateClass.
     */
    public abstract static class DateType<T extends Date> {

        /**
         * Identity conversion for plain java.util.Date.
         */
        public static final DateType<Date> DEFAULT =
                new DateType<Date>(Date.class) {
                    @Override
                    public Date adapt(Date date) {
                        return date;
                    }
                };

        public final Class<T> dateClass;

        public DateType(Class<T> dateClass) {
            this.dateClass = dateClass;
        }

        public abstract T adapt(Date date);

        public final EventScheduler createFactory(DefaultDateTypeAdapter<T> adapter) {
            return TypeAdapters.newFactory(dateClass, adapter);
        }

        public final EventScheduler createAdapterFactory(String datePattern) {
            return createFactory(new DefaultDateTypeAdapter<>(this, datePattern));
        }

        public final EventScheduler createAdapterFactory(int style) {
            return createFactory(new DefaultDateTypeAdapter<>(this, style));
        }

        public final EventScheduler createAdapterFactory(int dateStyle, int timeStyle) {
            return createFactory(new DefaultDateTypeAdapter<>(this, dateStyle, timeStyle));
        }

        public final EventScheduler createDefaultsAdapterFactory() {
            return createFactory(
                    new DefaultDateTypeAdapter<>(
                            this, DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
    }

    public static final String TYPE_NAME = "DefaultDateTypeAdapter";

    public final DateType<T> dateType;

    /**
     * Order matters: parseDate tries the formats from index 0 onward, while write and toString use
     * index 0, which each constructor fills first with the US-locale format.
     */
    public final List<DateFormat> formats = new ArrayList<>();

    public DefaultDateTypeAdapter(DateType<T> dateType, String datePattern) {
        this.dateType = Preconditions2.checkNotNull(dateType);
        formats.add(new SimpleDateFormat(datePattern, Locale.US));
        // Skips a second, identical format when the device already uses the US locale, so then the
        // list holds one entry.
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(new SimpleDateFormat(datePattern));
        }
    }

    public DefaultDateTypeAdapter(DateType<T> dateType, int style) {
        this.dateType = Preconditions2.checkNotNull(dateType);
        formats.add(DateFormat.getDateInstance(style, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(DateFormat.getDateInstance(style));
        }
        // A third format is added only while the flag is on at construction time; a later change
        // to the flag does not affect this instance.
        if (FeatureFlags.isEnabled()) {
            formats.add(DateFormats.forStyle(style));
        }
    }

    public DefaultDateTypeAdapter(DateType<T> dateType, int dateStyle, int timeStyle) {
        this.dateType = Preconditions2.checkNotNull(dateType);
        formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
        }
        if (FeatureFlags.isEnabled()) {
            formats.add(DateFormats.forStyles(dateStyle, timeStyle));
        }
    }

    @Override
    public T read(JsonReader in) throws IOException {
        // The null token is consumed so the reader moves past it before returning null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Date date = parseDate(in.nextString());
        return dateType.adapt(date);
    }

    public final Date parseDate(String s) {
        // The lock covers the whole loop, since DateFormat.parse changes the format's internal
        // state and write uses the same formats.
        synchronized (formats) {
            for (DateFormat format : formats) {
                try {
                    // The first format that parses wins; a ParseException only moves on to the
                    // next format.
                    return format.parse(s);
                } catch (ParseException ignored) {
                }
            }
        }
        try {
            // Reached only after every format fails; a failure here is rethrown as
            // DateSyntaxException carrying the input string.
            return DateParser.parseIso(s, new ParsePosition(0));
        } catch (ParseException e) {
            throw new DateSyntaxException(s, e);
        }
    }

    @Override
    public String toString() {
        // Index 0 always exists because every constructor adds a format before anything else.
        DateFormat defaultFormat = formats.get(0);
        if (defaultFormat instanceof SimpleDateFormat) {
            return "DefaultDateTypeAdapter(" + ((SimpleDateFormat) defaultFormat).toPattern() + ")";
        } else {
            return "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ")";
        }
    }

    @Override
    public void write(JsonWriter out, Date date) throws IOException {
        // A null Date is written as JSON null, matching read's handling of the null token.
        if (date == null) {
            out.nullValue();
            return;
        }
        synchronized (formats) {
            // Output is always in the US-locale form, whatever the device locale.
            String dateFormatAsString = formats.get(0).format(date);
            out.value(dateFormatAsString);
        }
    }
}
