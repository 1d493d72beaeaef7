/*
 * Manages two saved lists and a search box. The sites list is kept as JSON under "recharge" in the
 * "downloads1" preferences. The visit history is kept as JSON under "history". Tapping a site
 * switches from the sites panel (linear5) to a history panel (linear6) filtered to that site's
 * domain. Opening a visit writes its URL under "search" in the "gl" preferences and finishes the
 * screen through _finishWithAd. Flags in the "bright" preferences tie the steps together:
 * "Bookmark" flips the grid order, "very" marks the history panel as open, and "kolk"/"kolk1" make
 * the screen open straight on one domain and close on Back. Each list is re-read from its stored
 * JSON whenever it is filtered, so the in-memory lists are views of the saved data, not the source
 * of truth.
 */
package com.WelteVel.ForAD;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.SeekBar;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A single screen with two grids: gridview1 renders the recharge list and gridview2 renders the
 * history list. Both render rows with the same item layout.
 */
public class Ccc9Activity extends AppCompatActivity {

    /**
     * One Timer serves the delayed keyboard task. It is cancelled in onDestroy, and after that
     * java.util.Timer rejects any new schedule with an IllegalStateException.
     */
    private Timer _timer = new Timer();
    private TimerTask searchTimerTask;

    /**
     * Row preselected in the sort dialog, either 0 or 1. Only _loadSortIndex changes it.
     */
    private double defaultSortIndex = 0d;
    /**
     * Row picked in the sort dialog. It is reset to defaultSortIndex each time the dialog is built
     * and read by the Ok handler.
     */
    private double SelectedPosition = 0d;
    /**
     * True while the search bar (linear571) replaces the title bar (linear570). The back icon and
     * Back then call _leaveSearch instead of leaving the screen.
     */
    private boolean searchMode = false;
    /**
     * Trimmed filter text. _search and _openDomain both overwrite it, so it only ever reflects the
     * most recent of the two calls.
     */
    private String edittext_string = "";
    /**
     * Backward loop cursor shared by _search and _openDomain. It starts at size - 1 and is decremented
     * once per pass.
     */
    private double list_number = 0d;
    /**
     * Number of passes for the backward filter loops. It is fixed at the list size before any
     * removal, so the loop visits every original index once while the list shrinks.
     */
    private double list_number2 = 0d;
    /**
     * Written by Gridview1Adapter.getView for each row it binds, so afterwards it holds the domain
     * of the last row rendered.
     */
    private String domainText = "";
    private String shares = "";
    private String copyUrl = "";

    /**
     * Saved sites. Rows read the keys "domain", "image", "titles" and "url" from each map. While a
     * query is active the list holds only the matching entries.
     */
    private ArrayList<HashMap<String, Object>> recharge = new ArrayList<>();
    /**
     * Visit entries with keys "url", "title", "domain", "time", "timer" and "timeline". After
     * _openDomain it may hold only one domain's visits, not the whole saved history.
     */
    private ArrayList<HashMap<String, Object>> history = new ArrayList<>();
    /**
     * Labels for the sort dialog. Index 0 is "Oldest First" and index 1 is "Newest First", which
     * lines up with the SelectedPosition values 0 and 1 tested in _sortDialog.
     */
    private ArrayList<String> Items = new ArrayList<>();

    /**
     * Reassigned in Gridview2Adapter before each date comparison.
     */
    private Calendar calendar = Calendar.getInstance();
    private Intent intent = new Intent();

    private LinearLayout linear577;
    private LinearLayout adContainer;
    private LinearLayout linear5;
    private LinearLayout linear6;
    private LinearLayout linear4;
    private LinearLayout linear571q;
    private LinearLayout linear570;
    private LinearLayout linear571;
    private ImageView imageview229;
    private TextView textview1;
    private ImageView textview235;
    private ImageView imageview4;
    private EditText edittext1;
    private ImageView imageview3;
    /**
     * Holder for the sites grid and its empty view.
     */
    private LinearLayout p1;
    private TextView textview243;
    private GridView gridview1;
    /**
     * Shown instead of gridview1 when there are no sites, or when a query matches nothing.
     */
    private LinearLayout rechargeEmptyView;
    private WebView webview1;
    private ImageView imageview227;
    /**
     * Text inside the sites empty view. _search overwrites it with a "no results" message.
     */
    private TextView textview205;
    private LinearLayout linear4a;
    private LinearLayout linear574;
    private LinearLayout linear575;
    private ImageView imageview230;
    private TextView textview2;
    private TextView textview3;
    private LinearLayout linear576;
    private TextView textview246;
    private SeekBar seekbar3;
    private GridView gridview2;
    /**
     * Shown instead of gridview2 when the selected domain has no visits.
     */
    private LinearLayout historyEmptyView;
    private ImageView imageview231;
    private TextView textview247;

    /**
     * Holds "recharge" (the sites JSON) and "kolkata" (the stored sort choice).
     */
    private SharedPreferences downloads1;
    /**
     * Holds screen flags: "Bookmark" (grid order), "very" (open domain), and "kolk"/"kolk1"
     * (domain and title to open at launch).
     */
    private SharedPreferences bright;
    /**
     * File "gl". This class writes "search" and "sunno" to it and reads only "search", in
     * onResume.
     */
    private SharedPreferences searchPrefs;
    /**
     * Holds "history", the visit list as JSON.
     */
    private SharedPreferences historyPrefs;

    /**
     * Each builder is set up again every time its prompt opens. setPositiveButton replaces the
     * earlier listener, so one builder can serve repeated prompts for different rows.
     */
    private AlertDialog.Builder rechargeDeleteDialog;
    private AlertDialog.Builder sortDialog;
    private AlertDialog.Builder confirmDeleteDialog;
    private AlertDialog.Builder historyDeleteDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ccc9);
        // Must run before initializeLogic, which relies on the views, preferences and listeners
        // set up here.
        initialize(savedInstanceState);
        initializeLogic();
    }

    /**
     * Binds views, opens the four preference files, creates the dialog builders and registers
     * listeners. It does not read any stored data.
     */
    private void initialize(Bundle savedInstanceState) {
        linear577 = findViewById(R.id.linear577);
        adContainer = findViewById(R.id.ad2);
        linear5 = findViewById(R.id.linear5);
        linear6 = findViewById(R.id.linear6);
        linear4 = findViewById(R.id.linear4);
        linear571q = findViewById(R.id.linear571q);
        linear570 = findViewById(R.id.linear570);
        linear571 = findViewById(R.id.linear571);
        imageview229 = findViewById(R.id.imageview229);
        textview1 = findViewById(R.id.textview1);
        textview235 = findViewById(R.id.textview235);
        imageview4 = findViewById(R.id.imageview4);
        edittext1 = findViewById(R.id.edittext1);
        imageview3 = findViewById(R.id.imageview3);
        p1 = findViewById(R.id.p1);
        textview243 = findViewById(R.id.textview243);
        gridview1 = findViewById(R.id.gridview1);
        rechargeEmptyView = findViewById(R.id.lp1);
        webview1 = findViewById(R.id.webview1);
        // JavaScript and zoom are turned on before any page is loaded into webview1, which happens
        // at the end of initializeLogic.
        webview1.getSettings().setJavaScriptEnabled(true);
        webview1.getSettings().setSupportZoom(true);
        imageview227 = findViewById(R.id.imageview227);
        textview205 = findViewById(R.id.textview205);
        linear4a = findViewById(R.id.linear4a);
        linear574 = findViewById(R.id.linear574);
        linear575 = findViewById(R.id.linear575);
        imageview230 = findViewById(R.id.imageview230);
        textview2 = findViewById(R.id.textview2);
        textview3 = findViewById(R.id.textview3);
        linear576 = findViewById(R.id.linear576);
        textview246 = findViewById(R.id.textview246);
        seekbar3 = findViewById(R.id.seekbar3);
        gridview2 = findViewById(R.id.gridview2);
        historyEmptyView = findViewById(R.id.lp2);
        imageview231 = findViewById(R.id.imageview231);
        textview247 = findViewById(R.id.textview247);

        downloads1 = getSharedPreferences("downloads1", Activity.MODE_PRIVATE);
        bright = getSharedPreferences("bright", Activity.MODE_PRIVATE);
        searchPrefs = getSharedPreferences("gl", Activity.MODE_PRIVATE);
        rechargeDeleteDialog = new AlertDialog.Builder(this);
        sortDialog = new AlertDialog.Builder(this);
        confirmDeleteDialog = new AlertDialog.Builder(this);
        historyPrefs = getSharedPreferences("history", Activity.MODE_PRIVATE);
        historyDeleteDialog = new AlertDialog.Builder(this);

        // Header back icon. In search mode it only closes the search bar; otherwise it leaves the
        // screen.
        imageview229.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchMode) {
                    _leaveSearch();
                } else {
                    _finishWithAd();
                }
            }
        });

        // Overflow menu. The listener matches each item by its title string, so the case labels
        // below must match the added text exactly, "Sort Oder" spelling included.
        textview235.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(Ccc9Activity.this, textview235);
                Menu menu = popup.getMenu();
                menu.add("Search");
                menu.add("Delete All");
                menu.add("Sort Oder");
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getTitle().toString()) {
                            case "Search":
                                // Toggles search mode. Turning it on also asks for focus and the
                                // soft keyboard on edittext1.
                                if (searchMode) {
                                    searchMode = false;
                                    linear570.setVisibility(View.VISIBLE);
                                    linear571.setVisibility(View.GONE);
                                } else {
                                    searchMode = true;
                                    linear570.setVisibility(View.GONE);
                                    linear571.setVisibility(View.VISIBLE);
                                    // TimerTask runs on the Timer's own thread, so the focus and
                                    // keyboard calls are posted to the UI thread. The 50 ms delay
                                    // puts them after the visibility change above has been
                                    // applied.
                                    searchTimerTask = new TimerTask() {
                                        @Override
                                        public void run() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    edittext1.requestFocus();
                                                    // A failure to show the keyboard is ignored; the bar
                                                    // stays open with focus requested.
                                                    try {
                                                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        imm.showSoftInput(edittext1, InputMethodManager.SHOW_IMPLICIT);
                                                    } catch (Exception e) {
                                                    }
                                                }
                                            });
                                        }
                                    };
                                    _timer.schedule(searchTimerTask, 50);
                                }
                                return true;
                            case "Delete All":
                                _deleteAllSites();
                                return true;
                            case "Sort Oder":
                                _sortDialog();
                                return true;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });

        // Second close icon. It does nothing unless search mode is on.
        imageview4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchMode) {
                    _leaveSearch();
                }
            }
        });

        // Every text change re-filters the sites from the saved JSON. The clear icon (imageview3)
        // is visible only while the field holds text.
        edittext1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String _charSeq = s.toString();
                _search(_charSeq);
                if (_charSeq.equals("")) {
                    imageview3.setVisibility(View.INVISIBLE);
                } else {
                    imageview3.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Setting empty text fires onTextChanged, which calls _search("") and so restores the full
        // sites list.
        imageview3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edittext1.setText("");
                imageview3.setVisibility(View.INVISIBLE);
            }
        });

        // Setting a WebViewClient makes links open inside webview1 instead of in another app. The
        // two overrides only call through.
        webview1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // Close icon of the history panel. It goes through _closeDomain, so a screen opened
        // straight on a domain finishes instead of returning to the list.
        imageview230.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _closeDomain();
            }
        });
    }

    private void initializeLogic() {
        // Styles the bars and panels first. Data loading follows; it needs the views bound in
        // initialize.
        _whiteSystemBars();
        _radius_to(linear4, 0d, 1d, "#FFFFFF");
        _radius_to(linear4a, 0d, 1d, "#FFFFFF");
        // The ad SDK is initialised here, before _loadBanner and any later _finishWithAd request
        // ads.
        AudienceNetworkAds.initialize(this);
        _loadSites();
        // Every launch starts with the grid in stored order ("Oldest First"), whatever sort was
        // chosen last time, so the sort dialog marks Oldest First (defaultSortIndex stays 0) until
        // a choice is made.
        bright.edit().putString("Bookmark", "").commit();
        // Called only here, so Items holds exactly the two sort labels.
        _SingleChoiceDialogItems();
        // Seeds "kolkata" with the row-0 value when nothing is stored, so _loadSortIndex can map
        // it to index 0.
        if (downloads1.getString("kolkata", "").length() <= 0) {
            downloads1.edit().putString("kolkata", "Google").commit();
        }
        // Clears a "very" left from an earlier session, so Back does not treat the history panel
        // as open before a domain is chosen.
        bright.edit().putString("very", "").commit();
        _loadBanner();
        // Loads the full visit history once. _openDomain later replaces it with a filtered copy.
        _history();
        _font(textview1);
        _font(edittext1);
        _font(textview2);
        _font(textview3);
        _font(textview243);
        _font(textview205);
        _font(textview246);
        _font(textview247);
        // A non-empty "kolk" jumps straight to that domain's visits. Back and the close icon then
        // finish the screen instead of showing the sites list.
        if (bright.getString("kolk", "").length() > 0) {
            _openDomain(bright.getString("kolk", ""), bright.getString("kolk1", ""));
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no network, so both checks are needed
        // before loading the page.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            webview1.loadUrl("https://www.google.com/search?q=lite%20browser%20mini");
        }
    }

    /**
     * Handles Back entirely, without calling super. The checks run in priority order: an
     * opened-at-launch domain finishes the screen, then an open history panel closes, then search
     * mode closes, and otherwise the screen finishes. The "kolk" keys are cleared after
     * _finishWithAd because that call does not return early.
     */
    @Override
    public void onBackPressed() {
        if (bright.getString("kolk", "").length() > 0) {
            _finishWithAd();
            bright.edit().putString("kolk", "").commit();
            bright.edit().putString("kolk1", "").commit();
        } else if (bright.getString("very", "").length() > 0) {
            _closeDomain();
        } else if (searchMode) {
            _leaveSearch();
        } else {
            _finishWithAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-empty "search" means a row was opened with "New Tube" or a tap, so this screen
        // leaves through _finishWithAd on return.
        if (searchPrefs.getString("search", "").length() > 0) {
            // This also runs right after onCreate, so a "search" value still set from before makes
            // the screen finish as soon as it appears.
            _finishWithAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the launch-target keys so the next start shows the sites list instead of
        // reopening this domain.
        bright.edit().putString("kolk", "").commit();
        bright.edit().putString("kolk1", "").commit();
        _timer.cancel();
        // adView is created in _loadBanner during onCreate, so it is set by the time the screen is
        // destroyed.
        adView.destroy();
    }

    /**
     * Builds a new interstitial on each call. Its listener calls show() only from onAdLoaded and
     * logs load errors; every other callback is empty.
     */
    public void _finishWithAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this, "1758335448224233_1758923891498722");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("AdError", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        // finish() does not wait for the ad. It runs right after loadAd is requested and does not
        // return from the caller, so the code that follows a _finishWithAd() call still runs.
        Ccc9Activity.this.finish();
        Ccc9Activity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Makes the status and navigation bars white with dark icons. The second setSystemUiVisibility
     * call replaces the first, so the final flags are both light-bar flags.
     */
    public void _whiteSystemBars() {
        skip = "#FFFFFF";
        Window window = Ccc9Activity.this.getWindow();
        window.setStatusBarColor(Color.parseColor(skip));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        window.setNavigationBarColor(Color.parseColor(skip));
    }

    /**
     * On success it replaces recharge with a fresh list and binds a new adapter. Row order is
     * decided later by the adapter, which reads "Bookmark" each time it binds a row.
     */
    public void _loadSites() {
        // With no saved string the current list and adapter are left as they are. _siteVisibility still updates
        // the empty view.
        if (!downloads1.getString("recharge", "").equals("")) {
            recharge = new Gson().fromJson(downloads1.getString("recharge", ""), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            gridview1.setAdapter(new Gridview1Adapter(recharge));
        }
        _siteVisibility();
    }

    /**
     * Loads the typeface from assets again on every call, including once per row bind in both
     * adapters.
     */
    public void _font(TextView _view) {
        _view.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productsans.ttf"), Typeface.NORMAL);
    }

    /**
     * With _ripple true, the view gets a dark ripple drawn over a rounded fill and is made
     * clickable. Otherwise it gets the plain rounded fill. Radius and elevation are cast to int,
     * so 20.7 becomes 20. The adapters call this with radius 20, elevation 1, white, and ripple
     * on.
     */
    public void _roundedBackground(View view, double _radius, double _elevation, String _color, boolean _ripple) {
        if (_ripple) {
            GradientDrawable _rippleDrawable = new GradientDrawable();
            _rippleDrawable.setColor(Color.parseColor(_color));
            _rippleDrawable.setCornerRadius((int) _radius);
            view.setElevation((int) _elevation);
            // One empty state set matches every view state, so the ripple colour is the same
            // whether the view is pressed, focused or idle.
            ColorStateList _rippleStateList = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#212121")});
            RippleDrawable _rippleDrawableWrapper = new RippleDrawable(_rippleStateList, _rippleDrawable, null);
            view.setClickable(true);
            view.setBackground(_rippleDrawableWrapper);
        } else {
            GradientDrawable _normalDrawable = new GradientDrawable();
            _normalDrawable.setColor(Color.parseColor(_color));
            _normalDrawable.setCornerRadius((int) _radius);
            view.setBackground(_normalDrawable);
            view.setElevation((int) _elevation);
        }
    }

    /**
     * Only YES clears the list. NO closes the dialog without touching the saved data.
     */
    public void _deleteAllSites() {
        confirmDeleteDialog.setIcon(R.drawable.ic_delete_black);
        confirmDeleteDialog.setTitle("Delete All");
        confirmDeleteDialog.setMessage("Are You Sure You Want To Delete All ?");
        confirmDeleteDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                recharge.clear();
                // The emptied list is saved as "[]" rather than removed. _loadSites then loads it, finds
                // zero entries and shows the empty view.
                downloads1.edit().putString("recharge", new Gson().toJson(recharge)).commit();
                _loadSites();
                _tost("Delete Successfully ", "#4CAF50", "#000000");
            }
        });
        confirmDeleteDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        confirmDeleteDialog.create().show();
    }

    /**
     * The entry is taken from the list currently shown. remove(Object) then drops the first map in
     * the reloaded full list that equals it key for key. Example: a query shows two matches out of
     * five saved sites; deleting shown index 1 takes that map, reloads all five, removes the equal
     * map and saves four.
     */
    public void _deleteSite(double _index) {
        HashMap<String, Object> _entry = recharge.get((int) _index);
        // While a query is typed recharge holds only the matches, so the entry is removed from
        // the full saved list.
        _loadSites();
        recharge.remove(_entry);
        downloads1.edit().putString("recharge", new Gson().toJson(recharge)).commit();
        _loadSites();
    }

    /**
     * With sites present, the empty view is hidden and the overflow icon shown, while gridview1
     * keeps whatever visibility it already has. With no sites, the grid and the overflow icon are
     * hidden, so Search, Delete All and Sort are not offered on an empty list.
     */
    public void _siteVisibility() {
        if (recharge.size() > 0) {
            if (gridview1.getVisibility() == View.VISIBLE) {
                gridview1.setVisibility(View.VISIBLE);
            } else {
                gridview1.setVisibility(View.GONE);
            }
            rechargeEmptyView.setVisibility(View.GONE);
            textview235.setVisibility(View.VISIBLE);
        } else {
            gridview1.setVisibility(View.GONE);
            rechargeEmptyView.setVisibility(View.VISIBLE);
            textview235.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the custom2 layout and gives its container a rounded fill in the given colour with
     * 30 px corners. The toast lasts LENGTH_SHORT.
     */
    public void _tost(String s, String color, String text_color) {
        LayoutInflater msg = getLayoutInflater();
        View customView = msg.inflate(R.layout.custom2, null);
        TextView textView = customView.findViewById(R.id.textview9);
        textView.setText(s);
        LinearLayout toast = customView.findViewById(R.id.linear9);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(color));
        gd.setCornerRadius(30);
        gd.setStroke(0, Color.parseColor("#FFFFFF"));
        toast.setBackground(gd);
        Toast t = new Toast(getApplicationContext());
        t.setDuration(Toast.LENGTH_SHORT);
        t.setView(customView);
        t.show();
    }

    /**
     * The first number becomes the corner radius and the second the elevation. For linear4 that is
     * 0 radius and 1 elevation, on white.
     */
    public void _radius_to(View _clr, double _tl, double _tr, String _color) {
        GradientDrawable _clr2 = new GradientDrawable();
        _clr2.setColor(Color.parseColor(_color));
        _clr2.setCornerRadius((float) _tl);
        _clr.setElevation((float) _tr);
        _clr.setBackground(_clr2);
    }

    /**
     * A rounded rectangle in the given colour; the radius is cast to int first. The adapters use
     * it for the small coloured labels.
     */
    public void _shapeRadius(View _view, String _color, double _radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius((int) _radius);
        shape.setColor(Color.parseColor(_color));
        _view.setBackgroundDrawable(shape);
    }

    public void _SingleChoiceDialog(AlertDialog.Builder builder, ArrayList<String> list) {
        // The reset discards a row tapped in an earlier dialog that was then cancelled. Without
        // it, the next Ok could apply a row the user had not picked.
        SelectedPosition = defaultSortIndex;
        // The labels are copied into an array and the preselected row is the int value of
        // defaultSortIndex.
        builder.setSingleChoiceItems(list.toArray(new String[list.size()]), (int) this.defaultSortIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Records the choice only when a row is tapped. Pressing Ok without tapping keeps
                // the preselected row.
                SelectedPosition = which;
            }
        });
    }

    /**
     * Appends instead of replacing, so the list stays at two labels only because initializeLogic
     * calls this once.
     */
    public void _SingleChoiceDialogItems() {
        this.Items.add("Oldest First");
        this.Items.add("Newest First");
    }

    /**
     * Maps the stored choice to a dialog row: the row-0 value gives 0 and the row-1 value gives 1.
     * Any other string leaves defaultSortIndex unchanged.
     */
    public void _loadSortIndex() {
        if (this.downloads1.getString("kolkata", "").equals("Google")) {
            this.defaultSortIndex = 0d;
        } else if (this.downloads1.getString("kolkata", "").equals("Bing")) {
            this.defaultSortIndex = 1d;
        }
    }

    public void _sortDialog() {
        sortDialog.setTitle("Select Oder");
        _SingleChoiceDialog(sortDialog, Items);
        sortDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Row 0 clears "Bookmark" so adapters use stored order. Row 1 sets it non-empty so
                // Gridview1Adapter reads entries back to front. _loadSites then rebinds the grid.
                if (SelectedPosition == 0d) {
                    downloads1.edit().putString("kolkata", "Google").commit();
                    // Runs after the commit so the next dialog preselects the row just saved.
                    // Example: picking "Newest First" stores the row-1 value, sets
                    // defaultSortIndex to 1 and "Bookmark" to non-empty, then rebinds; the next
                    // dialog opens on row 1.
                    _loadSortIndex();
                    bright.edit().putString("Bookmark", "").commit();
                    _loadSites();
                } else if (SelectedPosition == 1d) {
                    downloads1.edit().putString("kolkata", "Bing").commit();
                    _loadSortIndex();
                    bright.edit().putString("Bookmark", "ufd").commit();
                    _loadSites();
                }
            }
        });
        // Cancel changes nothing. SelectedPosition may keep a tapped row, but _SingleChoiceDialog
        // resets it the next time the dialog opens.
        sortDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        sortDialog.create().show();
    }

    /**
     * Swaps the title bar back in. The final setText("") fires the text listener, which runs
     * _search("") to restore the full sites list and hide the clear icon.
     */
    public void _leaveSearch() {
        searchMode = false;
        edittext1.setEnabled(false);
        edittext1.setEnabled(true);
        linear570.setVisibility(View.VISIBLE);
        linear571.setVisibility(View.GONE);
        edittext1.setText("");
    }

    /**
     * Filters the sites by a case-insensitive substring match on "domain". Each call starts again
     * from the saved JSON, so deleting characters widens the results again.
     */
    public void _search(String _charSeq) {
        edittext_string = _charSeq.trim();
        // With nothing saved, the grid, the empty view and recharge are all left untouched.
        if (!downloads1.getString("recharge", "").equals("")) {
            recharge = new Gson().fromJson(downloads1.getString("recharge", ""), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            if (edittext_string.length() > 0) {
                // Walks from the last index down, so a removal never shifts an index the loop has
                // not reached yet. Example: domains [a.com, b.org, ab.net] with query "ab": index
                // 2 is kept, index 1 is removed, index 0 is removed, leaving [ab.net].
                list_number = (recharge.size() - 1);
                list_number2 = recharge.size();
                for (int _repeat61 = 0; _repeat61 < (int) (list_number2); _repeat61++) {
                    // Each saved entry must have a "domain" key for this test to run.
                    if (!recharge.get((int) (list_number)).get("domain").toString().toLowerCase().contains(edittext_string.toLowerCase())) {
                        recharge.remove((int) (list_number));
                    }
                    list_number = (list_number - 1);
                }
            }
            gridview1.setAdapter(new Gridview1Adapter(recharge));
            // Tests the untrimmed text. Input of only spaces skips filtering (the trimmed text is
            // empty) but still takes this branch, so an empty list shows the message with those
            // spaces.
            if (_charSeq.length() > 0) {
                if (recharge.size() > 0) {
                    gridview1.setVisibility(View.VISIBLE);
                    rechargeEmptyView.setVisibility(View.GONE);
                } else {
                    gridview1.setVisibility(View.GONE);
                    rechargeEmptyView.setVisibility(View.VISIBLE);
                    textview205.setText(_charSeq.concat(" Search Results Not Available "));
                }
            } else {
                if (recharge.size() > 0) {
                    gridview1.setVisibility(View.VISIBLE);
                    rechargeEmptyView.setVisibility(View.GONE);
                } else {
                    gridview1.setVisibility(View.GONE);
                    rechargeEmptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void _history() {
        if (!historyPrefs.getString("history", "").equals("")) {
            // As with _loadSites, an empty saved string leaves the current history list in place.
            history = new Gson().fromJson(historyPrefs.getString("history", ""), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            // The adapter is bound only when history was parsed; _visitVisibility then decides
            // whether gridview2 or its empty view shows.
            gridview2.setAdapter(new Gridview2Adapter(history));
        }
        _visitVisibility();
    }

    /**
     * Toggles the history grid against its empty view based only on the current size of history.
     */
    public void _visitVisibility() {
        if (history.size() > 0) {
            historyEmptyView.setVisibility(View.GONE);
            gridview2.setVisibility(View.VISIBLE);
        } else {
            historyEmptyView.setVisibility(View.VISIBLE);
            gridview2.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to the history view (linear6) for one domain. "very" records that this view is open
     * so Back returns via _closeDomain.
     */
    public void _openDomain(String _domain, String _title) {
        // Keeping the domain in "very" lets _deleteVisit reopen the same filter after a removal
        // and tells Back that this panel is open.
        bright.edit().putString("very", _domain).commit();
        textview2.setText(_domain);
        linear6.setVisibility(View.VISIBLE);
        linear5.setVisibility(View.GONE);
        // The domain becomes the filter text. Matching is by substring, so visits whose domain
        // contains it, and not only equal ones, stay in the list.
        edittext_string = _domain.trim();
        if (!historyPrefs.getString("history", "").equals("")) {
            history = new Gson().fromJson(historyPrefs.getString("history", ""), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            if (edittext_string.length() > 0) {
                list_number = (history.size() - 1);
                list_number2 = history.size();
                // Same backward removal as in _search, applied to the reloaded full history.
                for (int _repeat62 = 0; _repeat62 < (int) (list_number2); _repeat62++) {
                    if (!history.get((int) (list_number)).get("domain").toString().toLowerCase().contains(edittext_string.toLowerCase())) {
                        history.remove((int) (list_number));
                    }
                    list_number = (list_number - 1);
                }
            }
            gridview2.setAdapter(new Gridview2Adapter(history));
        }
        // Runs even when nothing is saved; the current history list then decides what shows.
        if (history.size() > 0) {
            gridview2.setVisibility(View.VISIBLE);
            historyEmptyView.setVisibility(View.GONE);
        } else {
            gridview2.setVisibility(View.GONE);
            historyEmptyView.setVisibility(View.VISIBLE);
        }
        // Opening a domain from search mode also closes the bar. _leaveSearch's setText("")
        // reloads the full sites list behind the hidden panel.
        if (searchMode) {
            _leaveSearch();
        }
    }

    /**
     * Mirrors the first two Back cases. A domain opened at launch through "kolk" finishes the
     * screen; otherwise the sites panel returns and "very" is cleared.
     */
    public void _closeDomain() {
        if (bright.getString("kolk", "").length() > 0) {
            _finishWithAd();
            bright.edit().putString("kolk", "").commit();
            bright.edit().putString("kolk1", "").commit();
        } else {
            linear5.setVisibility(View.VISIBLE);
            linear6.setVisibility(View.GONE);
            bright.edit().putString("very", "").commit();
        }
    }

    public void _start() {
    }

    /**
     * The index refers to the full history, because the caller reloads it with _history first.
     * Example: the entry at full index 7 of 10 is removed, nine are saved, and _openDomain
     * re-filters to the domain still held in "very".
     */
    public void _deleteVisit(double _index) {
        history.remove((int) (_index));
        historyPrefs.edit().putString("history", new Gson().toJson(history)).commit();
        _openDomain(bright.getString("very", ""), "");
    }

    /**
     * Adds a banner 50 dp high to the ad container and starts loading it. The banner stays in
     * adView so onDestroy can release it.
     */
    public void _loadBanner() {
        adView = new com.facebook.ads.AdView(this, "1758335448224233_1758337751557336", AdSize.BANNER_HEIGHT_50);
        adContainer = findViewById(R.id.ad2);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Deprecated
    public void showMessage(String _s) {
        Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
    }

    /**
     * X position of the view within its window, in pixels.
     */
    @Deprecated
    public int getLocationX(View _v) {
        int[] _location = new int[2];
        _v.getLocationInWindow(_location);
        return _location[0];
    }

    @Deprecated
    public int getLocationY(View _v) {
        int[] _location = new int[2];
        _v.getLocationInWindow(_location);
        return _location[1];
    }

    /**
     * Both bounds are inclusive. Example: min 1 and max 6 gives nextInt(6) + 1, a value from 1 to
     * 6.
     */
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
                _result.add(Double.valueOf(_arr.keyAt(_iIdx)));
        }
        return _result;
    }

    @Deprecated
    public float getDip(int _input) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
    }

    @Deprecated
    public int getDisplayWidthPixels() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Deprecated
    public int getDisplayHeightPixels() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Colour string used by _whiteSystemBars for both system bars.
     */
    private String skip = "";
    /**
     * Banner created in _loadBanner and destroyed in onDestroy.
     */
    private AdView adView;
    private InterstitialAd interstitialAd;
    private InterstitialAd Int1;

    /**
     * Binds site rows. When "Bookmark" is non-empty, position p reads entry size - 1 - p, so with
     * three entries position 0 shows the last one. Otherwise it reads entry p.
     */
    public class Gridview1Adapter extends BaseAdapter {

        /**
         * The same list object the adapter was built with. In practice this is whatever recharge
         * referred to at that moment.
         */
        ArrayList<HashMap<String, Object>> _data;

        public Gridview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        @Override
        public int getCount() {
            return _data.size();
        }

        @Override
        public HashMap<String, Object> getItem(int _index) {
            return _data.get(_index);
        }

        @Override
        public long getItemId(int _index) {
            return _index;
        }

        @Override
        public View getView(final int _position, View _v, ViewGroup _container) {
            // Recycled row views are reused. Every visibility and text below is set again on each
            // call, so old values from another row do not carry over.
            LayoutInflater _inflater = getLayoutInflater();
            View _view = _v;
            if (_view == null) {
                _view = _inflater.inflate(R.layout.fff, null);
            }

            final LinearLayout linear6 = _view.findViewById(R.id.linear6);
            LinearLayout linear7 = _view.findViewById(R.id.linear7);
            LinearLayout linear8 = _view.findViewById(R.id.linear8);
            TextView textview3 = _view.findViewById(R.id.textview3);
            final ImageView imageview1 = _view.findViewById(R.id.imageview1);
            final TextView textview1 = _view.findViewById(R.id.textview1);
            final TextView textview2 = _view.findViewById(R.id.textview2);
            _font(textview1);
            _font(textview2);
            textview2.setTextColor(Color.WHITE);
            linear7.setVisibility(View.GONE);
            textview2.setTextSize(12f);
            _shapeRadius(textview2, "#425B7C", 5);
            _roundedBackground(linear6, 20, 1d, "#FFFFFF", true);
            // "Bookmark" is read on every bind, so the order follows the current preference. A row
            // with no "domain", or whose domain contains "Home", is set to GONE but is still
            // counted by getCount.
            if (bright.getString("Bookmark", "").length() > 0) {
                if (_data.get(_data.size() - 1 - _position).containsKey("domain")) {
                    domainText = _data.get(_data.size() - 1 - _position).get("domain").toString();
                    if (domainText.contains("Home")) {
                        linear6.setVisibility(View.GONE);
                    } else {
                        linear6.setVisibility(View.VISIBLE);
                        textview1.setText(domainText);
                    }
                } else {
                    linear6.setVisibility(View.GONE);
                }
            } else {
                if (_data.get(_position).containsKey("domain")) {
                    domainText = _data.get(_position).get("domain").toString();
                    if (domainText.contains("Home")) {
                        linear6.setVisibility(View.GONE);
                    } else {
                        linear6.setVisibility(View.VISIBLE);
                        textview1.setText(domainText);
                    }
                } else {
                    linear6.setVisibility(View.GONE);
                }
            }
            // A row with "image" gets a 64 px favicon fetched through Glide from the favicon
            // service, using that value as the domain. Without it the row shows a fixed restore
            // icon.
            if (bright.getString("Bookmark", "").length() > 0) {
                if (_data.get(_data.size() - 1 - _position).containsKey("image")) {
                    Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(_data.get(_data.size() - 1 - _position).get("image").toString()))).into(imageview1);
                } else {
                    imageview1.setImageResource(R.drawable.ic_restore_black);
                }
            } else {
                if (_data.get(_position).containsKey("image")) {
                    Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(_data.get(_position).get("image").toString()))).into(imageview1);
                } else {
                    imageview1.setImageResource(R.drawable.ic_restore_black);
                }
            }
            textview2.setVisibility(View.VISIBLE);
            // A row with "titles" shows the value as a visit count, for example "Visit - 3 Times
            // ". Without it the label is hidden.
            if (bright.getString("Bookmark", "").length() > 0) {
                if (_data.get(_data.size() - 1 - _position).containsKey("titles")) {
                    textview2.setText("Visit - ".concat(_data.get(_data.size() - 1 - _position).get("titles").toString().concat(" Times ")));
                } else {
                    textview2.setVisibility(View.GONE);
                }
            } else {
                if (_data.get(_position).containsKey("titles")) {
                    textview2.setText("Visit - ".concat(_data.get(_position).get("titles").toString().concat(" Times ")));
                } else {
                    textview2.setVisibility(View.GONE);
                }
            }
            // A tap opens that site's visits. The tapped entry needs both "domain" and "titles".
            linear6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    if (bright.getString("Bookmark", "").length() > 0) {
                        _openDomain(_data.get(_data.size() - 1 - _position).get("domain").toString(), _data.get(_data.size() - 1 - _position).get("titles").toString());
                    } else {
                        _openDomain(_data.get(_position).get("domain").toString(), _data.get(_position).get("titles").toString());
                    }
                }
            });
            // Long press offers four actions on the same entry. The entry index is worked out the
            // same way as when the row was bound.
            linear6.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View _view) {
                    PopupMenu sortPopup = new PopupMenu(Ccc9Activity.this, textview2);
                    Menu sort_menu = sortPopup.getMenu();
                    sort_menu.add("New Tube");
                    sort_menu.add("Delete");
                    sort_menu.add("Share");
                    sort_menu.add("Copy Url");
                    sortPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem _item) {
                            switch (_item.getTitle().toString()) {
                                case "New Tube":
                                    if (bright.getString("Bookmark", "").length() > 0) {
                                        // "search" is committed before _finishWithAd() so onResume and the
                                        // next screen can read it. "sunno" = "bv" is written
                                        // afterwards, since finish() does not stop this handler.
                                        searchPrefs.edit().putString("search", _data.get(_data.size() - 1 - _position).get("url").toString()).commit();
                                        _finishWithAd();
                                        searchPrefs.edit().putString("sunno", "bv").commit();
                                    } else {
                                        searchPrefs.edit().putString("search", _data.get(_position).get("url").toString()).commit();
                                        _finishWithAd();
                                        searchPrefs.edit().putString("sunno", "bv").commit();
                                    }
                                    return true;
                                case "Delete":
                                    rechargeDeleteDialog.setIcon(R.drawable.ic_delete_black);
                                    rechargeDeleteDialog.setTitle("Delete");
                                    rechargeDeleteDialog.setMessage("Are you sure you want to delete Notepad?");
                                    rechargeDeleteDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (bright.getString("Bookmark", "").length() > 0) {
                                                // The reversed index is converted back to storage
                                                // order because _deleteSite indexes into recharge,
                                                // the list this adapter was built from.
                                                _deleteSite(_data.size() - 1 - _position);
                                            } else {
                                                _deleteSite(_position);
                                            }
                                            _tost("Delete Successfully ", "#4CAF50", "#000000");
                                        }
                                    });
                                    rechargeDeleteDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                                    rechargeDeleteDialog.create().show();
                                    return true;
                                case "Share":
                                    if (bright.getString("Bookmark", "").length() > 0) {
                                        shares = _data.get(_data.size() - 1 - _position).get("url").toString();
                                    } else {
                                        shares = _data.get(_position).get("url").toString();
                                    }
                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                    shareIntent.setType("text/plain");
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, shares);
                                    // Passes the URL as plain text to the system share chooser.
                                    startActivity(Intent.createChooser(shareIntent, "shares using"));
                                    return true;
                                case "Copy Url":
                                    if (bright.getString("Bookmark", "").length() > 0) {
                                        copyUrl = _data.get(_data.size() - 1 - _position).get("url").toString();
                                    } else {
                                        copyUrl = _data.get(_position).get("url").toString();
                                    }
                                    // Puts the URL on the clipboard as plain text and then
                                    // confirms it with a green toast.
                                    ClipboardManager clipboard = (ClipboardManager) Ccc9Activity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData.newPlainText("clipboard", copyUrl);
                                    clipboard.setPrimaryClip(clip);
                                    _tost("Copy To Clipboard ".concat(copyUrl), "#4CAF50", "#000000");
                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });
                    sortPopup.show();
                    return true;
                }
            });
            return _view;
        }
    }

    /**
     * Binds visit rows, always back to front: position 0 reads the last stored visit.
     */
    public class Gridview2Adapter extends BaseAdapter {

        ArrayList<HashMap<String, Object>> _data;

        public Gridview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        @Override
        public int getCount() {
            return _data.size();
        }

        @Override
        public HashMap<String, Object> getItem(int _index) {
            return _data.get(_index);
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
                _view = _inflater.inflate(R.layout.fff, null);
            }

            LinearLayout linear6 = _view.findViewById(R.id.linear6);
            LinearLayout linear7 = _view.findViewById(R.id.linear7);
            LinearLayout linear8 = _view.findViewById(R.id.linear8);
            TextView textview3 = _view.findViewById(R.id.textview3);
            final ImageView imageview1 = _view.findViewById(R.id.imageview1);
            final TextView textview1 = _view.findViewById(R.id.textview1);
            final TextView textview2 = _view.findViewById(R.id.textview2);
            _font(textview1);
            _font(textview2);
            _font(textview3);
            _shapeRadius(textview3, "#425B7C", 5);
            _roundedBackground(linear6, 20, 1d, "#FFFFFF", true);
            textview2.setTextColor(Color.parseColor("#2196F3"));
            // The row is made visible again on each bind, then hidden if the entry lacks "url" or
            // "title".
            linear6.setVisibility(View.VISIBLE);
            if (_data.get(_data.size() - 1 - _position).containsKey("url")) {
                textview2.setText(_data.get(_data.size() - 1 - _position).get("url").toString());
            } else {
                linear6.setVisibility(View.GONE);
            }
            if (_data.get(_data.size() - 1 - _position).containsKey("title")) {
                textview1.setText(_data.get(_data.size() - 1 - _position).get("title").toString());
            } else {
                linear6.setVisibility(View.GONE);
            }
            // The "timeline" key only decides whether a date is shown; the text itself comes from
            // "time" and "timer". If "time" equals today in the format "E, dd MMM yyyy" (for
            // example "Mon, 03 Jun 2024"), the row shows "Today - " plus "timer"; otherwise it
            // shows "time".
            if (_data.get(_data.size() - 1 - _position).containsKey("timeline")) {
                calendar = Calendar.getInstance();
                if (_data.get(_data.size() - 1 - _position).get("time").toString().equals(new SimpleDateFormat("E, dd MMM yyyy").format(calendar.getTime()))) {
                    textview3.setText("Today - ".concat(_data.get(_data.size() - 1 - _position).get("timer").toString()));
                } else {
                    textview3.setText(_data.get(_data.size() - 1 - _position).get("time").toString());
                }
            }
            // The favicon here comes from the entry's "domain", so every visit entry needs that
            // key.
            Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(_data.get(_data.size() - 1 - _position).get("domain").toString()))).into(imageview1);
            linear6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    // A tap stores the URL and leaves the screen. It differs from "New Tube" only
                    // in the "sunno" value: empty here, "bv" there.
                    searchPrefs.edit().putString("search", _data.get(_data.size() - 1 - _position).get("url").toString()).commit();
                    _finishWithAd();
                    searchPrefs.edit().putString("sunno", "").commit();
                }
            });
            linear6.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View _view) {
                    PopupMenu sortPopup = new PopupMenu(Ccc9Activity.this, textview2);
                    Menu sort_menu = sortPopup.getMenu();
                    sort_menu.add("New Tube");
                    sort_menu.add("Delete");
                    sort_menu.add("Share");
                    sort_menu.add("Copy Url");
                    sortPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem _item) {
                            switch (_item.getTitle().toString()) {
                                case "New Tube":
                                    searchPrefs.edit().putString("search", _data.get(_data.size() - 1 - _position).get("url").toString()).commit();
                                    _finishWithAd();
                                    searchPrefs.edit().putString("sunno", "bv").commit();
                                    return true;
                                case "Delete":
                                    historyDeleteDialog.setIcon(R.drawable.ic_delete_black);
                                    historyDeleteDialog.setTitle("Delete");
                                    historyDeleteDialog.setMessage("Are you sure you want to delete Notepad?");
                                    historyDeleteDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Reloads the unfiltered history before the lookup.
                                            // The deletion then runs against the full list, which
                                            // is the one saved back.
                                            _history();
                                            // The shown entry (size - 1 - position in this domain's
                                            // list) is looked up in the full list reloaded above.
                                            _deleteVisit(history.indexOf(_data.get(_data.size() - 1 - _position)));
                                            _tost("Delete Successfully ", "#4CAF50", "#000000");
                                        }
                                    });
                                    historyDeleteDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                                    historyDeleteDialog.create().show();
                                    return true;
                                case "Share":
                                    // Shares the visit's URL through the system chooser, the same
                                    // way the site rows do.
                                    shares = _data.get(_data.size() - 1 - _position).get("url").toString();
                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                    shareIntent.setType("text/plain");
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, shares);
                                    startActivity(Intent.createChooser(shareIntent, "shares using"));
                                    return true;
                                case "Copy Url":
                                    // Copies the visit's URL to the clipboard and confirms it with
                                    // the same green toast the site rows use.
                                    copyUrl = _data.get(_data.size() - 1 - _position).get("url").toString();
                                    ClipboardManager clipboard = (ClipboardManager) Ccc9Activity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData.newPlainText("clipboard", copyUrl);
                                    clipboard.setPrimaryClip(clip);
                                    _tost("Copy To Clipboard ".concat(copyUrl), "#4CAF50", "#000000");
                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });
                    sortPopup.show();
                    return true;
                }
            });
            return _view;
        }
    }
}
