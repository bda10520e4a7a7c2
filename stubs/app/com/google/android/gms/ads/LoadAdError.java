// Stand-in for the ad service, which is not part of this build: no ad network is reached.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
