/*
 * Robolectric tests for Ccc9Activity, a screen that lists visited sites and, per site, its visits.
 * The sites are a Gson list of string maps kept in preferences "downloads1" under "recharge", and
 * the visits are the list under "history"/"history". The helpers seed these preferences, start the
 * screen, and then build grid cells from the adapter and click or long-click their linear6 view,
 * idling the main looper so that posted work runs. Each test seeds its data before Screens.start,
 * because a started screen shows what was stored at that moment (see the empty and the filled
 * screen in the first test). The tests then check visibility, counts, cell text, and what the
 * screen writes back to preferences such as "gl" when it hands off and finishes.
 */
package com.WelteVel.ForAD;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Ccc9ActivityTest {
	
	/**
	 * Uses the same "E, dd MMM yyyy" pattern as the stored "time" values, so a visit stamped with
	 * it reads as "Today - 10:30" (timer appended), while OLD is shown as its raw date.
	 */
	private static final String TODAY = new SimpleDateFormat("E, dd MMM yyyy").format(Calendar.getInstance().getTime());
	private static final String OLD = "Mon, 01 Jan 2024";
	
	private static Map<String, String> site(String domain, String titles) {
		Map<String, String> m = new HashMap<>();
		m.put("domain", domain);
		m.put("titles", titles);
		m.put("url", "https://" + domain + "/");
		return m;
	}
	
	private static Map<String, String> visit(String title, String domain, String time) {
		Map<String, String> m = new HashMap<>();
		m.put("title", title);
		m.put("url", "https://" + domain + "/" + title);
		m.put("domain", domain);
		m.put("time", time);
		m.put("timer", "10:30");
		m.put("timeline", "1");
		return m;
	}
	
	@SafeVarargs
	private static void store(String prefs, String key, Map<String, String>... entries) {
		// Gson writes the varargs as one JSON array of objects, and commit() stores it
		// synchronously, so the value is present before any activity is started.
		Screens.prefs(prefs).edit().putString(key, new Gson().toJson(Arrays.asList(entries))).commit();
	}
	
	/**
	 * The anonymous TypeToken subclass keeps the generic element type, so Gson returns maps of
	 * strings in stored order, which lets deletes be checked by index.
	 */
	private static List<Map<String, String>> stored(String prefs, String key) {
		return new Gson().fromJson(Screens.prefs(prefs).getString(key, ""), new TypeToken<ArrayList<HashMap<String, String>>>() {
		}.getType());
	}
	
	private static void sites() {
		// Stored order is google, bing, yahoo: the default grid shows that order, and newest first
		// shows yahoo, bing, google.
		store("downloads1", "recharge", site("google.com", "5"), site("bing.com", "3"), site("yahoo.com", "1"));
	}
	
	private static void visits() {
		// google.com gets two visits (a dated OLD, c dated today) and bing.com one; tapping google
		// therefore lists two visits, with c before a.
		store("history", "history", visit("a", "google.com", OLD), visit("b", "bing.com", TODAY), visit("c", "google.com", TODAY));
	}
	
	/**
	 * Asks the adapter for a new view with no convertView, so no layout pass is needed; clicking
	 * inside it runs the listeners the adapter attached for that position.
	 */
	private static View cell(Activity a, int grid, int pos) {
		GridView g = a.findViewById(grid);
		return g.getAdapter().getView(pos, null, g);
	}
	
	private static String cellText(Activity a, int grid, int pos, int id) {
		return ((TextView) cell(a, grid, pos).findViewById(id)).getText().toString();
	}
	
	private static void tap(Activity a, int grid, int pos) {
		cell(a, grid, pos).findViewById(R.id.linear6).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	/**
	 * The looper is idled before choosing so that the long-press chooser is already showing when
	 * Screens.choose picks the labelled entry.
	 */
	private static void hold(Activity a, int grid, int pos, String choice) {
		cell(a, grid, pos).findViewById(R.id.linear6).performLongClick();
		shadowOf(Looper.getMainLooper()).idle();
		Screens.choose(choice);
	}
	
	private static int count(Activity a, int grid) {
		return ((GridView) a.findViewById(grid)).getAdapter().getCount();
	}
	
	/**
	 * The test treats the parent of gridview2 as the per-site history panel, whose visibility
	 * flips against linear5.
	 */
	private static View historyView(Activity a) {
		return (View) a.findViewById(R.id.gridview2).getParent();
	}
	
	private static String historyTitle(Activity a) {
		return ((TextView) historyView(a).findViewById(R.id.textview2)).getText().toString();
	}
	
	private static void type(Activity a, String text) {
		((EditText) a.findViewById(R.id.edittext1)).setText(text);
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	/**
	 * Opens the menu, picks "Sort Oder", checks the second item and confirms; choosing an item
	 * alone is not enough, because only confirming applies it.
	 */
	private static void sortNewestFirst(Activity a) {
		Screens.click(a, R.id.textview235);
		Screens.choose("Sort Oder");
		shadowOf(Screens.dialog()).clickOnItem(1);
		Screens.yes();
	}
	
	@Test
	public void opensWithSitesOrEmptyView() {
		// With nothing stored, only the empty view lp1 shows, and the menu button textview235 is
		// hidden.
		Activity empty = Screens.start(Ccc9Activity.class);
		assertEquals(View.VISIBLE, Screens.visibility(empty, R.id.lp1));
		assertEquals(View.GONE, Screens.visibility(empty, R.id.gridview1));
		assertEquals(View.GONE, Screens.visibility(empty, R.id.textview235));
		
		Map<String, String> bing = site("bing.com", "3");
		// Only bing gets an "image" key. The other cells keep the ic_restore_black placeholder
		// with no Glide target tag, while bing's cell gets one.
		bing.put("image", "https://bing.com/");
		store("downloads1", "recharge", site("google.com", "5"), site("MyHomePage", "2"), bing);
		Activity a = Screens.start(Ccc9Activity.class);
		assertEquals(View.VISIBLE, Screens.visibility(a, R.id.gridview1));
		assertEquals(View.GONE, Screens.visibility(a, R.id.lp1));
		assertEquals(View.VISIBLE, Screens.visibility(a, R.id.textview235));
		// All three entries count, but the "MyHomePage" entry keeps its linear6 hidden (checked
		// below), so it cannot be tapped.
		assertEquals(3, count(a, R.id.gridview1));
		View first = cell(a, R.id.gridview1, 0);
		assertEquals("google.com", ((TextView) first.findViewById(R.id.textview1)).getText().toString());
		assertEquals("Visit - 5 Times ", ((TextView) first.findViewById(R.id.textview2)).getText().toString());
		ImageView icon = first.findViewById(R.id.imageview1);
		assertEquals(R.drawable.ic_restore_black, shadowOf(icon.getDrawable()).getCreatedFromResId());
		assertNull(icon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
		assertEquals(View.GONE, cell(a, R.id.gridview1, 1).findViewById(R.id.linear6).getVisibility());
		assertNotNull(cell(a, R.id.gridview1, 2).findViewById(R.id.imageview1).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
		assertEquals(1, ((android.view.ViewGroup) a.findViewById(R.id.ad2)).getChildCount());
	}
	
	@Test
	public void menuSearchesDeletesAllAndSorts() {
		sites();
		Activity a = Screens.start(Ccc9Activity.class);
		Screens.click(a, R.id.textview235);
		Screens.choose("Search");
		assertEquals(View.VISIBLE, Screens.visibility(a, R.id.linear571));
		assertEquals(View.GONE, Screens.visibility(a, R.id.linear570));
		// Matching ignores case: "BING" finds bing.com. The no-match text repeats the query, as in
		// "zzz Search Results Not Available ".
		type(a, "BING");
		assertEquals(1, count(a, R.id.gridview1));
		assertEquals("bing.com", cellText(a, R.id.gridview1, 0, R.id.textview1));
		type(a, "zzz");
		assertEquals(View.VISIBLE, Screens.visibility(a, R.id.lp1));
		assertEquals("zzz Search Results Not Available ", Screens.text(a, R.id.textview205));
		Screens.click(a, R.id.imageview3);
		assertEquals(3, count(a, R.id.gridview1));
		assertEquals(View.VISIBLE, Screens.visibility(a, R.id.gridview1));
		// "oo" matches google and yahoo; closing search with imageview4 restores all three sites
		// and swaps linear571 back to linear570.
		type(a, "oo");
		Screens.click(a, R.id.imageview4);
		assertEquals(View.GONE, Screens.visibility(a, R.id.linear571));
		assertEquals(View.VISIBLE, Screens.visibility(a, R.id.linear570));
		assertEquals(3, count(a, R.id.gridview1));
		
		sortNewestFirst(a);
		assertEquals("yahoo.com", cellText(a, R.id.gridview1, 0, R.id.textview1));
		assertEquals("google.com", cellText(a, R.id.gridview1, 2, R.id.textview1));
		// Reopened, the grid starts oldest first and the dialog marks that order; a tap that is
		// cancelled is not what Ok keeps
		Activity b = Screens.start(Ccc9Activity.class);
		assertEquals("google.com", cellText(b, R.id.gridview1, 0, R.id.textview1));
		Screens.click(b, R.id.textview235);
		Screens.choose("Sort Oder");
		assertEquals(0, Screens.dialog().getListView().getCheckedItemPosition());
		shadowOf(Screens.dialog()).clickOnItem(1);
		Screens.dialog().getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
		Screens.click(b, R.id.textview235);
		Screens.choose("Sort Oder");
		Screens.yes();
		assertEquals("google.com", cellText(b, R.id.gridview1, 0, R.id.textview1));
		// Checking the first item and confirming on screen a returns it to stored (oldest first)
		// order.
		Screens.click(a, R.id.textview235);
		Screens.choose("Sort Oder");
		shadowOf(Screens.dialog()).clickOnItem(0);
		Screens.yes();
		assertEquals("google.com", cellText(a, R.id.gridview1, 0, R.id.textview1));
		
		Screens.click(a, R.id.textview235);
		Screens.choose("Delete All");
		Screens.yes();
		// Delete All stores an empty JSON array rather than removing the key, then shows the empty
		// view.
		assertEquals("[]", Screens.prefs("downloads1").getString("recharge", ""));
		assertEquals(View.VISIBLE, Screens.visibility(a, R.id.lp1));
		assertEquals(View.GONE, Screens.visibility(a, R.id.gridview1));
		assertEquals("Delete Successfully ", Screens.toast());
	}
	
	@Test
	public void tappingSiteShowsItsVisitsNewestFirst() {
		sites();
		visits();
		Activity a = Screens.start(Ccc9Activity.class);
		tap(a, R.id.gridview1, 0);
		assertEquals(View.VISIBLE, historyView(a).getVisibility());
		assertEquals(View.GONE, Screens.visibility(a, R.id.linear5));
		assertEquals("google.com", historyTitle(a));
		assertEquals(2, count(a, R.id.gridview2));
		assertEquals("c", cellText(a, R.id.gridview2, 0, R.id.textview1));
		assertEquals("https://google.com/c", cellText(a, R.id.gridview2, 0, R.id.textview2));
		// Today's visit shows "Today - " plus its timer; the older visit keeps its stored date
		// string.
		assertEquals("Today - 10:30", cellText(a, R.id.gridview2, 0, R.id.textview3));
		assertEquals(OLD, cellText(a, R.id.gridview2, 1, R.id.textview3));
		Screens.click(a, R.id.imageview230);
		assertEquals(View.VISIBLE, Screens.visibility(a, R.id.linear5));
		assertEquals(View.GONE, historyView(a).getVisibility());
		tap(a, R.id.gridview1, 1);
		assertEquals("bing.com", historyTitle(a));
		assertEquals(1, count(a, R.id.gridview2));
		// With the history panel open, back only returns to the site list and does not finish the
		// screen.
		a.onBackPressed();
		assertEquals(View.VISIBLE, Screens.visibility(a, R.id.linear5));
		assertFalse(a.isFinishing());
	}
	
	@Test
	public void longPressOnSiteActsOnThatCellInEitherOrder() {
		sites();
		Activity a = Screens.start(Ccc9Activity.class);
		hold(a, R.id.gridview1, 1, "Copy Url");
		assertEquals("https://bing.com/", Screens.clip());
		assertEquals("Copy To Clipboard https://bing.com/", Screens.toast());
		hold(a, R.id.gridview1, 1, "Share");
		assertEquals("https://bing.com/", Screens.shared(a));
		sortNewestFirst(a);
		hold(a, R.id.gridview1, 0, "Copy Url");
		assertEquals("https://yahoo.com/", Screens.clip());
		hold(a, R.id.gridview1, 0, "Share");
		assertEquals("https://yahoo.com/", Screens.shared(a));
		hold(a, R.id.gridview1, 0, "Delete");
		Screens.yes();
		List<Map<String, String>> left = stored("downloads1", "recharge");
		assertEquals(2, left.size());
		// Deleting yahoo leaves the others in stored order. The reversed grid is then bing,
		// google, so position 1 is google.
		assertEquals("google.com", left.get(0).get("domain"));
		assertEquals("bing.com", left.get(1).get("domain"));
		assertEquals("bing.com", cellText(a, R.id.gridview1, 0, R.id.textview1));
		hold(a, R.id.gridview1, 1, "New Tube");
		// "New Tube" hands the URL over through "gl"/"search", sets "sunno" to "bv" and finishes
		// the screen.
		assertEquals("https://google.com/", Screens.prefs("gl").getString("search", ""));
		assertEquals("bv", Screens.prefs("gl").getString("sunno", ""));
		assertTrue(a.isFinishing());
	}
	
	@Test
	public void visitsOpenAndOfferTheirActions() {
		sites();
		visits();
		Activity a = Screens.start(Ccc9Activity.class);
		tap(a, R.id.gridview1, 0);
		// Within google's visits, position 0 is c (today) and position 1 is a (old).
		hold(a, R.id.gridview2, 1, "Copy Url");
		assertEquals("https://google.com/a", Screens.clip());
		hold(a, R.id.gridview2, 0, "Share");
		assertEquals("https://google.com/c", Screens.shared(a));
		hold(a, R.id.gridview2, 0, "Delete");
		Screens.yes();
		List<Map<String, String>> left = stored("history", "history");
		assertEquals(2, left.size());
		// Deleting c leaves a and b in stored order; visit a then moves to position 0 of google's
		// list.
		assertEquals("a", left.get(0).get("title"));
		assertEquals("b", left.get(1).get("title"));
		hold(a, R.id.gridview2, 0, "New Tube");
		assertEquals("https://google.com/a", Screens.prefs("gl").getString("search", ""));
		assertEquals("bv", Screens.prefs("gl").getString("sunno", ""));
		assertTrue(a.isFinishing());
		
		Activity b = Screens.start(Ccc9Activity.class);
		tap(b, R.id.gridview1, 1);
		tap(b, R.id.gridview2, 0);
		assertEquals("https://bing.com/b", Screens.prefs("gl").getString("search", ""));
		// A plain tap writes the visit URL and stores "sunno" as an empty string; the "x" default
		// proves the key was written.
		assertEquals("", Screens.prefs("gl").getString("sunno", "x"));
		assertTrue(b.isFinishing());
	}
	
	@Test
	public void storedDomainRequestOpensItsHistoryAndBackLeaves() {
		sites();
		visits();
		// With "kolk" set, the screen opens straight into that domain's history; leaving clears
		// both "kolk" and "kolk1" to "".
		Screens.prefs("bright").edit().putString("kolk", "bing.com").putString("kolk1", "3").commit();
		Activity a = Screens.start(Ccc9Activity.class);
		assertEquals(View.VISIBLE, historyView(a).getVisibility());
		assertEquals("bing.com", historyTitle(a));
		assertEquals(1, count(a, R.id.gridview2));
		a.onBackPressed();
		assertTrue(a.isFinishing());
		assertEquals("", Screens.prefs("bright").getString("kolk", "x"));
		assertEquals("", Screens.prefs("bright").getString("kolk1", "x"));
	}
	
	@Test
	public void returningWithSearchSetLeaves() {
		sites();
		// Stopping the screen alone does not finish it; a "gl"/"search" value found on restart
		// makes it finish.
		ActivityController<Ccc9Activity> c = Robolectric.buildActivity(Ccc9Activity.class).setup();
		c.pause().stop();
		assertFalse(c.get().isFinishing());
		Screens.prefs("gl").edit().putString("search", "https://bing.com/").commit();
		c.restart().start().resume();
		assertTrue(c.get().isFinishing());
	}
	
	@Test
	public void historyDeleteKeepsTheDomainViewForTheNextDelete() {
		sites();
		// "Google.com" differs from "google.com" only in case, yet both visits fall under google,
		// so domain matching ignores case.
		store("history", "history", visit("a", "google.com", OLD), visit("b", "bing.com", TODAY), visit("c", "Google.com", TODAY), visit("d", "bing.com", TODAY));
		Activity a = Screens.start(Ccc9Activity.class);
		tap(a, R.id.gridview1, 0);
		assertEquals(2, count(a, R.id.gridview2));
		hold(a, R.id.gridview2, 0, "Delete");
		Screens.yes();
		// After a delete, the panel stays on google with the remaining visit, so the next delete
		// acts on that list; once it is empty, lp2 shows instead of gridview2.
		assertEquals("Delete Successfully ", Screens.toast());
		assertEquals("google.com", historyTitle(a));
		assertEquals(1, count(a, R.id.gridview2));
		assertEquals("a", cellText(a, R.id.gridview2, 0, R.id.textview1));
		hold(a, R.id.gridview2, 0, "Delete");
		Screens.yes();
		List<Map<String, String>> left = stored("history", "history");
		assertEquals(2, left.size());
		assertEquals("b", left.get(0).get("title"));
		assertEquals("d", left.get(1).get("title"));
		assertEquals(View.VISIBLE, Screens.visibility(a, R.id.lp2));
		assertEquals(View.GONE, Screens.visibility(a, R.id.gridview2));
	}
	
	@Test
	public void siteDeleteWhileSearchingKeepsTheOtherSites() {
		sites();
		Activity a = Screens.start(Ccc9Activity.class);
		Screens.click(a, R.id.textview235);
		Screens.choose("Search");
		type(a, "oo");
		// "oo" filters to google and yahoo, so filtered position 1 is yahoo; the delete must map
		// it back to the full list and keep google and bing.
		assertEquals(2, count(a, R.id.gridview1));
		hold(a, R.id.gridview1, 1, "Delete");
		Screens.yes();
		List<Map<String, String>> left = stored("downloads1", "recharge");
		assertEquals(2, left.size());
		assertEquals("google.com", left.get(0).get("domain"));
		assertEquals("bing.com", left.get(1).get("domain"));
	}
	
	@Test
	public void backLeavesSearchThenHistoryThenScreen() {
		sites();
		visits();
		Activity a = Screens.start(Ccc9Activity.class);
		Screens.click(a, R.id.textview235);
		Screens.choose("Search");
		type(a, "bing");
		// The first back closes search and restores all three sites.
		a.onBackPressed();
		assertFalse(a.isFinishing());
		assertEquals(View.GONE, Screens.visibility(a, R.id.linear571));
		assertEquals(3, count(a, R.id.gridview1));
		Screens.click(a, R.id.textview235);
		Screens.choose("Search");
		// Tapping a site while search is open closes search. yahoo has no visits, so lp2 shows.
		tap(a, R.id.gridview1, 2);
		assertEquals(View.GONE, Screens.visibility(a, R.id.linear571));
		assertEquals("yahoo.com", historyTitle(a));
		assertEquals(View.VISIBLE, Screens.visibility(a, R.id.lp2));
		a.onBackPressed();
		assertFalse(a.isFinishing());
		// Leaving the history panel by back stores "very" as "", and a further back finishes the
		// screen.
		assertEquals("", Screens.prefs("bright").getString("very", "x"));
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}
}
