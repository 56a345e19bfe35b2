/*
 * Static helpers shared by the main-screen tests: idle drains the main looper, list finds a page's
 * RecyclerView by its fragment type, row and title read rows that are laid out, and snackbarShows
 * searches a view tree for snackbar text.
 */
package com.obtemex.tvapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obtemex.tvapp.postdetail.MainActivity;

/** Finds the pages of the main screen and what they show, for the tests of issue 3. */
final class MainPages {

    private MainPages() {
    }

    static void idle() {
        // Runs every task on the main looper that is due now, so the work a click posts and any
        // new dialog take effect before the next assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of the page of that fragment type. */
    static RecyclerView list(MainActivity main, Class<? extends Fragment> page) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        // Fails the test when no page of that type is attached.
        throw new AssertionError("no " + page.getSimpleName());
    }

    static View row(RecyclerView list, int position) {
        // Only rows that are currently laid out have a holder; any other position throws a
        // NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.post_title)).getText().toString();
    }

    /** Whether a snackbar with this text is on the screen. */
    static boolean snackbarShows(View view, String text) {
        // The search is depth-first, and a snackbar text view answers only for itself, so a
        // snackbar with other text does not stop the search of its siblings.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (snackbarShows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
