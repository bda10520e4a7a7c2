/*
 * Collects a username, email, phone number and password, checks them on the device, and sends them
 * with the stored push token to the signup endpoint. The signup button runs isvalidattion first,
 * and SignupAPI is called only when every check passes. SignupAPI shows a progress loader, and
 * both response callbacks cancel it. On a "200" status it opens LoginScreenActivity and closes
 * this screen. The tvSignup view just finishes the activity.
 */
package com.rensano.savebirdwebapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rensano.savebirdwebapp.R;
import com.rensano.savebirdwebapp.Response.SignupResponse;
import com.rensano.savebirdwebapp.databinding.ActivityRegistrationScreenBinding;
import com.rensano.savebirdwebapp.utils.Pref;
import com.rensano.savebirdwebapp.utils.SajagApp;
import com.rensano.savebirdwebapp.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationScreenActivity extends AppCompatActivity implements Utils.OnDialogClickListener {
    /**
     * Assigned in onCreate by setContentView; every field read by validation and by the request
     * goes through it, so it must not be used before that call.
     */
    private ActivityRegistrationScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_screen);

        binding.tvSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing this activity returns to whichever screen started it, since nothing else
                // is launched here.
                finish();
            }
        });
        binding.btnsignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isvalidattion()) {
                    SignupAPI();
                }
            }
        });
    }


    /**
     * Checks the fields in a fixed order and returns false at the first failure, after focusing
     * that field and showing one dialog. Values are trimmed, so input of only spaces counts as
     * empty.
     */
    private boolean isvalidattion() {
        if (TextUtils.isEmpty(binding.edtusername.getText().toString().trim())) {
            binding.edtusername.requestFocus();
            Utils.showDialog(this, "Please Enter Username", RegistrationScreenActivity.this);

            return false;
        } else if (TextUtils.isEmpty(binding.edtemail.getText().toString().trim())) {
            binding.edtemail.requestFocus();
            Utils.showDialog(this, "Please Enter Email", RegistrationScreenActivity.this);

            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtemail.getText().toString().trim()).matches()) {
            Utils.showDialog(this, getString(R.string.sign_up_mail_alert), RegistrationScreenActivity.this);
            return false;

        } else if (TextUtils.isEmpty(binding.edtnumber.getText().toString().trim())) {
            binding.edtnumber.requestFocus();
            Utils.showDialog(this, "Please Enter Number", RegistrationScreenActivity.this);

            return false;
        } else if (binding.edtnumber.getText().toString().trim().length() != 10) {
            binding.edtnumber.requestFocus();
            Utils.showDialog(this, "Please Enter Valid Number", RegistrationScreenActivity.this);

            return false;
        } else if (TextUtils.isEmpty(binding.edtpassword.getText().toString().trim())) {
            binding.edtpassword.requestFocus();
            Utils.showDialog(this, "Please Enter Password", RegistrationScreenActivity.this);

            return false;
        } else if (binding.edtpassword.getText().toString().trim().length() < 6) {
            binding.edtpassword.requestFocus();
            Utils.showDialog(this, getString(R.string.sign_up_password_alert), RegistrationScreenActivity.this);

            return false;
        } else {
            return true;
        }
    }

    /**
     * Dialogs on this screen only inform, so neither button leads to further action.
     */
    @Override
    public void OnYesClick() {

    }

    @Override
    public void OnNoClick() {

    }

    private void SignupAPI() {
        Utils.showCustomProgressDialog(this);
        // Arguments go in the order username, email, number, password, token. The token is
        // whatever SplashScreen saved, or an empty string if none has arrived yet.
        Call<SignupResponse> call = SajagApp.getRestClient().getApiService().Signup(
                binding.edtusername.getText().toString().trim(),
                binding.edtemail.getText().toString().trim(),
                binding.edtnumber.getText().toString().trim(),
                binding.edtpassword.getText().toString().trim(),
                Pref.getValue(getApplicationContext(), "DEVICE_FCM_TOKEN", ""));
        call.enqueue(new Callback<SignupResponse>() {
            @Override
            public void onResponse(Call<SignupResponse> call, Response<SignupResponse> response) {
                Utils.cancel_loader();
                // A non-2xx HTTP reply shows the HTTP reason phrase in a dialog instead of reading
                // the body.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("200")) {
                        Toast.makeText(RegistrationScreenActivity.this, "Success", Toast.LENGTH_SHORT).show();
                        Intent in = new Intent(RegistrationScreenActivity.this, LoginScreenActivity.class);
                        // CLEAR_TOP removes any activities above an existing LoginScreenActivity
                        // in the task, so the user lands on the login screen instead of stacking a
                        // new one on top.
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        overridePendingTransition(R.anim.slide_in, R.anim.slideout);
                        startActivity(in);
                        finish();

                    } else if (response.body().getStatus().equalsIgnoreCase("401")) {
                        Toast.makeText(RegistrationScreenActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        Utils.showDialog(RegistrationScreenActivity.this, response.body().getMessage(), RegistrationScreenActivity.this);
                    }
                } else {
                    Utils.showDialog(RegistrationScreenActivity.this, response.message(), RegistrationScreenActivity.this);
                }
            }

            @Override
            public void onFailure(Call<SignupResponse> call, Throwable t) {
                Utils.cancel_loader();
                Utils.showDialog(RegistrationScreenActivity.this, "Faliaur" + t.getMessage(), RegistrationScreenActivity.this);

            }

        });
    }
}
