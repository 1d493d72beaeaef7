/*
 * Starts the activity named by the screen system property under Robolectric, lets its timer-driven
 * work reach the UI thread, then walks the visible view tree and prints what each view shows. The
 * pane count is written to the copy preferences before the activity is built, so the screen can
 * read it during setup. The recursive print returns at any view that is not visible, so gone or
 * invisible subtrees are skipped whole.
 */
package com.WelteVel.ForAD;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts one screen under Robolectric, as the host does, and prints what it shows. Not part of the
 * default test run: mvn test -Dtest=ScreenLauncher -Dscreen=HistoryActivity
 * AbcActivity reads the pane count that the rest of the app stores: -Dmultiple=1 (two panes, the
 * default) or 2 (four panes).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLauncher {
	
	@Test
	public void launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// As the user would answer the storage prompt
		shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// Favicon requests are held: there is no network here
		com.bumptech.glide.Glide.with(app).pauseRequests();
		// This must be committed before buildActivity below, because setup runs onCreate. Without
		// -Dmultiple the stored value is "1".
		app.getSharedPreferences("copy", Context.MODE_PRIVATE).edit().putString("multiple", System.getProperty("multiple", "1")).commit();
		String screen = System.getProperty("screen", "AbcActivity");
		// An unknown name throws ClassNotFoundException, and a class that is not an Activity
		// throws ClassCastException from asSubclass, so the run fails before anything is built.
		Class<? extends Activity> type = Class.forName("com.WelteVel.ForAD." + screen).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type).setup().get();
		// The screens' own timers run on java.util.Timer threads and post back to the UI thread
		for (int i = 0; i < 25; i++) {
			// 25 rounds of 100 ms give background threads about 2.5 seconds, and each idle runs
			// whatever they posted to the main looper meanwhile.
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("== " + screen + (activity.isFinishing() ? " (finished)" : ""));
		print(activity.getWindow().getDecorView(), activity);
	}
	
	private static void print(View view, Activity activity) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// View.NO_ID is -1, so views without an id print with an empty name.
		String name = view.getId() > 0 ? activity.getResources().getResourceEntryName(view.getId()) : "";
		// Adapter views print only their row count, and the check further down keeps their
		// children from being walked.
		if (view instanceof AdapterView) {
			System.out.println(name + ": " + ((AdapterView<?>) view).getCount() + " rows");
		}
		else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(name + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), activity);
			}
		}
	}
}
