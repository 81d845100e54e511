/*
 * Runs one shared request for the current session type and hands its result to every listener that
 * asked while it was in flight. The listeners and the loading flag are static, so all instances
 * share one queue. onSessionChanged queues the session and starts a request only when none is
 * loading. The success or error callback drains the queue, which also clears the flag, so the next
 * session change starts a fresh request. The start, success and error are each recorded as startup
 * analytics events.
 */
package evlenia;

import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;

public final class ConfigFetcher extends SessionBoundComponent {

	@NotNull
	public static final ArrayList<PlayerListener> listeners = new ArrayList<>();
	@NotNull
	public static AtomicBoolean loading = new AtomicBoolean(false);

	@Override
	public void onSessionChanged() {
		PlayerListener session = getSession();
		if (session != null) {
			// The session is queued before the loading check, so a session that arrives during an
			// in-flight request is served when that request drains.
			synchronized (listeners) {
				listeners.add(session);
			}
		}
		if (!loading.get()) {
			loading.set(true);
			Map<String, String> paramsMap =
					MapsKt.mapOf(
							TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}),
									StringDecoder.decode(new byte[]{}, new byte[]{}))
					);
			Bundle startBundle = new Bundle();
			startBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}));
			startBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}));
			startBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}));
			AnalyticsConfig.INSTANCE.sendStartupEvent(startBundle);
			TaskDispatcher.INSTANCE.sendEvent(getType(), paramsMap, new RequestCallback<HistoryEntry>() {
				@Override
				public void onStart() {
					// When the request starts, the current session takes this fetcher's type and
					// is cleared before results arrive.
					PlayerListener playerListener = ConfigFetcher.this.getSession();
					if (playerListener != null) {
						playerListener.setType(ConfigFetcher.this.getType());
						playerListener.clear();
					}
				}

				@Override
				public void onSuccess(@NotNull HistoryEntry entry) {
					// The entry is bound to the Application only when the app state holder has a
					// context.
					Params params = ServiceHub2.AppStateHolder.getContext2();
					if (params != null) {
						Application application = params.getContext();
						if (application != null) {
							entry.bindContext(application);
						}
					}
					Bundle bundle = new Bundle();
					bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
							StringDecoder.decode(new byte[]{}, new byte[]{}));
					bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
							StringDecoder.decode(new byte[]{}, new byte[]{}));
					bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
							StringDecoder.decode(new byte[]{}, new byte[]{}));
					bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
							StringDecoder.decode(new byte[]{}, new byte[]{}));
					bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
							entry.getTitleValue());
					bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
							BrowserApi.Holder.INSTANCE.lookupConfig(""));
					AnalyticsConfig.INSTANCE.sendStartupEvent(bundle);
					// Draining empties the queue and resets loading together, so each queued
					// listener gets this entry once; items that are not PlayerListener are
					// skipped.
					Object[] pending = drainFrom(ConfigFetcher.this);
					if (pending != null) {
						System.currentTimeMillis();
						for (Object item : pending) {
							System.currentTimeMillis();
							PlayerListener playerListener = item instanceof PlayerListener ? (PlayerListener) item : null;
							if (playerListener != null) {
								playerListener.onLoaded(entry);
							}
						}
					}
				}

				@Override
				public void onError(int i, @NotNull String str) {
					Bundle bundle = new Bundle();
					bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
							StringDecoder.decode(new byte[]{}, new byte[]{}));
					bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
							StringDecoder.decode(new byte[]{}, new byte[]{}));
					bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
							StringDecoder.decode(new byte[]{}, new byte[]{}));
					bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
							StringDecoder.decode(new byte[]{}, new byte[]{}));
					bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
							String.valueOf(i));
					bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
							str);
					AnalyticsConfig.INSTANCE.sendStartupEvent(bundle);
					// On error, each queued listener gets the same code and message through
					// report.
					Object[] pending = drainFrom(ConfigFetcher.this);
					if (pending != null) {
						System.currentTimeMillis();
						for (Object item : pending) {
							System.currentTimeMillis();
							PlayerListener playerListener = item instanceof PlayerListener ? (PlayerListener) item : null;
							if (playerListener != null) {
								playerListener.report(i, str);
							}
						}
					}
				}

				@Override
				public void onFinish() {
					RequestCallback.Callbacks.register(this);
				}
			});
		}
	}

	/**
	 * Returns a snapshot of the queued listeners, or null when none are queued. It then clears the
	 * queue and resets loading, all under the list lock, so no listener can be added between the
	 * copy and the clear.
	 */
	public final Object[] drainListeners() {
		synchronized (listeners) {
			Object[] objectArr = listeners.size() > 0 ? listeners.toArray() : null;
			listeners.clear();
			loading.set(false);
			return objectArr;
		}
	}

	public ConfigFetcher(@NotNull BaseSession baseSession) {
		super(baseSession, 11);
	}

	/**
	 * Static entry point the anonymous callback uses to drain the fetcher it belongs to.
	 */
	public static final Object[] drainFrom(ConfigFetcher configFetcher) {
		return configFetcher.drainListeners();
	}
}
