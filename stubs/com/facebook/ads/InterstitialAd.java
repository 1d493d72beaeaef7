// Stand-in for the ad SDK, which is not served here: no ad server exists, so every load reports no fill.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
	public static final String NO_FILL = "No fill: no ad server is reachable";

	public InterstitialAd(Context context, String placementId) {
	}

	public LoadConfigBuilder buildLoadAdConfig() {
		return new LoadConfigBuilder();
	}

	/** Never fills: the listener hears onError, and never onAdLoaded. */
	public void loadAd(LoadConfig config) {
		if (config.listener != null) {
			config.listener.onError(this, new AdError(NO_FILL));
		}
	}

	/**
	 * Does nothing here, unlike the real SDK, which displays the loaded ad.
	 */
	public void show() {
	}

	public static class LoadConfig {
		private final InterstitialAdListener listener;

		LoadConfig(InterstitialAdListener listener) {
			this.listener = listener;
		}
	}

	public static class LoadConfigBuilder {
		private InterstitialAdListener listener;

		public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
			this.listener = listener;
			return this;
		}

		public LoadConfig build() {
			return new LoadConfig(listener);
		}
	}
}
