/*
 * Drives one activity under Robolectric the way a user and the host would. It starts the activity
 * with storage granted and image loading paused, pumps the main looper while background threads
 * post back, and clicks views, picks popup entries and confirms dialogs. It then reads back texts,
 * visibilities, icons, toasts, the clipboard and the last share intent. Each helper that triggers
 * UI work idles the main looper afterwards, so the posted effects are in place before the caller's
 * next check. The dialog, popup and toast readers look at the latest one Robolectric recorded, so
 * the caller must trigger it first.
 */
package com.WelteVel.ForAD;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What a user and the host do to a screen: start it, let its timers run, pick, confirm, read. */
final class Screens {
	
	/**
	 * Holds only static helpers and is never instantiated.
	 */
	private Screens() {
	}
	
	/**
	 * These are the same private preferences the screens read and write, so tests can seed state
	 * before start and inspect it afterwards.
	 */
	static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}
	
	/**
	 * Starts the screen as Android does, with storage granted as a user would on the prompt.
	 * Favicon requests are made but held, so nothing leaves this machine.
	 */
	static <T extends Activity> T start(Class<T> type) {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Glide.with(app).pauseRequests();
		// setup runs create, start, postCreate, resume and visible, so the returned activity
		// already shows its layout.
		return Robolectric.buildActivity(type).setup().get();
	}
	
	/** Lets java.util.Timer tasks and other threads post back to the UI thread for about ms. */
	static void run(long ms) {
		// The check sits at the loop's end, so at least one 20 ms sleep and one idle happen even
		// when ms is zero or negative. For example, run(2500) makes about 125 rounds.
		long end = System.currentTimeMillis() + ms;
		do {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// An interrupt becomes a test failure instead of silently cutting the wait short.
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		} while (System.currentTimeMillis() < end);
	}
	
	static void click(Activity activity, int id) {
		// The id must be in the activity's current layout, or findViewById returns null here.
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	/** Picks an entry of the popup menu that was shown last. */
	static void choose(String title) {
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		for (int i = 0; i < popup.getMenu().size(); i++) {
			MenuItem item = popup.getMenu().getItem(i);
			if (item.getTitle().toString().equals(title)) {
				// The item listener is called directly rather than through a click, and titles
				// must match exactly, trailing spaces included.
				shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError("no menu entry " + title);
	}
	
	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}
	
	/** Answers the dialog shown last with its positive button. */
	static void yes() {
		// The click runs the button's listener, and idling afterwards lets any work it posted
		// finish.
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	/** The text of the latest toast, plain or built from the custom2 layout. */
	static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		if (toast == null) {
			return null;
		}
		View view = toast.getView();
		// A toast whose custom view holds textview9 is read from that view. Any other toast falls
		// back to the text Robolectric recorded for it.
		if (view != null && view.findViewById(R.id.textview9) != null) {
			return ((TextView) view.findViewById(R.id.textview9)).getText().toString();
		}
		return ShadowToast.getTextOfLatestToast();
	}
	
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
	
	static int visibility(Activity activity, int id) {
		return activity.findViewById(id).getVisibility();
	}
	
	/** The resource an ImageView's drawable was made from. */
	static int icon(Activity activity, int id) {
		android.graphics.drawable.Drawable drawable = ((android.widget.ImageView) activity.findViewById(id)).getDrawable();
		// Returns 0 when the ImageView has no drawable, and otherwise the resource id Robolectric
		// recorded when the drawable was created.
		return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
	}
	
	static ClipboardManager clipboard() {
		return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
	}
	
	static String clip() {
		// This expects a primary clip whose first item has text.
		return clipboard().getPrimaryClip().getItemAt(0).getText().toString();
	}
	
	/** The text that the screen's last share chooser offers. */
	static String shared(Activity activity) {
		// Each call takes the next queued started activity, so it consumes one. The asserts then
		// require a chooser wrapping an ACTION_SEND.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}
}
