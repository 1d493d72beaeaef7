/*
 * Shows three pages in a ViewPager: browsing history, bookmarks and offline pages. Each page is a
 * JSON list of string-keyed maps kept in SharedPreferences: "history" in sp, and "bookmark" and
 * "speakers" in ug. Loader methods parse that JSON into the history, listmap and to fields and
 * rebind the matching ListView adapter, and a visibility method per page then switches between the
 * list and its empty panel. The page last shown is stored under "history's", and a startup task
 * reads it to reopen that page. One search box filters whichever page is current. Opening an item
 * writes a preference into gl and then closes the screen through _finishWithAd.
 */
package com.WelteVel.ForAD;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class HistoryActivity extends AppCompatActivity {
	/**
	 * Request codes for the history and bookmark file pickers, which onActivityResult uses to tell
	 * the two results apart.
	 */
	public final int REQ_CD_HIS = 101;
	public final int REQ_CD_BOOK = 102;
	/**
	 * A single Timer runs every delayed and repeating task here. Each task posts its view work
	 * through runOnUiThread, because the timer thread must not touch views.
	 */
	private Timer _timer = new Timer();
	
	private String shares = "";
	private boolean historyScrolledDown = false;
	private String ic = "";
	private String ese = "";
	private String name = "";
	private String typedUrl = "";
	private HashMap<String, Object> dfg = new HashMap<>();
	private String skip = "";
	private HashMap<String, Object> bookmarkEntry = new HashMap<>();
	private String oldNote = "";
	private String oldTitle = "";
	private String oldImage = "";
	/**
	 * Index in the whole stored bookmark list of the entry being edited, set by _edit and used by
	 * its Save handler to replace that entry in place.
	 */
	private double note = 0;
	private HashMap<String, Object> bf = new HashMap<>();
	private String url = "";
	private String domain = "";
	private boolean searchMode = false;
	private String clipdata = "";
	private String edittext_string = "";
	/**
	 * Cursor and fixed count for the search filter loops. list_number walks from the last index
	 * down, while list_number2 holds the size from before any removal, so the loop still visits
	 * every original entry.
	 */
	private double list_number = 0;
	private double list_number2 = 0;
	private boolean bookmarksScrolledDown = false;
	private String ur = "";
	private String da = "";
	private String daq = "";
	private double topIndex = 0;
	private String importPath = "";
	private String importJson = "";
	private String title = "";
	private String ui = "";
	private String ipl = "";
	private String asa = "";
	private String sd = "";
	private double defaultSortIndex = 0;
	private double SelectedPosition = 0;
	private double vgg = 0;
	private String nn = "";
	private String interstitialsadsunit = "";
	private HashMap<String, Object> brightBookmarkEntry = new HashMap<>();
	private double nummark = 0;
	private boolean alreadyBookmarked = false;
	private String update = "";
	private String moo = "";
	
	/**
	 * Lists behind the three pages: history, bookmarks (listmap) and offline entries (to). Each
	 * reload assigns a freshly parsed list, so an adapter keeps the list that was current when it
	 * was set, until the next rebind.
	 */
	private ArrayList<HashMap<String, Object>> history = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> to = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Kolkata = new ArrayList<>();
	/**
	 * Labels of the sort dialog, filled by _SingleChoiceDialogItems. The index of each label is
	 * the value _sortDialog maps to a stored choice.
	 */
	private ArrayList<String> Items = new ArrayList<>();
	/**
	 * Entries saved under "boobs" in bright, filled by _loadBrightBookmarks and appended to by
	 * _addBrightBookmark.
	 */
	private ArrayList<HashMap<String, Object>> brightBookmarkList = new ArrayList<>();
	
	private LinearLayout linear1;
	private LinearLayout ad2;
	private LinearLayout linear4;
	private LinearLayout allback;
	private LinearLayout linear2;
	private LinearLayout linear5;
	private ImageView imageview229;
	private TextView textview1;
	private ImageView imageview228;
	private ImageView imageview1;
	private ImageView imageview4;
	private EditText edittext1;
	private ImageView imageview2;
	private ImageView imageview3;
	private LinearLayout cod;
	private LinearLayout tabslinear;
	private LinearLayout linear569;
	private LinearLayout linear501;
	private LinearLayout base;
	private LinearLayout trash;
	private LinearLayout layout0;
	private LinearLayout layout1;
	private LinearLayout layout2;
	private LinearLayout layout3;
	private WebView webview1;
	private LinearLayout p1;
	private TextView textview9;
	private TextView textview243;
	private ListView listview7;
	private LinearLayout lp1;
	private LinearLayout linear570;
	private ImageView imageview227;
	private TextView textview205;
	private TextView textview235;
	private TextView textview236;
	private TextView textview237;
	private LinearLayout p21;
	private ListView listview4;
	private LinearLayout lp2;
	private LinearLayout linear571;
	private ImageView imageview210;
	private TextView textview207;
	private TextView textview238;
	private TextView textview242;
	private ImageView imageview226;
	private TextView textview241;
	private TextView textview240;
	private LinearLayout p3;
	private LinearLayout lp3;
	private ListView listview5;
	private ImageView imageview211;
	private TextView textview209;
	
	/**
	 * sp holds "history" and the current page under "history's". ug holds "bookmark", "speakers"
	 * and the "milano" checkbox flag. pathology holds "shobdo", which hides the date label, and
	 * "Bookmark", which selects bookmark order. bright holds "kolkata", "boobs" and "mope". gl
	 * receives "search", "sunno", "searching" and "Sunny", written just before the screen
	 * finishes.
	 */
	private SharedPreferences sp;
	private AlertDialog.Builder deleteDialog;
	private SharedPreferences sharedPref;
	private SharedPreferences gl;
	private AlertDialog.Builder deleteAllDialog;
	private SharedPreferences ug;
	private AlertDialog.Builder offlineDeleteDialog;
	private SharedPreferences pathology;
	private SharedPreferences bright;
	/**
	 * Picker intents for import. They accept any MIME type and allow several files, but
	 * onActivityResult only looks at the first path returned.
	 */
	private Intent his = new Intent(Intent.ACTION_GET_CONTENT);
	private Intent book = new Intent(Intent.ACTION_GET_CONTENT);
	private AlertDialog.Builder importHistoryDialog;
	private AlertDialog.Builder importBookmarkDialog;
	private AlertDialog.Builder sortDialog;
	private SharedPreferences xx;
	
	/**
	 * Holder for the latest one-off timer task; assigning a new one does not cancel an earlier
	 * task that is still pending. dateTask is kept apart so _dateLabel and onDestroy can cancel
	 * the repeating label task.
	 */
	private TimerTask g;
	private TimerTask dateTask;
	private InterstitialAd Int1;
	private InterstitialAd interstitialAd;
	TabLayout tabLayout;
	ViewPager viewPager;
	private AdView adView;
	private Intent intent = new Intent();
	/**
	 * Re-read on every tick of the date label task to compare today's date with the stored visit
	 * dates.
	 */
	private Calendar v = Calendar.getInstance();
	private Intent gy = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.history);
		initialize(_savedInstanceState);
		
		// Setup waits until both storage permissions are settled. When either is missing, both are
		// requested under code 1000 and initializeLogic runs from onRequestPermissionsResult
		// instead, so it runs on one path or the other.
		if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
			ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
		else {
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the request code is checked, not grantResults, so a refusal still builds the
		// screen; file import and export then depend on what FileUtil does without access.
		if (requestCode == 1000) {
			initializeLogic();
		}
	}
	
	/**
	 * Binds views, opens the preference files, creates the dialog builders and installs every
	 * listener. No list data is loaded here; that waits for initializeLogic, so these listeners
	 * already exist when the lists are first filled.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		ad2 = findViewById(R.id.ad2);
		linear4 = findViewById(R.id.linear4);
		allback = findViewById(R.id.allback);
		linear2 = findViewById(R.id.linear2);
		linear5 = findViewById(R.id.linear5);
		imageview229 = findViewById(R.id.imageview229);
		textview1 = findViewById(R.id.textview1);
		imageview228 = findViewById(R.id.imageview228);
		imageview1 = findViewById(R.id.imageview1);
		imageview4 = findViewById(R.id.imageview4);
		edittext1 = findViewById(R.id.edittext1);
		imageview2 = findViewById(R.id.imageview2);
		imageview3 = findViewById(R.id.imageview3);
		cod = findViewById(R.id.cod);
		tabslinear = findViewById(R.id.tabslinear);
		linear569 = findViewById(R.id.linear569);
		linear501 = findViewById(R.id.linear501);
		base = findViewById(R.id.base);
		trash = findViewById(R.id.trash);
		layout0 = findViewById(R.id.layout0);
		layout1 = findViewById(R.id.layout1);
		layout2 = findViewById(R.id.layout2);
		layout3 = findViewById(R.id.layout3);
		webview1 = findViewById(R.id.webview1);
		// JavaScript and zoom are enabled for the embedded WebView, which the startup task points
		// at a search results page when a network is connected.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		p1 = findViewById(R.id.p1);
		textview9 = findViewById(R.id.textview9);
		textview243 = findViewById(R.id.textview243);
		listview7 = findViewById(R.id.listview7);
		lp1 = findViewById(R.id.lp1);
		linear570 = findViewById(R.id.linear570);
		imageview227 = findViewById(R.id.imageview227);
		textview205 = findViewById(R.id.textview205);
		textview235 = findViewById(R.id.textview235);
		textview236 = findViewById(R.id.textview236);
		textview237 = findViewById(R.id.textview237);
		p21 = findViewById(R.id.p21);
		listview4 = findViewById(R.id.listview4);
		lp2 = findViewById(R.id.lp2);
		linear571 = findViewById(R.id.linear571);
		imageview210 = findViewById(R.id.imageview210);
		textview207 = findViewById(R.id.textview207);
		textview238 = findViewById(R.id.textview238);
		textview242 = findViewById(R.id.textview242);
		imageview226 = findViewById(R.id.imageview226);
		textview241 = findViewById(R.id.textview241);
		textview240 = findViewById(R.id.textview240);
		p3 = findViewById(R.id.p3);
		lp3 = findViewById(R.id.lp3);
		listview5 = findViewById(R.id.listview5);
		imageview211 = findViewById(R.id.imageview211);
		textview209 = findViewById(R.id.textview209);
		sp = getSharedPreferences("history", Activity.MODE_PRIVATE);
		deleteDialog = new AlertDialog.Builder(this);
		sharedPref = getSharedPreferences("data", Activity.MODE_PRIVATE);
		gl = getSharedPreferences("gl", Activity.MODE_PRIVATE);
		deleteAllDialog = new AlertDialog.Builder(this);
		ug = getSharedPreferences("ug", Activity.MODE_PRIVATE);
		offlineDeleteDialog = new AlertDialog.Builder(this);
		pathology = getSharedPreferences("pathology", Activity.MODE_PRIVATE);
		bright = getSharedPreferences("bright", Activity.MODE_PRIVATE);
		// Both pickers are set to any file type; the file is checked by name and content only
		// after it is picked.
		his.setType("*/*");
		his.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		book.setType("*/*");
		book.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		importHistoryDialog = new AlertDialog.Builder(this);
		importBookmarkDialog = new AlertDialog.Builder(this);
		sortDialog = new AlertDialog.Builder(this);
		xx = getSharedPreferences("xx", Activity.MODE_PRIVATE);
		
		// The back arrow leaves the same way as the system back key outside search, through
		// _finishWithAd.
		imageview229.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_finishWithAd();
			}
		});
		
		// The import icon offers history or bookmark import depending on the page stored in
		// "history's"; on the "Download" page a tap does nothing.
		imageview228.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A missing "history's" key defaults to "history" here, so a first run counts as
				// being on the history page; the later checks default to "" and match only stored
				// values.
				if (sp.getString("history's", "history").equals("history")) {
					importHistoryDialog.setIcon(R.drawable.impor);
					importHistoryDialog.setTitle("Import History");
					importHistoryDialog.setMessage("Note - History Import Only Lite Browser Mini history file ");
					importHistoryDialog.setPositiveButton("Open ", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							startActivityForResult(his, REQ_CD_HIS);
						}
					});
					importHistoryDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							
						}
					});
					importHistoryDialog.create().show();
				}
				else {
					if (sp.getString("history's", "").equals("Bookmark")) {
						importBookmarkDialog.setIcon(R.drawable.impor);
						importBookmarkDialog.setTitle("Import Bookmark ");
						importBookmarkDialog.setMessage("Note - Bookmark Import Only Lite Browser Mini bookmark file ");
						importBookmarkDialog.setPositiveButton("Open ", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface _dialog, int _which) {
								startActivityForResult(book, REQ_CD_BOOK);
							}
						});
						importBookmarkDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface _dialog, int _which) {
								
							}
						});
						importBookmarkDialog.create().show();
					}
				}
			}
		});
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// searchMode is true while the search bar (linear5) is shown. Entering search sets
				// "shobdo", so the repeating task in _dateLabel hides textview9.
				if (searchMode) {
					searchMode = false;
					linear2.setVisibility(View.VISIBLE);
					linear5.setVisibility(View.GONE);
				}
				else {
					searchMode = true;
					linear5.setVisibility(View.VISIBLE);
					linear2.setVisibility(View.GONE);
					linear570.setVisibility(View.GONE);
					linear571.setVisibility(View.GONE);
					pathology.edit().putString("shobdo", "jh ").commit();
					// The keyboard is requested 50 ms later, after linear5 has been made visible,
					// and any failure to show it is ignored.
					g = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									edittext1.requestFocus();
									try{
										((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(edittext1, InputMethodManager.SHOW_IMPLICIT);
									} catch (Exception e) {
										
									};
								}
							});
						}
					};
					_timer.schedule(g, (int)(50));
				}
			}
		});
		
		imageview4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_leaveSearch();
			}
		});
		
		edittext1.addTextChangedListener(new TextWatcher() {
			// Every change reloads the current page's full list from storage before filtering, so
			// removing characters widens the results again without a saved copy. The filter
			// compares the trimmed query case-insensitively: history and offline entries by
			// "title", bookmarks by "note", which holds the display title.
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				String _charSeqtochar = _charSeq.toString();
				if (sp.getString("history's", "history").equals("history")) {
					edittext_string = _charSeqtochar.trim();
					// With nothing stored under "history" the list, the panels and the message are
					// left as they were; only the paste/clear icon below still updates.
					if (!sp.getString("history", "").equals("")) {
						history = new Gson().fromJson(sp.getString("history", ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						if (edittext_string.length() > 0) {
							// The filter walks backwards so a removal never shifts an entry not
							// yet visited. With titles "Alpha", "beta" and "Gamma" and the query
							// "al", index 2 "Gamma" is removed, then index 1 "beta", and index 0
							// "Alpha" stays.
							list_number = history.size() - 1;
							list_number2 = history.size();
							for(int _repeat21 = 0; _repeat21 < (int)(list_number2); _repeat21++) {
								if (!history.get((int)list_number).get("title").toString().toLowerCase().contains(edittext_string.toLowerCase())) {
									history.remove((int)(list_number));
								}
								list_number--;
							}
						}
						listview7.setAdapter(new Listview7Adapter(history));
						((BaseAdapter)listview7.getAdapter()).notifyDataSetChanged();
						// The branch uses the untrimmed text: a query of only spaces skips
						// filtering, because the trimmed text is empty, but it still takes this
						// branch. If that leaves an empty list, the message quotes the spaces.
						if (_charSeqtochar.length() > 0) {
							if (history.size() > 0) {
								listview7.setVisibility(View.VISIBLE);
								lp1.setVisibility(View.GONE);
							}
							else {
								listview7.setVisibility(View.GONE);
								lp1.setVisibility(View.VISIBLE);
								textview205.setText(_charSeqtochar.concat(" Search Results Not Available "));
							}
						}
						else {
							if (history.size() > 0) {
								listview7.setVisibility(View.VISIBLE);
								lp1.setVisibility(View.GONE);
							}
							else {
								listview7.setVisibility(View.GONE);
								lp1.setVisibility(View.VISIBLE);
							}
						}
					}
				}
				else {
					if (sp.getString("history's", "").equals("Bookmark")) {
						edittext_string = _charSeqtochar.trim();
						if (!ug.getString("bookmark", "").equals("")) {
							// The same reload and backward filter as for history, applied to the
							// stored bookmarks with the display title in "note" as the field
							// searched.
							listmap = new Gson().fromJson(ug.getString("bookmark", ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
							if (edittext_string.length() > 0) {
								list_number = listmap.size() - 1;
								list_number2 = listmap.size();
								for(int _repeat108 = 0; _repeat108 < (int)(list_number2); _repeat108++) {
									if (!listmap.get((int)list_number).get("note").toString().toLowerCase().contains(edittext_string.toLowerCase())) {
										listmap.remove((int)(list_number));
									}
									list_number--;
								}
							}
							listview4.setAdapter(new Listview4Adapter(listmap));
							((BaseAdapter)listview4.getAdapter()).notifyDataSetChanged();
							if (_charSeqtochar.length() > 0) {
								if (listmap.size() > 0) {
									listview4.setVisibility(View.VISIBLE);
									lp2.setVisibility(View.GONE);
								}
								else {
									listview4.setVisibility(View.GONE);
									lp2.setVisibility(View.VISIBLE);
									textview207.setText(_charSeqtochar.concat(" Search Results Not Available "));
								}
							}
							else {
								if (listmap.size() > 0) {
									listview4.setVisibility(View.VISIBLE);
									lp2.setVisibility(View.GONE);
								}
								else {
									listview4.setVisibility(View.GONE);
									lp2.setVisibility(View.VISIBLE);
								}
							}
						}
					}
					else {
						if (sp.getString("history's", "").equals("Download")) {
							edittext_string = _charSeqtochar.trim();
							if (!ug.getString("speakers", "").equals("")) {
								// The same again for offline entries stored under "speakers",
								// matched on "title".
								to = new Gson().fromJson(ug.getString("speakers", ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								if (edittext_string.length() > 0) {
									list_number = to.size() - 1;
									list_number2 = to.size();
									for(int _repeat201 = 0; _repeat201 < (int)(list_number2); _repeat201++) {
										if (!to.get((int)list_number).get("title").toString().toLowerCase().contains(edittext_string.toLowerCase())) {
											to.remove((int)(list_number));
										}
										list_number--;
									}
								}
								listview5.setAdapter(new Listview5Adapter(to));
								((BaseAdapter)listview5.getAdapter()).notifyDataSetChanged();
								if (_charSeqtochar.length() > 0) {
									if (to.size() > 0) {
										listview5.setVisibility(View.VISIBLE);
										lp3.setVisibility(View.GONE);
									}
									else {
										listview5.setVisibility(View.GONE);
										lp3.setVisibility(View.VISIBLE);
										textview209.setText(_charSeqtochar.concat(" Search Results Not Available "));
									}
								}
								else {
									if (to.size() > 0) {
										listview5.setVisibility(View.VISIBLE);
										lp3.setVisibility(View.GONE);
									}
									else {
										listview5.setVisibility(View.GONE);
										lp3.setVisibility(View.VISIBLE);
									}
								}
							}
						}
					}
				}
				// The icon follows the field: paste while it is empty, clear once it has text. The
				// click handler of imageview2 uses the same test to decide which action to take.
				if (_charSeqtochar.equals("")) {
					imageview2.setImageResource(R.drawable.ic_content_paste_black);
				}
				else {
					imageview2.setImageResource(R.drawable.ic_clear_white);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _charSeq) {
				
			}
		});
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// An empty field is filled from the clipboard, which triggers onTextChanged and
				// filters at once; otherwise the field is cleared, which reloads the full list.
				if (edittext1.getText().toString().equals("")) {
					_getClipboardData(edittext1);
				}
				else {
					edittext1.setText("");
				}
			}
		});
		
		imageview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Results already update while typing, so with text present this button only
				// toggles the field's enabled state; an empty field gets a prompt instead.
				if (edittext1.getText().toString().length() > 0) {
					{
						boolean _ischeck = false;
						edittext1.setEnabled(_ischeck);
					}
					{
						boolean _ischeck = true;
						edittext1.setEnabled(_ischeck);
					}
				}
				else {
					_tost("Write Text What You Search ", "#4CAF50", "#000000");
				}
			}
		});
		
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
		
		textview9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Writes the stored history JSON as it is to history/saved.json under the package
				// data directory, replacing any earlier copy.
				FileUtil.writeFile(FileUtil.getPackageDataDir(getApplicationContext()).concat("/".concat("history".concat("/"))).concat("saved.json"), sp.getString("history", ""));
				SketchwareUtil.showMessage(getApplicationContext(), "saved");
			}
		});
		// Only onScroll is used: it records the first visible row index that _dateLabel reads on
		// each tick.
		listview7.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView _param1, int _param2) {
				
			}
			
			@Override
			public void onScroll(AbsListView _param1, int _param2, int _param3, int _param4) {
				// Stores the first visible row as plain integer text. _dateLabel parses it back with
				// Double.parseDouble, so this view must hold only a number.
				textview243.setText(String.valueOf((long)(_param2)));
			}
		});
		
		// Menu for the history page. Each item is matched on its title text, so the case labels
		// below must match the menu strings exactly.
		textview235.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				PopupMenu _pop = new PopupMenu(HistoryActivity.this, textview235);
				Menu _menu = _pop.getMenu();
				_menu.add("Delete All");
				_menu.add("Export History");
				_menu.add("Import History");
				
				_pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					public boolean onMenuItemClick(MenuItem item) {
						switch (item.getTitle().toString()) {
							case "Export History":{
								// Writes the stored history JSON unchanged into Downloads under
								// the fixed file name that the history import accepts; the
								// confirmation toast is posted 400 ms later.
								FileUtil.writeFile(FileUtil.getPublicDir(Environment.DIRECTORY_DOWNLOADS).concat("/Lite_Browser_Mini_history.json"), sp.getString("history", ""));
								g = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												_tost("History Save ".concat(FileUtil.getPublicDir(Environment.DIRECTORY_DOWNLOADS).concat("/Lite_Browser_Mini_history.json")), "#4CAF50", "#000000");
											}
										});
									}
								};
								_timer.schedule(g, (int)(400));
								return true;
							}
							case "Delete All":{
								_deleteAllHistory();
								return true;
							}
							case "Import History":{
								importHistoryDialog.setIcon(R.drawable.impor);
								importHistoryDialog.setTitle("Import History");
								importHistoryDialog.setMessage("Note - History Import Only Lite Browser history file ");
								importHistoryDialog.setPositiveButton("Open ", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface _dialog, int _which) {
										startActivityForResult(his, REQ_CD_HIS);
									}
								});
								importHistoryDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface _dialog, int _which) {
										
									}
								});
								importHistoryDialog.create().show();
								return true;
							}
							default:return false;
						}
					}
				});
				_pop.show();
			}
		});
		
		textview237.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// historyScrolledDown tracks which end the next tap scrolls to, and the label names that direction.
				if (historyScrolledDown) {
					listview7.smoothScrollToPosition(0);
					textview237.setText("Down 👇");
					historyScrolledDown = false;
				}
				else {
					listview7.smoothScrollToPosition(history.size());
					textview237.setText("Up ☝️");
					historyScrolledDown = true;
				}
			}
		});
		
		// Menu for the bookmark page, matched on titles in the same way; "Sort Oder" must be
		// spelled the same in both places.
		textview238.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				PopupMenu _pop = new PopupMenu(HistoryActivity.this, textview238);
				Menu _menu = _pop.getMenu();
				_menu.add("Delete All");
				_menu.add("Sort Oder");
				_menu.add("Export Bookmark");
				_menu.add("Import Bookmark");
				
				_pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					public boolean onMenuItemClick(MenuItem item) {
						switch (item.getTitle().toString()) {
							case "Export Bookmark":{
								// Exports the stored bookmark JSON unchanged under the file name
								// the bookmark import checks for, then confirms 400 ms later.
								FileUtil.writeFile(FileUtil.getPublicDir(Environment.DIRECTORY_DOWNLOADS).concat("/Lite_Browser_Mini_bookmark.json"), ug.getString("bookmark", ""));
								g = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												_tost("Bookmark Save ".concat(FileUtil.getPublicDir(Environment.DIRECTORY_DOWNLOADS).concat("/Lite_Browser_Mini_bookmark.json")), "#4CAF50", "#000000");
											}
										});
									}
								};
								_timer.schedule(g, (int)(400));
								return true;
							}
							case "Import Bookmark":{
								importBookmarkDialog.setIcon(R.drawable.impor);
								importBookmarkDialog.setTitle("Import Bookmark ");
								importBookmarkDialog.setMessage("Note - Bookmark Import Only Lite Browser bookmark file ");
								importBookmarkDialog.setPositiveButton("Open ", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface _dialog, int _which) {
										startActivityForResult(book, REQ_CD_BOOK);
									}
								});
								importBookmarkDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface _dialog, int _which) {
										
									}
								});
								importBookmarkDialog.create().show();
								return true;
							}
							case "Delete All":{
								_deleteAllBookmarks();
								return true;
							}
							case "Sort Oder":{
								_sortDialog();
								return true;
							}
							default:return false;
						}
					}
				});
				_pop.show();
			}
		});
		
		// Opens TasActivity with FLAG_ACTIVITY_SINGLE_TOP after clearing "mope" in bright, so the
		// value is empty by the time that activity starts. _start has an empty body.
		imageview226.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				gy.setClass(getApplicationContext(), TasActivity.class);
				gy.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				bright.edit().putString("mope", "").commit();
				startActivity(gy);
				_start();
			}
		});
		
		textview240.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same scroll toggle as the history page. The flag and the label together record
				// which end the next tap moves to.
				if (bookmarksScrolledDown) {
					listview4.smoothScrollToPosition(0);
					textview240.setText("Down 👇");
					bookmarksScrolledDown = false;
				}
				else {
					listview4.smoothScrollToPosition(listmap.size());
					textview240.setText("Up ☝️");
					bookmarksScrolledDown = true;
				}
			}
		});
	}
	
	/**
	 * Runs once per creation, after the permission step. It styles the controls, loads all three
	 * lists, shows the banner, builds the pager and sort choices, and 10 ms later reopens the
	 * saved page.
	 */
	private void initializeLogic() {
		// _pager must run before the startup task below, because that task calls
		// viewPager.setCurrentItem.
		_RippleEffect("#E0E0E0", imageview1);
		_RippleEffect("#E0E0E0", imageview2);
		_RippleEffect("#E0E0E0", imageview3);
		_RippleEffect("#E0E0E0", imageview4);
		_RippleEffect("#E0E0E0", textview235);
		_RippleEffect("#E0E0E0", textview237);
		_RippleEffect("#E0E0E0", textview238);
		_RippleEffect("#E0E0E0", textview240);
		_roundedBackground(imageview226, 50, 0, "#F3F6FB", true);
		// The ad SDK is initialised before _loadBanner requests a banner a few calls later.
		AudienceNetworkAds.initialize(this);
		_roundedBackground(linear4, 0, 1, "#FFFFFF", false);
		// These loads run before _pager has created viewPager. That works because they only touch
		// list views and panels; _leaveSearch, which reads viewPager, is not reached from them.
		_history();
		_loadBookmarks();
		_loadBanner();
		_loadBrightBookmarks();
		_loadOffline();
		_font(edittext1);
		_font(textview1);
		// Clears "shobdo" so that a value left from an earlier session does not keep the date
		// label hidden.
		pathology.edit().putString("shobdo", "").commit();
		_pager();
		_hideScrollBars(listview4);
		_hideScrollBars(listview5);
		_hideScrollBars(listview7);
		_loadSortIndex();
		_SingleChoiceDialogItems();
		// On first run, stores "Google" (Oldest First) as the sort choice. _loadSortIndex above has already
		// run, but defaultSortIndex defaults to 0, which is the same choice.
		if (bright.getString("kolkata", "").length() <= 0) {
			bright.edit().putString("kolkata", "Google").commit();
		}
		_whiteSystemBars();
		// The keyboard's search key only toggles the field's enabled state. Returning false leaves
		// the action to the default IME handling.
		edittext1.setOnEditorActionListener(new TextView.OnEditorActionListener() { 
			@Override 
			public boolean onEditorAction(TextView _view, int _actionId, KeyEvent _event) {
				boolean _handled = false; 
				if (_actionId == EditorInfo.IME_ACTION_SEARCH) { 
					{
						boolean _ischeck = false;
						edittext1.setEnabled(_ischeck);
					}
					{
						boolean _ischeck = true;
						edittext1.setEnabled(_ischeck);
					}
				}
				// _handled is never set to true, so this always returns false.
				return _handled; 
			}
		});
		// Startup task, run 10 ms after setup. It loads a web search page when connected, hides
		// layout0 and reopens the page named in "history's". For history the pager is already on
		// page 0, so the list is reloaded directly instead of through a page change.
		g = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ConnectivityManager cm = (ConnectivityManager) getSystemService(getApplicationContext().CONNECTIVITY_SERVICE); 
						NetworkInfo activeNetwork = cm.getActiveNetworkInfo(); 
						// getActiveNetworkInfo can return null when there is no network, which is
						// why null is checked before isConnected.
						if (activeNetwork != null && activeNetwork.isConnected()) {
							webview1.loadUrl("https://www.google.com/search?q=lite%20browser%20mini");
						}
						layout0.setVisibility(View.GONE);
						// The import icon stays visible only when the restored page has nothing in
						// it.
						if (sp.getString("history's", "history").equals("history")) {
							_history();
							if (history.size() > 0) {
								imageview228.setVisibility(View.GONE);
							}
							else {
								imageview228.setVisibility(View.VISIBLE);
							}
						}
						else {
							if (sp.getString("history's", "").equals("Bookmark")) {
								textview1.setText("Bookmark ");
								// Changing pages fires onPageSelected in _pager, which reloads that
								// page and writes "history's" again.
								viewPager.setCurrentItem(1);
								if (listmap.size() > 0) {
									imageview228.setVisibility(View.GONE);
								}
								else {
									imageview228.setVisibility(View.VISIBLE);
								}
							}
							else {
								// On the offline page the import icon is always hidden, because
								// neither import dialog handles that page.
								if (sp.getString("history's", "").equals("Download")) {
									textview1.setText("Download");
									imageview228.setVisibility(View.GONE);
									_loadOffline();
									viewPager.setCurrentItem(2);
								}
							}
						}
					}
				});
			}
		};
		_timer.schedule(g, (int)(10));
	}
	
	/**
	 * Both request codes collect picker results the same way. Several picked files give one path
	 * per ClipData item; a single file comes from getData. Only the first path is then examined.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		
		switch (_requestCode) {
			case REQ_CD_HIS:
			if (_resultCode == Activity.RESULT_OK) {
				ArrayList<String> _filePath = new ArrayList<>();
				if (_data != null) {
					ClipData _clipData = _data.getClipData();
					if (_clipData != null) {
						for (int _index = 0; _index < _clipData.getItemCount(); _index++) {
							ClipData.Item _item = _clipData.getItemAt(_index);
							Uri _uri = _item.getUri();
							_filePath.add(FileUtil.convertUriToFilePath(getApplicationContext(), _uri));
						}
					}
					else {
						Uri _uri = _data.getData();
						_filePath.add(FileUtil.convertUriToFilePath(getApplicationContext(), _uri));
					}
				}
				// importPath is a file path from FileUtil, parsed as a Uri only to read its last
				// segment, the file name that the check below compares.
				importPath = _filePath.get((int)(0));
				{
					Uri _myFileUri = Uri.parse(importPath);
					// The file is recognised by its name, and taken only when it holds a JSON
					// array; an empty or malformed file is refused like a wrong name.
					if (_myFileUri.getLastPathSegment().equals("Lite_Browser_Mini_history.json") && _JsonFormatter(FileUtil.readFile(importPath)).startsWith("[")) {
						// The import replaces the whole stored history instead of merging with it.
						// _history then reloads from storage to refresh the panels and restart the
						// date label.
						importJson = _JsonFormatter(FileUtil.readFile(importPath));
						history.clear();
						history = new Gson().fromJson(importJson, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						sp.edit().putString("history", new Gson().toJson(history)).commit();
						listview7.setAdapter(new Listview7Adapter(history));
						((BaseAdapter)listview7.getAdapter()).notifyDataSetChanged();
						_history();
					}
					else {
						_tost("Not Load History Page ", "#757575", "#000000");
					}
				}
			}
			else {
				
			}
			break;
			case REQ_CD_BOOK:
			if (_resultCode == Activity.RESULT_OK) {
				ArrayList<String> _filePath = new ArrayList<>();
				if (_data != null) {
					ClipData _clipData = _data.getClipData();
					if (_clipData != null) {
						for (int _index = 0; _index < _clipData.getItemCount(); _index++) {
							ClipData.Item _item = _clipData.getItemAt(_index);
							Uri _uri = _item.getUri();
							_filePath.add(FileUtil.convertUriToFilePath(getApplicationContext(), _uri));
						}
					}
					else {
						Uri _uri = _data.getData();
						_filePath.add(FileUtil.convertUriToFilePath(getApplicationContext(), _uri));
					}
				}
				importPath = _filePath.get((int)(0));
				{
					Uri _myFileUri = Uri.parse(importPath);
					// Same rules as the history import: exact file name holding a JSON array, first
					// file only, stored bookmarks replaced.
					if (_myFileUri.getLastPathSegment().equals("Lite_Browser_Mini_bookmark.json") && _JsonFormatter(FileUtil.readFile(importPath)).startsWith("[")) {
						// The bookmark list in memory and in storage is replaced by the file's
						// array. _loadBookmarks then rebinds it in the current sort order and
						// updates the page's visibility.
						importJson = _JsonFormatter(FileUtil.readFile(importPath));
						listmap.clear();
						listmap = new Gson().fromJson(importJson, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						ug.edit().putString("bookmark", new Gson().toJson(listmap)).commit();
						listview4.setAdapter(new Listview4Adapter(listmap));
						((BaseAdapter)listview4.getAdapter()).notifyDataSetChanged();
						_loadBookmarks();
					}
					else {
						_tost("Not Load Bookmark Page ", "#757575", "#000000");
					}
				}
			}
			else {
				
			}
			break;
			default:
			break;
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back first leaves search mode, restoring the page and clearing the query. Only outside
		// search does it close the screen, through _finishWithAd, which also starts the interstitial load.
		if (searchMode) {
			_leaveSearch();
		}
		else {
			_finishWithAd();
		}
	}
	/**
	 * Reloads bookmarks from storage each time the screen returns to the foreground.
	 */
	@Override
	public void onResume() {
		super.onResume();
		_loadBookmarks();
	}
	
	/**
	 * Cancels the repeating date label task and releases the banner ad when the activity is
	 * destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (dateTask != null) {
			dateTask.cancel();
		}
		if (adView != null) {
			adView.destroy();
		}
	}
	
	/**
	 * Gives the view a ripple of one colour for all states, with no content or mask layer,
	 * replacing its current background.
	 */
	public void _RippleEffect(final String _color, final View _view) {
		android.content.res.ColorStateList colorStateList=new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_color)}); android.graphics.drawable.RippleDrawable rippleDrawable=new android.graphics.drawable.RippleDrawable(colorStateList, null,null); _view.setBackground(rippleDrawable);
	}
	
	
	/**
	 * Reloads history from "history" and rebinds the list. When the key holds an empty string, the
	 * list in memory is kept as it is. After a delete-all the key holds "[]", which parses to an
	 * empty list.
	 */
	public void _history() {
		// Both branches end in _historyVisibility, so the panels always match the list held in
		// memory.
		if (!sp.getString("history", "").equals("")) {
			history = new Gson().fromJson(sp.getString("history", ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			listview7.setAdapter(new Listview7Adapter(history));
			((BaseAdapter)listview7.getAdapter()).notifyDataSetChanged();
		}
		_historyVisibility();
	}
	
	
	/**
	 * Visibility for the history page. A non-empty list also starts the date label task in _dateLabel.
	 */
	public void _historyVisibility() {
		// A non-empty list also restarts the date label task through _dateLabel, which cancels the
		// previous task first, so only one copy runs at a time.
		if (history.size() > 0) {
			listview7.setVisibility(View.VISIBLE);
			imageview1.setVisibility(View.VISIBLE);
			lp1.setVisibility(View.GONE);
			linear570.setVisibility(View.VISIBLE);
			textview9.setVisibility(View.VISIBLE);
			_dateLabel();
			imageview228.setVisibility(View.GONE);
		}
		else {
			listview7.setVisibility(View.GONE);
			imageview1.setVisibility(View.GONE);
			lp1.setVisibility(View.VISIBLE);
			linear570.setVisibility(View.GONE);
			textview9.setVisibility(View.GONE);
			imageview228.setVisibility(View.VISIBLE);
		}
	}
	
	
	/**
	 * _position is an index into the whole stored history, which the row's Delete handler gets
	 * with indexOf after reloading. The list is saved back whole and the adapter is rebound.
	 */
	public void _deleteVisit(final double _position) {
		history.remove((int)(_position));
		sp.edit().putString("history", new Gson().toJson(history)).commit();
		listview7.setAdapter(new Listview7Adapter(history));
		((BaseAdapter)listview7.getAdapter()).notifyDataSetChanged();
	}
	
	
	/**
	 * remove(Object) uses HashMap.equals, so when two stored bookmarks have identical fields the
	 * first one in the stored list goes, whichever row was tapped.
	 */
	public void _deleteBookmark(final double _position) {
		// While a search is shown listmap holds only the matches, so the entry is removed from the
		// whole stored list.
		HashMap<String, Object> _entry = listmap.get((int)(_position));
		// The reload replaces listmap with the full stored list. The entry has to be fetched
		// before this point, while _position still refers to the list as shown.
		_loadBookmarks();
		listmap.remove(_entry);
		ug.edit().putString("bookmark", new Gson().toJson(listmap)).commit();
		listview4.setAdapter(new Listview4Adapter(listmap));
		((BaseAdapter)listview4.getAdapter()).notifyDataSetChanged();
	}
	
	
	/**
	 * Same rule as _history: an empty stored string leaves listmap as it is, and
	 * _bookmarkVisibility always runs afterwards. The new adapter decides row order from the
	 * "Bookmark" flag.
	 */
	public void _loadBookmarks() {
		if (!ug.getString("bookmark", "").equals("")) {
			listmap = new Gson().fromJson(ug.getString("bookmark", ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			listview4.setAdapter(new Listview4Adapter(listmap));
			((BaseAdapter)listview4.getAdapter()).notifyDataSetChanged();
		}
		_bookmarkVisibility();
	}
	
	
	/**
	 * Scales the view from 90% to full size over 300 ms, pivoting at its horizontal centre and 70%
	 * of its height. setFillAfter keeps the final scale once the animation ends.
	 */
	public void _clickAnimation(final View _test) {
		ScaleAnimation scale = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
		scale.setDuration(300);
		scale.setFillAfter(true);
		_test.startAnimation(scale);
	}
	
	
	/**
	 * Delete-all for history. "shobdo" is set while the list is cleared 70 ms later, so _dateLabel keeps
	 * the date label hidden, and it is reset afterwards.
	 */
	public void _deleteAllHistory() {
		// deleteAllDialog is shared by the delete-all methods for history, bookmarks and offline
		// pages. Each one sets the icon, texts and both buttons again before create(), so the
		// dialog shown always has the caller's handlers.
		deleteAllDialog.setIcon(R.drawable.ic_delete_black);
		deleteAllDialog.setTitle("Delete All");
		deleteAllDialog.setMessage("Are You Sure You Want To Delete All ?");
		deleteAllDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				pathology.edit().putString("shobdo", "jh ").commit();
				g = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// After the clear, the date label task that is still running finds
								// history empty and leaves the label alone, while
								// _historyVisibility has already hidden it.
								history.clear();
								sp.edit().putString("history", new Gson().toJson(history)).commit();
								listview7.setAdapter(new Listview7Adapter(history));
								((BaseAdapter)listview7.getAdapter()).notifyDataSetChanged();
								_historyVisibility();
								_tost("Delete Successfully ", "#4CAF50", "#000000");
								pathology.edit().putString("shobdo", "").commit();
							}
						});
					}
				};
				_timer.schedule(g, (int)(70));
			}
		});
		deleteAllDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				
			}
		});
		deleteAllDialog.create().show();
	}
	
	
	/**
	 * Delete-all for bookmarks. It stores an empty JSON array rather than removing the key, so _loadBookmarks
	 * reloads an empty list.
	 */
	public void _deleteAllBookmarks() {
		deleteAllDialog.setIcon(R.drawable.ic_delete_black);
		deleteAllDialog.setTitle("Delete All");
		deleteAllDialog.setMessage("Are You Sure You Want To Delete All ?");
		deleteAllDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				// Stores "[]" and then reloads, so listmap and the adapter both end up empty.
				// _bookmarkVisibility then shows the empty panel and the import icon.
				listmap.clear();
				ug.edit().putString("bookmark", new Gson().toJson(listmap)).commit();
				_loadBookmarks();
				_bookmarkVisibility();
				_tost("Delete Successfully ", "#4CAF50", "#000000");
			}
		});
		deleteAllDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				
			}
		});
		deleteAllDialog.create().show();
	}
	
	
	/**
	 * An empty list hides the menu and scroll labels with INVISIBLE rather than GONE, so they keep
	 * their space in the header row.
	 */
	public void _bookmarkVisibility() {
		if (listmap.size() > 0) {
			imageview1.setVisibility(View.VISIBLE);
			listview4.setVisibility(View.VISIBLE);
			lp2.setVisibility(View.GONE);
			imageview228.setVisibility(View.GONE);
			textview238.setVisibility(View.VISIBLE);
			textview240.setVisibility(View.VISIBLE);
		}
		else {
			imageview1.setVisibility(View.GONE);
			listview4.setVisibility(View.GONE);
			lp2.setVisibility(View.VISIBLE);
			imageview228.setVisibility(View.VISIBLE);
			textview238.setVisibility(View.INVISIBLE);
			textview240.setVisibility(View.INVISIBLE);
		}
	}
	
	
	/**
	 * Leaves the screen. It records "Download Manager" under "Sunny", starts loading an
	 * interstitial and calls finish() right away without waiting for the ad.
	 */
	public void _finishWithAd() {
		gl.edit().putString("Sunny", "Download Manager").commit();
		final InterstitialAd interstitialAd = new InterstitialAd(HistoryActivity.this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
		// The listener shows the ad once it has loaded, and logs load errors under the tag
		// "AdError"; the other callbacks do nothing.
		interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
			public void onInterstitialDisplayed(Ad ad) {
				
			}
			
			public void onInterstitialDismissed(Ad ad) {
				
			}
			
			public void onError(Ad ad, AdError error) {
				Log.e("AdError", error.getErrorMessage());
			}
			
			public void onAdLoaded(Ad ad) {
				interstitialAd.show();
			}
			
			public void onAdClicked(Ad ad) {
				
			}
			
			public void onLoggingImpression(Ad ad) {
				
			}
		}).build());
		// finish() only schedules the close, so callers can still write preferences after this
		// returns, as _openUrl does.
		finish();
	}
	
	
	/**
	 * Paints the status and navigation bars white and asks for dark icons, so the icons stay
	 * readable against the white bars.
	 */
	public void _whiteSystemBars() {
		skip = "#FFFFFF";
		getWindow().setStatusBarColor(Color.parseColor(skip));
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		// This call replaces the flags set by the one above, so both light-bar flags are passed
		// together here.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
		// set navigation bar color
		getWindow().setNavigationBarColor(Color.parseColor(skip));
	}
	
	
	/**
	 * Shows a short custom toast: the message goes into the custom2 layout, over a background of
	 * colour _color with 30 px rounded corners. The colour strings must parse with
	 * Color.parseColor, as the "#RRGGBB" values passed here do.
	 */
	public void _tost(final String _tost, final String _color, final String _textcolor) {
		final View toast_layout = getLayoutInflater().inflate(R.layout.custom2,null);
		TextView toast_text = (TextView)toast_layout.findViewById(R.id.textview9);
		LinearLayout toast_bg = (LinearLayout)toast_layout.findViewById(R.id.linear9);
		toast_text.setText(_tost);
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(Color.parseColor(_color));
		drawable.setCornerRadius(30);
		drawable.setStroke(0, Color.parseColor("#FFFFFF"));
		toast_bg.setBackground(drawable);
		Toast tst = new Toast(getApplicationContext());
		tst.setDuration(Toast.LENGTH_SHORT);
		tst.setView(toast_layout);
		tst.show();
	}
	
	
	/**
	 * Offline entries are kept only while a "cache" directory exists in the package data
	 * directory. Without it, the stored "speakers" list is reset to "[]" and the page shows its
	 * empty panel.
	 */
	public void _loadOffline() {
		if (FileUtil.isExistFile(FileUtil.getPackageDataDir(getApplicationContext()).concat("/cache"))) {
			if (!ug.getString("speakers", "").equals("")) {
				to = new Gson().fromJson(ug.getString("speakers", ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				listview5.setAdapter(new Listview5Adapter(to));
				((BaseAdapter)listview5.getAdapter()).notifyDataSetChanged();
			}
			_offlineVisibility();
		}
		else {
			// Clearing here also writes the empty list to storage, so the entries are gone even if
			// the directory appears again later.
			to.clear();
			ug.edit().putString("speakers", new Gson().toJson(to)).commit();
			listview5.setAdapter(new Listview5Adapter(to));
			((BaseAdapter)listview5.getAdapter()).notifyDataSetChanged();
			_offlineVisibility();
		}
	}
	
	
	/**
	 * Only the list, its empty panel and the search icon depend on the offline list; the import
	 * icon is handled by the page change code.
	 */
	public void _offlineVisibility() {
		if (to.size() > 0) {
			listview5.setVisibility(View.VISIBLE);
			lp3.setVisibility(View.GONE);
			imageview1.setVisibility(View.VISIBLE);
		}
		else {
			listview5.setVisibility(View.GONE);
			lp3.setVisibility(View.VISIBLE);
			imageview1.setVisibility(View.GONE);
		}
	}
	
	
	/**
	 * Clears all offline entries after confirmation, using the shared delete-all builder. Only the
	 * stored list is cleared; the saved files themselves are left as they are.
	 */
	public void _deleteAllOffline() {
		deleteAllDialog.setIcon(R.drawable.ic_delete_black);
		deleteAllDialog.setTitle("Delete All");
		deleteAllDialog.setMessage("Are You Sure You Want To Delete All ?");
		deleteAllDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				to.clear();
				ug.edit().putString("speakers", new Gson().toJson(to)).commit();
				listview5.setAdapter(new Listview5Adapter(to));
				((BaseAdapter)listview5.getAdapter()).notifyDataSetChanged();
				_offlineVisibility();
				_tost("Delete Successfully ", "#4CAF50", "#000000");
			}
		});
		deleteAllDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				
			}
		});
		deleteAllDialog.create().show();
	}
	
	
	/**
	 * Removes the offline entry at stored index _position, saves, then reloads through _loadOffline.
	 */
	public void _deleteOffline(final double _position) {
		// As in _deleteBookmark: the entry is removed from the whole stored list, not from the matches.
		HashMap<String, Object> _entry = to.get((int)(_position));
		// The reload can also clear "to" when the cache directory is missing, in which case the
		// removal below finds nothing to remove.
		_loadOffline();
		to.remove(_entry);
		ug.edit().putString("speakers", new Gson().toJson(to)).commit();
		listview5.setAdapter(new Listview5Adapter(to));
		((BaseAdapter)listview5.getAdapter()).notifyDataSetChanged();
		_loadOffline();
		_offlineVisibility();
	}
	
	
	/**
	 * Edit dialog for one bookmark; _position is its index in listmap as stored. The URL check
	 * applies whenever a field changed. When neither field changed, nothing is written and the
	 * dialog still closes.
	 */
	public void _edit(final String _note, final String _title, final String _image, final double _position) {
		oldNote = _note;
		oldTitle = _title;
		oldImage = _image;
		// While a search is shown listmap holds only the matches: the place is the entry's place in
		// the whole stored list.
		HashMap<String, Object> _shown = listmap.get((int)(_position));
		_loadBookmarks();
		// For example, with a search showing two of five bookmarks, row position 1 may be stored
		// index 3; indexOf on the reloaded list gives that stored place.
		note = listmap.indexOf(_shown);
		final AlertDialog ttt = new AlertDialog.Builder(HistoryActivity.this).create();
		View inflate = getLayoutInflater().inflate(R.layout.ttt, null);
		ttt.setView(inflate);
		
		// These local views shadow the activity's fields of the same names. Inside this dialog,
		// edittext1, edittext2 and textview1 all refer to the ttt layout, so _font(textview1)
		// styles the dialog header.
		final EditText edittext1 = inflate.findViewById(R.id.edittext1);
		final EditText edittext2 = inflate.findViewById(R.id.edittext2);
		edittext1.setText(oldNote);
		edittext2.setText(oldTitle);
		final TextView textview2 = inflate.findViewById(R.id.textview2);
		final TextView textview1 = inflate.findViewById(R.id.textview1);
		final TextView textview3 = inflate.findViewById(R.id.textview3);
		final ImageView con = inflate.findViewById(R.id.con);
		textview1.setText("Edit Bookmark ");
		_font(textview1);
		_font(edittext1);
		_font(edittext2);
		con.setImageResource(R.drawable.ic_edit_black);
		textview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				{
					boolean _ischeck = false;
					edittext1.setEnabled(_ischeck);
				}
				{
					boolean _ischeck = true;
					edittext1.setEnabled(_ischeck);
				}
				{
					boolean _ischeck = false;
					edittext2.setEnabled(_ischeck);
				}
				{
					boolean _ischeck = true;
					edittext2.setEnabled(_ischeck);
				}
				ttt.dismiss();
			}
		});
		
		textview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				name = edittext1.getText().toString();
				typedUrl = edittext2.getText().toString();
				if (name.length() > 0) {
					if (typedUrl.length() > 0) {
						// When neither field changed, nothing is saved and no message is shown;
						// the dialog still closes below.
						if (!(name.equals(oldNote) && typedUrl.equals(oldTitle))) {
							if (!(typedUrl.contains("www.") || (typedUrl.contains("https://") || (typedUrl.contains("http://www.") || typedUrl.contains("https://www.")))))  {
								_tost("Not Valid Url ", "#F44336", "#000000");
							}
							else {
								bf = new HashMap<>();
								bf.put("note", name);
								bf.put("title", typedUrl);
								bf.put("image", oldImage);
								// Removing and then inserting at the same index keeps the edited
								// bookmark in its place. The image value is carried over
								// unchanged.
								listmap.remove((int)(note));
								listmap.add((int)(note), bf);
								ug.edit().putString("bookmark", new Gson().toJson(listmap)).commit();
								_loadBookmarks();
								_tost("Edit Save ", "#4CAF50", "#000000");
							}
						}
					}
					else {
						_tost("Write Url ", "#F44336", "#000000");
					}
				}
				else {
					_tost("Write Title  ", "#757575", "#000000");
				}
				{
					boolean _ischeck = false;
					edittext1.setEnabled(_ischeck);
				}
				{
					boolean _ischeck = true;
					edittext1.setEnabled(_ischeck);
				}
				{
					boolean _ischeck = false;
					edittext2.setEnabled(_ischeck);
				}
				{
					boolean _ischeck = true;
					edittext2.setEnabled(_ischeck);
				}
				ttt.dismiss();
			}
		});
		
		ttt.setCancelable(true);
		ttt.show();
	}
	
	
	/**
	 * Pastes the first clip item only, coerced to text; with no primary clip, a message is shown
	 * instead.
	 */
	public void _getClipboardData(final TextView _view) {
		ClipboardManager cb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData cd = cb.getPrimaryClip();
		if (cd != null) {
			clipdata = cd.getItemAt(0).coerceToText(HistoryActivity.this).toString();
			_view.setText(clipdata);
		}
		else {
			SketchwareUtil.showMessage(getApplicationContext(), "Clipboard is empty!");
		}
	}
	
	
	/**
	 * Three fixed pages. Each page is a blank wrapper from the empty layout, and layout1, layout2
	 * or layout3 is moved into it, so the same view objects and their lists are reused whenever a
	 * page is rebuilt.
	 */
	private class MyPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return  3;
		}
		@Override
		public void destroyItem(ViewGroup _container, int _position, Object _object) {
			// The removed wrapper is kept in trash rather than dropped, so the page layout inside
			// it stays attached to a parent.
			View _view = (View) _object;
			_container.removeView(_view);
			trash.addView(_view);
		}
		
		@Override
		public Object instantiateItem(ViewGroup _container, int _position) {
			// An index outside 0 to 2 gives an empty wrapper; getCount keeps positions within that
			// range.
			View _view = ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.empty, null);
			LinearLayout linear1 = _view.findViewById(R.id.linear1);
			if (_position == 0) {
				// A view can have only one parent, so each page layout is detached from the
				// wrapper or trash that holds it before it is added. addView would throw
				// otherwise.
				ViewGroup parent = ((ViewGroup) layout1.getParent());
				if ((parent != null)) { 
					parent.removeView(layout1); 
				}
				linear1.addView(layout1);
			}
			else {
				if (_position == 1) {
					ViewGroup parent = ((ViewGroup) layout2.getParent());
					if ((parent != null)) { 
						parent.removeView(layout2); 
					}
					linear1.addView(layout2);
				}
				else {
					if (_position == 2) {
						ViewGroup parent = ((ViewGroup) layout3.getParent());
						if ((parent != null)) { 
							parent.removeView(layout3); 
						}
						linear1.addView(layout3);
					}
				}
			}
			// The wrapper is also the key object returned to the pager, which isViewFromObject
			// checks by identity.
			_container.addView(_view, 0);
			return _view;
		}
		@Override
		public boolean isViewFromObject(View _arg0, Object _arg1) {
			return _arg0 == ((View)_arg1);
		}
		@Override
		public Parcelable saveState() {
			// Returning null means the pager restores nothing on recreation; the startup task
			// reselects the page from "history's" instead.
			return null;
		}
	}
	
	
	/**
	 * Builds the pager in code and adds it to base. onPageSelected refreshes the chosen page,
	 * leaves search mode through _leaveSearch and records the page in "history's". The TabLayout is created
	 * but not attached to any view here.
	 */
	public void _pager() {
		{
			// Built in code and added to base; onPageSelected is where every page switch reloads
			// its data.
			viewPager = new ViewPager(this);
			viewPager.setLayoutParams(new ViewGroup.LayoutParams((int)ViewGroup.LayoutParams.MATCH_PARENT, (int)ViewGroup.LayoutParams.WRAP_CONTENT));
			MyPagerAdapter adapter = new MyPagerAdapter();
			viewPager.setAdapter(adapter);
			viewPager.setCurrentItem(0);
			viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				public void onPageSelected(int position) {
					if (viewPager.getCurrentItem() == 0) {
						textview1.setText("History ");
						_history();
						// onTextChanged reads "history's". Whether it is written before or after
						// _leaveSearch decides which list the empty-query reload triggered by
						// clearing the text refreshes: history writes it first, bookmarks and the
						// offline page write it after.
						sp.edit().putString("history's", "history").commit();
						_leaveSearch();
						if (history.size() > 0) {
							imageview228.setVisibility(View.GONE);
						}
						else {
							imageview228.setVisibility(View.VISIBLE);
						}
					}
					else {
						if (viewPager.getCurrentItem() == 1) {
							textview1.setText("Bookmark ");
							_loadBookmarks();
							_leaveSearch();
							sp.edit().putString("history's", "Bookmark").commit();
							if (listmap.size() > 0) {
								imageview228.setVisibility(View.GONE);
							}
							else {
								imageview228.setVisibility(View.VISIBLE);
							}
						}
						else {
							if (viewPager.getCurrentItem() == 2) {
								textview1.setText("Offline Page");
								_loadOffline();
								sp.edit().putString("history's", "Download").commit();
								_leaveSearch();
								imageview228.setVisibility(View.GONE);
							}
						}
					}
				}
				public void onPageScrolled(int view, float position, int pixels) {
				}
				public void onPageScrollStateChanged(int state) {
					
				}
			});
			base.addView(viewPager);
		}
		{
			tabLayout = new TabLayout(this);
			tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		}
	}
	
	
	/**
	 * Leaves search mode if it is active. Clearing the text fires onTextChanged with an empty
	 * query, which reloads the full list of the current page; the shown page's own visibility
	 * routine then restores its buttons.
	 */
	public void _leaveSearch() {
		if (searchMode) {
			searchMode = false;
			linear2.setVisibility(View.VISIBLE);
			linear5.setVisibility(View.GONE);
			{
				boolean _ischeck = false;
				edittext1.setEnabled(_ischeck);
			}
			{
				boolean _ischeck = true;
				edittext1.setEnabled(_ischeck);
			}
			// Restores the menu rows of the history and bookmark pages that were hidden when
			// search opened.
			linear570.setVisibility(View.VISIBLE);
			linear571.setVisibility(View.VISIBLE);
			edittext1.setText("");
			// Clearing "shobdo" lets the date label task show textview9 again on its next tick.
			pathology.edit().putString("shobdo", "").commit();
			if (viewPager.getCurrentItem() == 0) {
				_historyVisibility();
			}
			else {
				if (viewPager.getCurrentItem() == 1) {
					_bookmarkVisibility();
				}
				else {
					_offlineVisibility();
				}
			}
		}
	}
	
	
	/**
	 * With _ripple, a rounded fill becomes the content of a dark (#212121) ripple and the view is
	 * made clickable. Without it, only the rounded fill is set. Radius and elevation are cast to
	 * whole pixels. For example, imageview226 gets a 50 px radius with a ripple, and linear4 a
	 * flat white fill with elevation 1.
	 */
	public void _roundedBackground(final View _v, final double _radius, final double _shadow, final String _color, final boolean _ripple) {
		if (_ripple) {
			android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
			gd.setColor(Color.parseColor(_color));
			gd.setCornerRadius((int)_radius);
			_v.setElevation((int)_shadow);
			android.content.res.ColorStateList colorStateList=new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#212121")}); android.graphics.drawable.RippleDrawable rippleDrawable=new android.graphics.drawable.RippleDrawable(colorStateList, gd, null); _v.setClickable(true);
			_v.setBackground(rippleDrawable);
		}
		else {
			android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
			gd.setColor(Color.parseColor(_color));
			gd.setCornerRadius((int)(_radius));
			_v.setBackground(gd);
			_v.setElevation((int)_shadow);
		}
	}
	
	
	/**
	 * Turns off both scroll bars and the overscroll glow of a list.
	 */
	public void _hideScrollBars(final ListView _lv) {
		_lv.setHorizontalScrollBarEnabled(false);
		_lv.setVerticalScrollBarEnabled(false);
		_lv.setOverScrollMode(View.OVER_SCROLL_NEVER); _lv.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
	}
	
	
	/**
	 * Applies the font asset fonts/productsans.ttf in normal style (0). It is loaded from assets
	 * on every call, including each row bind.
	 */
	public void _font(final TextView _n) {
		_n.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productsans.ttf"), 0);
	}
	
	
	public void _setDateLabel(final String _text) {
		textview9.setText(_text);
	}
	
	
	/**
	 * Every 100 ms, starting after 100 ms, updates textview9 with the date of the entry at the top
	 * of the list. Rows are reversed, so the top row r maps to index size - 1 - r: with 10 entries
	 * and row 0 on top, that is index 9. A "time" equal to today in "E, dd MMM yyyy" form shows
	 * "Today". While "shobdo" is non-empty the label is hidden instead. A new call replaces the
	 * task of the last one.
	 */
	public void _dateLabel() {
		if (dateTask != null) {
			dateTask.cancel();
		}
		dateTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (pathology.getString("shobdo", "").length() > 0) {
							textview9.setVisibility(View.GONE);
						}
						else {
							if (history.size() > 0) {
								textview9.setVisibility(View.VISIBLE);
								v = Calendar.getInstance();
								// Rows are reversed, so the top row maps to the stored entry
								// counted from the end: with 10 entries and row 3 on top, topIndex
								// is 10 - 1 - 3 = 6.
								topIndex = history.size() - 1 - Double.parseDouble(textview243.getText().toString());
								// The match with today depends on "time" being written in the same
								// "E, dd MMM yyyy" pattern and default locale used here; anything
								// else is shown exactly as stored.
								if (history.get((int)topIndex).get("time").toString().equals(new SimpleDateFormat("E, dd MMM yyyy").format(v.getTime()))) {
									_setDateLabel("Today ".concat(""));
								}
								else {
									_setDateLabel(history.get((int)topIndex).get("time").toString());
								}
							}
						}
					}
				});
			}
		};
		// scheduleAtFixedRate keeps a 100 ms cadence. Ticks continue until the task is cancelled
		// by the next _dateLabel call or by onDestroy.
		_timer.scheduleAtFixedRate(dateTask, (int)(100), (int)(100));
	}
	
	
	/**
	 * Returns the input pretty-printed. When parsing fails, it returns the exception's message
	 * instead. Imports tell the two apart only by a leading "[", so a JSON object, which starts
	 * with "{", is refused just like broken text.
	 */
	public String _JsonFormatter(String _json) {
		try { 
			  Gson gson = new GsonBuilder().setPrettyPrinting().create(); 
			  JsonElement je = JsonParser.parseString(_json); 
			  return gson.toJson(je); 
			} catch (Exception e) { 
			  return e.getMessage(); 
			}
	}
	
	
	/**
	 * Preselects index defaultSortIndex, which SelectedPosition starts from, and records the tapped index in
	 * SelectedPosition, which the Ok handler in _sortDialog reads.
	 */
	public void _SingleChoiceDialog(final AlertDialog.Builder _d, final ArrayList<String> _s) {
		SelectedPosition = defaultSortIndex;
		_d.setSingleChoiceItems(_s.toArray(new String[_s.size()]), (int) defaultSortIndex, new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface _dialog, int _which) {
				SelectedPosition = (_which);
			}
		});
	}
	
	
	/**
	 * Appends the two labels; index 0 is "Oldest First" and index 1 is "Newest First", matching
	 * how _sortDialog and _loadSortIndex number the choices.
	 */
	public void _SingleChoiceDialogItems() {
		Items.add("Oldest First");
		Items.add("Newest First");
	}
	
	
	/**
	 * Maps the stored sort choice to the preselected index: "Google" gives 0 (Oldest First) and
	 * "Bing" gives 1 (Newest First). Any other value leaves defaultSortIndex unchanged.
	 */
	public void _loadSortIndex() {
		if (bright.getString("kolkata", "").equals("Google")) {
			defaultSortIndex = 0;
		}
		else {
			if (bright.getString("kolkata", "").equals("Bing")) {
				defaultSortIndex = 1;
			}
		}
	}
	
	
	/**
	 * Ok with index 0 stores "Google" and empties "Bookmark", so Listview4Adapter draws bookmarks
	 * in stored order. Index 1 stores "Bing" and a non-empty "Bookmark", so rows are drawn
	 * last-added first. _loadBookmarks then rebinds in the new order. Cancel keeps the previous
	 * choice.
	 */
	public void _sortDialog() {
		sortDialog.setTitle("Select Oder");
		_SingleChoiceDialog(sortDialog, Items);
		sortDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				// SelectedPosition starts at the preselected index, so pressing Ok without tapping
				// a choice stores the current order again.
				if (SelectedPosition == 0) {
					bright.edit().putString("kolkata", "Google").commit();
					_loadSortIndex();
					pathology.edit().putString("Bookmark", "").commit();
					_loadBookmarks();
				}
				else {
					if (SelectedPosition == 1) {
						bright.edit().putString("kolkata", "Bing").commit();
						_loadSortIndex();
						pathology.edit().putString("Bookmark", "ufd").commit();
						_loadBookmarks();
					}
				}
			}
		});
		sortDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				
			}
		});
		sortDialog.create().show();
	}
	
	
	/**
	 * Creates a banner 50 dp high, places it in the ad2 container and requests an ad. onDestroy
	 * releases it through adView.
	 */
	public void _loadBanner() {
		adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		
		// Find the Ad Container
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.ad2);
		
		// Add the ad view to your activity layout
		adContainer.addView(adView);
		
		// Request an ad
		adView.loadAd();
	}
	
	
	/**
	 * Loads the "boobs" list from bright. When the key is empty, brightBookmarkList keeps its current contents.
	 */
	public void _loadBrightBookmarks() {
		if (bright.getString("boobs", "").equals("")) {
			
		}
		else {
			brightBookmarkList = new Gson().fromJson(bright.getString("boobs", ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		}
	}
	
	
	/**
	 * Reloads, appends and saves. There is no duplicate check, so adding the same page twice
	 * stores two entries.
	 */
	public void _addBrightBookmark(final String _note, final String _title, final String _image) {
		_loadBrightBookmarks();
		brightBookmarkEntry = new HashMap<>();
		brightBookmarkEntry.put("title", _title);
		brightBookmarkEntry.put("note", _note);
		brightBookmarkEntry.put("image", _image);
		brightBookmarkList.add(brightBookmarkEntry);
		bright.edit().putString("boobs", new Gson().toJson(brightBookmarkList)).commit();
		_loadBrightBookmarks();
	}
	
	
	/**
	 * Stores the URL to open under "search", leaves through _finishWithAd and then clears "sunno". The
	 * commit still runs, because finish() only schedules the close.
	 */
	public void _openUrl(final String _url) {
		gl.edit().putString("search", _url).commit();
		_finishWithAd();
		gl.edit().putString("sunno", "").commit();
	}
	
	
	/**
	 * Add-bookmark dialog. On Save, alreadyBookmarked is recomputed only when the URL field is non-empty and
	 * listmap has entries. It becomes true on an exact match with a stored "title" (the URL), and
	 * false when the last entry is reached without one. Saving consults alreadyBookmarked only when listmap is
	 * non-empty.
	 */
	public void _bookmarkDialog(final String _note, final String _title, final String _pic) {
		final AlertDialog ttt = new AlertDialog.Builder(HistoryActivity.this).create();
		View inflate = getLayoutInflater().inflate(R.layout.ttt, null);
		ttt.setView(inflate);
		
		final EditText edittext1 = inflate.findViewById(R.id.edittext1);
		final EditText edittext2 = inflate.findViewById(R.id.edittext2);
		final TextView textview2 = inflate.findViewById(R.id.textview2);
		final TextView textview3 = inflate.findViewById(R.id.textview3);
		final TextView textview5 = inflate.findViewById(R.id.textview5);
		final CheckBox checkbox1 = inflate.findViewById(R.id.checkbox1);
		// edittext1 holds the display title and edittext2 the URL. Both start with the values the
		// caller passed; the history row passes its "title" and "url".
		edittext1.setHint("Write Title?");
		edittext1.setText(_note);
		edittext2.setText(_title);
		_font(edittext1);
		{
			boolean _ischeck = false;
			edittext1.setEnabled(_ischeck);
		}
		{
			boolean _ischeck = true;
			edittext1.setEnabled(_ischeck);
		}
		{
			boolean _ischeck = false;
			edittext2.setEnabled(_ischeck);
		}
		{
			boolean _ischeck = true;
			edittext2.setEnabled(_ischeck);
		}
		_font(edittext2);
		_font(textview5);
		// A new dialog starts with the checkbox's flag cleared, so a box ticked in an earlier
		// dialog does not add this bookmark to the home screen list.
		ug.edit().putString("milano", "").commit();
		checkbox1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (((CheckBox) _view).isChecked()) {
					ug.edit().putString("milano", "rd d").commit();
				}
				else {
					ug.edit().putString("milano", "").commit();
				}
			}
		});
		textview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				name = edittext1.getText().toString();
				typedUrl = edittext2.getText().toString();
				if (edittext2.getText().toString().length() > 0) {
					// Scan for an exact URL match: with stored titles "a", "b" and "c", typing "b"
					// matches at index 1 and stops with true; typing "z" reaches index 2, the last
					// one, and sets false.
					nummark = 0;
					for(int _repeat159 = 0; _repeat159 < (int)(listmap.size()); _repeat159++) {
						if (edittext2.getText().toString().equals(listmap.get((int)nummark).get("title").toString())) {
							alreadyBookmarked = true;
							break;
						}
						else {
							if (nummark == listmap.size() - 1) {
								alreadyBookmarked = false;
							}
						}
						nummark++;
					}
				}
				if (name.length() > 0) {
					if (typedUrl.length() > 0) {
						if (!(typedUrl.contains("www.") || (typedUrl.contains("https://") || (typedUrl.contains("http://www.") || typedUrl.contains("https://www.")))))  {
							_tost("Not Valid Url", "#F44336", "#000000");
						}
						else {
							// With no bookmarks yet, the scan above never ran, so
							// alreadyBookmarked is ignored and the new entry is saved directly.
							if (listmap.size() > 0) {
								if (alreadyBookmarked) {
									_tost("Allready Save Bookmark ", "#757575", "#000000");
								}
								else {
									// The URL is stored as both "title" and "image"; _pic is
									// passed on only to the home screen list.
									_addBookmark(name, typedUrl, typedUrl);
									// With the checkbox ticked ("milano" non-empty), the bookmark
									// is also added through _addBrightBookmark.
									if (!ug.getString("milano", "").equals("")) {
										_addBrightBookmark(name, typedUrl, _pic);
									}
									_tost("Save Bookmark Page ", "#4CAF50", "#000000");
								}
							}
							else {
								_addBookmark(name, typedUrl, typedUrl);
								if (!ug.getString("milano", "").equals("")) {
									_addBrightBookmark(name, typedUrl, _pic);
								}
								_tost("Save Bookmark Page ", "#4CAF50", "#000000");
							}
						}
					}
					else {
						_tost("Write Or Paste Url", "#757575", "#000000");
					}
				}
				else {
					_tost("Write Or Paste Url Title ", "#757575", "#000000");
				}
				{
					boolean _ischeck = false;
					edittext1.setEnabled(_ischeck);
				}
				{
					boolean _ischeck = true;
					edittext1.setEnabled(_ischeck);
				}
				{
					boolean _ischeck = false;
					edittext2.setEnabled(_ischeck);
				}
				{
					boolean _ischeck = true;
					edittext2.setEnabled(_ischeck);
				}
				ttt.dismiss();
			}
		});
		
		textview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ttt.dismiss();
			}
		});
		
		ttt.setCancelable(true);
		ttt.show();
	}
	
	
	/**
	 * Appends a bookmark. The URL goes under "title" and the display title under "note". That is
	 * why search, "Copy Title" and "Share" read "note" as the title and "title" as the URL. _loadBookmarks
	 * first reloads from storage, so the new entry lands on the stored list.
	 */
	public void _addBookmark(final String _note, final String _title, final String _image) {
		_loadBookmarks();
		bookmarkEntry = new HashMap<>();
		bookmarkEntry.put("title", _title);
		bookmarkEntry.put("note", _note);
		bookmarkEntry.put("image", _image);
		listmap.add(bookmarkEntry);
		ug.edit().putString("bookmark", new Gson().toJson(listmap)).commit();
		_loadBookmarks();
	}
	
	/**
	 * Unlike _tost, this shows a plain system toast.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Both ends are inclusive: with _min 1 and _max 6, nextInt(6) gives 0 to 5, and adding 1 gives
	 * 1 to 6.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Returns, as doubles, the positions whose checked state is true; entries recorded as
	 * unchecked are skipped.
	 */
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
	
	/**
	 * Converts a dp value to pixels using the screen density.
	 */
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
	
	private void foo() {
	}
	
	/**
	 * Called after TasActivity is started; its body is empty.
	 */
	public void _start() {
	}
	
	/**
	 * History rows are drawn last-stored first: row p shows _data[size - 1 - p], so with 4 entries
	 * row 0 shows index 3. Every action in the row menu uses the same reversed index, so it acts
	 * on the entry shown.
	 */
	public class Listview7Adapter extends BaseAdapter {
		ArrayList<HashMap<String, Object>> _data;
		public Listview7Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
				_view = _inflater.inflate(R.layout.aaa, null);
			}
			
			LinearLayout linear5 = _view.findViewById(R.id.linear5);
			ImageView imageview1 = _view.findViewById(R.id.imageview1);
			LinearLayout linear6 = _view.findViewById(R.id.linear6);
			TextView textview1 = _view.findViewById(R.id.textview1);
			TextView textview2 = _view.findViewById(R.id.textview2);
			_font(textview1);
			_font(textview2);
			_roundedBackground(linear5, 10, 0, "#FFFFFF", true);
			// Views are recycled, so a row hidden for an earlier entry has to be made visible
			// again before this entry decides.
			linear5.setVisibility(View.VISIBLE);
			// The favicon is requested at 64 px from a public favicon service using the entry's
			// "domain" value.
			Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(_data.get((int)(_data.size() - 1 - _position)).get("domain").toString()))).into(imageview1);
			if (_data.get((int)(_data.size() - 1 - _position)).containsKey("url")) {
				textview2.setText(_data.get((int)(_data.size() - 1 - _position)).get("url").toString());
			}
			else {
				linear5.setVisibility(View.GONE);
			}
			if (_data.get((int)(_data.size() - 1 - _position)).containsKey("title")) {
				ipl = _data.get((int)(_data.size() - 1 - _position)).get("title").toString();
				textview1.setText(ipl);
				// Titles longer than 34 characters are cut: a 40-character title shows its first
				// 34 characters followed by "...".
				if (34 < textview1.getText().toString().length()) {
					textview1.setText(ipl.substring((int) (0), (int) (34)).concat("..."));
				}
				else {
					textview1.setText(ipl);
				}
			}
			else {
				linear5.setVisibility(View.GONE);
			}
			// A tap opens the entry's "url" through _openUrl, which stores it and closes the
			// screen.
			linear5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_openUrl(_data.get((int)(_data.size() - 1 - _position)).get("url").toString());
				}
			});
			linear5.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View _view) {
					PopupMenu _pop = new PopupMenu(HistoryActivity.this, textview2);
					Menu _menu = _pop.getMenu();
					_menu.add("Add Bookmark");
					_menu.add("New Tube");
					_menu.add("Delete");
					_menu.add("Share");
					_menu.add("Copy Url");
					_menu.add("Copy Title");
					
					_pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
						public boolean onMenuItemClick(MenuItem item) {
							switch (item.getTitle().toString()) {
								case "Delete":{
									deleteDialog.setIcon(R.drawable.ic_delete_black);
									deleteDialog.setTitle("Delete");
									deleteDialog.setMessage("Are you sure you want to delete History?");
									deleteDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface _dialog, int _which) {
											// Reloads history from storage before removing, so the
											// shown entry is looked up in the whole stored list.
											_history();
											_deleteVisit(history.indexOf(_data.get((int)(_data.size() - 1 - _position))));
											_tost("Delete Successfully ", "#4CAF50", "#000000");
										}
									});
									deleteDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface _dialog, int _which) {
											
										}
									});
									deleteDialog.create().show();
									return true;
								}
								case "Copy Title":{
									daq = _data.get((int)(_data.size() - 1 - _position)).get("title").toString();
									((android.content.ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("clipboard",daq));
									_tost("Copy To Clipboard ".concat(daq), "#4CAF50", "#000000");
									return true;
								}
								case "Copy Url":{
									da = _data.get((int)(_data.size() - 1 - _position)).get("url").toString();
									((android.content.ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("clipboard",da));
									_tost("Copy To Clipboard ".concat(da), "#4CAF50", "#000000");
									return true;
								}
								// The shared text has the form "Title - <title>", a line break,
								// and " and Url - <url>".
								case "Share":{
									shares = "Title - ".concat(_data.get((int)(_data.size() - 1 - _position)).get("title").toString().concat("\n and Url - ".concat(_data.get((int)(_data.size() - 1 - _position)).get("url").toString())));
									Intent share = new Intent(android.content.Intent.ACTION_SEND);
									share.setType("text/plain");
									share.putExtra(Intent.EXTRA_TEXT, shares);
									startActivity(Intent.createChooser(share, "shares using"));
									return true;
								}
								case "Add Bookmark":{
									_bookmarkDialog(_data.get((int)(_data.size() - 1 - _position)).get("title").toString(), _data.get((int)(_data.size() - 1 - _position)).get("url").toString(), "");
									return true;
								}
								// Same as a tap, except that "sunno" is left as "bv" instead of
								// being cleared. The commit still runs, because finish() only
								// schedules the close.
								case "New Tube":{
									gl.edit().putString("search", _data.get((int)(_data.size() - 1 - _position)).get("url").toString()).commit();
									_finishWithAd();
									gl.edit().putString("sunno", "bv").commit();
									return true;
								}
								default:return false;
							}
						}
					});
					_pop.show();
					return true;
				}
			});
			return _view;
		}
	}
	
	/**
	 * Bookmark order follows the "Bookmark" flag in pathology: non-empty draws rows reversed
	 * (Newest First), empty draws stored order. Each lookup and menu action repeats the same
	 * choice, so the entry acted on is the one shown.
	 */
	public class Listview4Adapter extends BaseAdapter {
		ArrayList<HashMap<String, Object>> _data;
		public Listview4Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
				_view = _inflater.inflate(R.layout.aaa, null);
			}
			
			LinearLayout linear5 = _view.findViewById(R.id.linear5);
			ImageView imageview1 = _view.findViewById(R.id.imageview1);
			LinearLayout linear6 = _view.findViewById(R.id.linear6);
			TextView textview1 = _view.findViewById(R.id.textview1);
			TextView textview2 = _view.findViewById(R.id.textview2);
			_roundedBackground(linear5, 10, 0, "#FFFFFF", true);
			_font(textview2);
			_font(textview1);
			// url and domain are activity fields that each bind overwrites; they only carry values
			// within this call.
			if (pathology.getString("Bookmark", "").length() > 0) {
				if (_data.get((int)(_data.size() - 1 - _position)).containsKey("title")) {
					textview2.setText(_data.get((int)(_data.size() - 1 - _position)).get("title").toString());
					textview2.setVisibility(View.VISIBLE);
					url = _data.get((int)(_data.size() - 1 - _position)).get("title").toString();
					try { 
						  java.net.URL url2 = new java.net.URL(url); 
						  domain = url2.getHost(); 
						} catch (java.net.MalformedURLException e) { 
						  domain = ""; 
						};
					if (domain.length() > 0) {
						Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(domain))).into(imageview1);
					}
					else {
						imageview1.setImageResource(R.drawable.ic_grade_black);
					}
				}
				else {
					textview2.setVisibility(View.GONE);
				}
				if (_data.get((int)(_data.size() - 1 - _position)).containsKey("note")) {
					textview1.setText(_data.get((int)(_data.size() - 1 - _position)).get("note").toString());
					textview1.setVisibility(View.VISIBLE);
				}
				else {
					textview1.setVisibility(View.GONE);
				}
			}
			else {
				if (_data.get((int)(_position)).containsKey("title")) {
					textview2.setText(_data.get((int)(_position)).get("title").toString());
					textview2.setVisibility(View.VISIBLE);
					url = _data.get((int)(_position)).get("title").toString();
					try { 
						  java.net.URL url2 = new java.net.URL(url); 
						  domain = url2.getHost(); 
						} catch (java.net.MalformedURLException e) { 
						  domain = ""; 
						};
					if (domain.length() > 0) {
						Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(domain))).into(imageview1);
					}
					else {
						imageview1.setImageResource(R.drawable.ic_grade_black);
					}
				}
				else {
					textview2.setVisibility(View.GONE);
				}
				if (_data.get((int)(_position)).containsKey("note")) {
					textview1.setText(_data.get((int)(_position)).get("note").toString());
					textview1.setVisibility(View.VISIBLE);
				}
				else {
					textview1.setVisibility(View.GONE);
				}
			}
			linear5.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View _view) {
					PopupMenu _pop = new PopupMenu(HistoryActivity.this, textview2);
					Menu _menu = _pop.getMenu();
					_menu.add("Add Home Screen");
					_menu.add("New Tube");
					_menu.add("Delete");
					_menu.add("Edit");
					_menu.add("Share");
					_menu.add("Copy Url");
					_menu.add("Copy Title");
					
					_pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
						public boolean onMenuItemClick(MenuItem item) {
							switch (item.getTitle().toString()) {
								case "Copy Url":{
									if (pathology.getString("Bookmark", "").length() > 0) {
										daq = _data.get((int)(_data.size() - 1 - _position)).get("title").toString();
										((android.content.ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("clipboard",daq));
										_tost("Copy To Clipboard ".concat(daq), "#4CAF50", "#000000");
									}
									else {
										daq = _data.get((int)(_position)).get("title").toString();
										((android.content.ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("clipboard",daq));
										_tost("Copy To Clipboard ".concat(daq), "#4CAF50", "#000000");
									}
									return true;
								}
								case "Copy Title":{
									if (pathology.getString("Bookmark", "").length() > 0) {
										daq = _data.get((int)(_data.size() - 1 - _position)).get("note").toString();
										((android.content.ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("clipboard",daq));
										_tost("Copy To Clipboard ".concat(daq), "#4CAF50", "#000000");
									}
									else {
										daq = _data.get((int)(_position)).get("note").toString();
										((android.content.ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("clipboard",daq));
										_tost("Copy To Clipboard ".concat(daq), "#4CAF50", "#000000");
									}
									return true;
								}
								case "Edit":{
									if (pathology.getString("Bookmark", "").length() > 0) {
										// _edit receives the stored index of the row shown: with 5
										// bookmarks drawn newest first, row 0 passes 5 - 1 - 0 =
										// 4.
										_edit(_data.get((int)(_data.size() - 1 - _position)).get("note").toString(), _data.get((int)(_data.size() - 1 - _position)).get("title").toString(), _data.get((int)(_data.size() - 1 - _position)).get("image").toString(), _data.size() - 1 - _position);
									}
									else {
										_edit(_data.get((int)(_position)).get("note").toString(), _data.get((int)(_position)).get("title").toString(), _data.get((int)(_position)).get("image").toString(), _position);
									}
									return true;
								}
								case "Share":{
									if (pathology.getString("Bookmark", "").length() > 0) {
										shares = "Title - ".concat(_data.get((int)(_data.size() - 1 - _position)).get("note").toString().concat("\n and Url - ".concat(_data.get((int)(_data.size() - 1 - _position)).get("title").toString())));
										Intent share = new Intent(android.content.Intent.ACTION_SEND);
										share.setType("text/plain");
										share.putExtra(Intent.EXTRA_TEXT, shares);
										startActivity(Intent.createChooser(share, "shares using"));
									}
									else {
										shares = "Title - ".concat(_data.get((int)(_position)).get("note").toString().concat("\n and Url - ".concat(_data.get((int)(_position)).get("title").toString())));
										Intent share = new Intent(android.content.Intent.ACTION_SEND);
										share.setType("text/plain");
										share.putExtra(Intent.EXTRA_TEXT, shares);
										startActivity(Intent.createChooser(share, "shares using"));
									}
									return true;
								}
								case "Delete":{
									deleteDialog.setIcon(R.drawable.ic_delete_black);
									deleteDialog.setTitle("Delete");
									deleteDialog.setMessage("Are you sure you want to delete Bookmark?");
									deleteDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface _dialog, int _which) {
											if (pathology.getString("Bookmark", "").length() > 0) {
												_deleteBookmark(_data.size() - 1 - _position);
												_bookmarkVisibility();
												_tost("Delete Successfully ", "#4CAF50", "#000000");
											}
											else {
												_deleteBookmark(_position);
												_bookmarkVisibility();
												_tost("Delete Successfully ", "#4CAF50", "#000000");
											}
										}
									});
									deleteDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface _dialog, int _which) {
											
										}
									});
									deleteDialog.create().show();
									return true;
								}
								// Copies the bookmark to the home screen list with an empty image
								// value.
								case "Add Home Screen":{
									if (pathology.getString("Bookmark", "").length() > 0) {
										_addBrightBookmark(_data.get((int)(_data.size() - 1 - _position)).get("note").toString(), _data.get((int)(_data.size() - 1 - _position)).get("title").toString(), "");
										_tost("Add Home Screen Successful ", "#4CAF50", "#000000");
									}
									else {
										_addBrightBookmark(_data.get((int)(_position)).get("note").toString(), _data.get((int)(_position)).get("title").toString(), "");
										_tost("Add Home Screen Successful ", "#4CAF50", "#000000");
									}
									return true;
								}
								// In reversed order "sunno" is written after _finishWithAd, in
								// stored order before it, and each branch writes its own non-empty
								// value. Both commits finish before the screen closes.
								case "New Tube":{
									if (pathology.getString("Bookmark", "").length() > 0) {
										gl.edit().putString("search", _data.get((int)(_data.size() - 1 - _position)).get("title").toString()).commit();
										_finishWithAd();
										gl.edit().putString("sunno", "jj").commit();
									}
									else {
										gl.edit().putString("search", _data.get((int)(_position)).get("title").toString()).commit();
										gl.edit().putString("sunno", "HDFC cc").commit();
										_finishWithAd();
									}
									return true;
								}
								default:return false;
							}
						}
					});
					_pop.show();
					return true;
				}
			});
			// A tap opens the bookmark's "title", which holds its URL.
			linear5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (pathology.getString("Bookmark", "").length() > 0) {
						_openUrl(_data.get((int)(_data.size() - 1 - _position)).get("title").toString());
					}
					else {
						_openUrl(_data.get((int)(_position)).get("title").toString());
					}
				}
			});
			return _view;
		}
	}
	
	/**
	 * Offline rows are always drawn last-stored first. Here "note" holds the page URL (used for
	 * the favicon and Copy Url), "title" the display title, and "suman" the saved file path.
	 */
	public class Listview5Adapter extends BaseAdapter {
		ArrayList<HashMap<String, Object>> _data;
		public Listview5Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
				_view = _inflater.inflate(R.layout.aaa, null);
			}
			
			LinearLayout linear5 = _view.findViewById(R.id.linear5);
			ImageView imageview1 = _view.findViewById(R.id.imageview1);
			LinearLayout linear6 = _view.findViewById(R.id.linear6);
			TextView textview1 = _view.findViewById(R.id.textview1);
			TextView textview2 = _view.findViewById(R.id.textview2);
			_roundedBackground(linear5, 10, 0, "#FFFFFF", true);
			_font(textview1);
			_font(textview2);
			// An empty "note" hides the URL line. A missing key leaves the recycled row's earlier
			// state in place.
			if (_data.get((int)(_data.size() - 1 - _position)).containsKey("note")) {
				if (_data.get((int)(_data.size() - 1 - _position)).get("note").toString().length() > 0) {
					textview2.setText(_data.get((int)(_data.size() - 1 - _position)).get("note").toString());
					textview2.setVisibility(View.VISIBLE);
					ur = _data.get((int)(_data.size() - 1 - _position)).get("note").toString();
					try { 
						  java.net.URL url2 = new java.net.URL(ur); 
						  domain = url2.getHost(); 
						} catch (java.net.MalformedURLException e) { 
						  domain = ""; 
						};
					if (domain.length() > 0) {
						Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(domain))).into(imageview1);
					}
					else {
						imageview1.setImageResource(R.drawable.ic_restore_black);
					}
				}
				else {
					textview2.setVisibility(View.GONE);
				}
			}
			if (_data.get((int)(_data.size() - 1 - _position)).containsKey("title")) {
				if (_data.get((int)(_data.size() - 1 - _position)).get("title").toString().length() > 0) {
					textview1.setText(_data.get((int)(_data.size() - 1 - _position)).get("title").toString());
					textview1.setVisibility(View.VISIBLE);
				}
				else {
					textview1.setVisibility(View.GONE);
				}
			}
			linear5.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View _view) {
					PopupMenu _pop = new PopupMenu(HistoryActivity.this, textview2);
					Menu _menu = _pop.getMenu();
					_menu.add("Delete");
					_menu.add("Share");
					_menu.add("Copy Url");
					
					_pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
						public boolean onMenuItemClick(MenuItem item) {
							switch (item.getTitle().toString()) {
								case "Copy Url":{
									daq = _data.get((int)(_data.size() - 1 - _position)).get("note").toString();
									((android.content.ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("clipboard",daq));
									_tost("Copy To Clipboard ".concat(daq), "#4CAF50", "#000000");
									return true;
								}
								case "Share":{
									// Shares only the display title, not the URL or the file.
									shares = _data.get((int)(_data.size() - 1 - _position)).get("title").toString();
									Intent share = new Intent(android.content.Intent.ACTION_SEND);
									share.setType("text/plain");
									share.putExtra(Intent.EXTRA_TEXT, shares);
									startActivity(Intent.createChooser(share, "shares using"));
									return true;
								}
								case "Delete":{
									offlineDeleteDialog.setIcon(R.drawable.ic_delete_black);
									offlineDeleteDialog.setTitle("DELETE ");
									offlineDeleteDialog.setMessage("Are you sure ".concat(_data.get((int)(_data.size() - 1 - _position)).get("note").toString().concat(" ?")));
									offlineDeleteDialog.setPositiveButton("yes", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface _dialog, int _which) {
											// Passes the stored index of the row shown, which
											// _deleteOffline uses to find the entry before
											// reloading.
											_deleteOffline(_data.size() - 1 - _position);
											_tost("Delete Successfully ", "#4CAF50", "#000000");
										}
									});
									offlineDeleteDialog.setNegativeButton("no", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface _dialog, int _which) {
											
										}
									});
									offlineDeleteDialog.create().show();
									return true;
								}
								default:return false;
							}
						}
					});
					_pop.show();
					return true;
				}
			});
			linear5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// A tap opens the saved file path in "suman" through "searching" and _finishWithAd. If
					// the file is gone, the entry is removed instead.
					if (FileUtil.isExistFile(_data.get((int)(_data.size() - 1 - _position)).get("suman").toString())) {
						gl.edit().putString("searching", _data.get((int)(_data.size() - 1 - _position)).get("suman").toString()).commit();
						_finishWithAd();
					}
					else {
						_deleteOffline(_data.size() - 1 - _position);
						_tost("File Not Exist!", "#4CAF50", "#000000");
					}
				}
			});
			return _view;
		}
	}
	
	
}
