/*
 * Shows the splash layout and asks Firebase for the instance token in the background. After 1.5
 * seconds it opens MainActivity if PREF_ISLOGIN is true, and UserCallerScreenActivity otherwise.
 * The token and the timer are independent, so navigation can happen before the token is saved.
 */
package com.rensano.savebirdwebapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.rensano.savebirdwebapp.R;
import com.rensano.savebirdwebapp.utils.Pref;

public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getWindow().setStatusBarColor(getColor(R.color.white));


        // The token is stored under DEVICE_FCM_TOKEN, which the signup and caller requests read
        // with an empty default. Binding the listener to this activity stops it from being called
        // once the activity stops.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {

            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                String newToken = instanceIdResult.getToken();
                Log.d("mytag", "Firebase newToken received");
                Pref.setValue(getApplicationContext(), "DEVICE_FCM_TOKEN", newToken);
            }
        });

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the user left the splash screen during the delay, nothing is launched.
                if (isFinishing()) {
                    return;
                }
                if (Pref.getValue(SplashScreen.this, "PREF_ISLOGIN", false)) {

                    Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    // Finishing first keeps the splash off the back stack, so Back from the next
                    // screen does not return here.
                    finish();
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(SplashScreen.this, UserCallerScreenActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                    startActivity(intent);
                }
            }
        }, 1500);
    }
}
