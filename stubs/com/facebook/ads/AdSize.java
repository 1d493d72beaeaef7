// Stand-in for the ad SDK, which is not served here: no ad server exists, so every load reports no fill.
package com.facebook.ads;

public enum AdSize {
	BANNER_HEIGHT_50(50);
	
	/** The banner's height in dp. */
	final int height;
	
	AdSize(int height) {
		this.height = height;
	}
}
