/*
 * Static helpers around the system clipboard, fetching the clipboard service from the app context
 * on each call. The readers return an empty string instead of null when there is no clip,
 * description, label or text. The writers replace the primary clip with a plain-text clip, and
 * change listeners can be added and removed. The constructor throws, so the class is used only
 * through its static methods.
 */
package evlenia;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** Clipboard utils */
public final class ClipboardUtils {

	/**
	 * Returns "" when there is no clip description or it has no label.
	 */
	public static CharSequence getLabel() {

		ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
		ClipDescription description = cm.getPrimaryClipDescription();

		if( null == description ) {
			return "";
		}
		CharSequence label = description.getLabel();
		if( null == label ) {
			return "";
		}
		return label;
	}

	/**
	 * Uses the app package name as the clip label.
	 */
	public static void copyText( CharSequence text) {

		ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), text));
	}

	public static void copyText( CharSequence label, CharSequence text) {

		ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setPrimaryClip(ClipData.newPlainText(label, text));
	}

	/**
	 * Reads only the first item and converts it to text; returns "" for no clip, an empty clip or
	 * null text.
	 */
	public static CharSequence getText() {

		ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);

		ClipData clip = cm.getPrimaryClip();

		if ( null != clip && clip.getItemCount() > 0) {

			CharSequence text = clip.getItemAt(0).coerceToText( Utils.getApp());

			if( null != text ) {
				return  text;
			}
		}
		return "";
	}

	/**
	 * Clears by setting an empty plain-text clip with a null label, not by removing the clip.
	 */
	public static void clearText() {

		ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setPrimaryClip( ClipData.newPlainText(null, ""));
	}


	/**
	 * The listener stays registered until removeChangedListener is called with the same instance.
	 */
	public static void addChangedListener( ClipboardManager.OnPrimaryClipChangedListener listener) {

		ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
		cm.addPrimaryClipChangedListener(listener);
	}

	public static void removeChangedListener(ClipboardManager.OnPrimaryClipChangedListener listener) {

		ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
		cm.removePrimaryClipChangedListener(listener);
	}


	/**
	 * Utility class, not meant to be instantiated.
	 */
	public ClipboardUtils() {
		// Every construction attempt fails here.
		throw new UnsupportedOperationException( "u can't instantiate me..." );
	}

}
