/*
 * Robolectric tests of Ccc2Activity. Each test seeds or reads the preference files "gl",
 * "longest", "data" and "xx" through Screens.prefs, starts the activity, clicks its rows, and
 * checks both the labels shown and the stored strings. Reopening the activity after a change is
 * the recurring proof that a setting was stored and not only shown. Most "xx" flags are stored as
 * "True" or removed, while the on/off menus store "jh" or "" instead.
 */
package com.WelteVel.ForAD;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Ccc2ActivityTest {
	
	/**
	 * ROWS, MARKS, NAMES, ICONS and URLS are index-aligned: entry i is one engine's popup row,
	 * check mark, name, icon and stored URL.
	 */
	private static final int[] ROWS = {R.id.linear2, R.id.linear3, R.id.linear4, R.id.linear5, R.id.linear6, R.id.linear7, R.id.linear8};
	private static final int[] MARKS = {R.id.imageview12, R.id.imageview13, R.id.imageview14, R.id.imageview15, R.id.imageview16, R.id.imageview17, R.id.imageview18};
	private static final String[] NAMES = {"Google", "Bing", "Yahoo", "YouTube", "DuckDuckGo", "Yandex", "Amazon"};
	private static final int[] ICONS = {R.drawable.vvv_3, R.drawable.vvv_2, R.drawable.vvv_4, R.drawable.vvv_1, R.drawable.gfff_2, R.drawable.gfff_1, R.drawable.hyt_1};
	private static final String[] URLS = {"https://www.google.com/search?q=", "https://www.bing.com/search?q=", "https://search.yahoo.com/search?ei=UTF-8&p=", "https://m.youtube.com/results?search_query=", "https://duckduckgo.com/?q=", "https://yandex.com.tr/search/touch/?text=", "https://www.amazon.in/s?k="};
	
	private static boolean checked(Ccc2Activity activity, int id) {
		return ((CheckBox) activity.findViewById(id)).isChecked();
	}
	
	/**
	 * Returns null for a missing key, so tests can tell a removed flag from one stored as "".
	 */
	private static String xx(String key) {
		return Screens.prefs("xx").getString(key, null);
	}
	
	/**
	 * Any AdView among ad2's children counts, whatever its position.
	 */
	private static boolean hasBanner(Ccc2Activity activity) {
		ViewGroup ad2 = activity.findViewById(R.id.ad2);
		for (int i = 0; i < ad2.getChildCount(); i++) {
			if (ad2.getChildAt(i) instanceof AdView) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The most recent popup shown in the app, whichever view opened it.
	 */
	private static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}
	
	@Test
	public void openRestoresEveryControlFromStoredKeys() {
		Screens.prefs("gl").edit().putString("kolkata", "Yandex").putString("Managerial", "ADM").commit();
		Screens.prefs("longest").edit().putString("email", "Last Url").commit();
		Screens.prefs("data").edit().putString("desktop", "true").commit();
		Screens.prefs("xx").edit().putString("pkin", "True").putString("pumpkin", "True").putString("coco", "True").putString("do", "True").putString("Des", "True")
				.putString("nabapally", "True").putString("Topic", "jh").putString("Suggestions", "jh").commit();
		// Stored keys drive every control. kolkata "Yandex" sets the engine label and icon. "data"
		// desktop "true" gives "Desktop " with its trailing space. "Topic" or "Suggestions" set to
		// "jh" select Off and History Suggestion.
		Ccc2Activity activity = Screens.start(Ccc2Activity.class);
		assertEquals("Yandex", Screens.text(activity, R.id.textview100));
		assertEquals(R.drawable.gfff_1, Screens.icon(activity, R.id.imageview153));
		assertEquals("ADM", Screens.text(activity, R.id.textview88));
		assertEquals("Last Url", Screens.text(activity, R.id.textview94));
		assertEquals("Desktop ", Screens.text(activity, R.id.textview114));
		assertTrue(checked(activity, R.id.checkbox5) && checked(activity, R.id.checkbox6) && checked(activity, R.id.checkbox8) && checked(activity, R.id.checkbox10));
		// checkbox11 is inverted: nabapally "True" leaves it unticked.
		assertFalse(checked(activity, R.id.checkbox2) || checked(activity, R.id.checkbox9) || checked(activity, R.id.checkbox11) || checked(activity, R.id.checkbox13));
		assertEquals("Off", Screens.text(activity, R.id.textview129));
		assertEquals("On", Screens.text(activity, R.id.textview127));
		assertEquals("On", Screens.text(activity, R.id.textview133));
		assertEquals("History Suggestion", Screens.text(activity, R.id.textview131));
		assertTrue(hasBanner(activity));
		// Defaults are not written over existing keys: Java stays unset and nabapally keeps
		// "True".
		assertNull(xx("Java"));
		assertEquals("True", xx("nabapally"));
	}
	
	@Test
	public void firstRunTicksDefaultsOnce() {
		// A fresh install ticks six boxes and stores "True" for their keys. It stores nabapally as
		// "", which checkbox11 shows as ticked.
		Ccc2Activity activity = Screens.start(Ccc2Activity.class);
		for (int id : new int[]{R.id.checkbox9, R.id.checkbox10, R.id.checkbox6, R.id.checkbox5, R.id.checkbox2, R.id.checkbox11}) {
			assertTrue(checked(activity, id));
		}
		for (String key : new String[]{"popup", "pumpkin", "pkin", "do", "coco", "Java"}) {
			assertEquals(key, "True", xx(key));
		}
		assertEquals("", xx("nabapally"));
		assertFalse(checked(activity, R.id.checkbox8) || checked(activity, R.id.checkbox13));
		// No engine is stored yet, so the engine label is empty and the mode reads Mobile.
		assertEquals("", Screens.text(activity, R.id.textview100));
		assertEquals("Mobile ", Screens.text(activity, R.id.textview114));
		Screens.click(activity, R.id.checkbox2);
		// Defaults are applied once: after checkbox2 is unticked, a reopen keeps it unticked and
		// Java absent.
		Ccc2Activity again = Screens.start(Ccc2Activity.class);
		assertFalse(checked(again, R.id.checkbox2));
		assertNull(xx("Java"));
		assertTrue(checked(again, R.id.checkbox9) && checked(again, R.id.checkbox5) && checked(again, R.id.checkbox6));
	}
	
	@Test
	public void storageRefusedStillSetsUpFromPermissionResult() {
		// Without storage granted, setup has neither the banner nor the defaults. A denied answer
		// to request 1000 still adds both once the main looper runs.
		Ccc2Activity activity = Robolectric.buildActivity(Ccc2Activity.class).setup().get();
		assertFalse(hasBanner(activity));
		assertNull(xx("pkin"));
		activity.onRequestPermissionsResult(1000, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(hasBanner(activity));
		assertTrue(checked(activity, R.id.checkbox10));
		assertEquals("True", xx("pkin"));
		assertEquals("Mobile ", Screens.text(activity, R.id.textview114));
	}
	
	@Test
	public void searchEnginePopupStoresEachChoiceAndReopenRestoresIt() {
		Ccc2Activity activity = Screens.start(Ccc2Activity.class);
		for (int i = 0; i < ROWS.length; i++) {
			// The test alternates between the two rows that open the same popup. From the second
			// pass on, only the previous choice's mark is visible (j == i - 1).
			Screens.click(activity, i % 2 == 0 ? R.id.linear593 : R.id.linear15);
			PopupWindow popup = popup();
			assertTrue(popup.isShowing());
			View content = popup.getContentView();
			for (int j = 0; i > 0 && j < MARKS.length; j++) {
				assertEquals(NAMES[j], j == i - 1 ? View.VISIBLE : View.GONE, content.findViewById(MARKS[j]).getVisibility());
			}
			// Tapping a row closes the popup and writes the name and URL into "gl", the file this
			// screen restores from.
			content.findViewById(ROWS[i]).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(popup.isShowing());
			assertEquals(NAMES[i], Screens.prefs("gl").getString("kolkata", ""));
			assertEquals(URLS[i], Screens.prefs("gl").getString("nabapally", ""));
			assertEquals(NAMES[i], Screens.text(activity, R.id.textview100));
			assertEquals(NAMES[i], ICONS[i], Screens.icon(activity, R.id.imageview153));
			// A reopen shows the same name and icon, which proves both came from storage.
			Ccc2Activity again = Screens.start(Ccc2Activity.class);
			assertEquals(NAMES[i], Screens.text(again, R.id.textview100));
			assertEquals(NAMES[i], ICONS[i], Screens.icon(again, R.id.imageview153));
		}
	}
	
	@Test
	public void browsingModeIsStoredAndShown() {
		Ccc2Activity activity = Screens.start(Ccc2Activity.class);
		Screens.click(activity, R.id.linear130);
		Screens.choose("Desktop");
		// Desktop stores "true" and Mobile stores "" rather than removing the key; the stored mode
		// survives a reopen.
		assertEquals("true", Screens.prefs("data").getString("desktop", null));
		assertEquals("Desktop ", Screens.text(activity, R.id.textview114));
		assertEquals("Desktop ", Screens.text(Screens.start(Ccc2Activity.class), R.id.textview114));
		Screens.click(activity, R.id.linear130);
		Screens.choose("Mobile");
		assertEquals("", Screens.prefs("data").getString("desktop", null));
		assertEquals("Mobile ", Screens.text(activity, R.id.textview114));
	}
	
	@Test
	public void startPageIsStoredInBothFilesAndRestored() {
		Ccc2Activity activity = Screens.start(Ccc2Activity.class);
		for (String choice : new String[]{"Lode Tab", "Last Url", "Default"}) {
			Screens.click(activity, R.id.linear116);
			Screens.choose(choice);
			// The live label may carry padding, so it is trimmed; after a reopen it must match
			// exactly. Each choice is stored both under "gl" Ema and under "longest" email.
			assertEquals(choice, Screens.text(activity, R.id.textview94).trim());
			assertEquals(choice, Screens.prefs("gl").getString("Ema", null));
			assertEquals(choice, Screens.prefs("longest").getString("email", null));
			assertEquals(choice, Screens.text(Screens.start(Ccc2Activity.class), R.id.textview94));
		}
	}
	
	@Test
	public void downloadManagerIsStoredAndRestored() {
		Ccc2Activity activity = Screens.start(Ccc2Activity.class);
		for (String choice : new String[]{"ADM", "1DM", "Download Manager"}) {
			Screens.click(activity, R.id.linear111);
			Screens.choose(choice);
			assertEquals(choice, Screens.text(activity, R.id.textview88));
			// Each manager name is stored verbatim under Managerial and restored on reopen.
			assertEquals(choice, Screens.prefs("gl").getString("Managerial", null));
			assertEquals(choice, Screens.text(Screens.start(Ccc2Activity.class), R.id.textview88));
		}
	}
	
	@Test
	public void checkboxesStoreOrRemoveTheirKeys() {
		Ccc2Activity activity = Screens.start(Ccc2Activity.class);
		int[] boxes = {R.id.checkbox2, R.id.checkbox5, R.id.checkbox6, R.id.checkbox9, R.id.checkbox10};
		String[] keys = {"Java", "coco", "do", "popup", "pumpkin"};
		for (int i = 0; i < boxes.length; i++) {
			// The first click unticks a box that was ticked by default and removes its key; the
			// second click ticks it and writes "True".
			Screens.click(activity, boxes[i]);
			assertNull(keys[i], xx(keys[i]));
			Screens.click(activity, boxes[i]);
			assertEquals(keys[i], "True", xx(keys[i]));
		}
		// Unticking checkbox10 here does not remove pkin.
		Screens.click(activity, R.id.checkbox10);
		assertEquals("True", xx("pkin"));
		// checkbox11 is inverted: unticking stores "True", and ticking again stores "".
		Screens.click(activity, R.id.checkbox11);
		assertEquals("True", xx("nabapally"));
		Screens.click(activity, R.id.checkbox11);
		assertEquals("", xx("nabapally"));
	}
	
	@Test
	public void desktopAndDesignerZoomExcludeEachOther() {
		Ccc2Activity activity = Screens.start(Ccc2Activity.class);
		// Des and Designer exclude each other: ticking one unticks the other box and removes its
		// key, and the pairing survives a reopen.
		Screens.click(activity, R.id.checkbox8);
		assertEquals("True", xx("Des"));
		Screens.click(activity, R.id.checkbox13);
		assertTrue(checked(activity, R.id.checkbox13));
		assertFalse(checked(activity, R.id.checkbox8));
		assertEquals("True", xx("Designer"));
		assertNull(xx("Des"));
		Ccc2Activity again = Screens.start(Ccc2Activity.class);
		assertTrue(checked(again, R.id.checkbox13));
		assertFalse(checked(again, R.id.checkbox8));
		Screens.click(activity, R.id.checkbox8);
		assertTrue(checked(activity, R.id.checkbox8));
		assertFalse(checked(activity, R.id.checkbox13));
		assertEquals("True", xx("Des"));
		assertNull(xx("Designer"));
		Screens.click(activity, R.id.checkbox8);
		assertNull(xx("Des"));
	}
	
	@Test
	public void onOffMenusStoreAndOnResumeRebuildsLabels() {
		ActivityController<Ccc2Activity> controller = Robolectric.buildActivity(Ccc2Activity.class);
		// Storage is granted before setup, so the screen finishes setting up without waiting for a
		// permission answer.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		Ccc2Activity activity = controller.setup().get();
		int[] rows = {R.id.linear605, R.id.linear607, R.id.linear611};
		int[] labels = {R.id.textview127, R.id.textview129, R.id.textview133};
		String[] keys = {"Swipe", "Topic", "HISTORY"};
		for (int i = 0; i < rows.length; i++) {
			Screens.click(activity, rows[i]);
			Screens.choose("Off");
			// Off stores "jh" and On stores "" rather than removing the key.
			assertEquals("jh", xx(keys[i]));
			assertEquals("Off", Screens.text(activity, labels[i]));
			Screens.click(activity, rows[i]);
			Screens.choose("On");
			assertEquals("", xx(keys[i]));
			assertEquals("On", Screens.text(activity, labels[i]));
		}
		// Suggestions uses the same "jh" and "" pair, for History Suggestion and Google
		// Suggestion.
		Screens.click(activity, R.id.linear609);
		Screens.choose("History Suggestion");
		assertEquals("jh", xx("Suggestions"));
		assertEquals("History Suggestion", Screens.text(activity, R.id.textview131));
		Screens.click(activity, R.id.linear609);
		Screens.choose("Google Suggestion");
		assertEquals("", xx("Suggestions"));
		// Keys changed outside the screen show up after pause and resume, so onResume re-reads
		// them to rebuild the labels.
		Screens.prefs("xx").edit().putString("Swipe", "jh").putString("Topic", "jh").putString("HISTORY", "jh").putString("Suggestions", "jh").commit();
		controller.pause().resume();
		for (int label : labels) {
			assertEquals("Off", Screens.text(activity, label));
		}
		assertEquals("History Suggestion", Screens.text(activity, R.id.textview131));
	}
	
	@Test
	public void linksStartViewIntentsAndAboutSheetOpensPolicyAndMail() {
		Ccc2Activity activity = Screens.start(Ccc2Activity.class);
		Screens.click(activity, R.id.linear123);
		// The rate and more-apps rows start view intents, and the rate link ends with this app's
		// package name.
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), rate.getDataString());
		Screens.click(activity, R.id.linear122);
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", more.getDataString());
		String[] expected = {"https://policy.example/privacy-policy.html", "mailto:support@mail.example"};
		int[] buttons = {R.id.b1, R.id.b2};
		for (int i = 0; i < buttons.length; i++) {
			// Each about-sheet button closes the sheet and then starts a view intent for its link.
			Screens.click(activity, R.id.linear21);
			Dialog sheet = ShadowDialog.getLatestDialog();
			assertTrue(sheet.isShowing());
			sheet.findViewById(buttons[i]).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(sheet.isShowing());
			Intent link = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, link.getAction());
			assertEquals(expected[i], link.getDataString());
		}
	}
	
	@Test
	public void backAndCloseRequestInterstitialAndFinish() {
		Ccc2Activity activity = Screens.start(Ccc2Activity.class);
		// Both back and the close icon finish the screen, and each of the two exits leaves one log
		// entry under the AdError tag.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		Ccc2Activity other = Screens.start(Ccc2Activity.class);
		Screens.click(other, R.id.imageview229);
		assertTrue(other.isFinishing());
		assertEquals(2, ShadowLog.getLogsForTag("AdError").size());
	}
}
