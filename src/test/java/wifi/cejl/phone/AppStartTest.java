/*
 * Checks the first-start flow under Robolectric. StartActivity shows the agreement dialog and
 * starts nothing until it is answered; agreeing finishes it and starts LauncherActivity, which
 * starts MainActivity, and a later StartActivity skips the dialog. Declining finishes it, starts
 * nothing and leaves the dialog to be shown next time. Each test starts with empty
 * SharedPreferences, since Robolectric resets app state between tests.
 */
package wifi.cejl.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import wifi.cejl.phone.activty.LauncherActivity;
import wifi.cejl.phone.activty.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Pops the next intent the activity started and gives its target class name; it throws a
     * NullPointerException if nothing was started.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartAsksThenAgreeingReachesMainAndLaterStartsGoStraightOn() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(start).getNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's work runs through main-looper messages, so the looper is idled before
        // checking the result.
        ShadowLooper.idleMainLooper();
        assertTrue(start.isFinishing());
        assertEquals(LauncherActivity.class.getName(), next(start));
        assertEquals(MainActivity.class.getName(), next(Robolectric.buildActivity(LauncherActivity.class).setup().get()));

        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Still the first dialog: the second start showed none because agreeing saved the flag.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), next(again));
    }

    @Test
    public void decliningClosesAndAsksAgainNextTime() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());

        Dialog first = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(StartActivity.class).setup();
        // A new dialog object shows that declining saved no flag.
        assertFalse(first == ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
