/*
 * Works by wrapping: ReversedAdapter hands ViewPager the wrapped adapter's pages in mirrored
 * order, and the position overrides mirror numbers back for callers. The layoutPositions flag
 * marks stretches where ViewPager's own code calls back into these overrides and must see raw
 * laid-out numbers. Page change listeners are wrapped so that they receive caller numbers and
 * scroll offsets. The wrappers clear the flag while each listener runs and then restore it.
 */
package com.obtemex.tvapp.utils;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The pager MainActivity shows when Constant.rtlMode is on. It lays its pages out right to left
 * (page 0 rightmost) by showing the adapter's pages in reverse order, while its callers keep the
 * adapter's page numbers in getCurrentItem, setCurrentItem and their page change listeners.
 */
public class RtlViewPager extends ViewPager {

    /** True while ViewPager's own code runs on its laid-out page numbers (keys, resizing). */
    private boolean layoutPositions;

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns a page number into its laid-out one and back. */
    private int reverse(int position) {
        // With n pages, position p maps to n - 1 - p, and this mapping is its own inverse: for 3
        // pages, 0 maps to 2 and 2 maps back to 0. Without an adapter the number passes through
        // unchanged.
        return getAdapter() == null ? position : getAdapter().getCount() - 1 - position;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // After this call getAdapter returns the wrapper, whose count equals the wrapped adapter's
        // count, so reverse still uses the right n.
        super.setAdapter(adapter == null ? null : new ReversedAdapter(adapter));
        // Selects caller page 0, which is the last laid-out and rightmost page. Otherwise
        // ViewPager would stay on laid-out 0 and show the caller's last page.
        setCurrentItem(0, false);
    }

    @Override
    public int getCurrentItem() {
        // While the flag is set, ViewPager's internal reads and writes stay in laid-out numbers,
        // so stepping one page left or right keeps its meaning.
        return layoutPositions ? super.getCurrentItem() : reverse(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(layoutPositions ? item : reverse(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(layoutPositions ? item : reverse(item), smoothScroll);
    }

    @Override
    public boolean executeKeyEvent(@NonNull KeyEvent event) {
        // Key handling moves by laid-out steps, so the flag stops setCurrentItem from mirroring
        // those numbers. The finally block clears the flag even if the call throws.
        layoutPositions = true;
        try {
            return super.executeKeyEvent(event);
        } finally {
            layoutPositions = false;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The same guard applies while ViewPager handles a size change.
        layoutPositions = true;
        try {
            super.onSizeChanged(w, h, oldw, oldh);
        } finally {
            layoutPositions = false;
        }
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        super.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // Between laid-out pages p and p + 1 means between pages reverse(p) - 1 and reverse(p).
                int page = offset > 0 ? reverse(position) - 1 : reverse(position);
                // ViewPager reports laid-out page p with a fraction offset toward p + 1, and for
                // callers the left page is reverse(p) - 1 with fraction 1 - offset. For example,
                // with 3 pages, p = 1, offset 0.25 and offsetPixels 100, the listener gets page 0,
                // offset 0.75 and 300 pixels. A zero offset reports reverse(p) with 0 pixels and
                // avoids dividing by zero.
                int pixels = offset > 0 ? Math.round(offsetPixels * (1 - offset) / offset) : 0;
                asCaller(() -> listener.onPageScrolled(page, offset > 0 ? 1 - offset : 0, pixels));
            }

            @Override
            public void onPageSelected(int position) {
                // A selected laid-out page is mirrored to the caller's number.
                int page = reverse(position);
                asCaller(() -> listener.onPageSelected(page));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                asCaller(() -> listener.onPageScrollStateChanged(state));
            }
        });
    }

    /** Runs a listener with the caller's page numbers, also when ViewPager's own code calls it. */
    private void asCaller(Runnable call) {
        // Saves the flag and clears it, so any getCurrentItem or setCurrentItem the listener makes
        // uses caller numbers. The saved value is then restored for ViewPager's code.
        boolean inner = layoutPositions;
        layoutPositions = false;
        try {
            call.run();
        } finally {
            layoutPositions = inner;
        }
    }

    /** Hands the pages of the given adapter to ViewPager in reverse order. */
    private static class ReversedAdapter extends PagerAdapter {

        /**
         * The caller's adapter, which still owns the pages and numbers them its own way.
         */
        private final PagerAdapter pages;

        ReversedAdapter(PagerAdapter pages) {
            this.pages = pages;
        }

        /**
         * Uses the same mirroring as the pager's reverse, but on the wrapped count, because this
         * static class has no pager to ask.
         */
        private int reverse(int position) {
            return pages.getCount() - 1 - position;
        }

        @Override
        public int getCount() {
            return pages.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return pages.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            pages.startUpdate(container);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Creation, destruction and primary-item calls all pass the mirrored number, so the
            // wrapped adapter tracks pages by its own positions. The key objects pass through
            // unchanged, so isViewFromObject needs no mapping.
            return pages.instantiateItem(container, reverse(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            pages.destroyItem(container, reverse(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            pages.setPrimaryItem(container, reverse(position), object);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            pages.finishUpdate(container);
        }

        @Override
        public Parcelable saveState() {
            // The wrapped adapter saves and restores its state in its own numbering.
            return pages.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            pages.restoreState(state, loader);
        }
    }
}
