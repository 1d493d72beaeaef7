// Stand-in for the ad SDK, which is not served here: no ad server exists, so every load reports no fill.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * An empty banner view, as wide as its parent lets it be and as tall as its size: there is nothing
 * to load into it.
 */
public class AdView extends View implements Ad {
	private final AdSize size;
	
	public AdView(Context context, String placementId, AdSize size) {
		super(context);
		this.size = size;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = Math.round(size.height * getResources().getDisplayMetrics().density);
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}
	
	/**
	 * Requests nothing here, unlike the real SDK's loadAd, which fetches a banner.
	 */
	public void loadAd() {
	}
	
	/** Nothing was loaded into the banner, so there is nothing to release. */
	public void destroy() {
	}
}
