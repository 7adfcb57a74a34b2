/*
 * Robolectric tests that build the home activity fresh for each test and then read the intents it
 * starts, in start order, from its shadow. Launching the activity starts Dexter's permission
 * screen first, so each test takes that intent off the queue before it looks at anything else. The
 * first test checks what each button starts and that going back asks before closing. The second
 * answers Dexter's request with denials and follows the dialog that appears to the system settings
 * page.
 */
package com.jalraren.textonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's buttons, its permission request and its exit prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private ActivityHomescreen home;

    @Before
    public void setUp() throws Exception {
        // Runs before the activity is built, so the activity is created only after the shared test
        // support is reset.
        TestSupport.reset();
        home = Robolectric.buildActivity(ActivityHomescreen.class).setup().get();
    }

    @Test
    public void buttonsOpenTheirScreensAndBackAsksBeforeLeaving() {
        // getNextStartedActivity removes the intent it returns, so reading Dexter's launch here
        // leaves the queue holding only what the buttons start.
        assertEquals(DexterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The button at index mode - 1 must send the value mode in "ispip": btnEditor sends 1,
        // btnPip 2 and btnNameArt 3. The default of 0 in getIntExtra makes a missing extra fail
        // the check.
        int[] buttons = {R.id.btnEditor, R.id.btnPip, R.id.btnNameArt};
        for (int mode = 1; mode <= 3; mode++) {
            home.findViewById(buttons[mode - 1]).performClick();
            // Lets queued work run before the intent is read, in case the click starts the next
            // screen later rather than at once.
            TestSupport.idleFor(0);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(mode, next.getIntExtra("ispip", 0));
        }
        home.findViewById(R.id.btnMyFiles).performClick();
        assertEquals(MyFileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Going back only opens a prompt, and the activity finishes once the positive button is
        // clicked.
        home.onBackPressed();
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void permanentDenialOffersThisAppsSettingsPage() {
        // Dexter's launch intent is replayed into a real DexterActivity so that its permission
        // request can be answered here.
        Intent dexter = shadowOf(home).getNextStartedActivity();
        DexterActivity request = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        String[] asked = shadowOf(request).getLastRequestedPermission().requestedPermissions;
        // Builds one denial for each requested permission, so the result array matches the
        // requested names in length.
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Reuses the request code of the shadow's last request so the activity treats this answer
        // as the reply to that request.
        request.onRequestPermissionsResult(shadowOf(request).getLastRequestedPermission().requestCode, asked, denied);
        shadowOf(home).getNextStartedActivity(); // the system's permission request

        // The positive button of the dialog shown after the denial must open this app's details
        // page, addressed as "package:" plus the package name.
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
    }
}
