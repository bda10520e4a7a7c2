// Stand-in for Firebase instance ID, whose servers are not reached: the token is made on the device.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
