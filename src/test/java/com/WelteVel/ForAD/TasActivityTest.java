/*
 * Exercises TasActivity, a screen of thirteen site grids filled from asset JSON lists, together
 * with its bookmark dialog. Each test starts the screen through Screens and waits 2.5 seconds for
 * its timers. It then taps grid cells, the floating button and dialog views, and checks the ug and
 * bright preferences, the toasts and whether the screen finishes. Stored preferences are parsed
 * into lists of string maps before comparing, so JSON formatting and key order don't matter.
 * Setting bright/mope to "1" before start puts the screen in a mode where a tapped site's url goes
 * to gl/search and the screen finishes.
 */
package com.WelteVel.ForAD;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TasActivityTest {
	
	/**
	 * GRIDS and LISTS are parallel arrays: GRIDS[g] shows the asset LISTS[g] + ".json", so
	 * gridview10 shows Jobs.json.
	 */
	private static final int[] GRIDS = {R.id.gridview1, R.id.gridview2, R.id.gridview3, R.id.gridview4, R.id.gridview5, R.id.gridview6, R.id.gridview7, R.id.gridview8, R.id.gridview9, R.id.gridview10, R.id.gridview11, R.id.gridview12, R.id.gridview13};
	private static final String[] LISTS = {"social", "News", "aapka", "Entertainment", "Music", "Sports", "Shopping", "Travel", "Financ", "Jobs", "Cooking", "Autos", "Photos"};
	
	private static TasActivity open() {
		TasActivity activity = Screens.start(TasActivity.class);
		// Lets the screen's timer work settle before any check.
		Screens.run(2500);
		return activity;
	}
	
	private static List<Map<String, String>> parse(String json) {
		List<Map<String, String>> list = new Gson().fromJson(json, new TypeToken<ArrayList<HashMap<String, String>>>(){}.getType());
		// Gson returns null for an empty string, which is what an absent preference reads as. That
		// null becomes an empty list, so a comparison against List.of() holds.
		return list == null ? new ArrayList<Map<String, String>>() : list;
	}
	
	private static List<Map<String, String>> stored(String prefs, String key) {
		return parse(Screens.prefs(prefs).getString(key, ""));
	}
	
	private static List<Map<String, String>> sites(Activity activity, String list) throws Exception {
		// Reads the same asset the screen loads, giving the expected names and urls for each grid
		// in file order.
		return new Gson().fromJson(new InputStreamReader(activity.getAssets().open(list + ".json")), new TypeToken<ArrayList<HashMap<String, String>>>(){}.getType());
	}
	
	private static Map<String, String> entry(String note, String title, String image) {
		Map<String, String> map = new HashMap<>();
		map.put("note", note);
		map.put("title", title);
		map.put("image", image);
		return map;
	}
	
	private static View cell(Activity activity, int grid, int position) {
		GridView view = activity.findViewById(grid);
		// Builds a fresh cell from the adapter instead of reading a laid-out child, so every
		// position can be checked whether or not it is laid out.
		return view.getAdapter().getView(position, null, view);
	}
	
	private static void tap(Activity activity, int grid, int position) {
		// Clicks linear575 inside the built cell, then idles so the dialog or hand-back it
		// triggers is ready before the caller checks.
		cell(activity, grid, position).findViewById(R.id.linear575).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private static String field(int id) {
		// Reads from the dialog shown last, so a tap or a fab click must come first.
		return ((TextView) Screens.dialog().findViewById(id)).getText().toString();
	}
	
	private static void press(int id) {
		Screens.dialog().findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private static void fill(String title, String url) {
		((EditText) Screens.dialog().findViewById(R.id.edittext1)).setText(title);
		((EditText) Screens.dialog().findViewById(R.id.edittext2)).setText(url);
	}
	
	@Test
	public void opensThirteenGridsOfTheAssetListsAndTheFabWhenConnected() throws Exception {
		TasActivity activity = open();
		for (int g = 0; g < GRIDS.length; g++) {
			List<Map<String, String>> sites = sites(activity, LISTS[g]);
			assertEquals(LISTS[g], sites.size(), ((GridView) activity.findViewById(GRIDS[g])).getAdapter().getCount());
			for (int i = 0; i < sites.size(); i++) {
				View cell = cell(activity, GRIDS[g], i);
				assertEquals(sites.get(i).get("name"), ((TextView) cell.findViewById(R.id.textview4)).getText().toString());
				View icon = cell.findViewById(R.id.imageview232);
				assertEquals(View.VISIBLE, icon.getVisibility());
				// The Glide target tag's text holds the requested domain_url. Matching the host
				// followed by a comma keeps example.com from also matching example.com.au.
				assertTrue(String.valueOf(icon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("domain_url=" + new URL(sites.get(i).get("url")).getHost() + ","));
			}
			// Measured as the ScrollView measures it, a grid is tall enough to lay out every site
			GridView grid = activity.findViewById(GRIDS[g]);
			// With the width fixed at 1080 and the height unspecified, the child count after
			// layout equals the site count only when the measured height covers every row.
			grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
			assertEquals(LISTS[g], sites.size(), grid.getChildCount());
		}
		assertEquals(View.VISIBLE, Screens.visibility(activity, R.id._fab));
		// The chooser-mode title must not appear in normal mode. The aq panel stays gone while a
		// network is connected.
		assertNotEquals("Popular Website ", Screens.text(activity, R.id.textview1));
		assertEquals(View.GONE, Screens.visibility(activity, R.id.aq));
		// The first child of ad2 must be an AdView, even under test.
		assertTrue(((ViewGroup) activity.findViewById(R.id.ad2)).getChildAt(0) instanceof AdView);
	}
	
	@Test
	public void fabSavesABookmarkToBothListsShownInHistoryAndLeaves() {
		TasActivity activity = open();
		Screens.click(activity, R.id._fab);
		assertTrue(Screens.dialog().isShowing());
		// Joining the two texts checks in one assert that both fields start empty when the dialog
		// is opened from the fab.
		assertEquals("", field(R.id.edittext1) + field(R.id.edittext2));
		fill("Example", "https://www.example.com");
		// With checkbox1 ticked, the save also writes to bright/boobs. Unticked, only ug/bookmark
		// gets the entry, as the refusal test checks.
		press(R.id.checkbox1);
		press(R.id.textview3);
		assertEquals("Save Bookmark Page ", Screens.toast());
		assertTrue(activity.isFinishing());
		// The typed title is stored as note, and the url is stored twice, under title and image.
		assertEquals(List.of(entry("Example", "https://www.example.com", "https://www.example.com")), stored("ug", "bookmark"));
		List<Map<String, String>> second = stored("bright", "boobs");
		assertEquals(1, second.size());
		assertEquals("Example", second.get(0).get("note"));
		assertEquals("https://www.example.com", second.get(0).get("title"));
		// A freshly started HistoryActivity reads the bookmark written above and lists it in
		// listview4.
		ListView bookmarks = Screens.start(HistoryActivity.class).findViewById(R.id.listview4);
		assertEquals(1, bookmarks.getAdapter().getCount());
		assertEquals("Example", ((Map<?, ?>) bookmarks.getAdapter().getItem(0)).get("note"));
	}
	
	@Test
	public void tappingASiteFillsTheDialogOrHandsItsUrlBack() throws Exception {
		TasActivity activity = open();
		List<Map<String, String>> jobs = sites(activity, "Jobs");
		tap(activity, R.id.gridview10, 0);
		assertTrue(Screens.dialog().isShowing());
		assertEquals(jobs.get(0).get("name"), field(R.id.edittext1));
		assertEquals(jobs.get(0).get("url"), field(R.id.edittext2));
		// A site without a name opens the dialog with an empty title
		HashMap<String, Object> nameless = new HashMap<>();
		nameless.put("url", "https://www.example.org");
		((GridView) activity.findViewById(R.id.gridview1)).setAdapter(activity.new Gridview1Adapter(new ArrayList<>(List.of(nameless))));
		tap(activity, R.id.gridview1, 0);
		assertEquals("", field(R.id.edittext1));
		assertEquals("https://www.example.org", field(R.id.edittext2));
		// This is set after the first screen has started, so only the second screen runs in
		// chooser mode and the first stays open.
		Screens.prefs("bright").edit().putString("mope", "1").commit();
		TasActivity chooser = open();
		tap(chooser, R.id.gridview10, 1);
		// In chooser mode a tap skips the dialog: the url of Jobs site 1 goes to gl/search and
		// that screen finishes.
		assertEquals(jobs.get(1).get("url"), Screens.prefs("gl").getString("search", ""));
		assertTrue(chooser.isFinishing());
		assertFalse(activity.isFinishing());
	}
	
	@Test
	public void backAndTheBackIconLeave() {
		TasActivity activity = open();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		TasActivity other = open();
		// Clicking imageview229 finishes the screen just as the back key does.
		Screens.click(other, R.id.imageview229);
		assertTrue(other.isFinishing());
	}
	
	@Test
	public void chooserModeAndOfflineKeepTheFabHidden() {
		Screens.prefs("bright").edit().putString("mope", "1").commit();
		TasActivity chooser = open();
		assertEquals("Popular Website ", Screens.text(chooser, R.id.textview1));
		assertNotEquals(View.VISIBLE, Screens.visibility(chooser, R.id._fab));
		assertEquals(View.GONE, Screens.visibility(chooser, R.id.aq));
		Screens.prefs("bright").edit().putString("mope", "").commit();
		// mope is cleared first so only the offline path is exercised. A null active network makes
		// the next screen start offline.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		TasActivity offline = open();
		assertEquals(View.VISIBLE, Screens.visibility(offline, R.id.aq));
		assertEquals("You Are Offline ", Screens.text(offline, R.id.textview16));
		assertNotEquals(View.VISIBLE, Screens.visibility(offline, R.id._fab));
	}
	
	@Test
	public void dialogRefusesMissingOrInvalidInputAndCancelStoresNothing() {
		Screens.prefs("ug").edit().putString("milano", "rd d").commit();
		TasActivity activity = open();
		// Each row holds a title, a url and the expected toast, and the url doubles as the
		// assertion message. A url without a scheme, such as example.com, is refused.
		String[][] cases = {{"", "https://www.example.com", "Write Or Paste Url Title "}, {"Example", "", "Write Or Paste Url"}, {"Example", "example.com", "Not Valid Url"}};
		for (String[] c : cases) {
			Screens.click(activity, R.id._fab);
			fill(c[0], c[1]);
			press(R.id.textview3);
			assertEquals(c[1], c[2], Screens.toast());
			// Every refusal closes the dialog, so the fab is clicked again for each case.
			assertFalse(Screens.dialog().isShowing());
		}
		Screens.click(activity, R.id._fab);
		fill("Example", "https://www.example.com");
		press(R.id.checkbox1);
		// textview2 cancels the dialog: even with checkbox1 ticked nothing is stored, and the
		// screen stays open.
		press(R.id.textview2);
		assertFalse(Screens.dialog().isShowing());
		assertEquals("", Screens.prefs("ug").getString("bookmark", ""));
		assertFalse(activity.isFinishing());
		Screens.click(activity, R.id._fab);
		// A url without www is accepted. With checkbox1 left unticked, bright/boobs stays empty.
		fill("Example", "https://example.com");
		press(R.id.textview3);
		assertEquals(1, stored("ug", "bookmark").size());
		assertEquals("", Screens.prefs("bright").getString("boobs", ""));
	}
	
	@Test
	public void alreadySavedUrlIsRefusedWhetherTypedOrTappedAndANewOneIsAppended() throws Exception {
		Map<String, String> saved = entry("Fb", "https://www.facebook.com", "https://www.facebook.com");
		// Seeds one saved bookmark. The later tap on social cell 0 is expected to hit this same
		// url, so both the typed save and the tapped save are duplicates.
		Screens.prefs("ug").edit().putString("bookmark", new Gson().toJson(List.of(saved))).commit();
		TasActivity activity = open();
		Screens.click(activity, R.id._fab);
		fill("Facebook", "https://www.facebook.com");
		press(R.id.textview3);
		// The typed title differs from the stored one, yet the save is refused, so matching goes
		// by url alone.
		assertEquals("Allready Save Bookmark ", Screens.toast());
		tap(activity, R.id.gridview1, 0);
		press(R.id.textview3);
		assertEquals("Allready Save Bookmark ", Screens.toast());
		assertEquals(List.of(saved), stored("ug", "bookmark"));
		assertFalse(activity.isFinishing());
		Map<String, String> site = sites(activity, "social").get(1);
		Screens.click(activity, R.id._fab);
		fill(site.get("name"), site.get("url"));
		press(R.id.textview3);
		assertEquals("Save Bookmark Page ", Screens.toast());
		// The new site is appended after the existing bookmark, and a successful save finishes the
		// screen.
		assertEquals(List.of(saved, entry(site.get("name"), site.get("url"), site.get("url"))), stored("ug", "bookmark"));
		assertTrue(activity.isFinishing());
	}
}
