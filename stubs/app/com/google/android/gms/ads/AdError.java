// Stand-in for the ad service, which is not part of this build: no ad network is reached.
package com.google.android.gms.ads;

// No ad fails to load or show here, so no error is ever made; the app only reads its message.
public class AdError {
    private String message;

    public String getMessage() {
        return message;
    }
}
