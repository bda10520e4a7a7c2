/*
 * Tests the login screen under Robolectric against the mock server from AppTestBase. Each test
 * types into the three fields in FIELDS order and clicks login. It then checks what the app did:
 * the dialog shown, the next started intent, the stored flag and the request the server recorded.
 * One test also checks that the main screen's included toolbar shows the app name.
 */
package com.rensano.savebirdwebapp.ui;

import android.content.Intent;
import android.widget.TextView;

import com.rensano.savebirdwebapp.AppTestBase;
import com.rensano.savebirdwebapp.R;
import com.rensano.savebirdwebapp.utils.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenActivityTest extends AppTestBase {
    /**
     * Order matters: type pairs each id with the value in the same position, so logIn takes
     * username, email, then auth code.
     */
    private static final int[] FIELDS = {R.id.edtusername, R.id.edtemail, R.id.edtauthcode};

    private static LoginScreenActivity logIn(LoginScreenActivity activity, String... values) {
        type(activity, FIELDS, values);
        activity.findViewById(R.id.btnlogin).performClick();
        return activity;
    }

    private static LoginScreenActivity logIn(String... values) {
        return logIn(start(LoginScreenActivity.class), values);
    }

    @Test
    public void loginOpensMainAndIsRemembered() throws Exception {
        // Enqueued before the click, so the reply is ready when the request arrives.
        server.enqueue(answer("200", "Login successful"));
        LoginScreenActivity activity = logIn("ravi", "ravi@example.com", "secret1");

        Intent main = awaitStarted(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());
        assertTrue(activity.isFinishing());
        assertTrue(Pref.getValue(activity, "PREF_ISLOGIN", false));
        RecordedRequest request = server.takeRequest();
        // Username and email go in the query, with @ encoded as %40, while the auth code goes in
        // the form body; this pins the request's shape.
        assertEquals("/MobileApp/api/User/login.php?username=ravi&email=ravi%40example.com", request.getPath());
        assertEquals("authcode=secret1", request.getBody().readUtf8());
    }

    @Test
    public void mainShowsToolbarTitle() {
        MainActivity activity = start(MainActivity.class);
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.toolbar)).getText().toString());
    }

    @Test
    public void invalidFieldsShowDialogsInOrderAndSendNothing() throws Exception {
        // Counts the requests the shared server has already received, so only requests made by
        // this test would change the number.
        int sent = server.getRequestCount();
        LoginScreenActivity activity = start(LoginScreenActivity.class);
        // Each step fills one more field, so each step fails at the next check. A single space
        // counts as blank because input is trimmed.
        String[][] steps = {{" ", "", ""}, {"ravi", "", ""}, {"ravi", "ravi.example.com", ""}, {"ravi", "ravi@example.com", ""}};
        String[] dialogs = {"Please Enter Username", "Please Enter Email", activity.getString(R.string.sign_up_mail_alert), "Please Enter Auth Code"};
        for (int i = 0; i < steps.length; i++) {
            logIn(activity, steps[i]);
            assertEquals(dialogs[i], awaitDialog());
        }
        assertEquals(sent, server.getRequestCount());
    }

    @Test
    public void serverAnswers() throws Exception {
        server.enqueue(answer("401", "Invalid username, email or auth code"));
        logIn("ravi", "ravi@example.com", "wrong1");
        assertEquals("Invalid username, email or auth code", awaitDialog());
        // A 401 must leave the login flag unset.
        assertFalse(Pref.getValue(RuntimeEnvironment.getApplication(), "PREF_ISLOGIN", false));

        assertFailedAnswersShown(new Runnable() {
            @Override
            public void run() {
                logIn("ravi", "ravi@example.com", "secret1");
            }
        });
    }

    @Test
    public void signUpLinkOpensRegistration() {
        LoginScreenActivity activity = start(LoginScreenActivity.class);
        activity.findViewById(R.id.tvSignup).performClick();
        // Read right after the click, since opening registration needs no looper wait.
        assertEquals(RegistrationScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
