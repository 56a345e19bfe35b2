/*
 * Runs under Robolectric with native graphics so that drawing the decor view gives real pixels.
 * start() takes the opened MainActivity from ConfigServer.startMain and prints the toolbar title
 * and the pager's current page. findRecycler then searches the pager's first child depth-first,
 * and one line is printed per attached row view. Last, the whole window is drawn into an ARGB
 * bitmap and saved as PNG.
 */
package com.obtemex.tvapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtemex.tvapp.postdetail.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): serves the sample config where the config setting points, starts the app's
 * launcher activity under Robolectric, follows it to the main screen, prints what that screen shows and
 * writes a picture of it to target/main-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig());
        System.out.println("Opened: " + main.getClass().getName());
        View root = main.getWindow().getDecorView();
        System.out.println("Toolbar title: " + ((TextView) main.findViewById(R.id.toolbar_title)).getText());
        ViewPager pager = main.findViewById(R.id.view_pager);
        System.out.println("Page: " + pager.getCurrentItem());
        // Only the first child view the pager holds is searched. When it contains no RecyclerView,
        // findRecycler gives null and the loop prints no rows.
        RecyclerView rows = findRecycler(pager.getChildAt(0));
        // getChildCount counts attached row views only, so rows scrolled out of view are not
        // printed.
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.post_title);
            TextView category = rows.getChildAt(i).findViewById(R.id.post_category);
            // A row without post_title is printed as an ad slot, and post_category is read only
            // for rows that have a title.
            System.out.println(title == null ? "  [native ad slot]" : "  " + title.getText() + " (" + category.getText() + ")");
        }

        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height, so the
        // decor view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException when the target folder is absent.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/main-screen.png");
    }

    /**
     * Returns the view itself if it is a RecyclerView, else the first match among its children in
     * index order, else null.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
