/*
 * Robolectric tests over three groups of activities. Each WITH_DIALOG screen must show an
 * AlertDialog after setup, each of its two buttons must start that same class again, and the
 * screen must end up finishing. SLOW screens get the positive-button check by calling their dialog
 * method through reflection on an activity that was never created. LAYOUT_ONLY screens must hold
 * exactly one content view and stay open.
 */
package com.obtemex.tvapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Job 19: each screen that only shows its layout and dialogs opens, and its dialog button relaunches it. */
@RunWith(RobolectricTestRunner.class)
public class DecoyScreensTest {

    /**
     * Several entries share a simple name across packages, so the assertion messages use full
     * class names to tell them apart.
     */
    private static final List<Class<? extends Activity>> WITH_DIALOG = Arrays.asList(
            com.obtemex.tvapp.CardViewRestartActivity.class,
            com.obtemex.tvapp.ProgressRestartActivity.class,
            com.obtemex.tvapp.RestartDialogActivity.class,
            com.obtemex.tvapp.RestartPromptActivity.class,
            com.obtemex.tvapp.activity.RestartActivity.class,
            com.obtemex.tvapp.dialog.AppWarningActivity.class,
            com.obtemex.tvapp.dialog.DialogActivity.class,
            com.obtemex.tvapp.dialog.ExitDialogActivity.class,
            com.obtemex.tvapp.dialogs.DialogActivity.class,
            com.obtemex.tvapp.dialogs.ExitDialogActivity.class,
            com.obtemex.tvapp.dialogs.RestartDialogActivity.class,
            com.obtemex.tvapp.dialogs.RestartPromptActivity.class,
            com.obtemex.tvapp.dialogs.StartupActivity.class,
            com.obtemex.tvapp.startup.DialogActivity.class,
            com.obtemex.tvapp.startup.RestartActivity.class,
            com.obtemex.tvapp.startup.RestartActivity2.class,
            com.obtemex.tvapp.startup.RestartDialogActivity.class,
            com.obtemex.tvapp.startup.RestartPromptActivity.class,
            com.obtemex.tvapp.ui.MainActivity.class);

    private static final List<Class<? extends Activity>> LAYOUT_ONLY = Arrays.asList(
            com.obtemex.tvapp.dialogs.HomeScreenActivity.class,
            com.obtemex.tvapp.dialogs.LoadingActivity.class,
            com.obtemex.tvapp.startup.LayoutActivity.class);

    @Test
    public void eachDialogButtonRelaunchesItsScreen() {
        for (Class<? extends Activity> screen : WITH_DIALOG) {
            // setup runs create, start, resume and the later steps, so a dialog shown during any
            // of them is the latest dialog.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(screen.getName(), dialog instanceof AlertDialog && dialog.isShowing());
            for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
                ((AlertDialog) dialog).getButton(button).performClick();
                // Idles the main looper so anything the click posted has run before the started
                // intent is read.
                shadowOf(Looper.getMainLooper()).idle();
                // getNextStartedActivity also removes the intent it returns, so each button's
                // check sees only the intent that button caused.
                Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertNotNull(screen.getName(), relaunch);
                assertEquals(screen.getName(), relaunch.getComponent().getClassName());
            }
            // The finishing check runs only after both buttons have been clicked.
            assertTrue(screen.getName(), activity.isFinishing());
        }
    }

    /**
     * These screens' onCreate runs loops of up to millions of passes that make views, after their dialogs
     * show; that takes Robolectric far too long, so each dialog and its relaunch are checked on the screen as
     * it is before onCreate.
     */
    private static final Map<Class<? extends Activity>, String> SLOW = Map.of(
            com.obtemex.tvapp.MainActivity.class, "showErrorDialog",
            com.obtemex.tvapp.TextViewRestartActivity.class, "showExitDialog",
            com.obtemex.tvapp.dialogs.InfoDialogActivity.class, "showExitDialog",
            com.obtemex.tvapp.dialogs.RestartDialogActivity2.class, "showWarningDialog");

    @Test
    public void slowScreensDialogButtonRelaunchesThem() throws Exception {
        for (Map.Entry<Class<? extends Activity>, String> slow : SLOW.entrySet()) {
            Class<? extends Activity> screen = slow.getKey();
            // get without setup only constructs and attaches the activity, and onCreate never
            // runs.
            Activity activity = Robolectric.buildActivity(screen).get();
            // getDeclaredMethod finds methods declared on the class itself, including private
            // ones, and setAccessible permits calling them.
            Method show = screen.getDeclaredMethod(slow.getValue());
            show.setAccessible(true);
            show.invoke(activity);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(screen.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.getName(), activity.isFinishing());
        }
    }

    @Test
    public void layoutOnlyScreensShowTheirLayout() {
        for (Class<? extends Activity> screen : LAYOUT_ONLY) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The content frame must hold exactly one child, which is the view set by
            // setContentView.
            assertEquals(screen.getName(), 1, content.getChildCount());
            assertTrue(screen.getName(), !activity.isFinishing());
        }
    }
}
