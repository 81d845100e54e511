/*
 * Builds an Android Bundle of event parameters and passes it, with an event name, to
 * AnalyticsEvents.logNamedBundleEvent. The action, detailed and display loggers copy each non-null
 * argument under a fixed key whose suffix matches the put call ("_s" for putString, "_l" for
 * putLong). They then run an optional callback on the bundle and log it under a fixed event name
 * of their own. Each $default variant clears arguments by bit mask and delegates, so callers can
 * leave parameters out. The remaining methods log under a caller-given name, from a callback, a
 * single value, a caller's bundle or a page source, and no state is kept between calls.
 */
package evlenia;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EventLogger {
    /**
     * The detailed and display loggers write fromSource under this same text as a literal, so
     * changing this constant alone leaves their key unchanged.
     */
    @NonNull
    public static final String fromSourceKey = "from_source_s";

    // Each set bit of the mask replaces the matching argument with null.
    public static void logActionEvent$default(String name, String action, Function1 extras, int mask, Object marker) {
        // Bit values follow the parameter order from the lowest: mask 5 has the values 1 and 4
        // set, clearing name and extras, so only action reaches the bundle.
        if ((mask & 1) != 0) {
            name = null;
        }
        if ((mask & 2) != 0) {
            action = null;
        }
        if ((mask & 4) != 0) {
            extras = null;
        }
        // A cleared argument behaves exactly like one passed as null to logActionEvent.
        logActionEvent(name, action, extras);
    }

    /**
     * Adds a key only for a non-null argument, so a call with all three null still logs an event,
     * with an empty bundle.
     */
    public static final void logActionEvent(@Nullable String name, @Nullable String action, @Nullable Function1<? super Bundle, Unit> extras) {
        Bundle bundle = new Bundle();
        if (name != null) {
            bundle.putString("name_s", name);
        }
        if (action != null) {
            bundle.putString("action_s", action);
        }
        // The callback runs after the fixed keys are set, so it can read them or overwrite them
        // with its own put calls on the same keys.
        if (extras != null) {
            extras.invoke(bundle);
        }
        // Every action event goes out under this one literal name; action events differ only by
        // bundle content.
        AnalyticsEvents.logNamedBundleEvent("67244405", bundle);
    }

    // Each set bit of the mask replaces the matching argument with null.
    public static void logDetailedEvent$default(
            String name,
            String category,
            String type,
            String style,
            String animation,
            String packageName,
            String position,
            Long positionX,
            Long positionY,
            String text,
            String url,
            String container,
            String fromSource,
            String toDestination,
            String resultCode,
            String flag,
            String id,
            String inputLanguage,
            Long selectionPosition,
            String fromPage,
            String trigger,
            Function1 extras,
            int mask,
            Object marker
    ) {

        // Bit values double along the parameter list, the n-th parameter counted from zero using 2
        // to the n: mask 384 is 128 plus 256 and clears positionX and positionY, while 2097152,
        // bit 21, clears extras.
        if ((mask & 1) != 0) {
            name = null;
        }
        if ((mask & 2) != 0) {
            category = null;
        }
        if ((mask & 4) != 0) {
            type = null;
        }
        if ((mask & 8) != 0) {
            style = null;
        }
        if ((mask & 16) != 0) {
            animation = null;
        }
        if ((mask & 32) != 0) {
            packageName = null;
        }
        if ((mask & 64) != 0) {
            position = null;
        }
        if ((mask & 128) != 0) {
            positionX = null;
        }
        if ((mask & 256) != 0) {
            positionY = null;
        }
        if ((mask & 512) != 0) {
            text = null;
        }
        if ((mask & 1024) != 0) {
            url = null;
        }
        if ((mask & 2048) != 0) {
            container = null;
        }
        if ((mask & 4096) != 0) {
            fromSource = null;
        }
        if ((mask & 8192) != 0) {
            toDestination = null;
        }
        if ((mask & 16384) != 0) {
            resultCode = null;
        }
        if ((32768 & mask) != 0) {
            flag = null;
        }
        if ((65536 & mask) != 0) {
            id = null;
        }
        if ((131072 & mask) != 0) {
            inputLanguage = null;
        }
        if ((262144 & mask) != 0) {
            selectionPosition = null;
        }
        if ((524288 & mask) != 0) {
            fromPage = null;
        }
        if ((1048576 & mask) != 0) {
            trigger = null;
        }
        if ((mask & 2097152) != 0) {
            extras = null;
        }
        // Arguments keep their declared order here; swapping two of the same type would send
        // values under each other's keys.
        logDetailedEvent(name, category, type, style, animation, packageName, position, positionX, positionY, text, url, container, fromSource, toDestination, resultCode, flag, id, inputLanguage, selectionPosition, fromPage, trigger, extras);
    }

    /**
     * Same pattern as logActionEvent over twenty-one optional fields: strings go in with putString
     * and the three Long fields with putLong, each only when non-null.
     */
    public static final void logDetailedEvent(
            @Nullable String name,
            @Nullable String category,
            @Nullable String type,
            @Nullable String style,
            @Nullable String animation,
            @Nullable  String packageName,
            @Nullable  String position,
            @Nullable  Long positionX,
            @Nullable  Long positionY,
            @Nullable  String text,
            @Nullable  String url,
            @Nullable  String container,
            @Nullable  String fromSource,
            @Nullable  String toDestination,
            @Nullable  String resultCode,
            @Nullable  String flag,
            @Nullable  String id,
            @Nullable  String inputLanguage,
            @Nullable  Long selectionPosition,
            @Nullable  String fromPage,
            @Nullable  String trigger,
            @Nullable  Function1<? super Bundle, Unit> extras) {


        Bundle bundle = new Bundle();
        // Keys are the parameter name in snake case plus a type suffix, with packageName the one
        // exception below.
        if (name != null) {
            bundle.putString("name_s", name);
        }
        if (category != null) {
            bundle.putString("category_s", category);
        }
        if (type != null) {
            bundle.putString("type_s", type);
        }
        if (style != null) {
            bundle.putString("style_s", style);
        }
        if (animation != null) {
            bundle.putString("animation_s", animation);
        }
        if (packageName != null) {
            // The key drops "name": packageName is stored as "package_s".
            bundle.putString("package_s", packageName);
        }
        if (position != null) {
            bundle.putString("position_s", position);
        }
        // The null check also guards the unboxing that putLong performs on the Long; without it a
        // null positionX would throw NullPointerException.
        if (positionX != null) {
            bundle.putLong("position_x_l", positionX);
        }
        if (positionY != null) {
            bundle.putLong("position_y_l", positionY);
        }
        if (text != null) {
            bundle.putString("text_s", text);
        }
        if (url != null) {
            bundle.putString("url_s", url);
        }
        if (container != null) {
            bundle.putString("container_s", container);
        }
        if (fromSource != null) {
            bundle.putString("from_source_s", fromSource);
        }
        if (toDestination != null) {
            bundle.putString("to_destination_s", toDestination);
        }
        if (resultCode != null) {
            bundle.putString("result_code_s", resultCode);
        }
        if (flag != null) {
            bundle.putString("flag_s", flag);
        }
        if (id != null) {
            bundle.putString("id_s", id);
        }
        if (inputLanguage != null) {
            bundle.putString("input_language_s", inputLanguage);
        }
        if (selectionPosition != null) {
            bundle.putLong("selection_position_l", selectionPosition);
        }
        if (fromPage != null) {
            bundle.putString("from_page_s", fromPage);
        }
        if (trigger != null) {
            bundle.putString("trigger_s", trigger);
        }
        // Runs last, as in logActionEvent, so its entries win over any key set above.
        if (extras != null) {
            extras.invoke(bundle);
        }
        // A fixed literal distinct from the action and display names, so detailed events are told
        // apart by name.
        AnalyticsEvents.logNamedBundleEvent("67262581", bundle);

    }

    // Each set bit of the mask replaces the matching argument with null.
    public static void logDisplayEvent$default(String name, String style, String animation, String container, String fromSource, Long duration, Long interval, String flag, String text, String type, String trigger, Function1 extras, int mask, Object marker) {
        // Same bit scheme over twelve parameters: mask 96 is 32 plus 64 and clears duration and
        // interval, leaving the other values to be logged.
        if ((mask & 1) != 0) {
            name = null;
        }
        if ((mask & 2) != 0) {
            style = null;
        }
        if ((mask & 4) != 0) {
            animation = null;
        }
        if ((mask & 8) != 0) {
            container = null;
        }
        if ((mask & 16) != 0) {
            fromSource = null;
        }
        if ((mask & 32) != 0) {
            duration = null;
        }
        if ((mask & 64) != 0) {
            interval = null;
        }
        if ((mask & 128) != 0) {
            flag = null;
        }
        if ((mask & 256) != 0) {
            text = null;
        }
        if ((mask & 512) != 0) {
            type = null;
        }
        if ((mask & 1024) != 0) {
            trigger = null;
        }
        if ((mask & 2048) != 0) {
            extras = null;
        }
        logDisplayEvent(name, style, animation, container, fromSource, duration, interval, flag, text, type, trigger, extras);
    }

    /**
     * Uses a subset of the detailed keys plus duration_l and interval_l; shared fields use the
     * same key text as logDetailedEvent.
     */
    public static final void logDisplayEvent(
            @Nullable String name,
            @Nullable String style,
            @Nullable String animation,
            @Nullable String container,
            @Nullable String fromSource,
            @Nullable Long duration,
            @Nullable Long interval,

            @Nullable String flag,
            @Nullable String text,
            @Nullable String type,
            @Nullable String trigger,
            @Nullable Function1<? super Bundle, Unit> extras
    ) {
        Bundle bundle = new Bundle();
        if (name != null) {
            bundle.putString("name_s", name);
        }

        if (style != null) {
            bundle.putString("style_s", style);
        }
        if (animation != null) {
            bundle.putString("animation_s", animation);
        }

        if (container != null) {
            bundle.putString("container_s", container);
        }
        if (fromSource != null) {
            bundle.putString("from_source_s", fromSource);
        }

        // duration and interval are Long and unboxed by putLong, so the null checks keep a missing
        // value from throwing.
        if (duration != null) {
            bundle.putLong("duration_l", duration);
        }
        if (interval != null) {
            bundle.putLong("interval_l", interval);
        }


        if (flag != null) {
            bundle.putString("flag_s", flag);
        }
        if (text != null) {
            bundle.putString("text_s", text);
        }
        if (type != null) {
            bundle.putString("type_s", type);
        }
        if (trigger != null) {
            bundle.putString("trigger_s", trigger);
        }
        if (extras != null) {
            extras.invoke(bundle);
        }
        AnalyticsEvents.logNamedBundleEvent("67240565", bundle);
    }

    /**
     * extras is invoked with no null check, so a null callback throws; the bundle starts empty, so
     * only what the callback puts is logged under eventName.
     */
    public static final void logCustomEvent(@NonNull String eventName, @NonNull Function1<? super Bundle, Unit> extras) {
        Bundle bundle = new Bundle();
        extras.invoke(bundle);
        AnalyticsEvents.logNamedBundleEvent(eventName, bundle);
    }

    @NonNull
    public static final String getFromSourceKey() {
        return fromSourceKey;
    }

    /** An event with one value, under the "name_s" key. */
    public static final void logEvent(@Nullable String eventName, @Nullable String value) {
        // The value goes under "name_s" while eventName becomes the event name; a null value logs
        // an empty bundle.
        Bundle bundle = new Bundle();
        if (value != null) {
            bundle.putString("name_s", value);
        }
        AnalyticsEvents.logNamedBundleEvent(eventName, bundle);
    }

    /** An event with its own Bundle; a realtime event goes out at once (the sink sends every event at once). */
    public static final void logEvent(@Nullable String eventName, @Nullable Bundle extras, boolean realtime) {
        // A null extras becomes an empty bundle, so the sink always receives a non-null Bundle.
        AnalyticsEvents.logNamedBundleEvent(eventName, extras == null ? new Bundle() : extras);
    }

    /** A page shown, and where the user came from (under {@link #fromSourceKey}). */
    public static final void logPageEvent(@Nullable String eventName, @Nullable String source) {
        // A null source logs the event with an empty bundle rather than skipping it.
        Bundle bundle = new Bundle();
        if (source != null) {
            bundle.putString(fromSourceKey, source);
        }
        AnalyticsEvents.logNamedBundleEvent(eventName, bundle);
    }
}
