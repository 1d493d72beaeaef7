/*
 * Runs a multi-pane browser screen that loads the same address or search into either two or four
 * WebViews at once, chosen by the "multiple" value in the "copy" preferences ("1" for two, "2" for
 * four). A search overlay (linear29) takes typed text and fetches suggestions through
 * RequestNetwork into listview1 via Listview1Adapter. A search action or a row tap hands the text
 * to _loadTwoPanes or _loadFourPanes, and those close the overlay. The engine lives in the
 * "nabapally" and "kolkata" keys, written by the engine popup or by initializeLogic on first run.
 * The _mainPaneClient clients on webview9 and webview13 write the shared finished marker and the
 * address views, which the stop/reload button, back handling and share buttons then read. Exits go
 * through _finishWithAd, and onActivityResult routes file-picker results back to the page that
 * asked for them.
 */
package com.WelteVel.ForAD;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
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
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * All state lives in fields because view listeners, WebView clients and the network listener run
 * as separate callbacks that read and write the same values, for example finished, listMap and the
 * address views.
 */
public class AbcActivity extends AppCompatActivity {
	
	
	private InterstitialAd interstitialAd;
	private InterstitialAd Int1;
	
	private LinearLayout linear625;
	private LinearLayout ad2;
	private LinearLayout linear1;
	private LinearLayout linear29;
	private LinearLayout linear2;
	private LinearLayout one;
	private LinearLayout two;
	private LinearLayout po;
	private ImageView imageview153b;
	private TextView textview7;
	private TextView textview8;
	private TextView textview9;
	private TextView textview11;
	private TextView textview12;
	private TextView textview13;
	private TextView textview14;
	private TextView textview15;
	private TextView textview16;
	private TextView textview17;
	private EditText edittext2;
	private TextView ab;
	private ImageView imageview136;
	private LinearLayout fon;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private TextView textprog;
	private TextView textview3;
	private LinearLayout linear28;
	private WebView webview1;
	private WebView webview13;
	private LinearLayout linear27;
	private WebView webview14;
	private LinearLayout linear25;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private TextView textview1;
	private LinearLayout linear7;
	private LinearLayout linear8;
	private WebView webview9;
	private WebView webview10;
	private LinearLayout linear9;
	private LinearLayout linear10;
	private WebView webview11;
	private WebView webview12;
	private LinearLayout linear619;
	private LinearLayout linear6a;
	private ListView listview1;
	private ImageView imageview153;
	private EditText search;
	private EditText edittext1;
	private ImageView imageview2;
	private LinearLayout linear623;
	private LinearLayout linear624;
	private ImageView imageview154;
	private ImageView imageview155;
	private ImageView imageview4;
	private ImageView imageview265;
	private TextView title;
	private TextView url1p;
	
	/**
	 * Sends the suggestion requests started in _suggest; answers arrive at _req_request_listener,
	 * which is only built at the end of initialize.
	 */
	private RequestNetwork req;
	private RequestNetwork.RequestListener _req_request_listener;
	/**
	 * Preference file holding the pane mode under "multiple" and the engine under "nabapally"
	 * (query prefix) and "kolkata" (label). Most handlers read it at the moment of the event
	 * rather than caching it.
	 */
	private SharedPreferences copy;
	private Intent fi = new Intent(Intent.ACTION_GET_CONTENT);
	private SharedPreferences ug;
	private AlertDialog.Builder tab;
	private Intent esi = new Intent();
	
	private String skip = "";
	private double progress = 0;
	private double a = 0;
	private double ba = 0;
	private double b = 0;
	private String yo = "";
	private String bdg = "";
	private String finished = "";
	/**
	 * Holds the response body after it is cut and flattened, just before Gson parses it.
	 */
	private String json = "";
	/**
	 * Index cursor for the suggestion loop in the response listener; it must be 0 when a response
	 * arrives, which the listener ensures by resetting it after each pass.
	 */
	private double num = 0;
	private String title9 = "";
	private boolean loading = false;
	/**
	 * url and domain keep the last address shown in the overlay and its host; domain is only
	 * overwritten when that address parses.
	 */
	private String url = "";
	private String domain = "";
	private String shares = "";
	private String clipdata = "";
	private String y = "";
	private String uto = "";
	private AdView adView; 
	
	/**
	 * Each row holds one suggestion under the key "suggestion", the only key Listview1Adapter
	 * reads. Every adapter instance is handed this same list object.
	 */
	private ArrayList<HashMap<String, Object>> listMap = new ArrayList<>();
	/**
	 * The parsed suggestion array; the response listener copies from it into listMap.
	 */
	private ArrayList<String> listString = new ArrayList<>(); 
	
	
	/**
	 * Request code for the fi picker. It differs from FILECHOOSER_RESULTCODE (1) and
	 * REQUEST_SELECT_FILE (100), so onActivityResult can tell the three results apart.
	 */
	public final int REQ_CD_FI = 101;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.abc);
		// initialize must run first, since initializeLogic uses the views, preferences and
		// listener that initialize sets up.
		initialize(_savedInstanceState);
		// When the permission is denied, initializeLogic is deferred to onRequestPermissionsResult.
		if (ContextCompat.checkSelfPermission(this,
            android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this,
			new String[]{ android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
		} else {
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int _requestCode, String[] _permissions, int[] _grantResults) {
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
		
		// Code 1000 is the storage request made in onCreate. initializeLogic runs for it whatever
		// the grant results hold, so the screen is set up even after a refusal; other codes are
		// ignored.
		switch (_requestCode) {
			case 1000:
			initializeLogic();
			break;
			default:
			break;
		}
	}
	
	/**
	 * Binds every view and helper object, then attaches listeners. It only wires things up; work
	 * that needs preference defaults in place, such as the engine and pane mode, is left to
	 * initializeLogic.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear625 = findViewById(R.id.linear625);
		ad2 = findViewById(R.id.ad2);
		linear1 = findViewById(R.id.linear1);
		linear29 = findViewById(R.id.linear29);
		linear2 = findViewById(R.id.linear2);
		one = findViewById(R.id.one);
		two = findViewById(R.id.two);
		po = findViewById(R.id.po);
		imageview153b = findViewById(R.id.imageview153b);
		textview7 = findViewById(R.id.textview7);
		textview8 = findViewById(R.id.textview8);
		textview9 = findViewById(R.id.textview9);
		textview11 = findViewById(R.id.textview11);
		textview12 = findViewById(R.id.textview12);
		textview13 = findViewById(R.id.textview13);
		textview14 = findViewById(R.id.textview14);
		textview15 = findViewById(R.id.textview15);
		textview16 = findViewById(R.id.textview16);
		textview17 = findViewById(R.id.textview17);
		edittext2 = findViewById(R.id.edittext2);
		ab = findViewById(R.id.ab);
		imageview136 = findViewById(R.id.imageview136);
		fon = findViewById(R.id.fon);
		linear3 = findViewById(R.id.linear3);
		linear4 = findViewById(R.id.linear4);
		textprog = findViewById(R.id.textprog);
		textview3 = findViewById(R.id.textview3);
		linear28 = findViewById(R.id.linear28);
		webview1 = findViewById(R.id.webview1);
		// JavaScript and zoom are switched on here; _webSettings later adds the rest of the
		// settings to each view it is called on.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		webview13 = findViewById(R.id.webview13);
		webview13.getSettings().setJavaScriptEnabled(true);
		webview13.getSettings().setSupportZoom(true);
		linear27 = findViewById(R.id.linear27);
		webview14 = findViewById(R.id.webview14);
		webview14.getSettings().setJavaScriptEnabled(true);
		webview14.getSettings().setSupportZoom(true);
		linear25 = findViewById(R.id.linear25);
		linear5 = findViewById(R.id.linear5);
		linear6 = findViewById(R.id.linear6);
		textview1 = findViewById(R.id.textview1);
		linear7 = findViewById(R.id.linear7);
		linear8 = findViewById(R.id.linear8);
		webview9 = findViewById(R.id.webview9);
		webview9.getSettings().setJavaScriptEnabled(true);
		webview9.getSettings().setSupportZoom(true);
		webview10 = findViewById(R.id.webview10);
		webview10.getSettings().setJavaScriptEnabled(true);
		webview10.getSettings().setSupportZoom(true);
		linear9 = findViewById(R.id.linear9);
		linear10 = findViewById(R.id.linear10);
		webview11 = findViewById(R.id.webview11);
		webview11.getSettings().setJavaScriptEnabled(true);
		webview11.getSettings().setSupportZoom(true);
		webview12 = findViewById(R.id.webview12);
		webview12.getSettings().setJavaScriptEnabled(true);
		webview12.getSettings().setSupportZoom(true);
		linear619 = findViewById(R.id.linear619);
		linear6a = findViewById(R.id.linear6a);
		listview1 = findViewById(R.id.listview1);
		imageview153 = findViewById(R.id.imageview153);
		search = findViewById(R.id.search);
		edittext1 = findViewById(R.id.edittext1);
		imageview2 = findViewById(R.id.imageview2);
		linear623 = findViewById(R.id.linear623);
		linear624 = findViewById(R.id.linear624);
		imageview154 = findViewById(R.id.imageview154);
		imageview155 = findViewById(R.id.imageview155);
		imageview4 = findViewById(R.id.imageview4);
		imageview265 = findViewById(R.id.imageview265);
		title = findViewById(R.id.title);
		url1p = findViewById(R.id.url1p);
		req = new RequestNetwork(this);
		copy = getSharedPreferences("copy", Activity.MODE_PRIVATE);
		// Any MIME type is accepted and several files may be picked, so a result can come back as
		// clip data rather than a single Uri.
		fi.setType("*/*"); 
		fi.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true); 
		ug = getSharedPreferences("ug", Activity.MODE_PRIVATE);
		tab = new AlertDialog.Builder(this);
		
		// Tapping the overlay container closes the overlay without loading anything.
		linear29.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_closeSearch();
			}
		});
		
		// Leaves the screen through the same exit as a final back press, but without clearing the
		// panes first.
		imageview153b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_finishWithAd();
			}
		});
		
		// Opens the search overlay: the toolbar row is hidden, the overlay shown and the field
		// emptied. The row with the current page (linear6a) only appears when edittext2 holds an
		// address, which the main pane clients fill.
		ab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear1.setVisibility(View.GONE);
				linear29.setVisibility(View.VISIBLE);
				search.setText("");
				if (edittext2.getText().toString().equals("")) {
					linear6a.setVisibility(View.GONE);
				}
				else {
					linear6a.setVisibility(View.VISIBLE);
					url = edittext2.getText().toString();
					// MalformedURLException is swallowed; domain then keeps whatever it last held,
					// and stays empty until some address parses, in which case the built-in icon
					// is shown.
					try {
						URL netloc = new URL(url);
						domain = netloc.getHost();
					}
					catch (MalformedURLException e) {
						
					}
					// Favicon of the current host
					if (domain.length() > 0) {
						Glide.with(getApplicationContext()).load(Uri.parse("https://www.google.com/s2/favicons?sz=64&domain_url=".concat(domain))).into(imageview265);
					} else {
						imageview265.setImageResource(R.drawable.ic_grade_black);
						
					}
				}
				// Focus is given first, then the keyboard is asked to show for the field; any
				// failure getting the input service is ignored.
				search.requestFocus();
				try {
					((android.view.inputmethod.InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(search, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
				} catch (Exception e) {}
			}
		});
		
		imageview136.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_ClickEffect(imageview136);
				// With no address loaded there is nothing to stop or reload, so only a hint is
				// shown. A mode other than "1" or "2" makes the button do nothing.
				if (edittext2.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Search or type URL");
				}
				else {
					if (copy.getString("multiple", "").equals("1")) {
						// finished is empty, so a page is still loading: the button stops both panes.
						// Otherwise it reloads them. The icon is switched to what the next tap
						// will do.
						if (finished.equals("")) {
							imageview136.setImageResource(R.drawable.ic_clear_white);
							webview13.stopLoading();
							webview14.stopLoading();
						}
						else {
							webview13.reload();
							webview14.reload();
							imageview136.setImageResource(R.drawable.ic_refresh_black);
						}
					}
					else {
						if (copy.getString("multiple", "").equals("2")) {
							if (finished.equals("")) {
								imageview136.setImageResource(R.drawable.ic_clear_white);
								webview9.stopLoading();
								webview10.stopLoading();
								webview11.stopLoading();
								webview12.stopLoading();
							}
							else {
								webview9.reload();
								webview10.reload();
								webview11.reload();
								webview12.reload();
								imageview136.setImageResource(R.drawable.ic_refresh_black);
							}
						}
					}
				}
			}
		});
		
		// webview1 keeps these pass-through callbacks, so it loads links with the default
		// WebViewClient behaviour and never updates the address views.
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
		
		// These clients, and the ones below, are replaced in initializeLogic. webview13 and
		// webview9 get _mainPaneClient clients, and webview14, 10, 11 and 12 get _sidePaneClient
		// clients. Only webview1 keeps the client set here.
		webview13.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				super.onPageStarted(_param1, _param2, _param3);
			}
			
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				super.onPageFinished(_param1, _param2);
			}
		});
		
		webview14.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				super.onPageStarted(_param1, _param2, _param3);
			}
			
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				super.onPageFinished(_param1, _param2);
			}
		});
		
		webview9.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				super.onPageStarted(_param1, _param2, _param3);
			}
			
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				super.onPageFinished(_param1, _param2);
			}
		});
		
		webview10.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				super.onPageStarted(_param1, _param2, _param3);
			}
			
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				super.onPageFinished(_param1, _param2);
			}
		});
		
		webview11.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				super.onPageStarted(_param1, _param2, _param3);
			}
			
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				super.onPageFinished(_param1, _param2);
			}
		});
		
		webview12.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				super.onPageStarted(_param1, _param2, _param3);
			}
			
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				super.onPageFinished(_param1, _param2);
			}
		});
		
		// The menu is rebuilt on each tap. Its item titles are also the switch keys below, so
		// renaming an item means renaming its case too.
		imageview153.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_ClickEffect(imageview153);
				
				PopupMenu popup = new PopupMenu(AbcActivity.this, imageview153); Menu menu = popup.getMenu();menu.add("Google");
				menu.add("Bing");
				menu.add("Yahoo");
				menu.add("YouTube");
				menu.add("DuckDuckGo");
				menu.add("Yandex");
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem _item) {
							// Each branch stores the engine, sets its icon and returns true to
							// mark the click as handled; _showEngineIcon must map the same label
							// to the same icon.
							switch (_item.getTitle().toString()){
								case "Google":
								// "nabapally" holds the query prefix that _loadTwoPanes and _loadFourPanes prepend, and
								// "kolkata" holds the label that _showEngineIcon maps back to an icon. Both
								// keys must be written together.
								copy.edit().putString("nabapally", "https://www.google.com/search?q=").commit();
								copy.edit().putString("kolkata", "Google").commit();
								imageview153.setImageResource(R.drawable.vvv_3);
								return true;
								case "Bing":
								copy.edit().putString("nabapally", "http://www.bing.com/search?q=").commit();
								copy.edit().putString("kolkata", "Bing").commit();
								imageview153.setImageResource(R.drawable.vvv_2);
								return true;
								case "Yahoo":
								copy.edit().putString("nabapally", "https://search.yahoo.com/search?ei=UTF-8&p=").commit();
								copy.edit().putString("kolkata", "Yahoo").commit();
								imageview153.setImageResource(R.drawable.vvv_4);
								return true;
								case "YouTube":
								copy.edit().putString("nabapally", "https://m.youtube.com/results?search_query=").commit();
								copy.edit().putString("kolkata", "YouTube").commit();
								imageview153.setImageResource(R.drawable.vvv_1);
								return true;
								case "DuckDuckGo":
								copy.edit().putString("nabapally", "https://duckduckgo.com/?q=").commit();
								copy.edit().putString("kolkata", "DuckDuckGo").commit();
								imageview153.setImageResource(R.drawable.gfff_2);
								return true;
								case "Yandex":
								copy.edit().putString("nabapally", "https://yandex.com.tr/search/touch/?text=").commit();
								copy.edit().putString("kolkata", "Yandex").commit();
								imageview153.setImageResource(R.drawable.gfff_1);
								return true;
								
								default:
								return false;
							}
						}
					});
					popup.show();
				}
			});
			
			search.addTextChangedListener(new TextWatcher() {
					
					@Override
					public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						final String _charSequence = _param1.toString();
						
						if (_charSequence.length() > 0) {
							// _removeHash calls setText with every '#' removed. That fires this watcher
							// again with the cleaned text, and that second pass runs the search.
							// So a '#' never reaches _suggest.
							if (_charSequence.contains("#")) {
								_removeHash(search);
							}
							else {
								listview1.setVisibility(View.VISIBLE);
								_suggest(_charSequence);
							}
						}
						else {
							// Empty text hides the list instead of fetching; this also happens
							// when the main pane clients clear the field on page start and finish.
							listview1.setVisibility(View.GONE);
						}
					}
					
					@Override
					public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						
					}
					
					@Override
					public void afterTextChanged(Editable _param1) {
						
						
					}
				});
				
				// Pastes the clipboard text onto the end of the field; the watcher then runs on
				// the new text and starts a suggestion request.
				imageview2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						_ClickEffect(imageview2);
						_getClipboardData(search);
					}
				});
				
				// Shares the address shown in url1p, which the main pane clients keep current.
				imageview154.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						_ClickEffect(imageview154);
						_share(url1p.getText().toString());
					}
				});
				
				// Copies that same address to the clipboard under the label "clipboard".
				imageview155.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						_ClickEffect(imageview155);
						ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); ClipData clip = ClipData.newPlainText("clipboard", (url1p.getText().toString()));clipboard.setPrimaryClip(clip);
						SketchwareUtil.showMessage(getApplicationContext(), "Copy To Clipboard ");
					}
				});
				
				// Appends the current address to the field and selects it all, so the next
				// keystroke replaces it; the field was emptied when the overlay opened.
				imageview4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						_ClickEffect(imageview4);
						search.append(url1p.getText().toString());
						search.selectAll();
					}
				});
				
				// Built after the views exist because it writes listview1 and reads search.
				// _param2 is the response body; the other parameters are not used.
				_req_request_listener = new RequestNetwork.RequestListener() {
					@Override
					public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
						final String _response = _param2;
						// Each answer replaces the rows, so two answers in flight never add up.
						listMap.clear();
						
						// The body is cut before the last ",[]," and the nested array opening is
						// flattened. For a body like ["ab",["abc","abd"],[],{}] this yields
						// ["ab","abc","abd"]. When ",[]," is absent, lastIndexOf gives -1, the
						// replace turns "-1" into "0", json becomes "" and the fallback branch
						// runs.
						json = _response.substring(0, (int)(Double.parseDouble(String.valueOf((long)(_response.lastIndexOf(",[],"))).replace("-1", "0")))).replace("\",[\"", "\",\"");
						// No usable list, so the only row is the typed text itself.
						if (json.equals("")) {
							listString = new Gson().fromJson("[]", new TypeToken<ArrayList<String>>(){}.getType());
							{
								HashMap<String, Object> _item = new HashMap<>();
								_item.put("suggestion", search.getText().toString());
								listMap.add(_item);
							}
							listview1.setAdapter(new Listview1Adapter(listMap));
							((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
						}
						else {
							listString = new Gson().fromJson(json, new TypeToken<ArrayList<String>>(){}.getType());
							// The loop runs |1 − size| times and num is incremented before each
							// read, so it reads indices 1 to size−1 and leaves out index 0. With
							// ["ab","abc","abd"] (size 3) it runs twice and adds "abc" and "abd".
							for(int _repeat90 = 0; _repeat90 <(int)(Double.parseDouble(String.valueOf((long)(1 - listString.size())).replace("-", ""))); _repeat90++) {
								num++;
								{
									HashMap<String, Object> _item = new HashMap<>();
									_item.put("suggestion", listString.get((int)num));
									listMap.add(_item);
								}
								// The adapter is replaced on each pass, and every instance wraps
								// the same listMap.
								listview1.setAdapter(new Listview1Adapter(listMap));
								((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
							}
						}
						// Reset so the next response starts its loop from index 0 again.
						num = 0;
						// The field may have been emptied while the request was out, so visibility
						// follows the field's current text rather than the response.
						if (search.getText().toString().equals("")) {
							listview1.setVisibility(View.GONE);
						}
						else {
							listview1.setVisibility(View.VISIBLE);
						}
					}
					
					@Override
					public void onErrorResponse(String _param1, String _param2) {
						// On failure only the list is hidden; listMap keeps its rows.
						listview1.setVisibility(View.GONE);
					}
				};
			}
			
			/**
			 * Applies setup that needs views ready and preference defaults in place. It runs once
			 * per creation, after initialize, from onCreate or the permission result. The default
			 * engine must be written before _showEngineIcon reads it.
			 */
			private void initializeLogic() {
				// Only the keyboard's search action runs the search; other actions return false so
				// the system handles them.
				search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
						@Override
						public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
							if (actionId == EditorInfo.IME_ACTION_SEARCH) {
								_search_block();
								return true;
							}
							return false;
						}
					});
					_whiteSystemBars();
					// On first run no engine label is stored, so Google is written as the default.
					// _showEngineIcon runs later and sets the icon from it.
					if (copy.getString("kolkata", "").equals("")) {
						copy.edit().putString("nabapally", "https://www.google.com/search?q=").commit();
						copy.edit().putString("kolkata", "Google").commit();
						imageview153.setImageResource(R.drawable.vvv_3);
					}
					// Only webview1 gets _webSettings directly here; the pane views get it through
					// _Suman1 and _sidePaneClient below.
					_webSettings(webview1);
					_roundedBackground(po, 0, 1, "#FFFFFF", false);
					_roundedBackground(linear619, 50, 0, "#FFF2F3F5", false);
					_roundedBackground(ab, 50, 0, "#FFF2F3F5", false);
					textprog.setVisibility(View.GONE);
					textview1.setVisibility(View.GONE);
					// webview1 loads its fixed start page only when a connected network is
					// reported; getActiveNetworkInfo returns null when no network is active, which
					// the check covers.
					ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo activeInfo = manager.getActiveNetworkInfo();
					if (activeInfo != null && activeInfo.isConnected()) {
						webview1.loadUrl("https://www.google.com/search?q=lite%20browser%20mini");
					}
					_font(search);
					_font(url1p);
					_font(title);
					_font(ab);
					// Mode "1" shows the two-pane group and "2" the four-pane group. Any other
					// value, including the empty default, leaves both groups as the layout
					// declares them.
					if (copy.getString("multiple", "").equals("1")) {
						one.setVisibility(View.VISIBLE);
						two.setVisibility(View.GONE);
					}
					else {
						if (copy.getString("multiple", "").equals("2")) {
							one.setVisibility(View.GONE);
							two.setVisibility(View.VISIBLE);
						}
					}
					// Frames each pane container with a black stroke and 10 px rounded corners on
					// white.
					_strokeBackground(linear7, "#000000", 10, "#FFFFFF");
					_strokeBackground(linear8, "#000000", 10, "#FFFFFF");
					_strokeBackground(linear9, "#000000", 10, "#FFFFFF");
					_strokeBackground(linear10, "#000000", 10, "#FFFFFF");
					_strokeBackground(linear27, "#000000", 10, "#FFFFFF");
					_strokeBackground(linear28, "#000000", 10, "#FFFFFF");
					// webview9 and webview13 are the lead panes: they get the chrome client, a
					// progress view and the main client that updates the shared address views. The
					// other four panes only get the side client.
					_Suman1(webview9, textview1);
					_Suman1(webview13, textprog);
					_showEngineIcon();
					_sidePaneClient(webview14);
					_sidePaneClient(webview11);
					_sidePaneClient(webview12);
					_sidePaneClient(webview10);
					_loadBanner();
					
				}
				
				/**
				 * Gives a view a filled, rounded shape with a fixed 2-pixel stroke. Both colors
				 * must be strings Color.parseColor accepts, such as "#000000", or it throws
				 * IllegalArgumentException; the radius is in pixels.
				 */
				public void _strokeBackground(final View _view, final String _strokeHex, final double _roundPx, final String _insideHex) {
					android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
					d.setColor(Color.parseColor(_insideHex));
					d.setCornerRadius((float)_roundPx);
					d.setStroke(2, Color.parseColor(_strokeHex));
					_view.setBackground(d);
				}
				
				
				/**
				 * Paints the status and navigation bars white and asks for dark icons on both, so
				 * the icons stay visible on the white bars; skip holds the bar color.
				 */
				public void _whiteSystemBars() {
					skip = "#FFFFFF";
					Window window = this.getWindow();
					window.setStatusBarColor(Color.parseColor(skip));
					// setSystemUiVisibility replaces the whole flag mask. The second call
					// therefore overrides the first rather than adding to it.
					window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);  
					window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
					window.setNavigationBarColor(Color.parseColor(skip));
				}
				
				
				/**
				 * Sends the field's text to the panes of the current mode. Mode "3" and any other
				 * value do nothing, and the overlay stays open, since only the load methods close
				 * it.
				 */
				public void _search_block() {
					if (copy.getString("multiple", "").equals("1")) {
						_loadTwoPanes(search.getText().toString());
					}
					else {
						if (copy.getString("multiple", "").equals("2")) {
							_loadFourPanes(search.getText().toString());
						}
						else {
							if (copy.getString("multiple", "").equals("3")) {
								
							}
						}
					}
				}
				
				
				/**
				 * Applies the settings shared by every pane: pinch zoom without on-screen buttons,
				 * hidden scroll bars, a 30 percent starting scale, a wide viewport fitted to the
				 * screen, DOM and database storage, multiple windows, geolocation, and file and
				 * content access. Settings belong to one WebView, so each view must be passed in.
				 */
				public void _webSettings(final WebView _wvname) {
					_wvname.getSettings().setBuiltInZoomControls(true);
					_wvname.getSettings().setDisplayZoomControls(false);
					_wvname.setVerticalScrollBarEnabled(false);
					_wvname.setHorizontalScrollBarEnabled(false);
					_wvname.setInitialScale(30);
					_wvname.getSettings().setGeolocationEnabled(true);
					_wvname.getSettings().setLoadWithOverviewMode(true);
					_wvname.getSettings().setUseWideViewPort(true);
					_wvname.getSettings().setUseWideViewPort(true);  _wvname.getSettings().setBuiltInZoomControls(true);
					_wvname.getSettings().setJavaScriptEnabled(true);
					_wvname.getSettings().setDatabaseEnabled(true);
					_wvname.getSettings().setDomStorageEnabled(true);
					_wvname.getSettings().setSupportMultipleWindows(true);
					_wvname.getSettings().setAllowFileAccess(true);
					_wvname.getSettings().setAllowContentAccess(true);
				}
				
				
				public void _loadTwoPanes(final String _url) {
					if (_url.contains("://")) {
						webview13.loadUrl(_url);
						webview14.loadUrl(_url);
					}
					else {
						webview13.loadUrl(copy.getString("nabapally", "").concat(Uri.encode(_url)));
						webview14.loadUrl(copy.getString("nabapally", "").concat(Uri.encode(_url)));
					}
					_closeSearch();
				}
				
				
				/**
				 * Same rule as _loadTwoPanes for the four panes of mode "2"; the prefix is read
				 * once per pane, and all four get the same address.
				 */
				public void _loadFourPanes(final String _url) {
					if (_url.contains("://")) {
						webview9.loadUrl(_url);
						webview10.loadUrl(_url);
						webview11.loadUrl(_url);
						webview12.loadUrl(_url);
					}
					else {
						webview9.loadUrl(copy.getString("nabapally", "").concat(Uri.encode(_url)));
						webview10.loadUrl(copy.getString("nabapally", "").concat(Uri.encode(_url)));
						webview11.loadUrl(copy.getString("nabapally", "").concat(Uri.encode(_url)));
						webview12.loadUrl(copy.getString("nabapally", "").concat(Uri.encode(_url)));
					}
					_closeSearch();
				}
				
				
				/**
				 * Drops the cache, disk files included since true is passed, and the back history
				 * of all six panes whatever the mode; webview1 is left alone. onBackPressed calls
				 * it just before exiting.
				 */
				public void _clearPanes() {
					webview13.clearCache(true);
					webview13.clearHistory();
					webview14.clearCache(true);
					webview14.clearHistory();
					webview9.clearCache(true);
					webview9.clearHistory();
					webview10.clearCache(true);
					webview10.clearHistory();
					webview11.clearCache(true);
					webview11.clearHistory();
					webview12.clearCache(true);
					webview12.clearHistory();
				}
				
				
				/**
				 * Starts a suggestion lookup for the typed text and resets the list while the
				 * answer is pending.
				 */
				public void _suggest(final String _text) {
					// The typed text is URL-encoded into the query string. The response goes to
					// _req_request_listener, which rebuilds listMap.
					req.startRequestNetwork("GET", "http://suggestqueries.google.com/complete/search?client=chrome&q=".concat(Uri.encode(_text).concat("&client=firefox&en")), "A", _req_request_listener);
					// On the first call no adapter is set yet, so this row and adapter make sure
					// getAdapter is not null for the notify below; the clear that follows empties
					// this row too.
					if (listMap.size() == 0) {
						{
							HashMap<String, Object> _item = new HashMap<>();
							_item.put("suggestion", _text);
							listMap.add(_item);
						}
						listview1.setAdapter(new Listview1Adapter(listMap));
						((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
					}
					// The adapter keeps this same list object rather than a copy, so clearing it
					// also empties the data behind listview1, which shows no row until the
					// response listener refills it.
					listMap.clear();
					((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
				}
				
				
				/**
				 * Writes the text back with every '#' removed, so "a#b#" becomes "ab".
				 */
				public void _removeHash(final TextView _view) {
					_view.setText(_view.getText().toString().replace("#", ""));
				}
				
				
				
				/**
				 * Starts loading an interstitial and closes the screen at once with a fade. loadAd
				 * does not wait for the ad: show is only called from onAdLoaded, and a load error
				 * is only logged. A new local InterstitialAd is built on every call.
				 */
				public void _finishWithAd() {
					InterstitialAd interstitialAd = new
					InterstitialAd(
					AbcActivity.this,
					"YOUR_INTERSTITIAL_PLACEMENT_ID");
					
					InterstitialAdListener interstitialAdListener = new
					InterstitialAdListener() {
						@Override
						public void onInterstitialDisplayed(Ad ad) {
							
						}
						
						@Override
						public void onInterstitialDismissed(Ad ad) {
							
						}
						
						@Override
						public void onError(Ad ad, AdError adError) {
							Log.e(
							"AdError", adError.getErrorMessage()); }
						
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
					interstitialAd.loadAd(
					interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
					
					// finish runs without waiting for the ad, and the fade is set straight after
					// finish so it applies to this exit.
					finish();
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				}
				
				
				
				/**
				 * Applies the font from assets/fonts/productsans.ttf, creating a new Typeface from
				 * the asset on every call.
				 */
				public void _font(final TextView _tx) {
					_tx.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productsans.ttf"), Typeface.NORMAL);
				}
				
				
				
				/**
				 * Sets a rounded, filled background and an elevation. Radius and elevation are cut
				 * to whole pixels, so 12.7 becomes 12. With _ripple the shape is wrapped in a
				 * RippleDrawable with a #212121 ripple and the view is made clickable; without it
				 * no touch feedback is added.
				 */
				public void _roundedBackground(final View _view, final double _radius, final double _elevation, final String _color, final boolean _ripple) {
					if (_ripple) {
						android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
						d.setColor(Color.parseColor(_color));
						d.setCornerRadius((int)_radius);
						_view.setElevation((int)_elevation);
						android.content.res.ColorStateList sl = new android.content.res.ColorStateList(
						new int[][]{new int[]{}},
						new int[]{Color.parseColor("#212121")}
						);
						android.graphics.drawable.RippleDrawable ripdr = new android.graphics.drawable.RippleDrawable(sl, d, null);
						_view.setClickable(true);
						_view.setBackground(ripdr);
					}
					else {
						android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
						d.setColor(Color.parseColor(_color));
						d.setCornerRadius((int)_radius);
						_view.setBackground(d);
						_view.setElevation((int)_elevation);
					}
				}
				
				
				/**
				 * Installs the client for a lead pane. It keeps certain links out of the WebView
				 * and mirrors each page start and finish into the shared marker, the address views
				 * and the stop/reload icon. _view is the progress view, shown on start and hidden
				 * on finish.
				 */
				public void _mainPaneClient(final WebView _web, final View _view) {
					_web.setWebViewClient(new WebViewClient() {
							@Override
							public boolean shouldOverrideUrlLoading(WebView _param1, String _param2) {
								final String _url = _param2;
								boolean _loading = true;
								
								if (_url.startsWith("tel:") || _url.startsWith("sms:") || _url.startsWith("smsto:") || _url.startsWith("mailto:") || _url.startsWith("mms:") || _url.startsWith("mmsto:") || _url.contains("https://chat.whatsapp.com/") || _url.contains("whatsapp://") || _url.contains("tg:resolve?domain") || _url.contains("market://details?id=") || _url.contains("https://t.me/")) {
										
										_loading = true;
									}
									else {
										if (_url.matches("intent://.*")) {
											_loading = true;
										}
										else {
											_loading = false;
										}
									}
									return _loading;
								}
								
								
								@Override
								public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
									final String _url = _param2;
									
									super.onPageStarted(_param1, _param2, _param3);
									// Page start clears the marker and switches the button to
									// stop, so a tap during loading stops the panes.
									finished = "";
									_view.setVisibility(View.VISIBLE);
									loading = true;
									imageview136.setImageResource(R.drawable.ic_clear_white);
									_view.setVisibility(View.VISIBLE);
									title.setText(_param1.getTitle());
									ab.setText(_param1.getTitle());
									edittext2.setText(_url);
									url1p.setText(_url);
									// Clearing search fires the watcher with empty text, which
									// hides the suggestion list.
									search.setText("");
								}
								
								@Override
								public void onPageFinished(WebView _param1, String _param2) {
									final String _url = _param2;
									
									super.onPageFinished(_param1, _param2);
									// finished is "" while a page loads and non-empty once it finishes.
									// imageview136 uses it to choose between stop and reload. Both
									// _mainPaneClient clients (webview9 and webview13) write it, so it
									// reflects whichever of them fired last.
									finished = "cb b";
									_view.setVisibility(View.GONE);
									loading = false;
									imageview136.setImageResource(R.drawable.ic_refresh_black);
									// textview1 is webview9's progress view, so a finish in either
									// lead pane hides it.
									textview1.setVisibility(View.GONE);
									title.setText(_web.getTitle());
									ab.setText(_web.getTitle());
									edittext2.setText(_url);
									search.setText("");
									url1p.setText(_url);
								}
							});
						}
						
						
						/**
						 * Opens the system share chooser with the text as plain-text EXTRA_TEXT;
						 * shares keeps the last shared value.
						 */
						public void _share(final String _conurl) {
							shares = _conurl;
							Intent intent = new Intent(Intent.ACTION_SEND);
							intent.setType("text/plain");
							intent.putExtra(Intent.EXTRA_TEXT, shares);
							startActivity(Intent.createChooser(intent, "shares using"));
						}
						
						
						/**
						 * The clip, coerced to text, is appended to the field, not written over
						 * it. Only the first clip item is read.
						 */
						public void _getClipboardData( final TextView _textv) {
							final ClipboardManager clipboard =
							(ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
							final ClipData primaryClip = clipboard.getPrimaryClip();
							
							if (primaryClip != null)
							{
								final CharSequence textToPaste = primaryClip.getItemAt(0).coerceToText(AbcActivity.this);
								
								clipdata = textToPaste.toString();
								
								_textv.append(clipdata);
							}
							else
							{
								SketchwareUtil.showMessage(getApplicationContext(), "Clipboard is empty!");
							}
						}
						
						
						/**
						 * Replaces whatever background the view had with the theme's borderless
						 * selectable background. A shape set earlier by _roundedBackground or _strokeBackground is
						 * lost.
						 */
						public void _ClickEffect(final View _v) {
							TypedValue outValue = new TypedValue();
							getApplicationContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
							_v.setBackgroundResource(outValue.resourceId);
							
							_v.setClickable(true); }
							
							
							/**
							 * Sets the engine icon from the stored label, using the same icon per
							 * engine as the popup. An empty or unknown label leaves the icon as it
							 * is; on first run initializeLogic writes "Google" before this runs.
							 */
							public void _showEngineIcon() {
								if (copy.getString("kolkata", "").equals("Google")) {
									imageview153.setImageResource(R.drawable.vvv_3);
								}
								else {
									if (copy.getString("kolkata", "").equals("Bing")) {
										imageview153.setImageResource(R.drawable.vvv_2);
									}
									else {
										if (copy.getString("kolkata", "").equals("Yahoo")) {
											imageview153.setImageResource(R.drawable.vvv_4);
										}
										else {
											if (copy.getString("kolkata", "").equals("YouTube")) {
												imageview153.setImageResource(R.drawable.vvv_1);
											}
											else {
												if (copy.getString("kolkata", "").equals("Yandex")) {
													imageview153.setImageResource(R.drawable.gfff_1);
												}
												else {
													if (copy.getString("kolkata", "").equals("DuckDuckGo")) {
														imageview153.setImageResource(R.drawable.gfff_2);
													}
												}
											}
										}
									}
								}
							}
							
							
							/**
							 * The client set here keeps the same scheme filter as _mainPaneClient, but it
							 * does not touch finished, the title or the address fields. Only webview9
							 * and webview13 drive those.
							 */
							public void _sidePaneClient(final WebView _webv) {
								_webSettings(_webv);
								_webv.setWebViewClient(new WebViewClient() {
										@Override
										public boolean shouldOverrideUrlLoading(WebView _param1, String _param2) {
											final String _url = _param2;
											boolean _loading = true;
											
											if (_url.startsWith("tel:") || _url.startsWith("sms:") || _url.startsWith("smsto:") || _url.startsWith("mailto:") || _url.startsWith("mms:") || _url.startsWith("mmsto:") || _url.contains("https://chat.whatsapp.com/") || _url.contains("whatsapp://") || _url.contains("tg:resolve?domain") || _url.contains("market://details?id=") || _url.contains("https://t.me/")) {
													
													_loading = true;
												}
												else {
													if (_url.matches("intent://.*")) {
														_loading = true;
													}
													else {
														_loading = false;
													}
												}
												return _loading;
											}
											
											
											@Override
											public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
												super.onPageStarted(_param1, _param2, _param3);
											}
											
											@Override
											public void onPageFinished(WebView _param1, String _param2) {
												super.onPageFinished(_param1, _param2);
											}
										});
									}
									
									
									/**
									 * Reverses what the ab click does: the toolbar row comes back
									 * and the overlay is hidden, while the text in search is kept.
									 */
									public void _closeSearch() {
										linear1.setVisibility(View.VISIBLE);
										linear29.setVisibility(View.GONE);
										search.setEnabled(false);
										search.setEnabled(true);
									}
									
									
									/**
									 * Runs once, from initializeLogic; the banner is added to the
									 * ad2 container and released in onDestroy.
									 */
									public void _loadBanner() {
										// Instantiate an AdView view
										adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
										
										// Find the Ad Container
										LinearLayout adContainer = findViewById(R.id.ad2);
										
										// Add the ad view to your activity layout
										adContainer.addView(adView);
										
										// Request an ad
										adView.loadAd();
									}
									
									
									/**
									 * Order matters: the chrome client is set first, then _webSettings
									 * applies settings, then _mainPaneClient replaces the WebViewClient. _pay
									 * is the progress view that _mainPaneClient shows and hides.
									 */
									public void _Suman1(final WebView _v, final TextView _pay) {
										// Each lead pane gets its own CustomWebClient, so
										// full-screen state is kept per pane, while the upload
										// callbacks are activity fields shared by all panes.
										_v.setWebChromeClient(new CustomWebClient() {
												
												// These request FILECHOOSER_RESULTCODE. The result is therefore
												// delivered to mUploadMessage in onActivityResult.
												protected void openFileChooser(ValueCallback mUploadMessage, String acceptType){
													// Storing the callback in the activity lets
													// onActivityResult, outside this client, answer it.
													AbcActivity.this.mUploadMessage = mUploadMessage;
													Intent i = new Intent(Intent.ACTION_GET_CONTENT);
													i.addCategory(Intent.CATEGORY_OPENABLE);
													// These older chooser paths offer images only.
													i.setType("image/*");
													AbcActivity.this.startActivityForResult( Intent.createChooser( i, "File Browser" ), FILECHOOSER_RESULTCODE);
												}
												
												@Override
												public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, WebChromeClient.FileChooserParams fileChooserParams) {
													// A still-pending callback is answered with null
													// first so its page is not left waiting, then
													// replaced.
													if(AbcActivity.this.uploadMessage != null) {
														AbcActivity.this.uploadMessage.onReceiveValue(null);
														AbcActivity.this.uploadMessage = null;
													}
													AbcActivity.this.uploadMessage = filePath;
													// createIntent builds the picker intent from what
													// the page asked for, such as its accepted types.
													Intent intent = fileChooserParams.createIntent();
													try {
														AbcActivity.this.startActivityForResult(intent, REQUEST_SELECT_FILE);
													} catch (ActivityNotFoundException e) {
														// With no app to handle the intent the callback is
														// dropped and false is returned.
														AbcActivity.this.uploadMessage = null;
														Toast.makeText(getApplicationContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
														return false;
													}
													// true tells the WebView that uploadMessage will be
													// answered later, from onActivityResult.
													return true;
												}
												
												public void openFileChooser(ValueCallback<Uri> mUploadMessage, String acceptType, String capture){
													AbcActivity.this.mUploadMessage = mUploadMessage;
													Intent i = new Intent(Intent.ACTION_GET_CONTENT);
													i.addCategory(Intent.CATEGORY_OPENABLE);
													i.setType("image/*");AbcActivity.this.startActivityForResult( Intent.createChooser( i, "File Browser" ), FILECHOOSER_RESULTCODE);
												}
												
												protected void openFileChooser(ValueCallback<Uri> mUploadMessage){
													AbcActivity.this.mUploadMessage = mUploadMessage;
													Intent i = new Intent(Intent.ACTION_GET_CONTENT);
													i.addCategory(Intent.CATEGORY_OPENABLE);i.setType("image/*");
													AbcActivity.this.startActivityForResult(Intent.createChooser(i,"File Chooser"), AbcActivity.this.FILECHOOSER_RESULTCODE);
												}
												
												// Shows the progress as a run of spaces in the given text view
												@Override
												public void onProgressChanged(WebView view, int newProgress) {
													// The text is rebuilt from empty on every call, so
													// at 40 percent it holds 40 spaces and its length
													// tracks the progress.
													_pay.setText("");
													for (int _repeat323 = 0; _repeat323 < newProgress; _repeat323++) {
														_pay.setText(_pay.getText().toString().concat(" "));
													}
												}
											});
											_webSettings(_v); 
											_mainPaneClient(_v, _pay);
										}
										
										/**
										 * Callback for the single-Uri openFileChooser paths; it is
										 * answered once and then cleared.
										 */
										private android.webkit.ValueCallback<Uri> mUploadMessage;
										private final static int FILECHOOSER_RESULTCODE=1;
										
										
										/**
										 * Routes picker results by request code. Each WebView
										 * callback is answered at most once and then set to null,
										 * so a result for that code with no waiting callback is
										 * ignored.
										 */
										@Override
										protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
											super.onActivityResult(requestCode, resultCode, intent);
											switch (requestCode) {
												
												case FILECHOOSER_RESULTCODE:
												if (null == this.mUploadMessage) {
													return;
												}
												// A cancel or a missing intent sends null, which
												// tells the page no file was picked.
												Uri result=null;
												if (intent != null && resultCode == RESULT_OK) {
													result = intent.getData();
												}
												mUploadMessage.onReceiveValue(result);
												mUploadMessage = null;
												
												break;
												// A single pick arrives in getData and several
												// arrive as clip data, one Uri per item; FileUtil
												// turns each into a path in a local list.
												case REQ_CD_FI:
												if (resultCode == Activity.RESULT_OK) {
													ArrayList<String> _filePath = new ArrayList<>();
													if (intent != null) {
														if (intent.getClipData() == null) {
															_filePath.add(FileUtil.convertUriToFilePath(getApplicationContext(), intent.getData()));
														}
														else {
															for (int _index = 0; _index < intent.getClipData().getItemCount(); _index++) {
																ClipData.Item _item = intent.getClipData().getItemAt(_index);
																_filePath.add(FileUtil.convertUriToFilePath(getApplicationContext(), _item.getUri()));
															}
														}
													}
												}
												break;
												case REQUEST_SELECT_FILE:
												if(uploadMessage == null)
												return;
												// parseResult maps the result code and intent to the
												// Uri array the page expects.
												uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
												uploadMessage = null;
												break;
												default:
												break;
											}
										}
										/**
										 * Back first closes the overlay if it is open. Otherwise
										 * it steps the lead pane and its partners back, and when
										 * the lead pane has no history it clears all panes and
										 * exits through _finishWithAd. In modes other than "1" and
										 * "2" the press does nothing, since super.onBackPressed is
										 * never called.
										 */
										@Override
										public void onBackPressed() {
											if (linear29.getVisibility() == View.VISIBLE) {
												_closeSearch();
											}
											else {
												if (copy.getString("multiple", "").equals("1")) {
													// Only webview13's history is checked, and both
													// panes are stepped back together. This relies on _loadTwoPanes
													// always loading the same URL into both.
													if (webview13.canGoBack()) {
														webview13.goBack();
														webview14.goBack();
													}
													else {
														_clearPanes();
														_finishWithAd();
													}
												}
												else {
													if (copy.getString("multiple", "").equals("2")) {
														// webview9 is the lead of the four panes; all four
														// step back together, relying on _loadFourPanes
														// loading the same URL into each.
														if (webview9.canGoBack()) {
															webview9.goBack();
															webview10.goBack();
															webview11.goBack();
															webview12.goBack();
														}
														else {
															_clearPanes();
															_finishWithAd();
														}
													}
												}
											}
										}
										
										
										/**
										 * Releases the banner made in _loadBanner; the null check
										 * covers a screen destroyed before initializeLogic ran,
										 * such as while the permission dialog was showing.
										 */
										@Override
										protected void onDestroy() {
											super.onDestroy();
											if (adView != null) {
												adView.destroy();
											}
										}
										
										
										/**
										 * Request code for the current file-chooser path;
										 * uploadMessage holds the page's multi-Uri callback until
										 * onActivityResult answers it.
										 */
										public static final int REQUEST_SELECT_FILE = 100;
										public ValueCallback<Uri[]> uploadMessage;
										
										/**
										 * Chrome client for the lead panes that lays HTML5
										 * full-screen content over the whole window and puts
										 * things back afterwards. As an inner class it reaches the
										 * activity's window and upload fields, and each instance
										 * keeps its own full-screen state.
										 */
										public class CustomWebClient extends WebChromeClient{
											
											private View mCustomView;
											private int mOriginalOrientation = 0;
											private CustomViewCallback mCustomViewCallback;
											protected FrameLayout frame;
											private int mOriginalSystemUiVisibility;
											
											/**
											 * Supplies the poster bitmap WebView draws before a
											 * video starts, decoded from the resource id written
											 * as a literal.
											 */
											public Bitmap getDefaultVideoPoster() {
												if (AbcActivity.this == null) {
													return null;
												}
												return BitmapFactory.decodeResource(AbcActivity.this.getApplicationContext().getResources(), 2130837573);
											}
											
											
											// Let's make it full screen
											@Override
											public void onShowCustomView(View callback, CustomViewCallback viewCallback) {
												
												// If a view already exists then immediately terminate the new one
												if (mCustomView != null) {
													// A second show request while a custom view is up
													// closes the current one instead of stacking views,
													// and the new one is told it is hidden.
													onHideCustomView();
													viewCallback.onCustomViewHidden();
													return;
												}
												
												// Kept so onHideCustomView can remove the same view
												// from the decor.
												mCustomView = callback;
												
												// We need to store this, we
												// will be restoring it later
												mOriginalSystemUiVisibility = getWindow()
												.getDecorView().getSystemUiVisibility();
												
												// On first show the field holds 0, which the
												// platform defines as landscape, so full-screen
												// content opens in landscape. The field is then set
												// to 1, portrait, which onHideCustomView restores.
												setRequestedOrientation(mOriginalOrientation);
												
												// Now we keep our desirable orientation
												mOriginalOrientation = 1;
												mCustomViewCallback = viewCallback;
												
												// Finally show the custom view container
												FrameLayout decor =  (FrameLayout) getWindow().getDecorView();
												// Adding to the decor view covers the whole window,
												// the app's own layout included.
												decor.addView(mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
												
												// Let's make everything fullscreen
												getWindow().getDecorView().setSystemUiVisibility(
												View.SYSTEM_UI_FLAG_LAYOUT_STABLE
												| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
												| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
												| View.SYSTEM_UI_FLAG_FULLSCREEN
												| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
												| View.SYSTEM_UI_FLAG_IMMERSIVE);
											}
											
											
											/**
											 * Undoes onShowCustomView: removes the view, restores
											 * the saved system UI flags and orientation, and
											 * resets the field to 0 so the next full-screen show
											 * starts in landscape again. The WebView is told last,
											 * through the saved callback, that the view is gone.
											 */
											@Override
					public void onHideCustomView() {
						// Hide the custom view and bring back the original one
						FrameLayout decor = ((FrameLayout) getWindow()
						.getDecorView());
						decor.removeView(mCustomView);
						
						mCustomView = null;
						// Basically, restoring everything to the original state
						getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
						setRequestedOrientation(mOriginalOrientation);
						mOriginalOrientation = 0;
						mCustomViewCallback.onCustomViewHidden();
						mCustomViewCallback = null;
					}
				}
				@Deprecated
				public void showMessage(String _s) {
					Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
				}
				
				/**
				 * X of the view's top-left corner in window coordinates, not screen coordinates;
				 * getLocationY below returns the matching Y.
				 */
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
				 * Returns a number from _min to _max inclusive: for 1 and 6, nextInt(6) gives 0 to
				 * 5, and adding 1 gives 1 to 6.
				 */
				@Deprecated
				public int getRandom(int _min, int _max) {
					Random random = new Random();
					return random.nextInt(_max - _min + 1) + _min;
				}
				
				/**
				 * Collects checked positions as doubles, skipping entries whose flag is false,
				 * since the array can also hold unchecked positions.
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
				 * Converts dp to pixels for the current display: 10 dp at density 2.0 gives 20 px.
				 */
				@Deprecated
				public float getDip(int _input){
					return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
				}
				
				@Deprecated
				public int getDisplayWidthPixels(){
					return getResources().getDisplayMetrics().widthPixels;
				}
				
				@Deprecated
				public int getDisplayHeightPixels(){
					return getResources().getDisplayMetrics().heightPixels;
				}
				
				
				public void _extra() {
				}
				
				
				public void _superextra() {
				}
				
				/**
				 * Adapter for suggestion rows. It keeps a reference to the list it is given, so
				 * changes to listMap show after notifyDataSetChanged; each row's id is its
				 * position.
				 */
				public class Listview1Adapter extends BaseAdapter {
					
					ArrayList<HashMap<String, Object>> _data;
					
					public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
						// An offered old row view is reused, and a new one is only inflated when
						// none is given. Inflating with a null parent means the root layout params
						// from the row XML are not applied.
						if (_view == null) {
							_view = _inflater.inflate(R.layout.suggestions, null);
						}
						
						final LinearLayout box = _view.findViewById(R.id.linear1);
						final ImageView image = _view.findViewById(R.id.imageview1);
						final TextView text = _view.findViewById(R.id.textview1);
						final ImageView image2 = _view.findViewById(R.id.imageview2);
						
						// The font and text are applied on every bind, since a recycled row may
						// come from any position.
						_font(text);
						text.setText(_data.get(_position).get("suggestion").toString());
						
						// A new click listener is attached on each bind, replacing the one a
						// recycled row carried, so it always uses this row's position. A
						// suggestion holding "://" opens as an address; others become searches.
						box.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								if (copy.getString("multiple", "").equals("1")) {
									_loadTwoPanes(_data.get(_position).get("suggestion").toString());
								}
								else {
									if (copy.getString("multiple", "").equals("2")) {
										_loadFourPanes(_data.get(_position).get("suggestion").toString());
									}
									else {
										if (copy.getString("multiple", "").equals("3")) {
											
										}
									}
								}
							search.setEnabled(false);
							search.setEnabled(true);
							}
						});
						
						
						return _view;
					}
				}
}
