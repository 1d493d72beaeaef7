/*
 * Lets a grid measure either as usual or, after setExpanded(true), as tall as all of its rows. The
 * flag is only read in onMeasure, so setExpanded requests a layout to make a change take effect at
 * once.
 */
package com.WelteVel.ForAD;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that, once expanded, measures tall enough for all its rows, so a grid inside a
 * ScrollView shows every item instead of scrolling on its own.
 */
public class ExpandableBabyGridView extends GridView {
	
	private boolean expanded = false;
	
	public ExpandableBabyGridView(Context _context, AttributeSet _attrs) {
		super(_context, _attrs);
	}
	
	public void setExpanded(boolean _expanded) {
		expanded = _expanded;
		requestLayout();
	}
	
	@Override
	protected void onMeasure(int _widthMeasureSpec, int _heightMeasureSpec) {
		if (expanded) {
			// The largest height a MeasureSpec can carry, so GridView lays out every row
			super.onMeasure(_widthMeasureSpec, MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST));
		}
		else {
			super.onMeasure(_widthMeasureSpec, _heightMeasureSpec);
		}
	}
}
