/*
 * Lets a user report a bird: pick a bird name, choose a reason, and enter a name, address and
 * 10-character number. Submit validates the form, then posts it with the stored push token; on
 * success the form is cleared and an information dialog appears. The screen also hosts a banner ad
 * and an interstitial, and the interstitial is loaded only after the Mobile Ads SDK finishes
 * initializing. The volunteer login button shows the interstitial if it is loaded and opens
 * LoginScreenActivity when the ad closes or fails to show. The pause, resume and destroy overrides
 * pass the lifecycle on to the banner.
 */
package com.rensano.savebirdwebapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.rensano.savebirdwebapp.R;
import com.rensano.savebirdwebapp.Response.CallerResponse;
import com.rensano.savebirdwebapp.databinding.ActivityUserCallerScreenBinding;
import com.rensano.savebirdwebapp.utils.Pref;
import com.rensano.savebirdwebapp.utils.SajagApp;
import com.rensano.savebirdwebapp.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCallerScreenActivity extends AppCompatActivity implements Utils.OnDialogClickListener {
    private ActivityUserCallerScreenBinding binding;
    /**
     * Set on each submit tap from the checked radio button and read later by CallerAPI for the
     * reason text. It is null when no button is checked.
     */
    private RadioButton radioButton;
    /**
     * Null until an interstitial loads, and set back to null when the ad is shown or fails, so a
     * loaded ad is shown at most once.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_caller_screen);

        // One request object is shared by the banner load, the banner's retries and the
        // interstitial load.
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView = findViewById(R.id.adView);
        // The interstitial waits for SDK initialization, while the banner below starts loading
        // right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Persionalizeadd(adRequest);
            }
        });


        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                Toast.makeText(UserCallerScreenActivity.this, "Loaded", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                // Retry loading the banner
                mAdView.loadAd(adRequest);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();

            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });

        // If an interstitial is ready, login opens from onAdDismissedFullScreenContent once the
        // user closes it, or from onAdFailedToShowFullScreenContent. Otherwise login opens directly.
        binding.btnvolunteelogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(UserCallerScreenActivity.this);                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Intent intent = new Intent(UserCallerScreenActivity.this, LoginScreenActivity.class);
                    overridePendingTransition(R.anim.slide_in, R.anim.slideout);
                    startActivity(intent);
                }
            }
        });

        binding.btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getCheckedRadioButtonId gives View.NO_ID when nothing is checked, and radioButton then
                // becomes null. Validation must reject that case before CallerAPI reads its text.
                int selectedId = binding.rgReseason.getCheckedRadioButtonId();
                radioButton = findViewById(selectedId);
                if (isvalidattion(selectedId)) {
                    CallerAPI();
                }
            }
        });

        // The view first gets the slidanim animation, then slidefromRightToLeft starts its own
        // translation on it.
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.slidanim);
        binding.slide.startAnimation(myAnim);
        slidefromRightToLeft(binding.slide);
    }

    /**
     * Slides the view in from the right over 500 ms. It measures the offset in pixels when the
     * view has a height, and as a fraction of its width otherwise.
     */
    public void slidefromRightToLeft(View v) {
        TranslateAnimation Anim = null;
        if(v.getHeight() == 0) {
            // Not laid out yet: start from half of the slide view's width
            Anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, 0.f, Animation.ABSOLUTE, 0.0f);

        }else {
            // Laid-out case: a view 400 px wide starts 400 px to the right and moves to its place
            // with no vertical movement.
            Anim = new TranslateAnimation(v.getWidth(), 0.0f, 0.f, 0.0f);
        }
        Anim.setDuration(500);
        // fillAfter keeps the view at the animation's end position after it finishes.
        Anim.setFillAfter(true);
        v.startAnimation(Anim);
        v.setVisibility(View.VISIBLE);
    }

    /**
     * Checks in order: bird, reason, name, address, number presence, number length. It stops at
     * the first failure and shows a single dialog.
     */
    private boolean isvalidattion(int selectedId) {
        // The bird name is rejected when the spinner's selected text equals the prompt "Select
        // Bird Name".
        if (binding.spCountry.getSelectedItem().toString().trim().equals("Select Bird Name")) {
            Utils.showDialog(UserCallerScreenActivity.this, getString(R.string.validate_birdname), UserCallerScreenActivity.this);
            return false;
        } else if (selectedId == View.NO_ID && !binding.rbground.isChecked() && !binding.rbheight.isChecked()) {
            Utils.showDialog(UserCallerScreenActivity.this, getString(R.string.validate_forreason), UserCallerScreenActivity.this);

            return false;
        } else if (TextUtils.isEmpty(binding.edtname.getText().toString().trim())) {
            binding.edtname.requestFocus();
            Utils.showDialog(UserCallerScreenActivity.this, "Please Enter Nname", UserCallerScreenActivity.this);

            return false;
        } else if (TextUtils.isEmpty(binding.edtaddress.getText().toString().trim())) {
            binding.edtaddress.requestFocus();
            Utils.showDialog(UserCallerScreenActivity.this, "Please Enter Address", UserCallerScreenActivity.this);

            return false;
        } else if (TextUtils.isEmpty(binding.edtnumber.getText().toString().trim())) {
            binding.edtnumber.requestFocus();
            Utils.showDialog(UserCallerScreenActivity.this, "Please Enter Number", UserCallerScreenActivity.this);

            return false;
        } else if (binding.edtnumber.getText().toString().trim().length() != 10) {
            binding.edtnumber.requestFocus();
            Utils.showDialog(UserCallerScreenActivity.this, "Please Enter Valid Number", UserCallerScreenActivity.this);

            return false;
        } else {
            return true;
        }
    }

    /**
     * Dialogs here only inform, so neither button does anything.
     */
    @Override
    public void OnYesClick() {

    }

    @Override
    public void OnNoClick() {

    }


    /**
     * Resets the form after a successful report: spinner back to its first item, no reason
     * checked, text fields empty.
     */
    private void blankField() {
        binding.spCountry.setSelection(0);
        // Unchecking a button alone leaves the group reporting its id as checked
        binding.rgReseason.clearCheck();
        binding.edtname.setText("");
        binding.edtaddress.setText("");
        binding.edtnumber.setText("");
    }


    private void CallerAPI() {
        Utils.showCustomProgressDialog(UserCallerScreenActivity.this);
        // Arguments go in the order bird, reason, name, address, number, token. The reason text is
        // sent untrimmed, and the token falls back to an empty string.
        Call<CallerResponse> call = SajagApp.getRestClient().getApiService().Caller(
                binding.spCountry.getSelectedItem().toString().trim(),
                radioButton.getText().toString(),
                binding.edtname.getText().toString().trim(),
                binding.edtaddress.getText().toString().trim(),
                binding.edtnumber.getText().toString().trim(),
                Pref.getValue(getApplicationContext(), "DEVICE_FCM_TOKEN", ""));

        call.enqueue(new Callback<CallerResponse>() {
            @Override
            public void onResponse(Call<CallerResponse> call, Response<CallerResponse> response) {
                Utils.cancel_loader();
                // A non-2xx HTTP reply shows the HTTP reason phrase. For a 2xx reply the body's
                // status string decides the outcome.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("200")) {
                        Toast.makeText(UserCallerScreenActivity.this, "Success", Toast.LENGTH_SHORT).show();
                        // The form is cleared before the information dialog, so the dialog appears
                        // over an empty form.
                        blankField();
                        Utils.showDialog(UserCallerScreenActivity.this, getString(R.string.information), UserCallerScreenActivity.this);

                    } else if (response.body().getStatus().equalsIgnoreCase("401")) {
                        Utils.showDialog(UserCallerScreenActivity.this, response.body().getMessage(), UserCallerScreenActivity.this);
                    }
                } else {
                    Utils.showDialog(UserCallerScreenActivity.this, response.message(), UserCallerScreenActivity.this);
                }
            }

            @Override
            public void onFailure(Call<CallerResponse> call, Throwable t) {
                Utils.cancel_loader();
                // Network or conversion failures show the throwable's message after the loader is
                // hidden.
                Utils.showDialog(UserCallerScreenActivity.this, "Faliaur" + t.getMessage(), UserCallerScreenActivity.this);
            }
        });
    }

    /**
     * Loads one interstitial per activity creation, because the SDK init callback is the only
     * caller. Once it is shown or fails, later login taps go straight to the login screen.
     */
    private void Persionalizeadd(AdRequest adRequest) {
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.d("TAG", "OnLoaded.");

                // The callbacks are attached at load time so the login screen opens only after the
                // ad closes, not while it is on screen.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");
                        Intent intent = new Intent(UserCallerScreenActivity.this, LoginScreenActivity.class);
                        overridePendingTransition(R.anim.slide_in, R.anim.slideout);
                        // mInterstitialAd was already cleared when the ad showed, so a later tap
                        // opens login directly.
                        startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                        // Clearing the reference makes the next tap skip the ad, and login still
                        // opens now so the tap is not lost.
                        mInterstitialAd = null;
                        Intent intent = new Intent(UserCallerScreenActivity.this, LoginScreenActivity.class);
                        overridePendingTransition(R.anim.slide_in, R.anim.slideout);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("TAG", loadAdError.getMessage());
                // A failed load leaves the reference null, so login taps bypass the ad.
                mInterstitialAd = null;
            }
        });

    }
    @Override
    public void onPause() {
        // The banner is paused before the activity pauses and resumed after it resumes, so it
        // stops work while hidden.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before the activity is torn down, which releases its resources.
        // The null checks guard the case where onCreate did not reach findViewById.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
