package com.rensano.savebirdwebapp.utils;

import android.app.Application;

import com.rensano.savebirdwebapp.ServiceApi.RestClient;

/**
 * The Application. It holds the one RestClient that every screen calls.
 */
public class SajagApp extends Application {
    private static RestClient restClient;

    @Override
    public void onCreate() {
        super.onCreate();
        restClient = new RestClient(this);
    }

    public static RestClient getRestClient() {
        return restClient;
    }
}
