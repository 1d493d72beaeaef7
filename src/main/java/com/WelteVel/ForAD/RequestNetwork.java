/*
 * Each call to startRequestNetwork starts its own thread, reads the whole body, then posts exactly
 * one listener call to the UI thread. The tag is passed back unchanged, so one listener can tell
 * its requests apart.
 */
package com.WelteVel.ForAD;

import android.app.Activity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs one HTTP request off the UI thread and answers the listener on the activity's UI thread:
 * onResponse with the body and the response headers, or onErrorResponse with the failure's message
 * (an HTTP error status counts as a failure).
 */
public class RequestNetwork {
	
	private Activity activity;
	
	public RequestNetwork(Activity activity) {
		this.activity = activity;
	}
	
	public void startRequestNetwork(final String method, final String url, final String tag, final RequestListener requestListener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setRequestMethod(method);
					// A stalled connect or a stalled read each fails after 15000 ms, which is 15
					// s, and ends in onErrorResponse.
					connection.setConnectTimeout(15000);
					connection.setReadTimeout(15000);
					final HashMap<String, Object> responseHeaders = new HashMap<>();
					// For a status of 400 or more, HttpURLConnection throws here, so the request
					// takes the error path before any header is copied.
					InputStream body = connection.getInputStream();
					for (Map.Entry<String, List<String>> _header : connection.getHeaderFields().entrySet()) {
						// The status line is stored under a null key and is skipped. A header sent
						// several times becomes one value, for example "a=1, b=2".
						if (_header.getKey() != null) {
							responseHeaders.put(_header.getKey(), String.join(", ", _header.getValue()));
						}
					}
					final String response = SketchwareUtil.copyFromInputStream(body);
					connection.disconnect();
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							requestListener.onResponse(tag, response, responseHeaders);
						}
					});
				} catch (final Exception e) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							requestListener.onErrorResponse(tag, String.valueOf(e.getMessage()));
						}
					});
				}
			}
		}).start();
	}
	
	public interface RequestListener {
		void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);
		
		void onErrorResponse(String tag, String message);
	}
}
