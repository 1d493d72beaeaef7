/*
 * Presents a page of website shortcuts in thirteen grids, each filled from a JSON asset. Depending
 * on the "mope" value in the bright preferences, a tapped shortcut is either offered for
 * bookmarking or handed back through shared preferences. Startup styles the layouts, attaches a
 * banner ad and reads saved bookmarks; two seconds later a connectivity check loads a search page
 * into the WebView or shows the offline panel. _bookmarkDialog validates a title and url, appends
 * them to the JSON list in ug under "bookmark", and, if ug "milano" is non-empty, also to the list
 * in bright under "boobs". The code's own exits all go through _finishWithAd, and the adapters
 * share activity fields while binding rows.
 */
package com.WelteVel.ForAD;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * State lives in activity fields read by the helper methods and by the thirteen inner adapters, so
 * the order of the lifecycle calls below matters. Views and preference files are bound in
 * initialize, and everything else depends on that having run first.
 */
public class TasActivity extends AppCompatActivity {
	
	/**
	 * Runs the single delayed network check scheduled in initializeLogic. It is cancelled in
	 * onDestroy so the task cannot reach views after the activity is gone.
	 */
	private Timer _timer = new Timer();
	private InterstitialAd interstitialAdPrimary;
	/**
	 * Holds the colour string that _whiteSystemBars applies to both system bars.
	 */
	private String skip = "";
	/**
	 * Scratch host name written by every adapter's getView; it only carries a value from URL
	 * parsing to the favicon request within one bind.
	 */
	private String domain = "";
	/**
	 * Scratch copy of the bound row's "url", overwritten on each bind by whichever adapter runs
	 * last.
	 */
	private String url = "";
	private String title = "";
	private String you = "";
	/**
	 * Rebuilt as a fresh map on each _addBookmark call, so entries already in bookmarkList are
	 * never changed afterwards.
	 */
	private HashMap<String, Object> bookmarkEntry = new HashMap<>();
	
	private String name = "";
	/**
	 * Snapshot of the dialog's url field, taken when the save button is pressed.
	 */
	private String typedUrl = "";
	/**
	 * Counterpart of bookmarkEntry for the second list, rebuilt on each _addBrightBookmark call.
	 */
	private HashMap<String, Object> brightBookmarkEntry = new HashMap<>();
	
	private String edittext_string = "";
	private double list_number = 0;
	/**
	 * Index counter for the duplicate scan in the save handler. It is a double, so it is cast to
	 * int wherever it indexes bookmarkList.
	 */
	private double nummark = 0;
	/**
	 * Set by the duplicate scan: true on a url match, false once the scan reaches the last entry
	 * without one. When the url is empty or bookmarkList is empty, the scan does not run and the
	 * value from the previous press stays, but the save branch only reads it when the list is
	 * non-empty.
	 */
	private boolean alreadyBookmarked = false;
	
	/**
	 * Rows parsed from social.json for gridview1. The following fields each hold one asset's rows.
	 * Their numbers match the grids only up to listmap8: listmap9 feeds gridview10, listmap10
	 * gridview11, listmap11 gridview12 and listmap12 gridview13.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap2 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap3 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap4 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap5 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap6 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap7 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap8 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap9 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap10 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap11 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap12 = new ArrayList<>();
	/**
	 * In-memory copy of the JSON array stored in ug under "bookmark". _loadBookmarks replaces it
	 * whenever that string is non-empty.
	 */
	private ArrayList<HashMap<String, Object>> bookmarkList = new ArrayList<>();
	/**
	 * In-memory copy of the JSON array stored in bright under "boobs", kept in step by
	 * _loadBrightBookmarks.
	 */
	private ArrayList<HashMap<String, Object>> brightBookmarkList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> background = new ArrayList<>();
	
	/**
	 * Opens an empty bookmark dialog. It starts hidden and is only shown by the network check when
	 * online and bright "mope" is empty.
	 */
	private FloatingActionButton _fab;
	
	private LinearLayout layout2;
	/**
	 * Offline panel bound to R.id.aq. _showOffline makes it visible and the network check hides it
	 * again when connected.
	 */
	private LinearLayout offlineLayout;
	private LinearLayout linear5;
	/**
	 * Hidden by _showOffline so the offline panel shows only the message.
	 */
	private ProgressBar progressbar1;
	/**
	 * Receives the offline message and is set bold in initializeLogic.
	 */
	private TextView textview16;
	private WebView webview1;
	private LinearLayout linear4;
	private ScrollView vscroll1;
	private LinearLayout ad2;
	private LinearLayout linear570;
	private ImageView imageview229;
	/**
	 * Heading text. It gets the regular font and is renamed when the network check finds "mope"
	 * set.
	 */
	private TextView textview1;
	private LinearLayout linear571;
	private LinearLayout shortcutsLayout;
	private LinearLayout bookmarksLayout;
	private LinearLayout historyLayout;
	private LinearLayout downloadsLayout;
	private LinearLayout settingsLayout;
	private LinearLayout favoritesLayout;
	private LinearLayout homeLayout;
	private LinearLayout infoLayout;
	private LinearLayout keyLayout;
	private LinearLayout listLayout;
	private LinearLayout linear592;
	private LinearLayout linear594;
	private LinearLayout jumpLayout;
	private LinearLayout mainLayout;
	private ExpandableBabyGridView gridview1;
	private ImageView imageview230;
	private TextView textview2;
	private LinearLayout sectionLayout1;
	private ExpandableBabyGridView gridview2;
	private ImageView imageview232;
	private TextView textview4;
	private LinearLayout sectionLayout2;
	private ExpandableBabyGridView gridview3;
	private ImageView imageview234;
	private TextView textview6;
	private LinearLayout sectionLayout3;
	private ExpandableBabyGridView gridview4;
	private ImageView imageview235;
	private TextView textview7;
	private LinearLayout sectionLayout4;
	private ExpandableBabyGridView gridview5;
	private ImageView imageview236;
	private TextView textview8;
	private LinearLayout sectionLayout5;
	private ExpandableBabyGridView gridview6;
	private ImageView imageview237;
	private TextView textview9;
	private LinearLayout sectionLayout6;
	private ExpandableBabyGridView gridview7;
	private ImageView imageview238;
	private TextView textview10;
	private LinearLayout sectionLayout7;
	private ExpandableBabyGridView gridview8;
	private ImageView imageview239;
	private TextView textview11;
	private LinearLayout sectionLayout8;
	private ExpandableBabyGridView gridview9;
	private ImageView imageview240;
	private TextView textview12;
	private LinearLayout sectionLayout9;
	private ExpandableBabyGridView gridview11;
	private ImageView imageview241;
	private TextView textview13;
	private LinearLayout sectionLayout10;
	private ExpandableBabyGridView gridview12;
	private ImageView imageview242;
	private TextView textview14;
	private LinearLayout sectionLayout11;
	private ExpandableBabyGridView gridview13;
	private ImageView imageview243;
	private TextView textview15;
	private LinearLayout sectionLayout12;
	private ExpandableBabyGridView gridview10;
	private ImageView imageview233;
	private TextView textview5;
	
	/**
	 * Preference file used only to hand a chosen url back under "search".
	 */
	private SharedPreferences gl;
	/**
	 * Holds the saved bookmark JSON under "bookmark" and the dialog checkbox state under "milano".
	 */
	private SharedPreferences ug;
	/**
	 * Holds the "mope" mode value that decides what a grid tap does, and the second bookmark list
	 * under "boobs".
	 */
	private SharedPreferences bright;
	private TimerTask networkCheckTask;
	private InterstitialAd interstitialAd;
	/**
	 * Banner created in _loadBanner and destroyed in onDestroy. onDestroy expects initializeLogic
	 * to have assigned it.
	 */
	private AdView adView;
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// setContentView must run before initialize, because every findViewById there looks up
		// R.layout.tas.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.tas);
		initialize(_savedInstanceState);
		// Runs after initialize because it reads the views and preference fields that initialize
		// assigns.
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_fab = findViewById(R.id._fab);
		layout2 = findViewById(R.id.layout2);
		// The offline panel is looked up by the id aq, not by its field name.
		offlineLayout = findViewById(R.id.aq);
		linear5 = findViewById(R.id.linear5);
		progressbar1 = findViewById(R.id.progressbar1);
		textview16 = findViewById(R.id.textview16);
		webview1 = findViewById(R.id.webview1);
		// JavaScript is enabled so the loaded search page can run its scripts.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		linear4 = findViewById(R.id.linear4);
		vscroll1 = findViewById(R.id.vscroll1);
		ad2 = findViewById(R.id.ad2);
		linear570 = findViewById(R.id.linear570);
		imageview229 = findViewById(R.id.imageview229);
		textview1 = findViewById(R.id.textview1);
		linear571 = findViewById(R.id.linear571);
		shortcutsLayout = findViewById(R.id.a);
		bookmarksLayout = findViewById(R.id.b);
		historyLayout = findViewById(R.id.c);
		downloadsLayout = findViewById(R.id.d);
		settingsLayout = findViewById(R.id.e);
		favoritesLayout = findViewById(R.id.f);
		homeLayout = findViewById(R.id.h);
		infoLayout = findViewById(R.id.i);
		keyLayout = findViewById(R.id.k);
		listLayout = findViewById(R.id.l);
		linear592 = findViewById(R.id.linear592);
		linear594 = findViewById(R.id.linear594);
		jumpLayout = findViewById(R.id.j);
		mainLayout = findViewById(R.id.m);
		gridview1 = findViewById(R.id.gridview1);
		imageview230 = findViewById(R.id.imageview230);
		textview2 = findViewById(R.id.textview2);
		sectionLayout1 = findViewById(R.id.m1);
		gridview2 = findViewById(R.id.gridview2);
		imageview232 = findViewById(R.id.imageview232);
		textview4 = findViewById(R.id.textview4);
		sectionLayout2 = findViewById(R.id.m2);
		gridview3 = findViewById(R.id.gridview3);
		imageview234 = findViewById(R.id.imageview234);
		textview6 = findViewById(R.id.textview6);
		sectionLayout3 = findViewById(R.id.m3);
		gridview4 = findViewById(R.id.gridview4);
		imageview235 = findViewById(R.id.imageview235);
		textview7 = findViewById(R.id.textview7);
		sectionLayout4 = findViewById(R.id.m4);
		gridview5 = findViewById(R.id.gridview5);
		imageview236 = findViewById(R.id.imageview236);
		textview8 = findViewById(R.id.textview8);
		sectionLayout5 = findViewById(R.id.m5);
		gridview6 = findViewById(R.id.gridview6);
		imageview237 = findViewById(R.id.imageview237);
		textview9 = findViewById(R.id.textview9);
		sectionLayout6 = findViewById(R.id.m6);
		gridview7 = findViewById(R.id.gridview7);
		imageview238 = findViewById(R.id.imageview238);
		textview10 = findViewById(R.id.textview10);
		sectionLayout7 = findViewById(R.id.m7);
		gridview8 = findViewById(R.id.gridview8);
		imageview239 = findViewById(R.id.imageview239);
		textview11 = findViewById(R.id.textview11);
		sectionLayout8 = findViewById(R.id.m8);
		gridview9 = findViewById(R.id.gridview9);
		imageview240 = findViewById(R.id.imageview240);
		textview12 = findViewById(R.id.textview12);
		sectionLayout9 = findViewById(R.id.m9);
		gridview11 = findViewById(R.id.gridview11);
		imageview241 = findViewById(R.id.imageview241);
		textview13 = findViewById(R.id.textview13);
		sectionLayout10 = findViewById(R.id.m10);
		gridview12 = findViewById(R.id.gridview12);
		imageview242 = findViewById(R.id.imageview242);
		textview14 = findViewById(R.id.textview14);
		sectionLayout11 = findViewById(R.id.m11);
		gridview13 = findViewById(R.id.gridview13);
		imageview243 = findViewById(R.id.imageview243);
		textview15 = findViewById(R.id.textview15);
		sectionLayout12 = findViewById(R.id.m12);
		gridview10 = findViewById(R.id.gridview10);
		imageview233 = findViewById(R.id.imageview233);
		textview5 = findViewById(R.id.textview5);
		// All three preference files are opened here, before initializeLogic and any click handler
		// reads them.
		gl = getSharedPreferences("gl", Activity.MODE_PRIVATE);
		ug = getSharedPreferences("ug", Activity.MODE_PRIVATE);
		bright = getSharedPreferences("bright", Activity.MODE_PRIVATE);
		
		// Installing a WebViewClient keeps link navigation inside webview1 rather than handing it
		// to another app. Both overrides only call through to the superclass.
		webview1.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				super.onPageStarted(_param1, _param2, _param3);
			}
			
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				super.onPageFinished(_param1, _param2);
			}
		});
		
		// The close image leaves the same way as the back button, through the interstitial path.
		imageview229.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_finishWithAd();
			}
		});
		
		// Opened from the button, the dialog starts empty. Its _image is "", so a ticked checkbox
		// saves an empty "image" into the second list.
		_fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_bookmarkDialog("", "", "");
			}
		});
	}
	
	private void initializeLogic() {
		// Each section container gets a square white background with elevation 1. The false flag
		// means no ripple, and _roundedBackground leaves their clickability unchanged.
		_roundedBackground(mainLayout, 0, 1, "#FFFFFF", false); _roundedBackground(linear4, 0, 1, "#FFFFFF", false); _roundedBackground(sectionLayout1, 0, 1, "#FFFFFF", false); _roundedBackground(sectionLayout2, 0, 1, "#FFFFFF", false); _roundedBackground(sectionLayout3, 0, 1, "#FFFFFF", false); _roundedBackground(sectionLayout4, 0, 1, "#FFFFFF", false); _roundedBackground(sectionLayout5, 0, 1, "#FFFFFF", false); _roundedBackground(sectionLayout6, 0, 1, "#FFFFFF", false); _roundedBackground(sectionLayout7, 0, 1, "#FFFFFF", false); _roundedBackground(sectionLayout8, 0, 1, "#FFFFFF", false); _roundedBackground(sectionLayout9, 0, 1, "#FFFFFF", false); _roundedBackground(sectionLayout10, 0, 1, "#FFFFFF", false); _roundedBackground(sectionLayout11, 0, 1, "#FFFFFF", false); _roundedBackground(sectionLayout12, 0, 1, "#FFFFFF", false);
		_whiteSystemBars();
		// Creates the banner and adds it to ad2 before the Audience Network initialize call below.
		_loadBanner();
		// Loads the second list up front, so bright preferences are read before any grid tap or
		// save.
		_loadBrightBookmarks();
		// Initialize Facebook Audience Network
		AudienceNetworkAds.initialize(this);
		// Hidden until the delayed network check decides whether adding bookmarks is offered.
		_fab.hide();
		// The TimerTask runs on the Timer's background thread. Its work is posted through
		// runOnUiThread because it touches views and the WebView, which must be used from the main
		// thread.
		networkCheckTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
						NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
						// A null active network counts as offline, as does one that exists but is
						// not connected.
						boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
						if (isConnected) {
							// Loads a fixed search page each time the check finds a connection;
							// the check runs only once per activity.
							webview1.loadUrl("https://www.google.com/search?q=lite%20browser%20mini");
							// An empty "mope" means add-bookmark mode, so the add button appears.
							// Any other value switches the heading text and keeps the button
							// hidden, matching the grid rows, which hand urls back in that mode.
							if (bright.getString("mope", "").equals("")) {
								_fab.show();
							} else {
								textview1.setText("Popular Website ");
								_fab.hide();
							}
							offlineLayout.setVisibility(View.GONE);
						} else {
							_showOffline();
							_fab.hide();
						}
					}
				});
			}
		};
		// Scheduled once, 2000 ms after startup. It does not repeat, so a connection that changes
		// later is not picked up.
		_timer.schedule(networkCheckTask, 2000);
		// Fills all thirteen grids from assets synchronously on the main thread, after the timer
		// is scheduled.
		_loadSections();
		// "milano" is cleared on every launch, and again as each dialog opens (_bookmarkDialog), so a
		// checkbox ticked in an earlier dialog cannot add bookmarks to the second list from a
		// later one.
		ug.edit().putString("milano", "").commit();
		// Loads saved bookmarks so the dialog's duplicate scan can compare against them.
		_loadBookmarks();
		_font(textview1);
		_bold(textview2);
		_bold(textview4);
		_bold(textview6);
		_bold(textview7);
		_bold(textview8);
		_bold(textview9);
		_bold(textview10);
		_bold(textview11);
		_bold(textview12);
		_bold(textview13);
		_bold(textview14);
		_bold(textview15);
		_bold(textview5);
		_bold(textview16);
	}
	
	@Override
	public void onBackPressed() {
		// Back press skips the default handling and leaves through the interstitial path with its
		// fade.
		_finishWithAd();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling the Timer discards the network check if it has not run yet.
		_timer.cancel();
		// Releases the banner created in _loadBanner.
		adView.destroy();
	}
	
	/**
	 * The font is loaded from assets again on every call.
	 */
	public void _font(final TextView _txt) {
		_txt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productsans.ttf"), Typeface.NORMAL);
	}
	
	
	public void _whiteSystemBars() {
		// White is used for both bars, so the light flags below make the bar icons dark enough to
		// see.
		skip = "#FFFFFF";
		Window window = getWindow();
		window.setStatusBarColor(Color.parseColor(skip));
		// This call is replaced by the next one, which sets the light-status and light-navigation
		// flags together; only the flags passed last take effect.
		window.getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		window.getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
		window.setNavigationBarColor(Color.parseColor(skip));
	}
	
	/**
	 * Requests a new interstitial and finishes the activity in the same call, without waiting for
	 * the ad.
	 */
	public void _finishWithAd() {
	    // A local ad object is created on every call; it shadows the interstitialAd field, which
	    // this method leaves untouched.
	    final InterstitialAd interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
	    // Loading is asynchronous: loadAd returns at once and the listener reports later.
	    interstitialAd.loadAd(
	            interstitialAd.buildLoadAdConfig()
	                    .withAdListener(new InterstitialAdListener() {
	                        @Override
	                        public void onInterstitialDisplayed(Ad ad) {
	                        }

	                        @Override
	                        public void onInterstitialDismissed(Ad ad) {
	                        }

	                        @Override
	                        public void onError(Ad ad, AdError adError) {
	                            // A failed load is only logged, so the activity still finishes
	                            // with no ad shown.
	                            Log.e("AdError", adError.getErrorMessage());
	                        }

	                        @Override
	                        public void onAdLoaded(Ad ad) {
	                            // The ad is shown only from onAdLoaded. If it loads after finish
	                            // below has run, it is still shown from this listener.
	                            interstitialAd.show();
	                        }

	                        @Override
	                        public void onAdClicked(Ad ad) {
	                        }

	                        @Override
	                        public void onLoggingImpression(Ad ad) {
	                        }
	                    })
	                    .build());
	    // Every path through _finishWithAd ends this activity with a fade in both directions. This includes
	    // the back button, a successful bookmark save, and a grid tap in "mope" mode.
	    finish();
	    // The fade replaces the default exit animation; it is requested right after finish, as the
	    // platform expects.
	    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
	
	
	/**
	 * The doubles are truncated to int before use, so a radius of 15.7 becomes 15 pixels. The
	 * colour must be a string Color.parseColor accepts, such as "#FFFFFF"; otherwise it throws
	 * IllegalArgumentException.
	 */
	public void _roundedBackground(final View _view, final double _radius, final double _elevation, final String _color, final boolean _isClickable) {
		if(_isClickable) {
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.parseColor(_color));
			gd.setCornerRadius((int)_radius);
			_view.setElevation((int)_elevation);
			// A ColorStateList with one empty state set matches every state, so the ripple is
			// always the dark colour.
			ColorStateList rippleColor = new ColorStateList(new int[][] {new int[] {}},new int[] {Color.parseColor("#212121")});
			// With a null mask, the ripple is clipped to the rounded content drawable, so touches
			// ripple inside the rounded corners.
			RippleDrawable rd = new RippleDrawable(rippleColor, gd, null);
			// Only the ripple branch makes the view clickable; the plain branch does not change
			// that flag.
			_view.setClickable(true);
			_view.setBackground(rd);
		}else {
			// The plain branch applies the same shape without a ripple. It sets elevation after
			// the background, and the order does not change the result.
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.parseColor(_color));
			gd.setCornerRadius((int)_radius);
			_view.setBackground(gd);
			_view.setElevation((int)_elevation);
		}
	}
	
	/**
	 * Reads social.json and attaches it to gridview1. Any failure in reading, parsing or setting
	 * the adapter is swallowed, leaving the grid without an adapter and listmap as it was.
	 */
	public void _ca() {
		try {
			InputStream is = getAssets().open("social.json");
			// Gson builds each row as a map from the JSON object's keys, and the adapters look up
			// "name" and "url" in it. A JSON array that is not made of objects throws and ends up
			// in the empty catch.
			listmap = new Gson().fromJson(SketchwareUtil.copyFromInputStream(is), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			gridview1.setAdapter(new Gridview1Adapter(listmap));
		} catch(Exception e) {
		}
		// Spacing is applied even when loading failed, since it sits outside the try.
		gridview1.setVerticalSpacing(2);
		gridview1.setHorizontalSpacing(2);
	}
	
	
	/**
	 * Same steps as _ca, reading News.json into listmap1 for gridview2.
	 */
	public void _ca1() {
		try {
			InputStream is = getAssets().open("News.json");
			listmap1 = new Gson().fromJson(SketchwareUtil.copyFromInputStream(is), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			gridview2.setAdapter(new Gridview2Adapter(listmap1));
		} catch(Exception e) {
		}
		gridview2.setVerticalSpacing(2);
		gridview2.setHorizontalSpacing(2);
	}
	
	
	/**
	 * Reads aapka.json into listmap2 for gridview3, with the same silent failure as the other
	 * loaders.
	 */
	public void _ca2() {
		try {
			InputStream is = getAssets().open("aapka.json");
			listmap2 = new Gson().fromJson(SketchwareUtil.copyFromInputStream(is), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			gridview3.setAdapter(new Gridview3Adapter(listmap2));
		} catch(Exception e) {
		}
		gridview3.setVerticalSpacing(2);
		gridview3.setHorizontalSpacing(2);
	}
	
	
	/**
	 * Reads Entertainment.json into listmap3 for gridview4.
	 */
	public void _ca3() {
		try {
			InputStream is = getAssets().open("Entertainment.json");
			listmap3 = new Gson().fromJson(SketchwareUtil.copyFromInputStream(is), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			gridview4.setAdapter(new Gridview4Adapter(listmap3));
		} catch(Exception e) {
		}
		gridview4.setVerticalSpacing(2);
		gridview4.setHorizontalSpacing(2);
	}
	
	
	/**
	 * Reads Music.json into listmap4 for gridview5.
	 */
	public void _ca4() {
		try {
			InputStream is = getAssets().open("Music.json");
			listmap4 = new Gson().fromJson(SketchwareUtil.copyFromInputStream(is), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			gridview5.setAdapter(new Gridview5Adapter(listmap4));
		} catch(Exception e) {
		}
		gridview5.setVerticalSpacing(2);
		gridview5.setHorizontalSpacing(2);
	}
	
	
	/**
	 * Reads Sports.json into listmap5 for gridview6.
	 */
	public void _ca5() {
		try {
			InputStream is = getAssets().open("Sports.json");
			listmap5 = new Gson().fromJson(SketchwareUtil.copyFromInputStream(is), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			gridview6.setAdapter(new Gridview6Adapter(listmap5));
		} catch(Exception e) {
		}
		gridview6.setVerticalSpacing(2);
		gridview6.setHorizontalSpacing(2);
	}
	
	
	/**
	 * Reads Shopping.json into listmap6 for gridview7.
	 */
	public void _ca6() {
		try {
			InputStream is = getAssets().open("Shopping.json");
			listmap6 = new Gson().fromJson(SketchwareUtil.copyFromInputStream(is), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			gridview7.setAdapter(new Gridview7Adapter(listmap6));
		} catch(Exception e) {
		}
		gridview7.setVerticalSpacing(2);
		gridview7.setHorizontalSpacing(2);
	}
	
	
	/**
	 * Reads Travel.json into listmap7 for gridview8.
	 */
	public void _ca7() {
		try {
			InputStream is = getAssets().open("Travel.json");
			listmap7 = new Gson().fromJson(SketchwareUtil.copyFromInputStream(is), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			gridview8.setAdapter(new Gridview8Adapter(listmap7));
		} catch(Exception e) {
		}
		gridview8.setVerticalSpacing(2);
		gridview8.setHorizontalSpacing(2);
	}
	
	
	/**
	 * Reads Financ.json into listmap8 for gridview9.
	 */
	public void _ca8() {
		try {
			InputStream is = getAssets().open("Financ.json");
			listmap8 = new Gson().fromJson(SketchwareUtil.copyFromInputStream(is), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			gridview9.setAdapter(new Gridview9Adapter(listmap8));
		} catch(Exception e) {
		}
		gridview9.setVerticalSpacing(2);
		gridview9.setHorizontalSpacing(2);
	}
	
	
	/**
	 * From here on the numbers shift: Jobs.json fills listmap9 but is shown in gridview10 through
	 * Gridview10Adapter.
	 */
	public void _ca9() {
		try {
			InputStream is = getAssets().open("Jobs.json");
			listmap9 = new Gson().fromJson(SketchwareUtil.copyFromInputStream(is), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			gridview10.setAdapter(new Gridview10Adapter(listmap9));
		} catch(Exception e) {
		}
		gridview10.setVerticalSpacing(2);
		gridview10.setHorizontalSpacing(2);
	}
	
	
	/**
	 * Cooking.json fills listmap10 and is shown in gridview11.
	 */
	public void _ca10() {
		try {
			InputStream is = getAssets().open("Cooking.json");
			listmap10 = new Gson().fromJson(SketchwareUtil.copyFromInputStream(is), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			gridview11.setAdapter(new Gridview11Adapter(listmap10));
		} catch(Exception e) {
		}
		gridview11.setVerticalSpacing(2);
		gridview11.setHorizontalSpacing(2);
	}
	
	
	/**
	 * Autos.json fills listmap11 and is shown in gridview12.
	 */
	public void _ca11() {
		try {
			InputStream is = getAssets().open("Autos.json");
			listmap11 = new Gson().fromJson(SketchwareUtil.copyFromInputStream(is), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			gridview12.setAdapter(new Gridview12Adapter(listmap11));
		} catch(Exception e) {
		}
		gridview12.setVerticalSpacing(2);
		gridview12.setHorizontalSpacing(2);
	}
	
	
	/**
	 * Photos.json fills listmap12 and is shown in gridview13.
	 */
	public void _ca12() {
		try {
			InputStream is = getAssets().open("Photos.json");
			listmap12 = new Gson().fromJson(SketchwareUtil.copyFromInputStream(is), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			gridview13.setAdapter(new Gridview13Adapter(listmap12));
		} catch(Exception e) {
		}
		gridview13.setVerticalSpacing(2);
		gridview13.setHorizontalSpacing(2);
	}
	
	public void _loadSections() {
		// Every grid has setExpanded(true) called before its adapter is attached by the loaders
		// below.
		gridview1.setExpanded(true);
		gridview2.setExpanded(true);
		gridview3.setExpanded(true);
		gridview4.setExpanded(true);
		gridview5.setExpanded(true);
		gridview6.setExpanded(true);
		gridview7.setExpanded(true);
		gridview8.setExpanded(true);
		gridview9.setExpanded(true);
		gridview10.setExpanded(true);
		gridview11.setExpanded(true);
		gridview12.setExpanded(true);
		gridview13.setExpanded(true);
		
		// The loaders run one after another on the calling thread, so a slow asset delays the rest
		// of initializeLogic.
		_ca();
		_ca1();
		_ca2();
		_ca3();
		_ca4();
		_ca5();
		_ca6();
		_ca7();
		_ca8();
		_ca9();
		_ca10();
		_ca11();
		_ca12();
		// Only these three section images get rounded clipping, each with a 50-pixel corner
		// radius.
		_RoundImage(imageview234, 50);
		_RoundImage(imageview236, 50);
		_RoundImage(imageview243, 50);
	}
	
	
	public void _bold(final TextView _txt) {
		// Uses the same asset font as _font, but in bold style.
		_txt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productsans.ttf"), Typeface.BOLD); }
	
	
	/**
	 * A transparent rounded background plus setClipToOutline cuts the image to that outline,
	 * because the default outline comes from the background. A radius of 50 on a 100-pixel square
	 * gives a circle.
	 */
	public void _RoundImage(final ImageView _image, final double _round) {
		android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
		shape.setCornerRadius((float) _round);
		shape.setColor(Color.TRANSPARENT);
		_image.setClipToOutline(true);
		_image.setBackground(shape);
	}
	
	
	/**
	 * Shows the panel, hides the spinner and sets the message. Hiding the add button is left to
	 * the callers.
	 */
	public void _showOffline() {
		offlineLayout.setVisibility(View.VISIBLE);
		progressbar1.setVisibility(View.GONE);
		textview16.setText("You Are Offline ");
	}
	
	
	/**
	 * An empty or missing "bookmark" string leaves bookmarkList as it is, so a fresh install keeps
	 * the empty list created with the field.
	 */
	public void _loadBookmarks() {
		if (!ug.getString("bookmark", "").equals("")) {
			bookmarkList = new Gson().fromJson(ug.getString("bookmark", ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		}
	}
	
	
	/**
	 * Reloads before appending, so the new entry joins the latest saved list rather than a stale
	 * copy, then writes and reloads again.
	 */
	public void _addBookmark(final String _note, final String _title, final String _image) {
		_loadBookmarks();
		bookmarkEntry = new HashMap<>();
		bookmarkEntry.put("title", _title);
		bookmarkEntry.put("note", _note);
		bookmarkEntry.put("image", _image);
		// Inserting at index size() appends, so entries stay in the order they were saved.
		bookmarkList.add(bookmarkList.size(), bookmarkEntry);
		// commit writes synchronously, so the saved JSON is on disk before _finishWithAd runs in
		// the save handler.
		ug.edit().putString("bookmark", new Gson().toJson(bookmarkList)).commit();
		_loadBookmarks();
	}
	
	
	public void _tost(final String _text, final String _color, final String _color1) {
		// The toast uses the custom2 layout. Its text goes into that layout's own textview9, not
		// the activity field of the same name.
		View custom = getLayoutInflater().inflate(R.layout.custom2, null);
		
		((TextView)custom.findViewById(R.id.textview9)).setText(_text);
		
		LinearLayout linear9 = custom.findViewById(R.id.linear9);
		android.graphics.drawable.GradientDrawable cd = new android.graphics.drawable.GradientDrawable();
		
		// The first colour fills the rounded pill behind the text, with a radius of 30 pixels and
		// a stroke of width 0.
		cd.setColor(Color.parseColor(_color));
		cd.setCornerRadius(30);
		cd.setStroke(0, Color.parseColor("#FFFFFF"));
		linear9.setBackground(cd);
		
		// The application context is used so the toast does not hold a reference to the activity.
		Toast t = new Toast(getApplicationContext());
		t.setDuration(Toast.LENGTH_SHORT);
		t.setView(custom);
		t.show();
	}
	
	
	public void _bookmarkSite(final String _name, final String _url, final String _image) {
		_bookmarkDialog(_name, _url, _url);
	}
	
	
	/**
	 * Builds a dialog from the ttt layout, prefilled with _name and _url. The checkbox, save and
	 * cancel controls work only through ug preferences and the bookmark methods. _image is used
	 * only if the checkbox is ticked, as the "image" of the second-list entry.
	 */
	public void _bookmarkDialog(final String _name, final String _url, final String _image) {
		final AlertDialog d = new AlertDialog.Builder(this).create();
		View v = getLayoutInflater().inflate(R.layout.ttt, null);
		d.setView(v);
		
		final EditText edittext1 = v.findViewById(R.id.edittext1);
		final EditText edittext2 = v.findViewById(R.id.edittext2);
		final TextView textview2 = v.findViewById(R.id.textview2);
		final TextView textview3 = v.findViewById(R.id.textview3);
		final TextView textview5 = v.findViewById(R.id.textview5);
		final CheckBox checkbox1 = v.findViewById(R.id.checkbox1);
		
		// Each dialog starts with the checkbox unticked, so "milano" is cleared as it opens.
		ug.edit().putString("milano", "").commit();
		// The hint shows only when _name is empty, as it is for the add button.
		edittext1.setHint("Write Title?");
		edittext1.setText(_name);
		edittext2.setText(_url);
		
		_font(edittext1);
		edittext1.setEnabled(false);
		edittext1.setEnabled(true);
		
		edittext2.setEnabled(false);
		edittext2.setEnabled(true);
		_font(edittext2);
		_font(textview5);
		
		// The checkbox writes its state to ug straight away, and the save handler reads it back
		// from preferences rather than from the view.
		checkbox1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				boolean _isChecked = ((CheckBox) _view).isChecked();
				if (_isChecked) {
					// Any non-empty "milano" value counts as ticked; the save handler only tests
					// for emptiness.
					ug.edit().putString("milano", "rd d").commit();
				}
				else {
					ug.edit().putString("milano", "").commit();
				}
			}
		});

		
		// Save handler: it reads both fields, scans for a duplicate url, validates in order
		// (title, url, url pattern), then saves or shows a toast.
		textview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				name = edittext1.getText().toString();
				typedUrl = edittext2.getText().toString();
				// Bookmarks store the url under "title", so compare the url against it
				if (edittext2.getText().toString().length() > 0) {
					// nummark moves in step with _repeat. With three entries and a match at index
					// 1, the loop sets true and breaks; with no match, it reaches nummark == 2 ==
					// size - 1 and sets false.
					nummark = 0;
					for(int _repeat = 0; _repeat < bookmarkList.size(); _repeat++) {
						// Assumes every saved entry has a "title" key, which _addBookmark always
						// writes.
						if (edittext2.getText().toString().equals(bookmarkList.get((int)nummark).get("title").toString())) {
							alreadyBookmarked = true;
							break;
						}
						else {
							if (nummark == bookmarkList.size() - 1) {
								alreadyBookmarked = false;
							}
						}
						nummark++;
					}
				}
				// Validation is nested, so only the first failing check shows a toast.
				if (name.length() > 0) {
					if (typedUrl.length() > 0) {
						if (typedUrl.contains("www.") || typedUrl.contains("https://") || typedUrl.contains("http://www.") || typedUrl.contains("https://www.")) {
							// With no saved bookmarks the duplicate result is not consulted, since
							// there was nothing to scan.
							if (bookmarkList.size() > 0) {
								if (alreadyBookmarked) {
									_tost("Allready Save Bookmark ", "#757575", "#000000");
								} else {
									// The argument order is deliberate. _addBookmark stores name as
									// "note" and the url as both "title" and "image", which is why
									// the duplicate scan above compares the url against "title".
									_addBookmark(name, typedUrl, typedUrl);
									// A non-empty "milano" means the checkbox was ticked during
									// this dialog, so the same entry is also added to the second
									// list through _addBrightBookmark. Note that _image, not the url, is
									// passed as the image here.
									if (!ug.getString("milano", "").equals("")) {
										_addBrightBookmark(name, typedUrl, _image);
									}
									_tost("Save Bookmark Page ", "#4CAF50", "#000000");
									_finishWithAd();
								}
							} else {
								// Same save as the branch above, for the first bookmark ever, when
								// nothing could duplicate it.
								_addBookmark(name, typedUrl, typedUrl);
								if (!ug.getString("milano", "").equals("")) {
									_addBrightBookmark(name, typedUrl, _image);
								}
								_tost("Save Bookmark Page ", "#4CAF50", "#000000");
								_finishWithAd();
							}
						} else {
							// Shown when the url text matches none of the substrings above.
							_tost("Not Valid Url", "#F44336", "#000000");
						}
					} else {
						_tost("Write Or Paste Url", "#757575", "#000000");
					}
				} else {
					_tost("Write Or Paste Url Title ", "#757575", "#000000");
				}
				// Disabling then re-enabling both fields leaves them enabled, the same as when the
				// dialog was built.
				edittext1.setEnabled(false);
				edittext1.setEnabled(true);
				edittext2.setEnabled(false);
				edittext2.setEnabled(true);
				// The dialog is dismissed after every press, including validation failures, so the
				// user has to reopen it to correct the input. On success, _finishWithAd has already asked
				// the activity to finish.
				d.dismiss();
			}
		});

		
		// Cancel closes the dialog without saving. Any "milano" value set by the checkbox stays
		// until the next dialog opens or the next launch.
		textview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				d.dismiss();
			}
		});
		// Back and outside taps also dismiss the dialog, the same as cancel.
		d.setCancelable(true);
		d.show();
	}
	
	
	/**
	 * Uses the same connectivity test as the delayed task but acts only when offline; when
	 * connected it does nothing.
	 */
	public void _checkOffline() {
		ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE); 
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo(); 
		boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
		if (!isConnected) {
			_showOffline();
			_fab.hide();
		}
	}
	
	
	public void _loadBanner() {
		// A Facebook Audience Network banner that is 50 dp tall.
		adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		// Looks up the ad2 container again instead of reusing the ad2 field, which refers to the
		// same view.
		LinearLayout adContainer = findViewById(R.id.ad2);
		// The banner is added to the layout before loading, so it can show as soon as the ad
		// arrives.
		adContainer.addView(adView);
		adView.loadAd();
	}
	
	
	/**
	 * Same rule as _loadBookmarks: an empty "boobs" string leaves brightBookmarkList unchanged.
	 */
	public void _loadBrightBookmarks() {
		if (!bright.getString("boobs", "").equals("")) {
			brightBookmarkList = new Gson().fromJson(bright.getString("boobs", ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		}
	}
	
	
	/**
	 * This mirrors _addBookmark but uses the bright preferences and brightBookmarkList. Both lists
	 * store entries with the same "title", "note" and "image" keys.
	 */
	public void _addBrightBookmark(final String _note, final String _title, final String _image) {
		_loadBrightBookmarks();
		brightBookmarkEntry = new HashMap<>();
		brightBookmarkEntry.put("title", _title);
		brightBookmarkEntry.put("note", _note);
		brightBookmarkEntry.put("image", _image);
		// Index size() appends to the end of the second list.
		brightBookmarkList.add((int)(brightBookmarkList.size()), brightBookmarkEntry);
		// Written synchronously, so the second list is saved before the dialog's success path
		// finishes the activity.
		bright.edit().putString("boobs", new Gson().toJson(brightBookmarkList)).commit();
		_loadBrightBookmarks();
	}
	

	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Returns the view's x position in its window, in pixels; getLocationInWindow fills index
		// 0 with x and index 1 with y.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Returns the y coordinate from the same window-position array.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the display density; 16 dp at density 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Current display width in pixels from the resource display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Binds listmap8 (Financ.json) to gridview9. The other twelve adapters repeat this class with
	 * their own lists, so a change to row binding or taps must be made in all thirteen.
	 */
	public class Gridview9Adapter extends BaseAdapter {
		
		/**
		 * The same list object the loader created, so later changes to that list appear here.
		 */
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview9Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return  _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return  _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// The position is used as the id, so ids are not stable if the list changes.
			return _index;
		}
		
		/**
		 * Rows are recycled. Styling, visibility and the click listener are reapplied on every
		 * bind, so a reused view never keeps the previous row's position or look. A missing "name"
		 * hides the label and leaves the dialog's title empty, and a missing "url" hides the icon.
		 */
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				// A new row is inflated only when no recycled view is offered; otherwise the old
				// view is restyled below.
				_view = _inflater.inflate(R.layout.eag, null);
			}
			
			final LinearLayout linear575 = (LinearLayout) _view.findViewById(R.id.linear575);
			final ImageView imageview232 = (ImageView) _view.findViewById(R.id.imageview232);
			final TextView textview4 = (TextView) _view.findViewById(R.id.textview4);
			
			// Radius 15, elevation 1, white, with a ripple. This also makes the row container
			// clickable, which the listener below relies on.
			_roundedBackground(linear575, 15, 1, "#FFFFFF", true);
			_RoundImage(imageview232, 50);
			_font(textview4);
			
			if (_data.get((int)_position).containsKey("name")) {
				textview4.setVisibility(View.VISIBLE);
				textview4.setText(_data.get((int)_position).get("name").toString());
			} else {
				textview4.setVisibility(View.GONE);
			}
			
			if (_data.get((int)_position).containsKey("url")) {
				imageview232.setVisibility(View.VISIBLE);
				// Writes the shared url field; the next line reads it back before any other bind
				// can change it.
				url = _data.get((int)_position).get("url").toString();
				try {
					URL siteUrl = new URL(url);
					domain = siteUrl.getHost();
				} catch (MalformedURLException e) {
					// Text without a scheme, such as "example.com", throws MalformedURLException
					// and falls back to the generic globe icon.
					domain = "";
				}
				if (domain.length() > 0) {
					// The Google favicon service returns the site's icon at 64 pixels, and Glide
					// loads it into the row image.
					Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(domain))).into(imageview232);
				} else {
					imageview232.setImageResource(R.drawable.ic_public_black);
				}
			} else {
				imageview232.setVisibility(View.GONE);
			}
			
			linear575.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// In add-bookmark mode the row opens the dialog prefilled with its name and
					// url. Otherwise the url is handed back through gl "search" and the activity
					// finishes through _finishWithAd.
					if (bright.getString("mope", "").equals("")) {
						// Read when the row is tapped, not when it is bound, so a change to "mope"
						// after startup takes effect on the next tap.
						_bookmarkSite(_data.get((int)_position).getOrDefault("name", "").toString(), _data.get((int)_position).get("url").toString(), "");
					} else {
						// The url is committed to gl "search" before the activity finishes.
						gl.edit().putString("search", _data.get((int)_position).get("url").toString()).commit();
						_finishWithAd();
					}
				}
			});
			
			return _view;
		}
	}
	
	/**
	 * Gridview8Adapter binds listmap7 (Travel.json) to gridview8 with the same row and tap
	 * handling as Gridview9Adapter.
	 */
	public class Gridview8Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview8Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return  _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return  _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.eag, null);
			}
			
			final LinearLayout linear575 = (LinearLayout) _view.findViewById(R.id.linear575);
			final ImageView imageview232 = (ImageView) _view.findViewById(R.id.imageview232);
			final TextView textview4 = (TextView) _view.findViewById(R.id.textview4);
			
			// Styling order differs from the other adapters, but the three calls touch different
			// views, so the result is the same.
			_font(textview4);
			_RoundImage(imageview232, 50);
			_roundedBackground(linear575, 15, 1, "#FFFFFF", true);
			
			if (_data.get((int)_position).containsKey("name")) {
				textview4.setVisibility(View.VISIBLE);
				textview4.setText(_data.get((int)_position).get("name").toString());
			} else {
				textview4.setVisibility(View.GONE);
			}
			
			if (_data.get((int)_position).containsKey("url")) {
				imageview232.setVisibility(View.VISIBLE);
				url = _data.get((int)_position).get("url").toString();
				try {
					URL siteUrl = new URL(url);
					// Host parsing as in Gridview9Adapter; an empty host chooses the local icon.
					domain = siteUrl.getHost();
				} catch (MalformedURLException e) {
					domain = "";
				}
				if (domain.length() > 0) {
					Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(domain))).into(imageview232);
				} else {
					imageview232.setImageResource(R.drawable.ic_public_black);
				}
			} else {
				imageview232.setVisibility(View.GONE);
			}
			
			linear575.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (bright.getString("mope", "").equals("")) {
						// In add mode the dialog opens prefilled with this row's name and url.
						_bookmarkSite(_data.get((int)_position).getOrDefault("name", "").toString(), _data.get((int)_position).get("url").toString(), "");
					} else {
						gl.edit().putString("search", _data.get((int)_position).get("url").toString()).commit();
						_finishWithAd();
					}
				}
			});
			
			return _view;
		}
	}
	
	/**
	 * Gridview7Adapter binds listmap6 (Shopping.json) to gridview7.
	 */
	public class Gridview7Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview7Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return  _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return  _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.eag, null);
			}
			
			final LinearLayout linear575 = (LinearLayout) _view.findViewById(R.id.linear575);
			final ImageView imageview232 = (ImageView) _view.findViewById(R.id.imageview232);
			final TextView textview4 = (TextView) _view.findViewById(R.id.textview4);
			
			_roundedBackground(linear575, 15, 1, "#FFFFFF", true);
			_RoundImage(imageview232, 50);
			_font(textview4);
			
			if (_data.get((int)_position).containsKey("name")) {
				textview4.setVisibility(View.VISIBLE);
				textview4.setText(_data.get((int)_position).get("name").toString());
			} else {
				textview4.setVisibility(View.GONE);
			}
			
			if (_data.get((int)_position).containsKey("url")) {
				imageview232.setVisibility(View.VISIBLE);
				// Overwrites the same shared url field that every other adapter writes.
				url = _data.get((int)_position).get("url").toString();
				try {
					URL siteUrl = new URL(url);
					domain = siteUrl.getHost();
				} catch (MalformedURLException e) {
					domain = "";
				}
				if (domain.length() > 0) {
					Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(domain))).into(imageview232);
				} else {
					imageview232.setImageResource(R.drawable.ic_public_black);
				}
			} else {
				imageview232.setVisibility(View.GONE);
			}
			
			linear575.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (bright.getString("mope", "").equals("")) {
						_bookmarkSite(_data.get((int)_position).getOrDefault("name", "").toString(), _data.get((int)_position).get("url").toString(), "");
					} else {
						// In "mope" mode the tap hands back the url and leaves the activity.
						gl.edit().putString("search", _data.get((int)_position).get("url").toString()).commit();
						_finishWithAd();
					}
				}
			});
			
			return _view;
		}
	}
	
	/**
	 * Gridview6Adapter binds listmap5 (Sports.json) to gridview6.
	 */
	public class Gridview6Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview6Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return  _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return  _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.eag, null);
			}
			
			final LinearLayout linear575 = (LinearLayout) _view.findViewById(R.id.linear575);
			final ImageView imageview232 = (ImageView) _view.findViewById(R.id.imageview232);
			final TextView textview4 = (TextView) _view.findViewById(R.id.textview4);
			
			_roundedBackground(linear575, 15, 1, "#FFFFFF", true);
			_RoundImage(imageview232, 50);
			_font(textview4);
			
			if (_data.get((int)_position).containsKey("name")) {
				textview4.setVisibility(View.VISIBLE);
				textview4.setText(_data.get((int)_position).get("name").toString());
			} else {
				textview4.setVisibility(View.GONE);
			}
			
			if (_data.get((int)_position).containsKey("url")) {
				imageview232.setVisibility(View.VISIBLE);
				url = _data.get((int)_position).get("url").toString();
				try {
					URL siteUrl = new URL(url);
					domain = siteUrl.getHost();
				} catch (MalformedURLException e) {
					domain = "";
				}
				if (domain.length() > 0) {
					// A row whose url has a host gets its icon from the favicon service.
					Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(domain))).into(imageview232);
				} else {
					imageview232.setImageResource(R.drawable.ic_public_black);
				}
			} else {
				imageview232.setVisibility(View.GONE);
			}
			
			linear575.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (bright.getString("mope", "").equals("")) {
						_bookmarkSite(_data.get((int)_position).getOrDefault("name", "").toString(), _data.get((int)_position).get("url").toString(), "");
					} else {
						gl.edit().putString("search", _data.get((int)_position).get("url").toString()).commit();
						_finishWithAd();
					}
				}
			});
			
			return _view;
		}
	}
	
	/**
	 * Gridview5Adapter binds listmap4 (Music.json) to gridview5.
	 */
	public class Gridview5Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview5Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return  _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return  _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.eag, null);
			}
			
			final LinearLayout linear575 = (LinearLayout) _view.findViewById(R.id.linear575);
			final ImageView imageview232 = (ImageView) _view.findViewById(R.id.imageview232);
			final TextView textview4 = (TextView) _view.findViewById(R.id.textview4);
			
			_roundedBackground(linear575, 15, 1, "#FFFFFF", true);
			_RoundImage(imageview232, 50);
			_font(textview4);
			
			if (_data.get((int)_position).containsKey("name")) {
				textview4.setVisibility(View.VISIBLE);
				textview4.setText(_data.get((int)_position).get("name").toString());
			} else {
				textview4.setVisibility(View.GONE);
			}
			
			if (_data.get((int)_position).containsKey("url")) {
				imageview232.setVisibility(View.VISIBLE);
				url = _data.get((int)_position).get("url").toString();
				try {
					URL siteUrl = new URL(url);
					domain = siteUrl.getHost();
				} catch (MalformedURLException e) {
					domain = "";
				}
				if (domain.length() > 0) {
					Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(domain))).into(imageview232);
				} else {
					imageview232.setImageResource(R.drawable.ic_public_black);
				}
			} else {
				imageview232.setVisibility(View.GONE);
			}
			
			linear575.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (bright.getString("mope", "").equals("")) {
						// A missing "name" gives an empty dialog title through getOrDefault.
						_bookmarkSite(_data.get((int)_position).getOrDefault("name", "").toString(), _data.get((int)_position).get("url").toString(), "");
					} else {
						gl.edit().putString("search", _data.get((int)_position).get("url").toString()).commit();
						_finishWithAd();
					}
				}
			});
			
			return _view;
		}
	}
	
	/**
	 * Gridview4Adapter binds listmap3 (Entertainment.json) to gridview4.
	 */
	public class Gridview4Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview4Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return  _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return  _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.eag, null);
			}
			
			final LinearLayout linear575 = (LinearLayout) _view.findViewById(R.id.linear575);
			final ImageView imageview232 = (ImageView) _view.findViewById(R.id.imageview232);
			final TextView textview4 = (TextView) _view.findViewById(R.id.textview4);
			
			_roundedBackground(linear575, 15, 1, "#FFFFFF", true);
			_RoundImage(imageview232, 50);
			_font(textview4);
			
			if (_data.get((int)_position).containsKey("name")) {
				textview4.setVisibility(View.VISIBLE);
				textview4.setText(_data.get((int)_position).get("name").toString());
			} else {
				textview4.setVisibility(View.GONE);
			}
			
			if (_data.get((int)_position).containsKey("url")) {
				imageview232.setVisibility(View.VISIBLE);
				url = _data.get((int)_position).get("url").toString();
				try {
					URL siteUrl = new URL(url);
					domain = siteUrl.getHost();
				} catch (MalformedURLException e) {
					domain = "";
				}
				if (domain.length() > 0) {
					Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(domain))).into(imageview232);
				} else {
					// The fallback icon is set explicitly, so a recycled row never keeps the
					// previous row's favicon.
					imageview232.setImageResource(R.drawable.ic_public_black);
				}
			} else {
				imageview232.setVisibility(View.GONE);
			}
			
			linear575.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (bright.getString("mope", "").equals("")) {
						_bookmarkSite(_data.get((int)_position).getOrDefault("name", "").toString(), _data.get((int)_position).get("url").toString(), "");
					} else {
						gl.edit().putString("search", _data.get((int)_position).get("url").toString()).commit();
						_finishWithAd();
					}
				}
			});
			
			return _view;
		}
	}
	
	/**
	 * Gridview3Adapter binds listmap2 (aapka.json) to gridview3.
	 */
	public class Gridview3Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview3Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return  _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return  _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.eag, null);
			}
			
			final LinearLayout linear575 = (LinearLayout) _view.findViewById(R.id.linear575);
			final ImageView imageview232 = (ImageView) _view.findViewById(R.id.imageview232);
			final TextView textview4 = (TextView) _view.findViewById(R.id.textview4);
			
			_roundedBackground(linear575, 15, 1, "#FFFFFF", true);
			_RoundImage(imageview232, 50);
			_font(textview4);
			
			if (_data.get((int)_position).containsKey("name")) {
				textview4.setVisibility(View.VISIBLE);
				textview4.setText(_data.get((int)_position).get("name").toString());
			} else {
				textview4.setVisibility(View.GONE);
			}
			
			if (_data.get((int)_position).containsKey("url")) {
				imageview232.setVisibility(View.VISIBLE);
				url = _data.get((int)_position).get("url").toString();
				try {
					URL siteUrl = new URL(url);
					domain = siteUrl.getHost();
				} catch (MalformedURLException e) {
					domain = "";
				}
				if (domain.length() > 0) {
					Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(domain))).into(imageview232);
				} else {
					imageview232.setImageResource(R.drawable.ic_public_black);
				}
			} else {
				imageview232.setVisibility(View.GONE);
			}
			
			linear575.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (bright.getString("mope", "").equals("")) {
						_bookmarkSite(_data.get((int)_position).getOrDefault("name", "").toString(), _data.get((int)_position).get("url").toString(), "");
					} else {
						// The url string is stored as it is, without the host extraction used for
						// the icon.
						gl.edit().putString("search", _data.get((int)_position).get("url").toString()).commit();
						_finishWithAd();
					}
				}
			});
			
			return _view;
		}
	}
	
	/**
	 * Gridview2Adapter binds listmap1 (News.json) to gridview2.
	 */
	public class Gridview2Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return  _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return  _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.eag, null);
			}
			
			final LinearLayout linear575 = (LinearLayout) _view.findViewById(R.id.linear575);
			final ImageView imageview232 = (ImageView) _view.findViewById(R.id.imageview232);
			final TextView textview4 = (TextView) _view.findViewById(R.id.textview4);
			
			_roundedBackground(linear575, 15, 1, "#FFFFFF", true);
			_RoundImage(imageview232, 50);
			_font(textview4);
			
			if (_data.get((int)_position).containsKey("name")) {
				textview4.setVisibility(View.VISIBLE);
				textview4.setText(_data.get((int)_position).get("name").toString());
			} else {
				textview4.setVisibility(View.GONE);
			}
			
			if (_data.get((int)_position).containsKey("url")) {
				imageview232.setVisibility(View.VISIBLE);
				url = _data.get((int)_position).get("url").toString();
				try {
					URL siteUrl = new URL(url);
					domain = siteUrl.getHost();
				} catch (MalformedURLException e) {
					domain = "";
				}
				if (domain.length() > 0) {
					Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(domain))).into(imageview232);
				} else {
					imageview232.setImageResource(R.drawable.ic_public_black);
				}
			} else {
				// Rows without "url" hide the image but still get a click listener.
				imageview232.setVisibility(View.GONE);
			}
			
			linear575.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (bright.getString("mope", "").equals("")) {
						_bookmarkSite(_data.get((int)_position).getOrDefault("name", "").toString(), _data.get((int)_position).get("url").toString(), "");
					} else {
						gl.edit().putString("search", _data.get((int)_position).get("url").toString()).commit();
						_finishWithAd();
					}
				}
			});
			
			return _view;
		}
	}
	
	/**
	 * Gridview1Adapter binds listmap (social.json) to gridview1.
	 */
	public class Gridview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return  _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return  _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.eag, null);
			}
			
			final LinearLayout linear575 = (LinearLayout) _view.findViewById(R.id.linear575);
			final ImageView imageview232 = (ImageView) _view.findViewById(R.id.imageview232);
			final TextView textview4 = (TextView) _view.findViewById(R.id.textview4);
			
			_roundedBackground(linear575, 15, 1, "#FFFFFF", true);
			_RoundImage(imageview232, 50);
			_font(textview4);
			
			if (_data.get((int)_position).containsKey("name")) {
				textview4.setVisibility(View.VISIBLE);
				textview4.setText(_data.get((int)_position).get("name").toString());
			} else {
				textview4.setVisibility(View.GONE);
			}
			
			if (_data.get((int)_position).containsKey("url")) {
				imageview232.setVisibility(View.VISIBLE);
				url = _data.get((int)_position).get("url").toString();
				try {
					URL siteUrl = new URL(url);
					domain = siteUrl.getHost();
				} catch (MalformedURLException e) {
					domain = "";
				}
				if (domain.length() > 0) {
					Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(domain))).into(imageview232);
				} else {
					imageview232.setImageResource(R.drawable.ic_public_black);
				}
			} else {
				imageview232.setVisibility(View.GONE);
			}
			
			// A new listener replaces the old one on every bind, so a recycled row reports its
			// current position.
			linear575.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (bright.getString("mope", "").equals("")) {
						_bookmarkSite(_data.get((int)_position).getOrDefault("name", "").toString(), _data.get((int)_position).get("url").toString(), "");
					} else {
						gl.edit().putString("search", _data.get((int)_position).get("url").toString()).commit();
						_finishWithAd();
					}
				}
			});
			
			return _view;
		}
	}
	
	/**
	 * Gridview13Adapter binds listmap12 (Photos.json) to gridview13.
	 */
	public class Gridview13Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview13Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return  _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return  _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.eag, null);
			}
			
			final LinearLayout linear575 = (LinearLayout) _view.findViewById(R.id.linear575);
			final ImageView imageview232 = (ImageView) _view.findViewById(R.id.imageview232);
			final TextView textview4 = (TextView) _view.findViewById(R.id.textview4);
			
			_roundedBackground(linear575, 15, 1, "#FFFFFF", true);
			_RoundImage(imageview232, 50);
			_font(textview4);
			
			if (_data.get((int)_position).containsKey("name")) {
				textview4.setVisibility(View.VISIBLE);
				textview4.setText(_data.get((int)_position).get("name").toString());
			} else {
				textview4.setVisibility(View.GONE);
			}
			
			if (_data.get((int)_position).containsKey("url")) {
				imageview232.setVisibility(View.VISIBLE);
				url = _data.get((int)_position).get("url").toString();
				try {
					URL siteUrl = new URL(url);
					domain = siteUrl.getHost();
				} catch (MalformedURLException e) {
					domain = "";
				}
				if (domain.length() > 0) {
					Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(domain))).into(imageview232);
				} else {
					imageview232.setImageResource(R.drawable.ic_public_black);
				}
			} else {
				imageview232.setVisibility(View.GONE);
			}
			
			linear575.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (bright.getString("mope", "").equals("")) {
						_bookmarkSite(_data.get((int)_position).getOrDefault("name", "").toString(), _data.get((int)_position).get("url").toString(), "");
					} else {
						gl.edit().putString("search", _data.get((int)_position).get("url").toString()).commit();
						_finishWithAd();
					}
				}
			});
			
			return _view;
		}
	}
	
	/**
	 * Gridview12Adapter binds listmap11 (Autos.json) to gridview12.
	 */
	public class Gridview12Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview12Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return  _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return  _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.eag, null);
			}
			
			final LinearLayout linear575 = (LinearLayout) _view.findViewById(R.id.linear575);
			final ImageView imageview232 = (ImageView) _view.findViewById(R.id.imageview232);
			final TextView textview4 = (TextView) _view.findViewById(R.id.textview4);
			
			_roundedBackground(linear575, 15, 1, "#FFFFFF", true);
			_RoundImage(imageview232, 50);
			_font(textview4);
			
			if (_data.get((int)_position).containsKey("name")) {
				textview4.setVisibility(View.VISIBLE);
				textview4.setText(_data.get((int)_position).get("name").toString());
			} else {
				textview4.setVisibility(View.GONE);
			}
			
			if (_data.get((int)_position).containsKey("url")) {
				imageview232.setVisibility(View.VISIBLE);
				url = _data.get((int)_position).get("url").toString();
				try {
					URL siteUrl = new URL(url);
					domain = siteUrl.getHost();
				} catch (MalformedURLException e) {
					domain = "";
				}
				if (domain.length() > 0) {
					Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(domain))).into(imageview232);
				} else {
					imageview232.setImageResource(R.drawable.ic_public_black);
				}
			} else {
				imageview232.setVisibility(View.GONE);
			}
			
			linear575.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (bright.getString("mope", "").equals("")) {
						_bookmarkSite(_data.get((int)_position).getOrDefault("name", "").toString(), _data.get((int)_position).get("url").toString(), "");
					} else {
						gl.edit().putString("search", _data.get((int)_position).get("url").toString()).commit();
						_finishWithAd();
					}
				}
			});
			
			return _view;
		}
	}
	
	/**
	 * Gridview11Adapter binds listmap10 (Cooking.json) to gridview11.
	 */
	public class Gridview11Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview11Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return  _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return  _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.eag, null);
			}
			
			final LinearLayout linear575 = (LinearLayout) _view.findViewById(R.id.linear575);
			final ImageView imageview232 = (ImageView) _view.findViewById(R.id.imageview232);
			final TextView textview4 = (TextView) _view.findViewById(R.id.textview4);
			
			_roundedBackground(linear575, 15, 1, "#FFFFFF", true);
			_RoundImage(imageview232, 50);
			_font(textview4);
			
			if (_data.get((int)_position).containsKey("name")) {
				textview4.setVisibility(View.VISIBLE);
				textview4.setText(_data.get((int)_position).get("name").toString());
			} else {
				textview4.setVisibility(View.GONE);
			}
			
			if (_data.get((int)_position).containsKey("url")) {
				imageview232.setVisibility(View.VISIBLE);
				url = _data.get((int)_position).get("url").toString();
				try {
					URL siteUrl = new URL(url);
					domain = siteUrl.getHost();
				} catch (MalformedURLException e) {
					domain = "";
				}
				if (domain.length() > 0) {
					Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(domain))).into(imageview232);
				} else {
					imageview232.setImageResource(R.drawable.ic_public_black);
				}
			} else {
				imageview232.setVisibility(View.GONE);
			}
			
			linear575.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (bright.getString("mope", "").equals("")) {
						_bookmarkSite(_data.get((int)_position).getOrDefault("name", "").toString(), _data.get((int)_position).get("url").toString(), "");
					} else {
						gl.edit().putString("search", _data.get((int)_position).get("url").toString()).commit();
						_finishWithAd();
					}
				}
			});
			
			return _view;
		}
	}
	
	/**
	 * Gridview10Adapter binds listmap9 (Jobs.json) to gridview10, the last grid filled by
	 * _loadSections.
	 */
	public class Gridview10Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Gridview10Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return  _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return  _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.eag, null);
			}
			
			final LinearLayout linear575 = (LinearLayout) _view.findViewById(R.id.linear575);
			final ImageView imageview232 = (ImageView) _view.findViewById(R.id.imageview232);
			final TextView textview4 = (TextView) _view.findViewById(R.id.textview4);
			
			_roundedBackground(linear575, 15, 1, "#FFFFFF", true);
			_RoundImage(imageview232, 50);
			_font(textview4);
			
			if (_data.get((int)_position).containsKey("name")) {
				textview4.setVisibility(View.VISIBLE);
				textview4.setText(_data.get((int)_position).get("name").toString());
			} else {
				textview4.setVisibility(View.GONE);
			}
			
			if (_data.get((int)_position).containsKey("url")) {
				imageview232.setVisibility(View.VISIBLE);
				url = _data.get((int)_position).get("url").toString();
				try {
					URL siteUrl = new URL(url);
					domain = siteUrl.getHost();
				} catch (MalformedURLException e) {
					domain = "";
				}
				if (domain.length() > 0) {
					Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(domain))).into(imageview232);
				} else {
					imageview232.setImageResource(R.drawable.ic_public_black);
				}
			} else {
				imageview232.setVisibility(View.GONE);
			}
			
			linear575.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (bright.getString("mope", "").equals("")) {
						_bookmarkSite(_data.get((int)_position).getOrDefault("name", "").toString(), _data.get((int)_position).get("url").toString(), "");
					} else {
						// As in every adapter, the "search" value is written before _finishWithAd
						// closes the activity.
						gl.edit().putString("search", _data.get((int)_position).get("url").toString()).commit();
						_finishWithAd();
					}
				}
			});
			
			return _view;
		}
	}
}
