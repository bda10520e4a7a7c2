/*
 * Runs the volunteer login screen. onCreate inflates the login layout through data binding and
 * wires two clicks: one opens registration, the other validates and, only if that passes, sends
 * the credentials. The request goes through SajagApp's shared RestClient while a loader shows, and
 * each reply path closes the loader before acting. Dialogs report back through the
 * OnDialogClickListener methods, which do nothing here.
 */
package com.rensano.savebirdwebapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rensano.savebirdwebapp.R;
import com.rensano.savebirdwebapp.Response.LoginResponse;
import com.rensano.savebirdwebapp.databinding.ActivityLoginScreenBinding;
import com.rensano.savebirdwebapp.utils.Pref;
import com.rensano.savebirdwebapp.utils.SajagApp;
import com.rensano.savebirdwebapp.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Volunteer login. A successful login is remembered in PREF_ISLOGIN, so SplashScreen opens
 * MainActivity from then on.
 */
public class LoginScreenActivity extends AppCompatActivity implements Utils.OnDialogClickListener {
    /**
     * Set in onCreate; the listeners and the request read the fields through it, so neither may
     * run before setContentView.
     */
    private ActivityLoginScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_screen);

        binding.tvSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginScreenActivity.this, RegistrationScreenActivity.class);
                overridePendingTransition(R.anim.slide_in, R.anim.slideout);
                startActivity(intent);
            }
        });
        binding.btnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isvalidattion()) {
                    LoginAPI();
                }
            }
        });
    }

    /**
     * Checks username, email presence, email format and auth code in that order, and stops at the
     * first failure with a single dialog. For example, 'ravi' with 'ravi.example.com' shows the
     * format alert. Values are trimmed, so spaces alone count as empty.
     */
    private boolean isvalidattion() {
        if (TextUtils.isEmpty(binding.edtusername.getText().toString().trim())) {
            binding.edtusername.requestFocus();
            Utils.showDialog(this, "Please Enter Username", LoginScreenActivity.this);

            return false;
        } else if (TextUtils.isEmpty(binding.edtemail.getText().toString().trim())) {
            binding.edtemail.requestFocus();
            Utils.showDialog(this, "Please Enter Email", LoginScreenActivity.this);

            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtemail.getText().toString().trim()).matches()) {
            Utils.showDialog(this, getString(R.string.sign_up_mail_alert), LoginScreenActivity.this);
            return false;

        } else if (TextUtils.isEmpty(binding.edtauthcode.getText().toString().trim())) {
            binding.edtauthcode.requestFocus();
            Utils.showDialog(this, "Please Enter Auth Code", LoginScreenActivity.this);

            return false;
        } else {
            return true;
        }
    }

    /**
     * Empty, so a dialog's OK only closes it and the user stays on this screen.
     */
    @Override
    public void OnYesClick() {

    }

    @Override
    public void OnNoClick() {

    }

    /**
     * Shows the loader, then enqueues the call so Retrofit answers on a callback. Both callbacks
     * cancel the loader first, so it does not outlast the request.
     */
    private void LoginAPI() {
        Utils.showCustomProgressDialog(this);
        Call<LoginResponse> call = SajagApp.getRestClient().getApiService().Login(
                binding.edtusername.getText().toString().trim(),
                binding.edtemail.getText().toString().trim(),
                binding.edtauthcode.getText().toString().trim());
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                Utils.cancel_loader();
                if (response.isSuccessful()) {
                    // A 2xx reply is judged again by the body's status as text: '200' logs in,
                    // '401' shows the server's message, and any other status shows nothing.
                    if (response.body().getStatus().equalsIgnoreCase("200")) {
                        Pref.setValue(getApplicationContext(), "PREF_ISLOGIN", true);
                        Intent in = new Intent(LoginScreenActivity.this, MainActivity.class);
                        // finish() below removes this screen, so Back from MainActivity does not
                        // return to the form.
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        overridePendingTransition(R.anim.slide_in, R.anim.slideout);
                        startActivity(in);
                        finish();

                    } else if (response.body().getStatus().equalsIgnoreCase("401")) {
                        Utils.showDialog(LoginScreenActivity.this, response.body().getMessage(), LoginScreenActivity.this);
                    }
                } else {
                    // A non-2xx reply shows the HTTP reason phrase, such as 'Server Error' for a
                    // 503.
                    Utils.showDialog(LoginScreenActivity.this, response.message(), LoginScreenActivity.this);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Utils.cancel_loader();
                // Reached when no reply arrives, such as on a dropped connection; the text is a
                // fixed prefix plus the exception's message.
                Utils.showDialog(LoginScreenActivity.this, "Faliaur" + t.getMessage(), LoginScreenActivity.this);
            }
        });
    }
}
