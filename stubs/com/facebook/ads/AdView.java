// Stand-in for the ad SDK, which is not served here: no ad server exists, so every load reports no fill.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** An empty banner view: there is nothing to load into it. */
public class AdView extends View implements Ad {
	public AdView(Context context, String placementId, AdSize size) {
		super(context);
	}

	public void loadAd() {
	}
}
