package com.obtemex.tvapp.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager MainActivity shows when Constant.rtlMode is on. It behaves as a plain ViewPager: pages
 * keep their order, only the surrounding layout follows the RTL direction.
 */
public class RtlViewPager extends ViewPager {

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
