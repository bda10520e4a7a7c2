/*
 * Drives the registration screen under Robolectric by typing into its four fields and clicking
 * sign-up, then checks the result against the mock server that the base class supplies. A good
 * answer must open the login screen with CLEAR_TOP, finish the activity and show a "Success"
 * toast. The request must carry username, email, number and fcm_token in the query and only the
 * password in the body. Invalid input must bring up one dialog per mistake in a fixed order and
 * send nothing, and error answers must show their message.
 */
package com.rensano.savebirdwebapp.ui;

import android.content.Intent;

import com.rensano.savebirdwebapp.AppTestBase;
import com.rensano.savebirdwebapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegistrationScreenActivityTest extends AppTestBase {
    /**
     * The order matches the values given to signUp: username, email, number, password.
     */
    private static final int[] FIELDS = {R.id.edtusername, R.id.edtemail, R.id.edtnumber, R.id.edtpassword};

    /**
     * Takes an activity that is already started, so several attempts can run on the same screen;
     * values are typed in FIELDS order before the click.
     */
    private static RegistrationScreenActivity signUp(RegistrationScreenActivity activity, String... values) {
        type(activity, FIELDS, values);
        activity.findViewById(R.id.btnsignup).performClick();
        return activity;
    }

    private static RegistrationScreenActivity signUp(String... values) {
        return signUp(start(RegistrationScreenActivity.class), values);
    }

    @Test
    public void signUpOpensLogin() throws Exception {
        server.enqueue(answer("200", "Registered successfully"));
        // The username is padded with spaces, and the expected path has plain "ravi", so the
        // screen trims it before sending.
        RegistrationScreenActivity activity = signUp(" ravi ", "ravi@example.com", "9876543210", "secret1");

        Intent login = awaitStarted(activity);
        assertEquals(LoginScreenActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        RecordedRequest request = server.takeRequest();
        // The '@' arrives percent-encoded as %40, and since this test stores no token, fcm_token
        // goes out empty.
        assertEquals("/MobileApp/api/User/signup.php?username=ravi&email=ravi%40example.com&number=9876543210&fcm_token=", request.getPath());
        // The password travels only in the form body, never in the URL.
        assertEquals("password=secret1", request.getBody().readUtf8());
    }

    @Test
    public void invalidFieldsShowDialogsInOrderAndSendNothing() throws Exception {
        // The count is taken before the test, so requests made by earlier tests do not matter;
        // only a change would show that something was sent.
        int sent = server.getRequestCount();
        RegistrationScreenActivity activity = start(RegistrationScreenActivity.class);
        // Each step makes one more field valid than the one before, so each dialog belongs to the
        // first field still wrong: " " counts as empty, "ravi@" is a bad email, "98765" is
        // rejected while "9876543210" passes, and "12345" is rejected while "secret1" passes.
        String[][] steps = {{" ", "", "", ""}, {"ravi", "", "", ""}, {"ravi", "ravi@", "", ""},
                {"ravi", "ravi@example.com", "", ""}, {"ravi", "ravi@example.com", "98765", ""},
                {"ravi", "ravi@example.com", "9876543210", ""}, {"ravi", "ravi@example.com", "9876543210", "12345"}};
        String[] dialogs = {"Please Enter Username", "Please Enter Email", activity.getString(R.string.sign_up_mail_alert),
                "Please Enter Number", "Please Enter Valid Number", "Please Enter Password", activity.getString(R.string.sign_up_password_alert)};
        for (int i = 0; i < steps.length; i++) {
            // The same activity is reused, so each step overwrites all four fields left from the
            // step before.
            signUp(activity, steps[i]);
            assertEquals(dialogs[i], awaitDialog());
        }
        assertEquals(sent, server.getRequestCount());
    }

    @Test
    public void serverAnswers() throws Exception {
        // A "401" answer puts its message both in a dialog and in a toast.
        server.enqueue(answer("401", "Username is already registered"));
        signUp("ravi", "ravi@example.com", "9876543210", "secret1");
        assertEquals("Username is already registered", awaitDialog());
        assertEquals("Username is already registered", ShadowToast.getTextOfLatestToast());

        // Each run starts a fresh screen with valid data, so any failure shown comes from the
        // server's answer and not from validation.
        assertFailedAnswersShown(new Runnable() {
            @Override
            public void run() {
                signUp("ravi", "ravi@example.com", "9876543210", "secret1");
            }
        });
    }

    @Test
    public void loginLinkClosesScreen() {
        RegistrationScreenActivity activity = start(RegistrationScreenActivity.class);
        // Clicking this view only has to finish the screen; the test checks nothing about what
        // opens next.
        activity.findViewById(R.id.tvSignup).performClick();
        assertTrue(activity.isFinishing());
    }
}
