/*
 * Drives a settings screen whose rows store search-engine, page-mode, start-page, download-manager
 * and toggle choices in four SharedPreferences files, alongside a banner ad and a small web
 * preview. onCreate binds everything in initialize, then either asks for storage read permission
 * or goes straight to initializeLogic; the permission callback also ends in initializeLogic, so
 * that step runs once on either path. initializeLogic restores controls from the stored values
 * through _restoreSettings and _showSwitchLabels, styles the rows and loads the banner, and
 * onResume refreshes the On/Off labels again. Leaving through the close icon or the back key goes
 * through _finishWithAd, which requests an interstitial and finishes at once.
 */
package com.WelteVel.ForAD;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Settings screen. Each row writes one key to a SharedPreferences file, and _restoreSettings and _showSwitchLabels read
 * those keys back to restore the controls. Most flags work by presence: a non-empty string means
 * set, and an empty or missing value means unset.
 */
public class Ccc2Activity extends AppCompatActivity 
{
	
	private LinearLayout layout2;
	private LinearLayout ad2;
	private LinearLayout linear1;
	private LinearLayout tablayout2;
	private ImageView imageview229;
	private TextView textview1;
	private ScrollView vscroll2;
	private LinearLayout linear94;
	private LinearLayout a;
	private LinearLayout linear597;
	private LinearLayout b;
	private LinearLayout a1;
	private LinearLayout linear603;
	private LinearLayout c;
	private LinearLayout linear3;
	private LinearLayout q;
	private TextView textview2;
	private LinearLayout linear15;
	private LinearLayout linear574;
	private LinearLayout linear130;
	private LinearLayout linear575;
	private LinearLayout linear116;
	private LinearLayout linear614;
	private LinearLayout linear111;
	private TextView textview4;
	private LinearLayout linear593;
	private ImageView imageview153;
	private TextView textview100;
	private TextView textview113;
	private TextView textview114;
	private TextView textview93;
	private TextView textview94;
	private TextView textview87;
	private TextView textview88;
	private CheckBox checkbox10;
	private LinearLayout linear7;
	private LinearLayout linear8;
	private LinearLayout linear579;
	private LinearLayout linear107;
	private LinearLayout linear581;
	private LinearLayout linear109;
	private LinearLayout linear582;
	private LinearLayout w;
	private TextView textview9;
	private LinearLayout linear18;
	private CheckBox checkbox2;
	private TextView textview11;
	private TextView textview10;
	private LinearLayout linear108;
	private CheckBox checkbox5;
	private CheckBox checkbox16;
	private TextView textview81;
	private TextView textview82;
	private WebView webview1;
	private LinearLayout linear110;
	private CheckBox checkbox6;
	private TextView textview83;
	private TextView textview84;
	private LinearLayout linear117;
	private LinearLayout linear583;
	private LinearLayout linear119;
	private LinearLayout linear584;
	private LinearLayout linear114;
	private LinearLayout linear585;
	private LinearLayout linear126;
	private LinearLayout linear588;
	private LinearLayout linear118;
	private CheckBox checkbox9;
	private TextView textview95;
	private TextView textview96;
	private LinearLayout linear120;
	private CheckBox checkbox11;
	private TextView textview97;
	private TextView textview98;
	private LinearLayout linear115;
	private CheckBox checkbox8;
	private TextView textview91;
	private TextView textview92;
	private LinearLayout linear127;
	private CheckBox checkbox13;
	private TextView textview109;
	private TextView textview110;
	private LinearLayout linear595;
	private LinearLayout linear605;
	private LinearLayout linear606;
	private LinearLayout linear607;
	private LinearLayout linear608;
	private LinearLayout linear611;
	private LinearLayout linear612;
	private LinearLayout linear609;
	private TextView textview119;
	private TextView textview126;
	private TextView textview127;
	private TextView textview128;
	private TextView textview129;
	private TextView textview132;
	private TextView textview133;
	private TextView textview130;
	private TextView textview131;
	private LinearLayout linear11;
	private LinearLayout linear123;
	private LinearLayout linear591;
	private LinearLayout linear122;
	private LinearLayout linear592;
	private LinearLayout linear21;
	private LinearLayout linear106;
	private TextView textview17;
	private TextView textview105;
	private TextView textview106;
	private TextView textview103;
	private TextView textview104;
	private TextView textview19;
	private TextView textview18;
	
	/**
	 * Banner created in _loadBanner and kept here so onDestroy can release it. It stays null until
	 * initializeLogic has run, which is why onDestroy checks it first, for example when the screen
	 * is closed while the permission request is still pending.
	 */
	private AdView adView;
	private InterstitialAd Int1;
	
	/**
	 * File "data": on this screen it holds only the "desktop" page-mode flag.
	 */
	private SharedPreferences sharedPref;
	/**
	 * File "gl": the engine name ("kolkata") with its query URL prefix ("nabapally"), the
	 * start-page choice ("Ema"), the download manager ("Managerial") and "sunny".
	 */
	private SharedPreferences globalPrefs;
	/**
	 * File "xx": checkbox flags, the On/Off switch markers, the "pkin" first-run marker and the
	 * "wall" image path. Its "nabapally" key is separate from the key of the same name in
	 * globalPrefs.
	 */
	private SharedPreferences settingsPrefs;
	/**
	 * File "longest": holds "email", the start-page text that _restoreSettings shows.
	 */
	private SharedPreferences longest;
	private SharedPreferences bright;
	
	/**
	 * Configured in initialize to ask for images with multiple selection allowed. Its result is
	 * read in onActivityResult under REQ_CD_H.
	 */
	private Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
	private AlertDialog.Builder dialog1;
	/**
	 * Request code that onActivityResult matches to handle the image-pick result.
	 */
	public final int REQ_CD_H = 101;
	private AlertDialog.Builder mmm;
	private Timer _timer = new Timer();
	private TimerTask timerTask;
	
	private AlertDialog.Builder dialog6;
	private InterstitialAd interstitialAd;
	
	private String edit_text1 = "";
	private String skip = "";
	private String color = "";
	private String interstitialsadsunit = "";
	/**
	 * Shared by every link row. Each click overwrites both the action and the data before starting
	 * the activity, so no earlier URI carries over into the next link.
	 */
	private Intent viewIntent = new Intent();
	private Intent spareIntent = new Intent();
	private Intent setLink = new Intent();
	private Intent intent = new Intent();
	

	@Override
	protected void onCreate(Bundle _savedInstanceState) 
	{
		super.onCreate(_savedInstanceState);
		// setContentView must run before initialize, or findViewById would find none of the ccc2
		// views.
		setContentView(R.layout.ccc2);
		initialize(_savedInstanceState);
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) 
		{
			// Request code 1000 ties this request to onRequestPermissionsResult. Until the answer
			// arrives, initializeLogic has not run, so no banner is loaded and no stored values
			// are shown.
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
		}
		else 
		{
			initializeLogic();
		}
	}

	@Override    
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) 
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// initializeLogic runs for request 1000 whether or not the permission was granted, because
		// grantResults is not examined.
		if (requestCode == 1000) 
		{
			initializeLogic();
		}
	}

	/**
	 * Binds views, opens the preference files and registers every listener. It runs before
	 * initializeLogic, whose _restoreSettings relies on those listeners being in place.
	 */
	private void initialize(Bundle _savedInstanceState)
	{
		// Every view is bound before the listeners below are attached and before _restoreSettings
		// sets them.
		layout2 = (LinearLayout) findViewById(R.id.layout2);

		ad2 = (LinearLayout) findViewById(R.id.ad2);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		tablayout2 = (LinearLayout) findViewById(R.id.tablayout2);
		imageview229 = (ImageView) findViewById(R.id.imageview229);
		textview1 = (TextView) findViewById(R.id.textview1);
		vscroll2 = (ScrollView) findViewById(R.id.vscroll2);
		linear94 = (LinearLayout) findViewById(R.id.linear94);
		a = (LinearLayout) findViewById(R.id.a);
		linear597 = (LinearLayout) findViewById(R.id.linear597);
		b = (LinearLayout) findViewById(R.id.b);
		a1 = (LinearLayout) findViewById(R.id.a1);
		linear603 = (LinearLayout) findViewById(R.id.linear603);
		c = (LinearLayout) findViewById(R.id.c);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		q = (LinearLayout) findViewById(R.id.q);
		textview2 = (TextView) findViewById(R.id.textview2);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		linear574 = (LinearLayout) findViewById(R.id.linear574);
		linear130 = (LinearLayout) findViewById(R.id.linear130);
		linear575 = (LinearLayout) findViewById(R.id.linear575);
		linear116 = (LinearLayout) findViewById(R.id.linear116);
		linear614 = (LinearLayout) findViewById(R.id.linear614);
		linear111 = (LinearLayout) findViewById(R.id.linear111);
		textview4 = (TextView) findViewById(R.id.textview4);
		linear593 = (LinearLayout) findViewById(R.id.linear593);
		imageview153 = (ImageView) findViewById(R.id.imageview153);
		textview100 = (TextView) findViewById(R.id.textview100);
		textview113 = (TextView) findViewById(R.id.textview113);
		textview114 = (TextView) findViewById(R.id.textview114);
		textview93 = (TextView) findViewById(R.id.textview93);
		textview94 = (TextView) findViewById(R.id.textview94);
		textview87 = (TextView) findViewById(R.id.textview87);
		textview88 = (TextView) findViewById(R.id.textview88);
		checkbox10 = (CheckBox) findViewById(R.id.checkbox10);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		linear579 = (LinearLayout) findViewById(R.id.linear579);
		linear107 = (LinearLayout) findViewById(R.id.linear107);
		linear581 = (LinearLayout) findViewById(R.id.linear581);
		linear109 = (LinearLayout) findViewById(R.id.linear109);
		linear582 = (LinearLayout) findViewById(R.id.linear582);
		w = (LinearLayout) findViewById(R.id.w);
		textview9 = (TextView) findViewById(R.id.textview9);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		checkbox2 = (CheckBox) findViewById(R.id.checkbox2);
		textview11 = (TextView) findViewById(R.id.textview11);
		textview10 = (TextView) findViewById(R.id.textview10);
		linear108 = (LinearLayout) findViewById(R.id.linear108);
		checkbox5 = (CheckBox) findViewById(R.id.checkbox5);
		checkbox16 = (CheckBox) findViewById(R.id.checkbox16);
		textview81 = (TextView) findViewById(R.id.textview81);
		textview82 = (TextView) findViewById(R.id.textview82);
		webview1 = (WebView) findViewById(R.id.webview1);
		// JavaScript and zoom are turned on for the preview page that initializeLogic loads when
		// the device is online.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		linear110 = (LinearLayout) findViewById(R.id.linear110);
		checkbox6 = (CheckBox) findViewById(R.id.checkbox6);
		textview83 = (TextView) findViewById(R.id.textview83);
		textview84 = (TextView) findViewById(R.id.textview84);
		linear117 = (LinearLayout) findViewById(R.id.linear117);
		linear583 = (LinearLayout) findViewById(R.id.linear583);
		linear119 = (LinearLayout) findViewById(R.id.linear119);
		linear584 = (LinearLayout) findViewById(R.id.linear584);
		linear114 = (LinearLayout) findViewById(R.id.linear114);
		linear585 = (LinearLayout) findViewById(R.id.linear585);
		linear126 = (LinearLayout) findViewById(R.id.linear126);
		linear588 = (LinearLayout) findViewById(R.id.linear588);
		linear118 = (LinearLayout) findViewById(R.id.linear118);
		checkbox9 = (CheckBox) findViewById(R.id.checkbox9);
		textview95 = (TextView) findViewById(R.id.textview95);
		textview96 = (TextView) findViewById(R.id.textview96);
		linear120 = (LinearLayout) findViewById(R.id.linear120);
		checkbox11 = (CheckBox) findViewById(R.id.checkbox11);
		textview97 = (TextView) findViewById(R.id.textview97);
		textview98 = (TextView) findViewById(R.id.textview98);
		linear115 = (LinearLayout) findViewById(R.id.linear115);
		checkbox8 = (CheckBox) findViewById(R.id.checkbox8);
		textview91 = (TextView) findViewById(R.id.textview91);
		textview92 = (TextView) findViewById(R.id.textview92);
		linear127 = (LinearLayout) findViewById(R.id.linear127);
		checkbox13 = (CheckBox) findViewById(R.id.checkbox13);
		textview109 = (TextView) findViewById(R.id.textview109);
		textview110 = (TextView) findViewById(R.id.textview110);
		linear595 = (LinearLayout) findViewById(R.id.linear595);
		linear605 = (LinearLayout) findViewById(R.id.linear605);
		linear606 = (LinearLayout) findViewById(R.id.linear606);
		linear607 = (LinearLayout) findViewById(R.id.linear607);
		linear608 = (LinearLayout) findViewById(R.id.linear608);
		linear611 = (LinearLayout) findViewById(R.id.linear611);
		linear612 = (LinearLayout) findViewById(R.id.linear612);
		linear609 = (LinearLayout) findViewById(R.id.linear609);
		textview119 = (TextView) findViewById(R.id.textview119);
		textview126 = (TextView) findViewById(R.id.textview126);
		textview127 = (TextView) findViewById(R.id.textview127);
		textview128 = (TextView) findViewById(R.id.textview128);
		textview129 = (TextView) findViewById(R.id.textview129);
		textview132 = (TextView) findViewById(R.id.textview132);
		textview133 = (TextView) findViewById(R.id.textview133);
		textview130 = (TextView) findViewById(R.id.textview130);
		textview131 = (TextView) findViewById(R.id.textview131);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		linear123 = (LinearLayout) findViewById(R.id.linear123);
		linear591 = (LinearLayout) findViewById(R.id.linear591);
		linear122 = (LinearLayout) findViewById(R.id.linear122);
		linear592 = (LinearLayout) findViewById(R.id.linear592);
		linear21 = (LinearLayout) findViewById(R.id.linear21);
		linear106 = (LinearLayout) findViewById(R.id.linear106);
		textview17 = (TextView) findViewById(R.id.textview17);
		textview105 = (TextView) findViewById(R.id.textview105);
		textview106 = (TextView) findViewById(R.id.textview106);
		textview103 = (TextView) findViewById(R.id.textview103);
		textview104 = (TextView) findViewById(R.id.textview104);
		textview19 = (TextView) findViewById(R.id.textview19);
		textview18 = (TextView) findViewById(R.id.textview18);
		// The preference files are opened here, before any listener can fire, because both the
		// listeners and _restoreSettings write to them.
		globalPrefs = getSharedPreferences("gl", Activity.MODE_PRIVATE);
		pickImageIntent.setType("image/*");
		pickImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		settingsPrefs = getSharedPreferences("xx", Activity.MODE_PRIVATE);
		dialog1 = new AlertDialog.Builder(this);
		mmm = new AlertDialog.Builder(this);
		sharedPref = getSharedPreferences("data", Activity.MODE_PRIVATE);
		bright = getSharedPreferences("bright", Activity.MODE_PRIVATE);
		dialog6 = new AlertDialog.Builder(this);
		longest = getSharedPreferences("longest", Activity.MODE_PRIVATE);

		// The close icon takes the same exit path as the back key.
		imageview229.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View _view)
					{
						  _finishWithAd();
					}
				});

		// The whole row forwards its tap to linear593, so tapping anywhere on it opens the engine
		// picker.
		linear15.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View _view)
					{
						linear593.performClick();
					}
				});

		linear130.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View _view)
					{
						   // This only plays a 0.9-to-1 scale-up on the label; the menu opens
						   // either way.
						   _clickAnimation(textview114);
						// Menu titles are matched as exact strings in the switch below, so
						// renaming an item also means changing its case label.
						PopupMenu popupMenu = new PopupMenu(Ccc2Activity.this, textview114);
						Menu menu = popupMenu.getMenu();
						menu.add("Mobile");
						menu.add("Desktop");
						popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
							    @Override
							    public boolean onMenuItemClick(MenuItem item) {
							        // Handle menu item click here
							        switch (item.getTitle().toString()) {
										case "Mobile":
											// Mobile is stored as an empty string and Desktop as
											// "true". _restoreSettings compares against "true" only, so any
											// other value shows as Mobile.
											sharedPref.edit().putString("desktop", "").commit();
											textview114.setText("Mobile ");
											return true;
										case "Desktop":
											textview114.setText("Desktop ");
sharedPref.edit().putString("desktop", "true").commit();
											return true;
										default:
											return false;
									}
							    }
						});
						popupMenu.show();

					}
				});

		linear116.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View _view)
					{
						  _clickAnimation(textview94);
						PopupMenu popupMenu = new PopupMenu(Ccc2Activity.this, textview94);
						Menu menu = popupMenu.getMenu();
						menu.add("Default");
						menu.add("Last Url");
						menu.add("Lode Tab");
						popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
							    @Override
							    public boolean onMenuItemClick(MenuItem item) {
							        // Handle menu item click here
							        switch (item.getTitle().toString()) {
										case "Default":
											// The choice goes to two places: "Ema" in globalPrefs
											// and "email" in longest. Only "email" is read back on
											// this screen, in _restoreSettings.
											globalPrefs.edit().putString("Ema", "Default").commit();
longest.edit().putString("email", "Default").commit();

textview94.setText("Default");
								return true;
										case "Lode Tab":
											globalPrefs.edit().putString("Ema", "Lode Tab").commit();
longest.edit().putString("email", "Lode Tab").commit();

// The label gets a trailing space here, but on restart _restoreSettings shows the stored value without it.
textview94.setText("Lode Tab ");
								return true;
										case "Last Url":
											globalPrefs.edit().putString("Ema", "Last Url").commit();
longest.edit().putString("email", "Last Url").commit();

textview94.setText("Last Url");
								return true;
										default:
											return false;
									}
							    }
						});
						popupMenu.show();

					}
				});

		linear111.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View _view)
					{
						// Unlike the two pickers above, this one plays no click animation on its
						// label.
						PopupMenu popupMenu = new PopupMenu(Ccc2Activity.this, textview88);
						Menu menu = popupMenu.getMenu();
						menu.add("Download Manager");
						menu.add("ADM");
						menu.add("1DM");
						popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
							    @Override
							    public boolean onMenuItemClick(MenuItem item) {
							        // Handle menu item click here
							        switch (item.getTitle().toString()) {
									case "Download Manager":
											// The stored text is the same as the menu title and
											// the label, and _restoreSettings shows it back unchanged.
											globalPrefs.edit().putString("Managerial", "Download Manager").commit();
											textview88.setText("Download Manager");
											return true;
										case "1DM":
											globalPrefs.edit().putString("Managerial", "1DM").commit();
											textview88.setText("1DM");
											return true;
										case "ADM":
											globalPrefs.edit().putString("Managerial", "ADM").commit();
											textview88.setText("ADM");
											return true;
										default:
											return false;
									} 
							    }
						});
						popupMenu.show();

					}
				});

		linear593.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View _view)
					{
						  // The layout is inflated fresh on every tap, so the check marks below
						  // are worked out again from the stored engine each time the picker
						  // opens.
						  View popupView = getLayoutInflater().inflate(R.layout.iii, null);
						final PopupWindow pop_up = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
						LinearLayout linear1 = popupView.findViewById(R.id.linear1);
						LinearLayout linear2 = popupView.findViewById(R.id.linear2);
						LinearLayout linear3 = popupView.findViewById(R.id.linear3);
						ScrollView vscroll1 = popupView.findViewById(R.id.vscroll1);
						LinearLayout linear4 = popupView.findViewById(R.id.linear4);
						LinearLayout linear5 = popupView.findViewById(R.id.linear5);
						LinearLayout linear6 = popupView.findViewById(R.id.linear6);
						LinearLayout linear7 = popupView.findViewById(R.id.linear7);
						LinearLayout linear8 = popupView.findViewById(R.id.linear8);
						ImageView imageview12 = popupView.findViewById(R.id.imageview12);
						ImageView imageview13 = popupView.findViewById(R.id.imageview13);
						ImageView imageview14 = popupView.findViewById(R.id.imageview14);
						ImageView imageview15 = popupView.findViewById(R.id.imageview15);
						ImageView imageview16 = popupView.findViewById(R.id.imageview16);
						ImageView imageview17 = popupView.findViewById(R.id.imageview17);
						ImageView imageview18 = popupView.findViewById(R.id.imageview18);

						// Gives the scroll area 15px corners, 8px elevation and a white fill.
						_radius_to(vscroll1, 15, 8, "#FFFFFF");
						// Only the check image that matches the stored "kolkata" name is shown. An
						// empty or unknown name changes none of the seven images, so they keep the
						// visibility set in the layout.
						if (globalPrefs.getString("kolkata", "").equals("Google")) {
							imageview12.setVisibility(View.VISIBLE);
							imageview13.setVisibility(View.GONE);
							imageview14.setVisibility(View.GONE);
							imageview15.setVisibility(View.GONE);
							imageview16.setVisibility(View.GONE);
							imageview17.setVisibility(View.GONE);
							imageview18.setVisibility(View.GONE);
						} else if (globalPrefs.getString("kolkata", "").equals("Bing")) {
							imageview12.setVisibility(View.GONE);
							imageview13.setVisibility(View.VISIBLE);
							imageview14.setVisibility(View.GONE);
							imageview15.setVisibility(View.GONE);
							imageview16.setVisibility(View.GONE);
							imageview17.setVisibility(View.GONE);
							imageview18.setVisibility(View.GONE);
						} else if (globalPrefs.getString("kolkata", "").equals("Yahoo")) {
							imageview12.setVisibility(View.GONE);
							imageview13.setVisibility(View.GONE);
							imageview14.setVisibility(View.VISIBLE);
							imageview15.setVisibility(View.GONE);
							imageview16.setVisibility(View.GONE);
							imageview17.setVisibility(View.GONE);
							imageview18.setVisibility(View.GONE);
						} else if (globalPrefs.getString("kolkata", "").equals("YouTube")) {
							imageview12.setVisibility(View.GONE);
							imageview13.setVisibility(View.GONE);
							imageview14.setVisibility(View.GONE);
							imageview15.setVisibility(View.VISIBLE);
							imageview16.setVisibility(View.GONE);
							imageview17.setVisibility(View.GONE);
							imageview18.setVisibility(View.GONE);
						} else if (globalPrefs.getString("kolkata", "").equals("DuckDuckGo")) {
							imageview12.setVisibility(View.GONE);
							imageview13.setVisibility(View.GONE);
							imageview14.setVisibility(View.GONE);
							imageview15.setVisibility(View.GONE);
							imageview16.setVisibility(View.VISIBLE);
							imageview17.setVisibility(View.GONE);
							imageview18.setVisibility(View.GONE);
						} else if (globalPrefs.getString("kolkata", "").equals("Yandex")) {
							imageview12.setVisibility(View.GONE);
							imageview13.setVisibility(View.GONE);
							imageview14.setVisibility(View.GONE);
							imageview15.setVisibility(View.GONE);
							imageview16.setVisibility(View.GONE);
							imageview17.setVisibility(View.VISIBLE);
							imageview18.setVisibility(View.GONE);
						} else if (globalPrefs.getString("kolkata", "").equals("Amazon")) {
							imageview12.setVisibility(View.GONE);
							imageview13.setVisibility(View.GONE);
							imageview14.setVisibility(View.GONE);
							imageview15.setVisibility(View.GONE);
							imageview16.setVisibility(View.GONE);
							imageview17.setVisibility(View.GONE);
							imageview18.setVisibility(View.VISIBLE);
						}

						// Each engine row writes the name and its query URL prefix in two separate
						// commits, then updates the icon and label. Adding an engine means adding
						// a row here, a branch above and a branch in _showEngine.
						linear2.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									globalPrefs.edit().putString("kolkata", "Google").commit();
									// The icon and label set here must match what _showEngine picks for
									// the same name, because _showEngine restores them on the next
									// start.
									imageview153.setImageResource(R.drawable.vvv_3);
									textview100.setText("Google");
globalPrefs.edit().putString("nabapally", "https://www.google.com/search?q=").commit();
									  pop_up.dismiss();
								}
							});

						linear3.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									globalPrefs.edit().putString("kolkata", "Bing").commit();
									imageview153.setImageResource(R.drawable.vvv_2);
									textview100.setText("Bing");
globalPrefs.edit().putString("nabapally", "https://www.bing.com/search?q=").commit();
									  pop_up.dismiss();
								}
							});

						linear4.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									globalPrefs.edit().putString("kolkata", "Yahoo").commit();
									imageview153.setImageResource(R.drawable.vvv_4);
									textview100.setText("Yahoo");
globalPrefs.edit().putString("nabapally", "https://search.yahoo.com/search?ei=UTF-8&p=").commit();
									  pop_up.dismiss();
								}
							});

						linear5.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									globalPrefs.edit().putString("kolkata", "YouTube").commit();
									imageview153.setImageResource(R.drawable.vvv_1);
									textview100.setText("YouTube");
globalPrefs.edit().putString("nabapally", "https://m.youtube.com/results?search_query=").commit();
									  pop_up.dismiss();
								}
							});

						linear6.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									globalPrefs.edit().putString("kolkata", "DuckDuckGo").commit();
									imageview153.setImageResource(R.drawable.gfff_2);
									textview100.setText("DuckDuckGo");
globalPrefs.edit().putString("nabapally", "https://duckduckgo.com/?q=").commit();
									  pop_up.dismiss();
								}
							});

						linear7.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									globalPrefs.edit().putString("kolkata", "Yandex").commit();
									imageview153.setImageResource(R.drawable.gfff_1);
									textview100.setText("Yandex");
globalPrefs.edit().putString("nabapally", "https://yandex.com.tr/search/touch/?text=").commit();
									  pop_up.dismiss();
								}
							});

						linear8.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									globalPrefs.edit().putString("kolkata", "Amazon").commit();
									imageview153.setImageResource(R.drawable.hyt_1);
									textview100.setText("Amazon");
globalPrefs.edit().putString("nabapally", "https://www.amazon.in/s?k=").commit();
									  pop_up.dismiss();
								}
							});

						// Anchored directly below the tapped row, with no offset.
						pop_up.showAsDropDown(_view, 0, 0);

					}
				});

		checkbox10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
						// Checking also writes "pkin", which marks the first-run defaults in _restoreSettings
						// as done. Unchecking removes only "pumpkin", so "pkin" stays set
						// afterwards.
						if (_param2){
							settingsPrefs.edit().putString("pumpkin", "True").commit();
settingsPrefs.edit().putString("pkin", "True").commit();
						}
else {
							settingsPrefs.edit().remove("pumpkin").commit();
}
					}
				});

		// Plain presence flag: "True" when checked, key removed when unchecked. _restoreSettings
		// checks only for a non-empty value.
		checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
						if (_param2){
							settingsPrefs.edit().putString("Java", "True").commit();
						}
else {
							settingsPrefs.edit().remove("Java").commit();
}
					}
				});

		checkbox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
						if (_param2){
							settingsPrefs.edit().putString("coco", "True").commit();
						}
else {
							settingsPrefs.edit().remove("coco").commit();
}
					}
				});

		// Setting any WebViewClient makes link taps load inside webview1. Both callbacks here only
		// call super.
		webview1.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _webView, String _url, Bitmap _favicon) {
				super.onPageStarted(_webView, _url, _favicon);
			}

			@Override
			public void onPageFinished(WebView _webView, String _url) {
				super.onPageFinished(_webView, _url);
			}
		});

		checkbox6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
						if (_param2){
							settingsPrefs.edit().putString("do", "True").commit();
						}
else {
							settingsPrefs.edit().remove("do").commit();
}
					}
				});

		checkbox9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
						if (_param2){
							settingsPrefs.edit().putString("popup", "True").commit();
						}
else {
							settingsPrefs.edit().remove("popup").commit();
}
					}
				});

		checkbox11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
						if (_param2){
							// Inverted storage: checked writes an empty string and unchecked
							// writes "True". _restoreSettings reads it back the same way, so both sides must
							// change together.
							settingsPrefs.edit().putString("nabapally", "").commit();
						}
else {
							settingsPrefs.edit().putString("nabapally", "True").commit();
}
					}
				});

		// Checking this box removes "Designer", so the read straight after finds it empty and
		// unchecks checkbox13. checkbox13's listener does the same to "Des", so checking either
		// box leaves the other unchecked.
		checkbox8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
						if (_param2){
							settingsPrefs.edit().putString("Des", "True").commit();
settingsPrefs.edit().remove("Designer").commit();
if (settingsPrefs.getString("Designer", "").length() > 0) {
							checkbox13.setChecked(true);
						}
else {
							checkbox13.setChecked(false);
}
						}
else {
							settingsPrefs.edit().remove("Des").commit();
}
					}
				});

		checkbox13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
						if (_param2){
							settingsPrefs.edit().putString("Designer", "True").commit();
settingsPrefs.edit().remove("Des").commit();
if (settingsPrefs.getString("Des", "").length() > 0) {
							checkbox8.setChecked(true);
						}
else {
							checkbox8.setChecked(false);
}
						}
else {
							settingsPrefs.edit().remove("Designer").commit();
}
					}
				});

		linear605.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View _view)
					{
						PopupMenu popupMenu = new PopupMenu(Ccc2Activity.this, textview127);
						Menu menu = popupMenu.getMenu();
						menu.add("On");
						menu.add("Off");
						popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
							    @Override
							    public boolean onMenuItemClick(MenuItem item) {
							        // Handle menu item click here
							        switch (item.getTitle().toString()) {
									case "On":
											// For this switch and the next two, any non-empty
											// value means Off, and _showSwitchLabels reads them the same way.
											// "jh" is only the marker. Both branches write the
											// same "sunny" value.
											settingsPrefs.edit().putString("Swipe", "").commit();
											globalPrefs.edit().putString("sunny", "Download Manager").commit();
											textview127.setText("On");
											return true;
										case "Off":
											settingsPrefs.edit().putString("Swipe", "jh").commit();
											textview127.setText("Off");
											globalPrefs.edit().putString("sunny", "Download Manager").commit();
											return true;
										default:
											return false;
									} 
							    }
						});
						popupMenu.show();
					}
				});

		// Same "" / "jh" scheme as the swipe row, stored under "Topic".
		linear607.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View _view)
					{
						
						PopupMenu popupMenu = new PopupMenu(Ccc2Activity.this, textview129);
						Menu menu = popupMenu.getMenu();
						menu.add("On");
						menu.add("Off");
						popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
							    @Override
							    public boolean onMenuItemClick(MenuItem item) {
							        // Handle menu item click here
							        switch (item.getTitle().toString()) {
									case "On":
											settingsPrefs.edit().putString("Topic", "").commit();
											globalPrefs.edit().putString("sunny", "Download Manager").commit();
											textview129.setText("On");
											return true;
										case "Off":
											settingsPrefs.edit().putString("Topic", "jh").commit();
											textview129.setText("Off");
											globalPrefs.edit().putString("sunny", "Download Manager").commit();
											return true;
										default:
											return false;
									} 
							    }
						});
						popupMenu.show();
					}
				});

		// Stored under "HISTORY"; _showSwitchLabels shows a non-empty value as Off.
		linear611.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View _view)
					{
						
						PopupMenu popupMenu = new PopupMenu(Ccc2Activity.this, textview133);
						Menu menu = popupMenu.getMenu();
						menu.add("On");
						menu.add("Off");
						popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
							    @Override
							    public boolean onMenuItemClick(MenuItem item) {
							        // Handle menu item click here
							        switch (item.getTitle().toString()) {
									case "On":
											settingsPrefs.edit().putString("HISTORY", "").commit();
											globalPrefs.edit().putString("sunny", "Download Manager").commit();
											textview133.setText("On");
											return true;
										case "Off":
											settingsPrefs.edit().putString("HISTORY", "jh").commit();
											textview133.setText("Off");
											globalPrefs.edit().putString("sunny", "Download Manager").commit();
											return true;
										default:
											return false;
									} 
							    }
						});
						popupMenu.show();
					}
				});

		linear609.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View _view)
					{
						
						PopupMenu popupMenu = new PopupMenu(Ccc2Activity.this, textview131);
						Menu menu = popupMenu.getMenu();
						menu.add("Google Suggestion");
						menu.add("History Suggestion");
						popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
							    @Override
							    public boolean onMenuItemClick(MenuItem item) {
							        // Handle menu item click here
							        switch (item.getTitle().toString()) {
									case "Google Suggestion":
											// Empty means Google suggestions and non-empty means
											// history suggestions, matching _showSwitchLabels.
											settingsPrefs.edit().putString("Suggestions", "").commit();
											textview131.setText("Google Suggestion");
											return true;
										case "History Suggestion":
											textview131.setText("History Suggestion");
											settingsPrefs.edit().putString("Suggestions", "jh").commit();
											return true;
										default:
											return false;
									}
							    }
						});
						popupMenu.show();
					}
				});

		// Opens the app's store listing in whichever app handles the URL.
		linear123.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View _view)
					{
						viewIntent.setAction(Intent.ACTION_VIEW);
						viewIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.WelteVel.ForAD"));
startActivity(viewIntent);
					}
				});

		// Opens the developer page the same way.
		linear122.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View _view)
					{
						viewIntent.setAction(Intent.ACTION_VIEW);
						viewIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
startActivity(viewIntent);
					}
				});

		linear21.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View _view)
					{
						// The sheet is built again on each tap. Its design_bottom_sheet container
						// is made transparent so that the rounded white background set on
						// linear_bg shows its corners.
						BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(Ccc2Activity.this);
						View bottomSheetView = getLayoutInflater().inflate(R.layout.yyy1, null);
						bottomSheetDialog.setContentView(bottomSheetView);
						bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

						TextView t1 = bottomSheetView.findViewById(R.id.t1);
						TextView t3 = bottomSheetView.findViewById(R.id.t3);
						TextView t2 = bottomSheetView.findViewById(R.id.t2);
						TextView t4 = bottomSheetView.findViewById(R.id.t4);
						TextView t5 = bottomSheetView.findViewById(R.id.t5);

						TextView b1 = bottomSheetView.findViewById(R.id.b1);
						TextView b2 = bottomSheetView.findViewById(R.id.b2);

						ImageView i1 = bottomSheetView.findViewById(R.id.i1);

						LinearLayout linear_bg = bottomSheetView.findViewById(R.id.bg);
						LinearLayout linear_li = bottomSheetView.findViewById(R.id.li);

						// White fill with a black ripple, 15px corners and a zero-width stroke.
						_rippleRoundStroke(linear_bg, "#FFFFFF", "#000000", 15, 0, "#000000");
						_clickAnimation(b1);

						_font(t1); _font(t2); _font(t3); _font(t4); _font(t5);
						_font(b1); _font(b2); _clickAnimation(b2);

						_radius_to(linear_li, 30, 10, "#FFFFFF");

						i1.setElevation(0.1f);

						// Each button dismisses the sheet before starting its link, so coming back
						// does not land on an open sheet.
						b1.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									bottomSheetDialog.dismiss();

									viewIntent.setAction(Intent.ACTION_VIEW);
viewIntent.setData(Uri.parse("https://policy.example/privacy-policy.html"));
									startActivity(viewIntent);
								}
							});

						b2.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									bottomSheetDialog.dismiss();

									viewIntent.setAction(Intent.ACTION_VIEW);
// A mailto URI passes the address to an email app.
viewIntent.setData(Uri.parse("mailto:support@mail.example"));
									startActivity(viewIntent);
								}
							});

						bottomSheetDialog.setCancelable(true);
						bottomSheetDialog.show();

					}
				});
	}

	/**
	 * Runs once, after the permission step. The ad SDK must be initialised before _loadBanner, and
	 * the controls are restored before the labels are styled.
	 */
	private void initializeLogic()
	{
		_SetTextColor(textview1, "#000000");
		// The ad SDK is initialised before _loadBanner loads the banner and before any interstitial load.
		AudienceNetworkAds.initialize(this);

		 // setChecked calls inside _restoreSettings fire the checkbox listeners, which write the
		 // same values back.
		 _restoreSettings(); 
		// _showSwitchLabels also runs in onResume. Both calls read the same values, because
		// nothing writes those keys in between.
		_whiteSystemBars(); _showSwitchLabels();
		 // Accent colour for the three section headings.
		 color = "#2196f3"; 
		_SetTextColor(textview2, color); _SetTextColor(textview9, color); _SetTextColor(textview17, color);
		 _loadBanner();
		  // "excellent" is removed from globalPrefs each time this screen starts. linear1 gets a
		  // white, square background with 1px elevation.
		  globalPrefs.edit().remove("excellent").commit(); _roundedBackground(linear1, 0, 1, "#FFFFFF", false);
		// getActiveNetworkInfo returns null when there is no network, so the null test must come
		// first.
		NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
			// A fixed search page loads only when connected, so when offline the preview stays
			// blank.
			webview1.loadUrl("https://www.google.com/search?q=lite%20browser%20mini");
		}
	}
	@Override
protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
	super.onActivityResult(_requestCode, _resultCode, _data);
	
	switch (_requestCode) {
		case REQ_CD_H:
			if (_resultCode == Activity.RESULT_OK) {
				ArrayList<String> _filePath = new ArrayList<>();
				if (_data != null) {
					// Several picked images arrive in ClipData and a single one in getData. Each
					// URI is turned into a path by FileUtil.
					if (_data.getClipData() != null) {
						for (int _index = 0; _index < _data.getClipData().getItemCount(); _index++) {
							ClipData.Item _item = _data.getClipData().getItemAt(_index);
							_filePath.add(FileUtil.convertUriToFilePath(getApplicationContext(), _item.getUri()));
						}
					}
					else {
						_filePath.add(FileUtil.convertUriToFilePath(getApplicationContext(), _data.getData()));
					}
				}
				// Only the first path is stored in "wall", even when several images were picked.
				settingsPrefs.edit().putString("wall", _filePath.get(0)).commit();
			}
			break;
		
		default:
			break;
	}
}
	@Override
	public void onBackPressed() {
		// The back key never returns straight away. _finishWithAd starts an interstitial load and finishes
		// the activity.
		_finishWithAd();
	}
	
	@Override
public void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, including while the permission request is
		// pending. _showSwitchLabels needs only settingsPrefs and the views, both set in initialize().
		_showSwitchLabels();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the timer's thread; a cancelled Timer cannot be scheduled again.
		_timer.cancel();
		if (adView != null) {
			adView.destroy();
		}
	}
	
	 /**
	  * Pushes the stored values into the controls. A setChecked call fires that box's listener
	  * only when the state changes, and the listener writes the same flag back, so stored values
	  * and boxes stay in step.
	  */
	 public void _restoreSettings() {
          _showEngine(); 
		// Each listed row gets a white, square ripple background and is made clickable.
		_roundedBackground(linear122, 0, 0, "#FFFFFF", true); _roundedBackground(linear123, 0, 0, "#FFFFFF", true);
		_roundedBackground(linear21, 0, 0, "#FFFFFF", true);
		_roundedBackground(linear130, 0, 0, "#FFFFFF", true); _roundedBackground(linear15, 0, 0, "#FFFFFF", true);
		_roundedBackground(linear116, 0, 0, "#FFFFFF", true);
		_roundedBackground(linear609, 0, 0, "#FFFFFF", true); _roundedBackground(linear605, 0, 0, "#FFFFFF", true);
		_roundedBackground(linear607, 0, 0, "#FFFFFF", true); _roundedBackground(linear611, 0, 0, "#FFFFFF", true);
		_roundedBackground(linear111, 0, 0, "#FFFFFF", true);
if (settingsPrefs.getString("coco", "").length() > 0) {
			checkbox5.setChecked(true);
		}
		else {
			checkbox5.setChecked(false);
		}
		if (settingsPrefs.getString("Java", "").length() > 0) {
			checkbox2.setChecked(true);
		}
		else {
			checkbox2.setChecked(false);
		}
		if (settingsPrefs.getString("do", "").length() > 0) {
			checkbox6.setChecked(true);
		}
		else {
			checkbox6.setChecked(false);
		}
		    // Shows the stored text as it is; it is empty until a start page has been picked.
		    textview94.setText(longest.getString("email", ""));
		if (settingsPrefs.getString("pumpkin", "").length() > 0) {
			checkbox10.setChecked(true);
		}
		else {
			checkbox10.setChecked(false);
		}
		if (settingsPrefs.getString("popup", "").length() > 0) {
			checkbox9.setChecked(true);
		}
		else {
			checkbox9.setChecked(false);
		}
		if (settingsPrefs.getString("Des", "").length() > 0) {
			checkbox8.setChecked(true);
		}
		else {
			checkbox8.setChecked(false);
		}
		if (sharedPref.getString("desktop", "").equals("true")) {
			textview114.setText("Desktop ");
		}
		else {
			textview114.setText("Mobile ");
		}
		if (settingsPrefs.getString("nabapally", "").length() > 0) {
			checkbox11.setChecked(false);
		}
		else {
			checkbox11.setChecked(true);
		}
		// Read after checkbox8 is restored. If checkbox8 was just checked, its listener has
		// already removed "Designer", so the two boxes cannot both end up checked here.
		if (settingsPrefs.getString("Designer", "").length() > 0) {
			checkbox13.setChecked(true);
		}
		else {
			checkbox13.setChecked(false);
		}
		// First run: switch the default options on
		if (!(settingsPrefs.getString("pkin", "").length() > 0)) {
			// performClick toggles. On a fresh install every key above is empty, so each of the
			// five boxes goes from unchecked to checked and its listener writes "True". checkbox10
			// also writes "pkin", so later starts skip this block while "pkin" stays set.
			checkbox9.performClick(); checkbox10.performClick(); checkbox6.performClick(); checkbox5.performClick();
			checkbox2.performClick();
		}
		   // Empty until a download manager has been picked.
		   textview88.setText(globalPrefs.getString("Managerial", ""));
			}
			
		 /**
		  * Sets the label to the stored engine name and picks the matching icon. These
		  * name-to-drawable pairs must match the picker in initialize. An empty or unknown name
		  * leaves the icon from the layout.
		  */
		 public void _showEngine() {
          textview100.setText(globalPrefs.getString("kolkata", ""));

          if (globalPrefs.getString("kolkata", "").equals("Google")) {
              imageview153.setImageResource(R.drawable.vvv_3);
          } else if (globalPrefs.getString("kolkata", "").equals("Bing")) {
              imageview153.setImageResource(R.drawable.vvv_2);
          } else if (globalPrefs.getString("kolkata", "").equals("Yahoo")) {
              imageview153.setImageResource(R.drawable.vvv_4);
          } else if (globalPrefs.getString("kolkata", "").equals("YouTube")) {
              imageview153.setImageResource(R.drawable.vvv_1);
          } else if (globalPrefs.getString("kolkata", "").equals("Yandex")) {
              imageview153.setImageResource(R.drawable.gfff_1);
          } else if (globalPrefs.getString("kolkata", "").equals("DuckDuckGo")) {
              imageview153.setImageResource(R.drawable.gfff_2);
          } else if (globalPrefs.getString("kolkata", "").equals("Amazon")) {
              imageview153.setImageResource(R.drawable.hyt_1);
          }
      }

			
	public void _clickAnimation(final View _view) {
		// Scales from 90% to full size around a pivot at 50% of the width and 70% of the height,
		// over 300 ms. Fill-after keeps the final 100% scale once the animation ends.
		ScaleAnimation scale = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
		scale.setDuration(300);
		scale.setFillAfter(true);
		_view.startAnimation(scale);
		}
		
		public void _rippleRoundStroke(View _view, String _focus, String _pressed, double _round, double _stroke, String _strokeColor) {
			android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
			GG.setColor(Color.parseColor(_focus));
			GG.setCornerRadius((float) _round);
			// The '#' is stripped and then added back, so "000000" and "#000000" both parse to
			// black.
			GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
			// An empty state array matches every state, so _pressed is the ripple colour for every
			// touch. No mask is given.
			android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)}), GG, null);
			_view.setBackground(RE);
		}
		
		
		public void _whiteSystemBars() 
		{
			skip = "#FFFFFF";
			Window win = getWindow();
			win.setStatusBarColor(Color.parseColor(skip));
			// The second call replaces the flags from the first. The end result is dark icons on
			// both white bars.
			win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
  | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
			win.setNavigationBarColor(Color.parseColor(skip));
		}

		public void _finishWithAd() {
  // A new interstitial is built on every call. Only the listener below refers to it; no field
  // does.
  InterstitialAd interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
				InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
					@Override
					public void onInterstitialDisplayed(Ad ad) {
						// Interstitial ad displayed callback
					}

					@Override
					public void onInterstitialDismissed(Ad ad) {
						// Interstitial dismissed callback
					}

					@Override
					public void onError(Ad ad, AdError adError) {
						// Ad error callback
						Log.e("AdError", adError.getErrorMessage());
					}

					// The ad is shown only from here, once loading completes, which is after
					// finish() has already been called.
					@Override
					public void onAdLoaded(Ad ad) {
						// Interstitial ad is loaded and ready to be displayed
						interstitialAd.show();
					}

					@Override
					public void onAdClicked(Ad ad) {
						// Ad clicked callback
					}

					@Override
					public void onLoggingImpression(Ad ad) {
						// Ad impression logged callback
					}
				};

				interstitialAd.loadAd(
						interstitialAd.buildLoadAdConfig()
						.withAdListener(interstitialAdListener)
						.build());
				// The activity closes right away; the ad shows once it has loaded
				finish();
			
		}
		/**
		 * Builds a toast with a custom view: the message goes into textview9 of custom2, and the
		 * background is a shape in _color with 30px corners and no stroke. Color.parseColor throws
		 * IllegalArgumentException for a colour string it cannot parse.
		 */
		public void _tost(final String _msg, final String _color, final String _strokecolor) {
			View layout = getLayoutInflater().inflate(R.layout.custom2, null);
        
        // Set the message in the TextView
        TextView txtMsg = layout.findViewById(R.id.textview9);
        txtMsg.setText(_msg);
        
        // Set the background color of the linear layout
        LinearLayout rootLayout = layout.findViewById(R.id.linear9);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor(_color));
        shape.setCornerRadius(30);
        shape.setStroke(0, Color.parseColor("#FFFFFF")); 
        rootLayout.setBackground(shape);
        
        
        // Create a custom Toast
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        
        
        // Show the Toast
        toast.show();
		}
		/**
		 * rad and elevation are cast to int, so 0.5 becomes 0; both are in pixels. With
		 * isOnClickable the shape sits under a #212121 ripple and the view is made clickable;
		 * otherwise the view gets the plain shape only.
		 */
		public void _roundedBackground(View view, double rad,double elevation, String color, boolean isOnClickable) 
    {
        if (isOnClickable) 
        {
            GradientDrawable normalBackground = new GradientDrawable();
            normalBackground.setColor(Color.parseColor(color));
            normalBackground.setCornerRadius((int)rad);
            view.setElevation((int)elevation);
            final ColorStateList rippleColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#212121")});
            final RippleDrawable rippleDrawable = new RippleDrawable(rippleColor, normalBackground, null);
            view.setClickable(true);
            view.setBackground(rippleDrawable);
        } 
        else 
        {
            GradientDrawable normalBackground = new GradientDrawable();
            normalBackground.setColor(Color.parseColor(color));
            normalBackground.setCornerRadius((int)rad);
            view.setBackground(normalBackground);
            view.setElevation((int)elevation);
        }
    }
		
		/**
		 * Applies the productsans asset face in NORMAL style. createFromAsset throws if the asset
		 * is missing.
		 */
		public void _font(TextView id){
			// The font asset is loaded anew on each call.
			id.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productsans.ttf"), Typeface.NORMAL);
		}
		
		 /**
		  * Headings go through _font and values through _normal. Both apply the same face, so the
		  * split only groups the labels.
		  */
		 public void _fonts() { 
       _font(textview2);
       _font(textview4);
       _font(textview113);
       _font(textview93);
       _font(textview87);
       _font(textview9);
       _font(textview11);
       _font(textview81);
       _font(textview83);
       _font(textview95);
       _font(textview97);
       _font(textview91);
       _font(textview109);
       _font(textview17);
       _font(textview105);
       _font(textview103);
       _font(textview19);
       _font(textview1);
   
       _normal(textview114);
       _normal(textview94);
       _normal(textview88);
       _normal(textview10);
       _normal(textview82);
       _normal(textview84);
       _normal(textview96);
       _normal(textview98);
       _normal(textview92);
       _normal(textview110);
       _normal(textview106);
       _normal(textview104);
       _normal(textview18);
       _font(textview119);
	   _normal(textview126);
	   _normal(textview127);
	   _normal(textview128);
	   _normal(textview129);
	   _normal(textview130);
	   _normal(textview131);
	   _normal(textview132);
	   _normal(textview133);
      
   }
		/**
		 * Accepts #RRGGBB or #AARRGGBB strings, as parsed by Color.parseColor.
		 */
		public void _SetTextColor(final TextView _v, final String _a) {
			_v.setTextColor(Color.parseColor(_a));
		}
		/**
		 * _shdw is applied as a float elevation in pixels, with no int cast as in
		 * _roundedBackground, so 0.5 stays 0.5.
		 */
		public void _radius_to(final View _view, final double _rad, final double _shdw, final String _color) {
			android.graphics.drawable.GradientDrawable radd = new android.graphics.drawable.GradientDrawable();
		radd.setColor(Color.parseColor(_color));
		
		radd.setCornerRadius((float) _rad);
		_view.setElevation((float)_shdw);
		_view.setBackground(radd);
		}
		public void _normal(final TextView _v) {
			_v.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productsans.ttf"), Typeface.NORMAL);
			
		}
		/**
		 * Maps each stored marker to its label: a non-empty value means Off (or History
		 * Suggestion), and an empty or missing one means On (or Google Suggestion). The popup
		 * handlers set the same texts, so a label matches both after a tap and after a restart.
		 */
		public void _showSwitchLabels() {
			if (settingsPrefs.getString("Topic", "").length() > 0) {
				textview129.setText("Off");
			}
			else {
				textview129.setText("On");
			}
if (settingsPrefs.getString("Swipe", "").length() > 0) {
				textview127.setText("Off");
			}
			else {
				textview127.setText("On");
			}
if (settingsPrefs.getString("Suggestions", "").length() > 0) {
				textview131.setText("History Suggestion");
			}
			else {
				textview131.setText("Google Suggestion");
			}
if (settingsPrefs.getString("HISTORY", "").length() > 0) {
				textview133.setText("Off");
			}
			else {
				textview133.setText("On");
			}
					
		}
		/**
		 * Stroke width is fixed at 2px; only the colours and the radius vary.
		 */
		public void _strokeBackground(final View _view, final String _strokeHex, final double _roundPx, final String _insideHex) {
			GradientDrawable radius = new GradientDrawable();
			radius.setColor(Color.parseColor(_insideHex));
			radius.setCornerRadius((float)_roundPx);
			radius.setStroke(2, Color.parseColor(_strokeHex));
			_view.setBackground(radius);
		}
		

 
		/**
		 * _return is the stroke width and _radius the corner radius, both truncated to int; for
		 * example, 2.7 gives a 2px stroke.
		 */
		public void _RoundAndBorder (final View _v,final String _color,final double _return,final String _strokecolor,final double _radius) {
{
	GradientDrawable sd = new GradientDrawable();
	sd.setColor(Color.parseColor(_color));
	sd.setCornerRadius((int)_radius);
	sd.setStroke((int)_return, Color.parseColor(_strokecolor));
	_v.setBackground(sd);
}
}
		

 /**
  * Must run after AudienceNetworkAds.initialize in initializeLogic. The 50dp-high banner is added
  * to the ad2 container, and loadAd returns before the ad arrives.
  */
 public void _loadBanner() {
			    adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
    LinearLayout adContainer = findViewById(R.id.ad2);
    adContainer.addView(adView);
    adView.loadAd();
			    
			      }
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills an [x, y] pair relative to the window, not the screen; index 0
		// is x.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same call as getLocationX; index 1 is y.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The bound is max - min + 1, so both ends are included: min 1 and max 6 give 1 to 6. If
		// max is below min, the bound is zero or negative and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can hold positions that were unchecked, so only entries whose value is
		// true are kept. Their keys are converted to double.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the display density; for example, 16 dp at density 2.0 gives
		// 32 px.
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
}
