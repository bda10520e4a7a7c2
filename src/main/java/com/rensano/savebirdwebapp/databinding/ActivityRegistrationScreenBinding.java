/*
 * Holds the registration layout's views: the sign-up button, four EditTexts and a text view, each
 * assigned once in the constructor. A subclass locates the views; this class only stores them
 * after passing the component, root and field count up.
 */
package com.rensano.savebirdwebapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegistrationScreenBinding extends ViewDataBinding {
  public final Button btnsignup;

  public final EditText edtemail;

  public final EditText edtnumber;

  public final EditText edtpassword;

  public final EditText edtusername;

  public final TextView tvSignup;

  protected ActivityRegistrationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnsignup,
      EditText edtemail,
      EditText edtnumber,
      EditText edtpassword,
      EditText edtusername,
      TextView tvSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsignup = btnsignup;
    this.edtemail = edtemail;
    this.edtnumber = edtnumber;
    this.edtpassword = edtpassword;
    this.edtusername = edtusername;
    this.tvSignup = tvSignup;
  }
}
