package com.rensano.savebirdwebapp.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rensano.savebirdwebapp.R;

/**
 * The volunteer's home after login: the toolbar with the app's title.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        DataBindingUtil.setContentView(this, R.layout.activity_main);
    }
}
