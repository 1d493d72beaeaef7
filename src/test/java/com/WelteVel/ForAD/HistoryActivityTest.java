/*
 * Robolectric tests for HistoryActivity, a three-page ViewPager that shows visits (index 0),
 * bookmarks (1) and offline pages (2). Each page is backed by a Gson list in preferences:
 * "history"/"history", "ug"/"bookmark" and "ug"/"speakers". open() can store a page name under
 * "history"/"history's" before starting the screen, then runs the scheduler for 300 ms so that
 * delayed setup completes. ListViews are measured and laid out at a fixed size so their row views
 * exist to read and click. The tests check page choice, filtering, long-press menus, export to
 * Downloads, import through onActivityResult, and the "gl" keys the screen writes when it hands
 * off and finishes.
 */
package com.WelteVel.ForAD;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
	
	private static final String MAPS = "https://www.google.com/maps";
	private static final String MAIL = "https://mail.example.com/";
	/**
	 * Matches the stored "time" format, so a visit stamped with it makes the date label read
	 * "Today ".
	 */
	private static final String TODAY = new SimpleDateFormat("E, dd MMM yyyy").format(new Date());
	/**
	 * Takes alternating keys and values; an odd number of arguments throws at kv[i + 1].
	 */
	private static HashMap<String, Object> entry(String... kv) {
		HashMap<String, Object> m = new HashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put(kv[i], kv[i + 1]);
		}
		return m;
	}
	
	private static HashMap<String, Object> visit(String title, String url, String time) {
		return entry("title", title, "url", url, "domain", Uri.parse(url).getHost(), "time", time);
	}
	
	/**
	 * Bookmark shape: "note" is the label a row shows, while "title" and "image" both hold the
	 * URL, so filtering and renaming work on the note.
	 */
	private static HashMap<String, Object> mark(String note, String url) {
		return entry("note", note, "title", url, "image", url);
	}
	
	/**
	 * Offline-page shape: "note" holds the page URL, "title" is the row label, and "suman" is the
	 * saved file path that a tap opens.
	 */
	private static HashMap<String, Object> page(String url, String title, String path) {
		return entry("note", url, "title", title, "suman", path);
	}
	
	@SafeVarargs
	private static void store(String file, String key, HashMap<String, Object>... entries) {
		Screens.prefs(file).edit().putString(key, new Gson().toJson(Arrays.asList(entries))).commit();
	}
	
	/**
	 * Joins one field of each stored entry with ';' in stored order; for example, two visits give
	 * "Alpha;Beta;", while the rows on screen may read reversed.
	 */
	private static String titles(String file, String key, String field) {
		StringBuilder s = new StringBuilder();
		ArrayList<HashMap<String, Object>> list = new Gson().fromJson(Screens.prefs(file).getString(key, ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		for (HashMap<String, Object> m : list) {
			s.append(m.get(field)).append(';');
		}
		return s.toString();
	}
	
	private static String visits() {
		return titles("history", "history", "title");
	}
	
	private static String marks() {
		return titles("ug", "bookmark", "note");
	}
	
	private static String gl(String key) {
		return Screens.prefs("gl").getString(key, "");
	}
	
	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}
	
	/**
	 * A null page leaves "history's" as it is, so the screen opens on whatever page was last
	 * recorded.
	 */
	private static HistoryActivity open(String page) {
		if (page != null) {
			Screens.prefs("history").edit().putString("history's", page).commit();
		}
		HistoryActivity a = Screens.start(HistoryActivity.class);
		Screens.run(300);
		return a;
	}
	
	private static boolean shown(Activity a, int id) {
		return Screens.visibility(a, id) == View.VISIBLE;
	}
	
	private static ViewPager pager(Activity a) {
		// The pager has no id of its own in these tests; it is reached as the first child of the
		// base container.
		return (ViewPager) ((android.view.ViewGroup) a.findViewById(R.id.base)).getChildAt(0);
	}
	
	private static void swipe(Activity a, int item) {
		pager(a).setCurrentItem(item);
		Screens.run(50);
	}
	
	/**
	 * An exact 1080 x 6000 measure and layout make the ListView create its row children; without
	 * this, getChildCount is 0. The height fits every row these tests store.
	 */
	private static ListView list(Activity a, int id) {
		ListView lv = a.findViewById(id);
		lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
		lv.layout(0, 0, 1080, 6000);
		return lv;
	}
	
	/**
	 * Reads textview1 of each laid-out row, so the text follows display order, such as newest
	 * first.
	 */
	private static String rows(Activity a, int id) {
		ListView lv = list(a, id);
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < lv.getChildCount(); i++) {
			s.append(((TextView) lv.getChildAt(i).findViewById(R.id.textview1)).getText()).append(';');
		}
		return s.toString();
	}
	
	private static void tap(Activity a, int id, int row) {
		list(a, id).getChildAt(row).performClick();
		Screens.run(50);
	}
	
	private static void press(Activity a, int id, int row, String choice) {
		list(a, id).getChildAt(row).performLongClick();
		Screens.choose(choice);
		Screens.run(50);
	}
	
	private static void type(Activity a, String text) {
		((EditText) a.findViewById(R.id.edittext1)).setText(text);
		Screens.run(30);
	}
	
	private static void field(int id, String text) {
		((EditText) Screens.dialog().findViewById(id)).setText(text);
	}
	
	private static String dialogText(int id) {
		return ((TextView) Screens.dialog().findViewById(id)).getText().toString();
	}
	
	private static void save() {
		Screens.dialog().findViewById(R.id.textview3).performClick();
		Screens.run(30);
	}
	
	/**
	 * Returns the first file in public Downloads whose name ends with the suffix; fails the test
	 * if there is none.
	 */
	private static File downloads(String suffix) {
		for (File f : new File(FileUtil.getPublicDir(Environment.DIRECTORY_DOWNLOADS)).listFiles()) {
			if (f.getName().endsWith(suffix)) {
				return f;
			}
		}
		throw new AssertionError("no export " + suffix);
	}
	
	/**
	 * Delivers the picked file straight to onActivityResult as a file Uri with RESULT_OK, in place
	 * of a real picker.
	 */
	private static void pick(HistoryActivity a, int request, File file) {
		a.onActivityResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		Screens.run(50);
	}
	
	private static void menu(Activity a, int id, String choice) {
		Screens.click(a, id);
		Screens.choose(choice);
		Screens.run(50);
	}
	
	/**
	 * Each case is {title, url, expected toast}. Row 0 is long-pressed again for every case, so
	 * each case gets a new dialog.
	 */
	private static void fill(Activity a, int list, String choice, String[][] cases) {
		for (String[] c : cases) {
			press(a, list, 0, choice);
			field(R.id.edittext1, c[0]);
			field(R.id.edittext2, c[1]);
			save();
			assertEquals(c[2], Screens.toast());
		}
	}
	
	@Test
	public void opensLastRecordedPageAndEmptyPages() {
		store("ug", "bookmark", mark("Maps", MAPS));
		HistoryActivity a = open(null);
		assertEquals(3, pager(a).getAdapter().getCount());
		assertEquals(0, pager(a).getCurrentItem());
		assertTrue(shown(a, R.id.lp1));
		assertTrue(shown(a, R.id.imageview228));
		Screens.click(a, R.id.imageview228);
		assertEquals("Import History", shadowOf(Screens.dialog()).getTitle());
		swipe(a, 2);
		assertEquals("Offline Page", Screens.text(a, R.id.textview1));
		assertTrue(shown(a, R.id.lp3));
		swipe(a, 1);
		// The swipe to page 1 was recorded, so a new screen opens on bookmarks; a page with
		// entries hides the import button.
		HistoryActivity b = open(null);
		assertEquals(1, pager(b).getCurrentItem());
		assertEquals("Bookmark ", Screens.text(b, R.id.textview1));
		assertEquals("Maps;", rows(b, R.id.listview4));
		assertFalse(shown(b, R.id.imageview228));
	}
	
	@Test
	public void setupRunsWhenPermissionRefused() {
		store("history", "history", visit("Alpha", "https://a.org/", TODAY));
		// Glide requests are paused so that no favicon loads run during the check.
		Glide.with(RuntimeEnvironment.getApplication()).pauseRequests();
		HistoryActivity a = Robolectric.buildActivity(HistoryActivity.class).setup().get();
		// Until the permission result with request code 1000 arrives, nothing is added to base;
		// even a refusal then builds the pages and lists the visit.
		assertEquals(0, ((android.view.ViewGroup) a.findViewById(R.id.base)).getChildCount());
		a.onRequestPermissionsResult(1000, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
		Screens.run(300);
		assertEquals("Alpha;", rows(a, R.id.listview7));
	}
	
	@Test
	public void historyNewestFirstWithCutTitlesIconsAndDate() {
		String longTitle = "A very long page title that goes on and on";
		store("history", "history", visit("Alpha", "https://a.org/x", "Mon, 01 Jan 2024"), visit(longTitle, "https://b.org/", "Tue, 02 Jan 2024"), visit("Gamma", "https://c.org/", TODAY));
		HistoryActivity a = open("history");
		// Rows run newest first. Titles over 34 characters are cut to their first 34 plus "...",
		// as with longTitle.
		assertEquals("Gamma;" + longTitle.substring(0, 34) + "...;Alpha;", rows(a, R.id.listview7));
		Screens.run(500);
		assertEquals("Today ", Screens.text(a, R.id.textview9));
		// Alpha is the third row; its icon target names the Google s2 favicon service with the
		// visit's host, a.org.
		Object icon = list(a, R.id.listview7).getChildAt(2).findViewById(R.id.imageview1).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
		assertTrue(String.valueOf(icon).contains("https://www.google.com/s2/favicons?sz=64&domain_url=a.org,"));
	}
	
	@Test
	public void dateLabelHasOneTaskThatEndsWithTheScreen() {
		store("history", "history", visit("Alpha", "https://a.org/", TODAY));
		Screens.prefs("history").edit().putString("history's", "history").commit();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Glide.with(RuntimeEnvironment.getApplication()).pauseRequests();
		org.robolectric.android.controller.ActivityController<HistoryActivity> screen = Robolectric.buildActivity(HistoryActivity.class).setup();
		HistoryActivity a = screen.get();
		Screens.run(300);
		// Five swipes back and forth must not leave extra label tasks running; the count below
		// would grow if they did.
		for (int i = 0; i < 5; i++) {
			swipe(a, 1);
			swipe(a, 0);
		}
		final int[] updates = {0};
		((TextView) a.findViewById(R.id.textview9)).addTextChangedListener(new android.text.TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				updates[0]++;
			}
			public void afterTextChanged(android.text.Editable e) {
			}
		});
		// One task sets the label every 100 ms
		Screens.run(1000);
		// About ten changes are expected in 1000 ms, so up to 20 allows for timing but would fail
		// with several tasks running.
		assertTrue(String.valueOf(updates[0]), updates[0] > 0 && updates[0] <= 20);
		screen.pause().stop().destroy();
		// After destroy, 150 ms lets anything already queued run; then the counter is reset, and
		// 400 ms must bring no update.
		Screens.run(150);
		updates[0] = 0;
		Screens.run(400);
		assertEquals(0, updates[0]);
	}
	
	@Test
	public void searchFiltersPastesClearsAndLeaves() {
		store("history", "history", visit("Google Search", "https://google.com/", TODAY), visit("Wikipedia", "https://wikipedia.org/", TODAY), visit("News", "https://bbc.com/", TODAY));
		HistoryActivity a = open(null);
		assertTrue(shown(a, R.id.imageview1));
		Screens.click(a, R.id.imageview1);
		assertTrue(shown(a, R.id.linear5));
		// Filtering ignores case. While the field has text, imageview2 shows a clear icon; when it
		// is empty, it shows a paste icon.
		type(a, "WIKI");
		assertEquals("Wikipedia;", rows(a, R.id.listview7));
		assertEquals(R.drawable.ic_clear_white, Screens.icon(a, R.id.imageview2));
		type(a, "zz");
		assertFalse(shown(a, R.id.listview7));
		assertEquals("zz Search Results Not Available ", Screens.text(a, R.id.textview205));
		Screens.click(a, R.id.imageview2);
		assertEquals("", Screens.text(a, R.id.edittext1));
		assertEquals(R.drawable.ic_content_paste_black, Screens.icon(a, R.id.imageview2));
		assertEquals("News;Wikipedia;Google Search;", rows(a, R.id.listview7));
		// Paste takes a Uri clip as its URI string. With text in the field, the same button clears
		// it first, so it is clicked once to clear and again to paste.
		Screens.clipboard().setPrimaryClip(ClipData.newRawUri("u", Uri.parse("https://wikipedia.org/")));
		Screens.click(a, R.id.imageview2);
		assertEquals("https://wikipedia.org/", Screens.text(a, R.id.edittext1));
		Screens.click(a, R.id.imageview2);
		Screens.clipboard().setPrimaryClip(ClipData.newPlainText("t", "news"));
		Screens.click(a, R.id.imageview2);
		assertEquals("news", Screens.text(a, R.id.edittext1));
		assertEquals("News;", rows(a, R.id.listview7));
		// Closing search with imageview4 brings back linear2 and the full newest-first list.
		Screens.click(a, R.id.imageview4);
		assertFalse(shown(a, R.id.linear5));
		assertTrue(shown(a, R.id.linear2));
		assertEquals("News;Wikipedia;Google Search;", rows(a, R.id.listview7));
	}
	
	@Test
	public void visitTapAndLongPressActions() {
		store("history", "history", visit("Alpha", "https://a.org/", TODAY), visit("Beta", "https://b.org/", TODAY));
		HistoryActivity a = open("history");
		// Row 0 is Beta, the newest. The dialog is prefilled with its title and URL, and checkbox1
		// also adds the entry to "bright"/"boobs".
		press(a, R.id.listview7, 0, "Add Bookmark");
		assertEquals("Beta", dialogText(R.id.edittext1));
		assertEquals("https://b.org/", dialogText(R.id.edittext2));
		Screens.dialog().findViewById(R.id.checkbox1).performClick();
		save();
		assertEquals("Save Bookmark Page ", Screens.toast());
		assertEquals("Beta;", marks());
		assertEquals("https://b.org/;", titles("ug", "bookmark", "title"));
		assertEquals("Beta;", titles("bright", "boobs", "note"));
		// Without the checkbox, only the bookmark list grows; the "boobs" list stays at Beta.
		press(a, R.id.listview7, 1, "Add Bookmark");
		save();
		assertEquals("Beta;Alpha;", marks());
		assertEquals("Beta;", titles("bright", "boobs", "note"));
		press(a, R.id.listview7, 0, "Copy Url");
		assertEquals("https://b.org/", Screens.clip());
		press(a, R.id.listview7, 0, "Copy Title");
		assertEquals("Beta", Screens.clip());
		press(a, R.id.listview7, 0, "Share");
		assertEquals("Title - Beta\n and Url - https://b.org/", Screens.shared(a));
		press(a, R.id.listview7, 0, "Delete");
		Screens.yes();
		assertEquals("Alpha;", visits());
		assertEquals("Alpha;", rows(a, R.id.listview7));
		// "New Tube" on a visit writes "search" and "sunno" = "bv" and finishes.
		press(a, R.id.listview7, 0, "New Tube");
		assertEquals("https://a.org/", gl("search"));
		assertEquals("bv", gl("sunno"));
		assertTrue(a.isFinishing());
		Screens.prefs("gl").edit().clear().commit();
		// A plain tap writes the URL and sets "Sunny" to "Download Manager" rather than setting
		// "sunno".
		tap(a, R.id.listview7, 0);
		assertEquals("https://a.org/", gl("search"));
		assertEquals("Download Manager", gl("Sunny"));
	}
	
	@Test
	public void historyMenuExportDeleteImportAndSave() throws Exception {
		store("history", "history", visit("Alpha", "https://a.org/", TODAY), visit("Beta", "https://b.org/", TODAY));
		String json = Screens.prefs("history").getString("history", "");
		HistoryActivity a = open("history");
		// Tapping the date label writes the raw stored JSON to history/saved.json under the
		// package data directory.
		Screens.click(a, R.id.textview9);
		assertEquals(json, read(new File(FileUtil.getPackageDataDir(a), "history/saved.json")));
		menu(a, R.id.textview235, "Export History");
		File export = downloads("history.json");
		assertEquals(json, read(export));
		// The save toast shows up only after a delay, hence the 600 ms run before reading it.
		Screens.run(600);
		assertTrue(Screens.toast().startsWith("History Save "));
		menu(a, R.id.textview235, "Import History");
		Screens.yes();
		assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
		menu(a, R.id.textview235, "Delete All");
		Screens.yes();
		// Delete All stores "[]"; the empty view appears only after the delayed refresh.
		Screens.run(500);
		assertEquals("[]", Screens.prefs("history").getString("history", ""));
		assertTrue(shown(a, R.id.lp1));
		assertEquals("Delete Successfully ", Screens.toast());
		Screens.click(a, R.id.imageview228);
		Screens.yes();
		assertEquals(a.REQ_CD_HIS, shadowOf(a).getNextStartedActivityForResult().requestCode);
		// Importing the export restores stored order Alpha then Beta, while the list still shows
		// newest first.
		pick(a, a.REQ_CD_HIS, export);
		assertEquals("Alpha;Beta;", visits());
		assertEquals("Beta;Alpha;", rows(a, R.id.listview7));
	}
	
	@Test
	public void bookmarkRowsFollowSortOrder() {
		store("ug", "bookmark", mark("Maps", MAPS), mark("Mail", MAIL));
		HistoryActivity a = open("Bookmark");
		// Bookmarks show in stored order by default, unlike visits.
		assertEquals("Maps;Mail;", rows(a, R.id.listview4));
		menu(a, R.id.textview238, "Sort Oder");
		shadowOf(Screens.dialog()).clickOnItem(1);
		Screens.yes();
		// Choosing the second sort item stores "Bing" under "bright"/"kolkata" and reverses the
		// rows; a new screen reads it back, so confirming with no change keeps the reversed order.
		assertEquals("Bing", Screens.prefs("bright").getString("kolkata", ""));
		assertEquals("Mail;Maps;", rows(a, R.id.listview4));
		HistoryActivity b = open("Bookmark");
		menu(b, R.id.textview238, "Sort Oder");
		Screens.yes();
		assertEquals("Mail;Maps;", rows(b, R.id.listview4));
		// These actions are on screen a, still reversed, so row 0 is Mail.
		press(a, R.id.listview4, 0, "Copy Url");
		assertEquals(MAIL, Screens.clip());
		press(a, R.id.listview4, 0, "Copy Title");
		assertEquals("Mail", Screens.clip());
		press(a, R.id.listview4, 0, "Share");
		assertEquals("Title - Mail\n and Url - https://mail.example.com/", Screens.shared(a));
		press(a, R.id.listview4, 0, "Add Home Screen");
		assertEquals("Mail;", titles("bright", "boobs", "note"));
		press(a, R.id.listview4, 0, "Edit");
		assertEquals("Edit Bookmark ", dialogText(R.id.textview1));
		field(R.id.edittext1, "Webmail");
		save();
		assertEquals("Edit Save ", Screens.toast());
		// Edit renames the entry in place, so it keeps its stored position after Maps.
		assertEquals("Maps;Webmail;", marks());
		// In reversed order, row 1 is Maps, so this delete leaves only Webmail.
		press(a, R.id.listview4, 1, "Delete");
		Screens.yes();
		assertEquals("Webmail;", marks());
		press(a, R.id.listview4, 0, "New Tube");
		assertEquals(MAIL, gl("search"));
		// A bookmark hands off with "sunno" = "jj" rather than the "bv" that visits use.
		assertEquals("jj", gl("sunno"));
		assertTrue(a.isFinishing());
		Screens.prefs("gl").edit().clear().commit();
		tap(a, R.id.listview4, 0);
		assertEquals(MAIL, gl("search"));
	}
	
	@Test
	public void bookmarkMenuExportDeleteImport() throws Exception {
		store("ug", "bookmark", mark("Maps", MAPS), mark("Mail", MAIL));
		String json = Screens.prefs("ug").getString("bookmark", "");
		HistoryActivity a = open("Bookmark");
		menu(a, R.id.textview238, "Export Bookmark");
		File export = downloads("bookmark.json");
		assertEquals(json, read(export));
		menu(a, R.id.textview238, "Delete All");
		Screens.yes();
		assertEquals("[]", Screens.prefs("ug").getString("bookmark", ""));
		assertTrue(shown(a, R.id.lp2));
		assertTrue(shown(a, R.id.imageview228));
		Screens.click(a, R.id.imageview228);
		Screens.yes();
		// Importing on the bookmark page uses REQ_CD_BOOK, and the restored list keeps its stored
		// order in the rows.
		assertEquals(a.REQ_CD_BOOK, shadowOf(a).getNextStartedActivityForResult().requestCode);
		pick(a, a.REQ_CD_BOOK, export);
		assertEquals("Maps;Mail;", marks());
		assertEquals("Maps;Mail;", rows(a, R.id.listview4));
	}
	
	@Test
	public void offlinePages() throws Exception {
		File kept = new File(FileUtil.getPublicDir(Environment.DIRECTORY_DOWNLOADS), "a.mht");
		kept.getParentFile().mkdirs();
		kept.createNewFile();
		File gone = new File(kept.getParentFile(), "gone.mht");
		store("ug", "speakers", page("https://a.org/", "Page A", kept.getPath()));
		// The cache directory under package data does not exist yet; opening the offline page then
		// leaves its stored list as "[]".
		open("Download");
		assertEquals("[]", Screens.prefs("ug").getString("speakers", ""));
		new File(FileUtil.getPackageDataDir(RuntimeEnvironment.getApplication()), "cache").mkdirs();
		store("ug", "speakers", page("https://a.org/", "Page A", kept.getPath()), page("https://b.org/", "Page B", kept.getPath()), page("https://c.org/", "Page C", gone.getPath()));
		HistoryActivity a = open("Download");
		// Offline rows run newest first, so Page C (whose file is missing) is row 0.
		assertEquals("Page C;Page B;Page A;", rows(a, R.id.listview5));
		tap(a, R.id.listview5, 0);
		// Tapping a page whose file is missing shows a toast and drops that page from the store.
		assertEquals("File Not Exist!", Screens.toast());
		assertEquals("Page A;Page B;", titles("ug", "speakers", "title"));
		press(a, R.id.listview5, 1, "Copy Url");
		assertEquals("https://a.org/", Screens.clip());
		press(a, R.id.listview5, 1, "Share");
		// Share on an offline page sends only its title, unlike the title-and-URL text used for
		// visits and bookmarks.
		assertEquals("Page A", Screens.shared(a));
		press(a, R.id.listview5, 0, "Delete");
		Screens.yes();
		assertEquals("Page A;", titles("ug", "speakers", "title"));
		tap(a, R.id.listview5, 0);
		// Opening a saved page passes its file path through "gl"/"searching" and finishes.
		assertEquals(kept.getPath(), gl("searching"));
		assertTrue(a.isFinishing());
	}
	
	@Test
	public void addBookmarkButtonStartsTasActivity() {
		Screens.prefs("bright").edit().putString("mope", "x").commit();
		HistoryActivity a = open("Bookmark");
		Screens.click(a, R.id.imageview226);
		// The add button clears "bright"/"mope" before starting TasActivity with
		// FLAG_ACTIVITY_SINGLE_TOP.
		assertEquals("", Screens.prefs("bright").getString("mope", "?"));
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(TasActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP);
	}
	
	@Test
	public void scrollButtonsSwitchLabels() {
		store("history", "history", visit("Alpha", "https://a.org/", TODAY));
		store("ug", "bookmark", mark("Maps", MAPS));
		HistoryActivity a = open("history");
		// Each scroll button (history and bookmarks) switches between Up and Down on every click.
		for (int id : new int[] {R.id.textview237, R.id.textview240}) {
			Screens.click(a, id);
			assertEquals("Up ☝️", Screens.text(a, id));
			Screens.click(a, id);
			assertEquals("Down 👇", Screens.text(a, id));
		}
	}
	
	@Test
	public void backLeavesSearchThenScreen() {
		store("ug", "bookmark", mark("Maps", MAPS), mark("Mail", MAIL));
		HistoryActivity a = open("Bookmark");
		Screens.click(a, R.id.imageview1);
		type(a, "maps");
		assertEquals("Maps;", rows(a, R.id.listview4));
		// The first back only closes search and restores the full list along with the search
		// button; the import button stays hidden because the list has entries.
		a.onBackPressed();
		assertFalse(a.isFinishing());
		assertFalse(shown(a, R.id.linear5));
		assertEquals("Maps;Mail;", rows(a, R.id.listview4));
		assertTrue(shown(a, R.id.linear571));
		assertTrue(shown(a, R.id.imageview1));
		assertFalse(shown(a, R.id.imageview228));
		a.onBackPressed();
		assertTrue(a.isFinishing());
		// Leaving by back records "Download Manager" under "Sunny".
		assertEquals("Download Manager", gl("Sunny"));
	}
	
	@Test
	public void filtersBookmarksByNoteAndOfflineByTitle() {
		new File(FileUtil.getPackageDataDir(RuntimeEnvironment.getApplication()), "cache").mkdirs();
		store("ug", "bookmark", mark("Maps", MAPS), mark("Mail", MAIL));
		store("ug", "speakers", page("https://a.org/", "Page A", "/none"), page("https://b.org/", "Page B", "/none"));
		HistoryActivity a = open("Bookmark");
		Screens.click(a, R.id.imageview1);
		// Bookmark search looks at the note only: "google" finds nothing although the Maps URL
		// contains it, while "MA" matches both notes regardless of case.
		type(a, "google");
		assertFalse(shown(a, R.id.listview4));
		assertEquals("google Search Results Not Available ", Screens.text(a, R.id.textview207));
		type(a, "MA");
		assertEquals("Maps;Mail;", rows(a, R.id.listview4));
		swipe(a, 2);
		Screens.click(a, R.id.imageview1);
		// Offline search looks at the title only, so "b.org", which appears in a URL, finds
		// nothing. Each page has its own no-result view (textview205, 207, 209).
		type(a, "b.org");
		assertEquals("b.org Search Results Not Available ", Screens.text(a, R.id.textview209));
		type(a, "page b");
		assertEquals("Page B;", rows(a, R.id.listview5));
		Screens.click(a, R.id.imageview4);
		assertEquals("Page B;Page A;", rows(a, R.id.listview5));
		assertTrue(shown(a, R.id.imageview1));
		assertFalse(shown(a, R.id.imageview228));
	}
	
	@Test
	public void editingOrDeletingWhileSearchingKeepsTheOtherEntries() {
		new File(FileUtil.getPackageDataDir(RuntimeEnvironment.getApplication()), "cache").mkdirs();
		store("ug", "bookmark", mark("Maps", MAPS), mark("Mail", MAIL), mark("Docs", "https://docs.example.com/"));
		store("ug", "speakers", page("https://a.org/", "Page A", "/none"), page("https://b.org/", "Page B", "/none"));
		HistoryActivity a = open("Bookmark");
		Screens.click(a, R.id.imageview1);
		type(a, "mail");
		// While the list is filtered to Mail, row 0 must map back to stored index 1, so the edit
		// keeps Maps and Docs around it.
		press(a, R.id.listview4, 0, "Edit");
		field(R.id.edittext1, "Mailbox");
		save();
		assertEquals("Maps;Mailbox;Docs;", marks());
		type(a, "docs");
		press(a, R.id.listview4, 0, "Delete");
		Screens.yes();
		assertEquals("Maps;Mailbox;", marks());
		swipe(a, 2);
		Screens.click(a, R.id.imageview1);
		type(a, "page b");
		press(a, R.id.listview5, 0, "Delete");
		Screens.yes();
		assertEquals("Page A;", titles("ug", "speakers", "title"));
	}
	
	@Test
	public void deletingVisitRemovesShownEntryAlsoWhenFiltered() {
		store("history", "history", visit("Alpha", "https://a.org/", "Mon, 01 Jan 2024"), visit("Beta", "https://b.org/", "Tue, 02 Jan 2024"), visit("Gamma", "https://c.org/", "Wed, 03 Jan 2024"), visit("Delta", "https://d.org/", "Thu, 04 Jan 2024"));
		HistoryActivity a = open("history");
		Screens.run(500);
		// The label shows the newest visit's date; after that visit is deleted, it moves to the
		// next newest.
		assertEquals("Thu, 04 Jan 2024", Screens.text(a, R.id.textview9));
		press(a, R.id.listview7, 0, "Delete");
		Screens.yes();
		assertEquals("Alpha;Beta;Gamma;", visits());
		Screens.run(500);
		assertEquals("Wed, 03 Jan 2024", Screens.text(a, R.id.textview9));
		Screens.click(a, R.id.imageview1);
		// The filtered row 0 is Beta, and deleting it must remove Beta from the full list, not
		// whatever sits at the same stored index.
		type(a, "beta");
		assertEquals("Beta;", rows(a, R.id.listview7));
		press(a, R.id.listview7, 0, "Delete");
		Screens.yes();
		assertEquals("Alpha;Gamma;", visits());
	}
	
	@Test
	public void importAcceptsOnlyItsOwnFileName() throws Exception {
		store("history", "history", visit("Alpha", "https://a.org/", TODAY));
		store("ug", "bookmark", mark("Maps", MAPS));
		HistoryActivity a = open("history");
		menu(a, R.id.textview235, "Export History");
		Screens.run(600);
		File export = downloads("history.json");
		File renamed = new File(export.getParentFile(), "backup.json");
		Files.copy(export.toPath(), renamed.toPath());
		File moved = new File(a.getCacheDir(), export.getName());
		Files.copy(export.toPath(), moved.toPath());
		store("history", "history", visit("Beta", "https://b.org/", TODAY));
		// Import goes by file name: a copy renamed backup.json is refused, and a history export
		// offered to the bookmark import is refused, both leaving the stores unchanged.
		pick(a, a.REQ_CD_HIS, renamed);
		assertEquals("Not Load History Page ", Screens.toast());
		assertEquals("Beta;", visits());
		pick(a, a.REQ_CD_BOOK, export);
		assertEquals("Not Load Bookmark Page ", Screens.toast());
		assertEquals("Maps;", marks());
		// A file of the right name that holds no list is refused and changes nothing
		File empty = new File(a.getFilesDir(), export.getName());
		Files.write(empty.toPath(), new byte[0]);
		pick(a, a.REQ_CD_HIS, empty);
		assertEquals("Not Load History Page ", Screens.toast());
		assertEquals("Beta;", visits());
		File broken = new File(export.getParentFile(), "Lite_Browser_Mini_bookmark.json");
		Files.write(broken.toPath(), "[{\"note\": ".getBytes("UTF-8"));
		pick(a, a.REQ_CD_BOOK, broken);
		assertEquals("Not Load Bookmark Page ", Screens.toast());
		assertEquals("Maps;", marks());
		// A file with the export's name is accepted even from the cache directory, so the folder
		// does not matter.
		pick(a, a.REQ_CD_HIS, moved);
		assertEquals("Alpha;", visits());
		assertEquals("Alpha;", rows(a, R.id.listview7));
	}
	
	@Test
	public void bookmarkDialogsCheckTheirFields() {
		store("history", "history", visit("Other", "https://www.other.org/", TODAY), visit("Wikipedia", "https://www.wikipedia.org/", TODAY));
		store("ug", "bookmark", mark("Wiki", "https://www.wikipedia.org/"));
		HistoryActivity a = open("history");
		// Cases run in order: empty title, empty URL, a value that is not a URL, a URL already
		// bookmarked (the title is ignored), and finally a valid new one, which is saved.
		fill(a, R.id.listview7, "Add Bookmark", new String[][] {{"", "https://x.org/", "Write Or Paste Url Title "}, {"T", "", "Write Or Paste Url"}, {"T", "example", "Not Valid Url"}, {"T", "https://www.wikipedia.org/", "Allready Save Bookmark "}, {"T", "https://www.wiki.org/", "Save Bookmark Page "}});
		// Rows run newest first, so row 1 is Other; giving it an existing bookmark URL is still
		// refused.
		press(a, R.id.listview7, 1, "Add Bookmark");
		field(R.id.edittext2, "https://www.wikipedia.org/");
		save();
		assertEquals("Allready Save Bookmark ", Screens.toast());
		assertEquals("Wiki;T;", marks());
		swipe(a, 1);
		// The Edit dialog uses its own messages. Text with spaces such as "map of lisbon" is not a
		// valid URL, and no case here changes the stored bookmarks.
		fill(a, R.id.listview4, "Edit", new String[][] {{"", "https://x.org/", "Write Title  "}, {"Wiki", "", "Write Url "}, {"Wiki", "example", "Not Valid Url "}, {"Lisbon map", "map of lisbon", "Not Valid Url "}});
		assertEquals("Wiki;T;", marks());
		assertEquals("https://www.wikipedia.org/;https://www.wiki.org/;", titles("ug", "bookmark", "title"));
	}
	
}
