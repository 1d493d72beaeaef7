/*
 * Robolectric tests of AbcActivity. Each test writes the stored pane mode, starts the activity,
 * drives its views or its WebView clients directly, and then checks views, stored preferences and
 * the URLs the panes were asked to load. Suggestion tests start a local HTTP server and point the
 * JVM's http proxy at it, so requests for the real suggestion host land there and are recorded in
 * asked. A shadow supplies the file-chooser result parsing that the upload test needs.
 */
package com.WelteVel.ForAD;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static com.WelteVel.ForAD.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AbcActivityTest.ShadowFileChooserParams.class)
public class AbcActivityTest {
	
	/** Robolectric has no WebView provider: this does the platform's part of reading a picker result. */
	@Implements(WebChromeClient.FileChooserParams.class)
	public static class ShadowFileChooserParams {
		@Implementation
		protected static Uri[] parseResult(int resultCode, Intent data) {
			// An OK result carrying a data Uri yields a one-element array. A cancel or an intent
			// without data yields null, which is what the page receives as "nothing picked".
			return resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[] {data.getData()} : null;
		}
	}
	
	private static final String GOOGLE = "https://www.google.com/search?q=";
	private HttpServer server;
	/**
	 * Request targets in arrival order. Through a proxy they arrive as absolute URLs, so tests can
	 * check both the host and the query.
	 */
	private final List<String> asked = new ArrayList<>();
	
	/**
	 * The mode is written before start so the activity reads it while creating its views: "1"
	 * shows the one group and "2" shows the two group.
	 */
	private AbcActivity open(String multiple) {
		prefs("copy").edit().putString("multiple", multiple).commit();
		return start(AbcActivity.class);
	}
	
	/** A suggestion service on this machine, reached through the JVM's proxy settings. */
	private void suggestions(final int status, final String body) throws Exception {
		// Port 0 lets the system pick a free port, which is read back below for the proxy setting.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			asked.add(exchange.getRequestURI().toString());
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(status, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		// HttpURLConnection sends plain http requests through this proxy, so suggestion requests
		// reach the local handler without any URL in the app changing.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}
	
	@After
	public void stopServer() {
		// Clearing the proxy keeps later tests from sending requests to a server that has been
		// stopped.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		if (server != null) {
			server.stop(0);
		}
	}
	
	/**
	 * Reads the adapter's data rather than its views, so it works before layout. Each item is a
	 * map whose "suggestion" entry is the row text, and a missing adapter counts as no rows.
	 */
	private List<String> rows(Activity activity) {
		ListView list = activity.findViewById(R.id.listview1);
		List<String> rows = new ArrayList<>();
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			rows.add(((java.util.HashMap<?, ?>) list.getAdapter().getItem(i)).get("suggestion").toString());
		}
		return rows;
	}
	
	/** The rows that listview1 shows once laid out. */
	private List<String> shown(Activity activity) {
		ListView list = activity.findViewById(R.id.listview1);
		// Runs queued main-thread work for 100 ms so the list lays out its children; only rows
		// that got a view are returned.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			rows.add(((TextView) list.getChildAt(i).findViewById(R.id.textview1)).getText().toString());
		}
		return rows;
	}
	
	private List<String> typeAndWait(Activity activity, String text, int rows) {
		((EditText) activity.findViewById(R.id.search)).setText(text);
		// Polls up to 250 rounds of run(20) until the row count matches, because the answer
		// arrives from a background thread. On timeout it returns whatever rows exist, so the
		// failed assertion shows them.
		for (int i = 0; i < 250 && rows(activity).size() != rows; i++) {
			run(20);
		}
		return rows(activity);
	}
	
	private static String loaded(Activity activity, int id) {
		return shadowOf((WebView) activity.findViewById(id)).getLastLoadedUrl();
	}
	
	private void search(Activity activity, String text) {
		EditText search = activity.findViewById(R.id.search);
		search.setText(text);
		// Acts as the keyboard's search key, which is how the panel submits text.
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
	}
	
	@Test
	public void openShowsTheStoredPaneGroupEngineAndBanner() {
		// On a fresh install, mode "1" stores the default engine name and URL under kolkata and
		// nabapally and shows that engine's icon.
		AbcActivity activity = open("1");
		assertEquals(View.VISIBLE, visibility(activity, R.id.one));
		assertEquals(View.GONE, visibility(activity, R.id.two));
		assertEquals("Google", prefs("copy").getString("kolkata", ""));
		assertEquals(GOOGLE, prefs("copy").getString("nabapally", ""));
		assertEquals(R.drawable.vvv_3, icon(activity, R.id.imageview153));
		ViewGroup ad2 = activity.findViewById(R.id.ad2);
		assertTrue(ad2.getChildAt(0) instanceof AdView);
		// Laid out, the banner is 50 dp tall and the address bar and panes take the rest
		assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), ad2.getHeight());
		// Worked case: with a 640 px parent at density 2.0, the banner is 100 px and linear1 gets
		// 540 px.
		assertEquals(((View) ad2.getParent()).getHeight() - ad2.getHeight(), activity.findViewById(R.id.linear1).getHeight());
		assertNotNull(loaded(activity, R.id.webview1));
		
		AbcActivity four = open("2");
		assertEquals(View.GONE, visibility(four, R.id.one));
		assertEquals(View.VISIBLE, visibility(four, R.id.two));
	}
	
	@Test
	public void refusedStorageStillSetsUpFromThePermissionAnswer() {
		// Started without storage granted, the activity holds off its defaults until the
		// permission answer arrives. A denial still completes setup, and ad2 then holds exactly
		// one child, so the banner is added once.
		prefs("copy").edit().putString("multiple", "1").commit();
		AbcActivity activity = Robolectric.buildActivity(AbcActivity.class).setup().get();
		assertEquals("", prefs("copy").getString("kolkata", ""));
		activity.onRequestPermissionsResult(1000, new String[] {android.Manifest.permission.READ_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
		assertEquals("Google", prefs("copy").getString("kolkata", ""));
		assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ad2)).getChildCount());
	}
	
	@Test
	public void tappingTheTitleOpensTheSearchPanelWithTheCurrentPage() {
		AbcActivity activity = open("1");
		// The panel hides the address bar, and the current-page row linear6a stays hidden while
		// edittext2 holds no address.
		click(activity, R.id.ab);
		assertEquals(View.GONE, visibility(activity, R.id.linear1));
		assertEquals(View.VISIBLE, visibility(activity, R.id.linear29));
		assertEquals(View.GONE, visibility(activity, R.id.linear6a));
		
		activity.onBackPressed();
		((EditText) activity.findViewById(R.id.edittext2)).setText("https://example.com/page");
		click(activity, R.id.ab);
		assertEquals(View.VISIBLE, visibility(activity, R.id.linear6a));
		Object favicon = activity.findViewById(R.id.imageview265).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
		assertTrue(String.valueOf(favicon).contains("domain_url=example.com,"));
	}
	
	@Test
	public void typingListsTheSuggestionsOfTheService() throws Exception {
		// Body shape: the typed query, then the list of suggestions, then further entries.
		suggestions(200, "[\"ab\",[\"ab c\",\"abd\"],[],{\"google:suggesttype\":[\"QUERY\",\"QUERY\"]}]");
		AbcActivity activity = open("1");
		click(activity, R.id.ab);
		assertEquals(java.util.Arrays.asList("ab c", "abd"), typeAndWait(activity, "ab", 2));
		assertEquals(View.VISIBLE, visibility(activity, R.id.listview1));
		// The typed text is sent as the q parameter with more parameters after it, which is why
		// the prefix ends with &.
		assertTrue(asked.get(0), asked.get(0).startsWith("http://suggestqueries.google.com/complete/search?client=chrome&q=ab&"));
		assertEquals(java.util.Arrays.asList("ab c", "abd"), shown(activity));
		
		// Typing on while the next answer is held back shows no row of the last answer
		final CountDownLatch answer = new CountDownLatch(1);
		// The new handler holds its answer on the latch for up to 5 s, so the next reply stays
		// pending while the test looks at the list.
		server.removeContext("/");
		server.createContext("/", exchange -> {
			asked.add(exchange.getRequestURI().toString());
			try {
				answer.await(5, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			byte[] bytes = "[\"xy\",[\"xyz\"],[],{}]".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		((EditText) activity.findViewById(R.id.search)).setText("x#y &");
		run(100);
		assertEquals(new ArrayList<String>(), shown(activity));
		answer.countDown();
		for (int i = 0; i < 250 && rows(activity).isEmpty(); i++) {
			run(20);
		}
		assertEquals(java.util.Arrays.asList("xyz"), shown(activity));
		assertTrue(asked.get(asked.size() - 1).contains("q=xy%20%26&"));
		
		((EditText) activity.findViewById(R.id.search)).setText("");
		assertEquals(View.GONE, visibility(activity, R.id.listview1));
	}
	
	@Test
	public void anErrorAnswerHidesTheSuggestions() throws Exception {
		suggestions(500, "busy");
		AbcActivity activity = open("1");
		click(activity, R.id.ab);
		((EditText) activity.findViewById(R.id.search)).setText("ab");
		// The test first waits until the server has seen the request, then allows 200 more for the
		// failure to reach the UI thread.
		for (int i = 0; i < 250 && asked.isEmpty(); i++) {
			run(20);
		}
		run(200);
		// A 500 status must leave the list hidden.
		assertEquals(View.GONE, visibility(activity, R.id.listview1));
	}
	
	@Test
	public void goLoadsTheTextIntoEveryPaneOfTheModeAndClosesThePanel() throws Exception {
		// Worked example: "cats & dogs" is appended to the engine URL as cats%20%26%20dogs, and
		// mode "1" loads it into webview13 and webview14 only.
		AbcActivity activity = open("1");
		click(activity, R.id.ab);
		search(activity, "cats & dogs");
		assertEquals(GOOGLE + "cats%20%26%20dogs", loaded(activity, R.id.webview13));
		assertEquals(GOOGLE + "cats%20%26%20dogs", loaded(activity, R.id.webview14));
		assertNull(loaded(activity, R.id.webview9));
		assertEquals(View.GONE, visibility(activity, R.id.linear29));
		assertEquals(View.VISIBLE, visibility(activity, R.id.linear1));
		
		AbcActivity four = open("2");
		// An address is loaded as typed, with no engine prefix, into all four panes of mode "2".
		search(four, "https://example.org/a");
		for (int id : new int[] {R.id.webview9, R.id.webview10, R.id.webview11, R.id.webview12}) {
			assertEquals("https://example.org/a", loaded(four, id));
		}
		assertNull(loaded(four, R.id.webview13));
		
		suggestions(200, "[\"do\",[\"dogs+cats\"],[],{}]");
		assertEquals(java.util.Arrays.asList("dogs+cats"), typeAndWait(four, "do", 1));
		ListView list = four.findViewById(R.id.listview1);
		// getView builds a fresh row whose linear1 carries the click handler. Tapping it searches
		// the row text, with + sent as %2B.
		list.getAdapter().getView(0, null, list).findViewById(R.id.linear1).performClick();
		assertEquals(GOOGLE + "dogs%2Bcats", loaded(four, R.id.webview12));
	}
	
	@Test
	public void eachEngineIsStoredShownAndUsedByTheNextSearch() {
		AbcActivity activity = open("1");
		String[][] engines = {{"Bing", "http://www.bing.com/search?q="}, {"Yahoo", "https://search.yahoo.com/search?ei=UTF-8&p="},
			{"YouTube", "https://m.youtube.com/results?search_query="}, {"DuckDuckGo", "https://duckduckgo.com/?q="},
			{"Yandex", "https://yandex.com.tr/search/touch/?text="}, {"Google", GOOGLE}};
		int[] icons = {R.drawable.vvv_2, R.drawable.vvv_4, R.drawable.vvv_1, R.drawable.gfff_2, R.drawable.gfff_1, R.drawable.vvv_3};
		// Each pick from the icon's menu stores the engine's name and URL in "copy" and swaps the
		// icon; the engines and icons arrays are index-aligned.
		for (int i = 0; i < engines.length; i++) {
			click(activity, R.id.imageview153);
			choose(engines[i][0]);
			assertEquals(engines[i][0], prefs("copy").getString("kolkata", ""));
			assertEquals(engines[i][1], prefs("copy").getString("nabapally", ""));
			assertEquals(icons[i], icon(activity, R.id.imageview153));
		}
		click(activity, R.id.imageview153);
		choose("DuckDuckGo");
		// The next search uses the last pick, and a reopen shows its icon, so the choice survives
		// a restart.
		search(activity, "owls");
		assertEquals("https://duckduckgo.com/?q=owls", loaded(activity, R.id.webview13));
		assertEquals(R.drawable.gfff_2, icon(open("1"), R.id.imageview153));
	}
	
	@Test
	public void stopOrReloadFollowsThePageState() {
		AbcActivity activity = open("1");
		// With no page loaded, the stop/reload button only shows a prompt toast.
		click(activity, R.id.imageview136);
		assertEquals("Search or type URL", toast());
		
		WebView pane = activity.findViewById(R.id.webview13);
		WebViewClient client = shadowOf(pane).getWebViewClient();
		client.onPageStarted(pane, "https://example.com/", null);
		assertEquals(R.drawable.ic_clear_white, icon(activity, R.id.imageview136));
		// While a page loads, the button shows the clear icon, and a tap neither reloads nor
		// changes it.
		click(activity, R.id.imageview136);
		assertEquals(R.drawable.ic_clear_white, icon(activity, R.id.imageview136));
		assertEquals(0, shadowOf(pane).getReloadInvocations());
		
		client.onPageFinished(pane, "https://example.com/");
		// After the page finishes, a tap reloads both panes of mode "1" and restores the refresh
		// icon.
		click(activity, R.id.imageview136);
		assertEquals(1, shadowOf(pane).getReloadInvocations());
		assertEquals(1, shadowOf((WebView) activity.findViewById(R.id.webview14)).getReloadInvocations());
		assertEquals(R.drawable.ic_refresh_black, icon(activity, R.id.imageview136));
	}
	
	@Test
	public void pageEventsUpdateTheBarsAndProgress() {
		AbcActivity activity = open("1");
		WebView pane = activity.findViewById(R.id.webview13);
		// A page start copies the URL into both address fields and shows the progress text.
		shadowOf(pane).getWebViewClient().onPageStarted(pane, "https://example.com/a", null);
		assertEquals("https://example.com/a", text(activity, R.id.edittext2));
		assertEquals("https://example.com/a", text(activity, R.id.url1p));
		assertEquals(View.VISIBLE, visibility(activity, R.id.textprog));
		shadowOf(pane).getWebChromeClient().onProgressChanged(pane, 45);
		// Progress is drawn as that many blank characters: 45 gives a run of 45 spaces, and 7 on
		// the quarter pane webview9 gives 7 characters in textview1.
		assertEquals(45, text(activity, R.id.textprog).length());
		assertEquals("", text(activity, R.id.textprog).trim());
		// The finished URL, not the started one, ends up in url1p, and the progress text is
		// hidden.
		shadowOf(pane).getWebViewClient().onPageFinished(pane, "https://example.com/b");
		assertEquals(View.GONE, visibility(activity, R.id.textprog));
		assertEquals("https://example.com/b", text(activity, R.id.url1p));
		
		WebView quarter = activity.findViewById(R.id.webview9);
		shadowOf(quarter).getWebChromeClient().onProgressChanged(quarter, 7);
		assertEquals(7, text(activity, R.id.textview1).length());
	}
	
	@Test
	public void everyPaneKeepsAppLinksFromLoadingInPlace() {
		AbcActivity activity = open("2");
		// In all six panes, shouldOverrideUrlLoading must return true for each of these schemes
		// and hosts, so none loads in the pane, while an ordinary https page loads in place.
		String[] kept = {"tel:123", "sms:1", "smsto:1", "mailto:a@b.c", "mms:1", "mmsto:1", "https://chat.whatsapp.com/x",
			"whatsapp://send", "tg:resolve?domain=x", "market://details?id=x", "https://t.me/x", "intent://scan/#Intent;end"};
		for (int id : new int[] {R.id.webview13, R.id.webview14, R.id.webview9, R.id.webview10, R.id.webview11, R.id.webview12}) {
			WebView pane = activity.findViewById(id);
			WebViewClient client = shadowOf(pane).getWebViewClient();
			for (String url : kept) {
				assertTrue(url, client.shouldOverrideUrlLoading(pane, url));
			}
			assertFalse(client.shouldOverrideUrlLoading(pane, "https://example.com/"));
		}
	}
	
	@Test
	public void shareCopyAndPasteTheAddress() {
		AbcActivity activity = open("1");
		WebView pane = activity.findViewById(R.id.webview13);
		shadowOf(pane).getWebViewClient().onPageFinished(pane, "https://example.com/p");
		click(activity, R.id.imageview154);
		assertEquals("https://example.com/p", shared(activity));
		
		// Paste on an empty clipboard only shows a toast. The trailing space in the copy toast is
		// part of its text.
		click(activity, R.id.imageview2);
		assertEquals("Clipboard is empty!", toast());
		click(activity, R.id.imageview155);
		assertEquals("https://example.com/p", clip());
		assertEquals("Copy To Clipboard ", toast());
		
		click(activity, R.id.imageview4);
		assertEquals("https://example.com/p", text(activity, R.id.search));
		((EditText) activity.findViewById(R.id.search)).setText("");
		clipboard().setPrimaryClip(ClipData.newPlainText("c", "pasted"));
		// Paste appends to the box rather than replacing it, so the next clip's text lands after
		// "pasted".
		click(activity, R.id.imageview2);
		assertEquals("pasted", text(activity, R.id.search));
		// A link copied as a uri, with no text of its own, is pasted as its address
		clipboard().setPrimaryClip(ClipData.newRawUri("u", Uri.parse("https://example.com/u")));
		click(activity, R.id.imageview2);
		assertEquals("pastedhttps://example.com/u", text(activity, R.id.search));
	}
	
	@Test
	public void aPageGetsThePickedFileOrNullWhenCancelled() throws Exception {
		AbcActivity activity = open("1");
		WebView pane = activity.findViewById(R.id.webview13);
		WebChromeClient chrome = shadowOf(pane).getWebChromeClient();
		final List<Object> answers = new ArrayList<>();
		WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
			public int getMode() { return MODE_OPEN; }
			public String[] getAcceptTypes() { return new String[] {"*/*"}; }
			public boolean isCaptureEnabled() { return false; }
			public CharSequence getTitle() { return null; }
			public String getFilenameHint() { return null; }
			public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
		};
		// Returning true claims the request. The pick arrives through receiveResult and the
		// shadowed parseResult as a one-element Uri array.
		assertTrue(chrome.onShowFileChooser(pane, value -> answers.add(value), params));
		assertEquals(AbcActivity.REQUEST_SELECT_FILE, shadowOf(activity).getNextStartedActivityForResult().requestCode);
		Uri picked = Uri.parse("content://files/1");
		shadowOf(activity).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), Activity.RESULT_OK, new Intent().setData(picked));
		assertArrayEquals(new Uri[] {picked}, (Uri[]) answers.get(0));
		
		chrome.onShowFileChooser(pane, value -> answers.add(value), params);
		// A cancel still answers the callback, with null.
		activity.onActivityResult(AbcActivity.REQUEST_SELECT_FILE, Activity.RESULT_CANCELED, null);
		assertNull(answers.get(1));
		
		ValueCallback<Uri> single = value -> answers.add(value);
		// The older single-file chooser uses request code 1 and hands back a bare Uri rather than
		// an array.
		chrome.openFileChooser(single, "image/*", "");
		assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
		activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
		assertEquals(picked, answers.get(2));
		// The one-argument overload is not among WebChromeClient's public methods, so it is
		// reached by reflection on the client's own class, and setAccessible covers a class that
		// is not public.
		java.lang.reflect.Method oneArgument = chrome.getClass().getDeclaredMethod("openFileChooser", ValueCallback.class);
		oneArgument.setAccessible(true);
		oneArgument.invoke(chrome, single);
		activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
		assertNull(answers.get(3));
	}
	
	@Test
	public void fullScreenVideoCoversTheWindowAndComesBack() {
		AbcActivity activity = open("1");
		WebView pane = activity.findViewById(R.id.webview13);
		WebChromeClient chrome = shadowOf(pane).getWebChromeClient();
		FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
		// The original UI flags are saved so the test can check that hiding the video restores
		// them exactly.
		int flags = decor.getSystemUiVisibility();
		View video = new View(activity);
		final boolean[] hidden = {false};
		// The video view is attached straight to the decor view and the fullscreen flag is set.
		// Hiding it detaches the view, calls the given callback and restores the saved flags.
		chrome.onShowCustomView(video, () -> hidden[0] = true);
		assertSame(decor, video.getParent());
		assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
		chrome.onHideCustomView();
		assertNull(video.getParent());
		assertTrue(hidden[0]);
		assertEquals(flags, decor.getSystemUiVisibility());
		assertNotNull(chrome.getDefaultVideoPoster());
	}
	
	@Test
	public void backClosesThePanelThenStepsBackThenLeaves() {
		AbcActivity activity = open("1");
		click(activity, R.id.ab);
		// Back order: an open panel closes first, then both mode "1" panes step back together.
		// Once webview13 cannot go back, back clears cache and history and finishes, even though
		// webview14 still could go back.
		activity.onBackPressed();
		assertEquals(View.GONE, visibility(activity, R.id.linear29));
		WebView left = activity.findViewById(R.id.webview13);
		WebView right = activity.findViewById(R.id.webview14);
		shadowOf(left).setCanGoBack(true);
		shadowOf(right).setCanGoBack(true);
		activity.onBackPressed();
		assertEquals(1, shadowOf(left).getGoBackInvocations());
		assertEquals(1, shadowOf(right).getGoBackInvocations());
		assertFalse(activity.isFinishing());
		shadowOf(left).setCanGoBack(false);
		activity.onBackPressed();
		assertTrue(shadowOf(right).wasClearCacheCalled());
		assertTrue(shadowOf(left).wasClearHistoryCalled());
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void aBodyWithoutASuggestionListLeavesTheTypedTextAlone() throws Exception {
		suggestions(200, "[\"zq\"]");
		AbcActivity activity = open("1");
		click(activity, R.id.ab);
		// With no suggestion list in the body, the only row is the typed text, and it stays after
		// further waiting.
		assertEquals(java.util.Arrays.asList("zq"), typeAndWait(activity, "zq", 1));
		run(300);
		assertEquals(java.util.Arrays.asList("zq"), rows(activity));
	}
	
	@Test
	public void anUnknownPaneModeNeitherLoadsNorLeaves() {
		// Mode "3" matches neither group, so a search loads no pane and back never finishes the
		// activity.
		AbcActivity activity = open("3");
		click(activity, R.id.ab);
		search(activity, "cats");
		for (int id : new int[] {R.id.webview13, R.id.webview14, R.id.webview9, R.id.webview12}) {
			assertNull(loaded(activity, id));
		}
		activity.onBackPressed();
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
	}
}
