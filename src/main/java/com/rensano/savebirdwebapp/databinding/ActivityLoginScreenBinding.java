/*
 * Holds the login layout's views: a button, three text fields and the sign-up text view. The
 * constructor stores each one once, and the fields are final. The component, root view and
 * observed-field count go to the base class, and a subclass supplies the views.
 */
package com.rensano.savebirdwebapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginScreenBinding extends ViewDataBinding {
  public final Button btnlogin;

  public final EditText edtauthcode;

  public final EditText edtemail;

  public final EditText edtusername;

  public final TextView tvSignup;

  protected ActivityLoginScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnlogin,
      EditText edtauthcode,
      EditText edtemail,
      EditText edtusername,
      TextView tvSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnlogin = btnlogin;
    this.edtauthcode = edtauthcode;
    this.edtemail = edtemail;
    this.edtusername = edtusername;
    this.tvSignup = tvSignup;
  }
}
