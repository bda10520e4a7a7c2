/*
 * Tests the bird report form. Each test picks a spinner entry and a position radio button, types
 * name, address and number, submits, and checks what the mock server receives. It also covers the
 * validation dialogs, the server's error answers and the ad flow that leads to login. Form state
 * stays on the activity between clicks, which the validation test relies on by fixing one field
 * per click.
 */
package com.rensano.savebirdwebapp.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.rensano.savebirdwebapp.AppTestBase;
import com.rensano.savebirdwebapp.R;
import com.rensano.savebirdwebapp.utils.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserCallerScreenActivityTest extends AppTestBase {
    /**
     * Order matches the values given to type: name, address, number.
     */
    private static final int[] FIELDS = {R.id.edtname, R.id.edtaddress, R.id.edtnumber};

    /**
     * Spinner position 1 with rbground checked gives birdname=Sparrow and birdposition "On the
     * ground" in the request; the padded name tests trimming.
     */
    private static UserCallerScreenActivity fillForm() {
        UserCallerScreenActivity activity = start(UserCallerScreenActivity.class);
        ((Spinner) activity.findViewById(R.id.spCountry)).setSelection(1);
        ((RadioButton) activity.findViewById(R.id.rbground)).setChecked(true);
        type(activity, FIELDS, " Asha ", "12 Lake Road", "9876543210");
        return activity;
    }

    @Test
    public void reportReachesServerAndClearsForm() throws Exception {
        // The stored token must come back as fcm_token in the query.
        Pref.setValue(RuntimeEnvironment.getApplication(), "DEVICE_FCM_TOKEN", "token-1");
        UserCallerScreenActivity activity = fillForm();
        server.enqueue(answer("200", "Report received"));
        activity.findViewById(R.id.btnsubmit).performClick();

        // Success shows the information dialog and a "Success" toast.
        assertEquals(activity.getString(R.string.information), awaitDialog());
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        // The name arrives trimmed to Asha and spaces are encoded as %20; every field travels in
        // the query.
        assertEquals("/MobileApp/api/User/caller.php?birdname=Sparrow&birdposition=On%20the%20ground&name=Asha"
                + "&baddress=12%20Lake%20Road&phoneno=9876543210&fcm_token=token-1", server.takeRequest().getPath());

        // The cleared form asks for the bird's position again
        ((Spinner) activity.findViewById(R.id.spCountry)).setSelection(1);
        // The spinner was set again but the radio buttons were cleared, so the position check
        // fails now.
        activity.findViewById(R.id.btnsubmit).performClick();
        assertEquals(activity.getString(R.string.validate_forreason), awaitDialog());
    }

    @Test
    public void invalidFormShowsDialogsInOrderAndSendsNothing() throws Exception {
        int sent = server.getRequestCount();
        UserCallerScreenActivity activity = start(UserCallerScreenActivity.class);
        View submit = activity.findViewById(R.id.btnsubmit);
        // With nothing chosen, the bird name is checked first, before the position.
        submit.performClick();
        assertEquals(activity.getString(R.string.validate_birdname), awaitDialog());
        ((Spinner) activity.findViewById(R.id.spCountry)).setSelection(2);
        submit.performClick();
        // Once the spinner is set, the missing position is the next failure.
        assertEquals(activity.getString(R.string.validate_forreason), awaitDialog());
        ((RadioButton) activity.findViewById(R.id.rbheight)).setChecked(true);
        // Fields are checked in the order name, address, number, then format: " " counts as empty,
        // "98765" is rejected, and "<Asha>" fails the format check only once all else is valid.
        String[][] steps = {{" ", "", ""}, {"Asha", "", ""}, {"Asha", "12 Lake Road", ""}, {"Asha", "12 Lake Road", "98765"},
                {"<Asha>", "12 Lake Road", "9876543210"}};
        String[] dialogs = {"Please Enter Nname", "Please Enter Address", "Please Enter Number", "Please Enter Valid Number",
                "Input Format is Invalid"};
        for (int i = 0; i < steps.length; i++) {
            type(activity, FIELDS, steps[i]);
            submit.performClick();
            assertEquals(dialogs[i], awaitDialog());
        }
        // The count is unchanged, so no failed check reached the server.
        assertEquals(sent, server.getRequestCount());
    }

    @Test
    public void serverAnswers() throws Exception {
        // A "401" answer shows its message in a dialog.
        server.enqueue(answer("401", "Number is blocked"));
        fillForm().findViewById(R.id.btnsubmit).performClick();
        assertEquals("Number is blocked", awaitDialog());

        // Each run builds a new filled form, so failures come from the server's answer and not
        // from validation.
        assertFailedAnswersShown(new Runnable() {
            @Override
            public void run() {
                fillForm().findViewById(R.id.btnsubmit).performClick();
            }
        });
    }

    @Test
    public void bannerLoadsAndInterstitialLeadsToLogin() {
        UserCallerScreenActivity activity = start(UserCallerScreenActivity.class);
        // Idling runs the pending main-looper work, after which the banner's load is reported with
        // a "Loaded" toast.
        ShadowLooper.idleMainLooper();
        assertEquals("Loaded", ShadowToast.getTextOfLatestToast());

        // First click: the ad shows and is dismissed, the dismissal is logged, and login opens.
        activity.findViewById(R.id.btnvolunteelogin).performClick();
        assertEquals("The ad was dismissed.", lastLog());
        assertEquals(LoginScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Second click: the ad is reported as not ready, yet login still opens, so reaching login
        // does not hinge on the ad.
        activity.findViewById(R.id.btnvolunteelogin).performClick();
        assertEquals("The interstitial ad wasn't ready yet.", lastLog());
        assertEquals(LoginScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static String lastLog() {
        // Gives the last message logged under tag "TAG"; it throws if nothing was logged there.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TAG");
        return logs.get(logs.size() - 1).msg;
    }
}
