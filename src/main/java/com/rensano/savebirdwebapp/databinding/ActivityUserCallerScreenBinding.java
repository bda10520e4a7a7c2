/*
 * Holds the caller screen's ten views: two buttons, three text fields, two radio buttons with
 * their group, a linear layout and a spinner, each stored once by the constructor. No data is
 * bound to them here. A subclass finds the views and passes them in parameter order. Several
 * arguments share a type, such as the three EditTexts, so a swap would still compile but store the
 * wrong view.
 */
package com.rensano.savebirdwebapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserCallerScreenBinding extends ViewDataBinding {
  public final Button btnsubmit;

  public final Button btnvolunteelogin;

  public final EditText edtaddress;

  public final EditText edtname;

  public final EditText edtnumber;

  public final RadioButton rbground;

  public final RadioButton rbheight;

  public final RadioGroup rgReseason;

  public final LinearLayout slide;

  public final Spinner spCountry;

  protected ActivityUserCallerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnsubmit,
      Button btnvolunteelogin,
      EditText edtaddress,
      EditText edtname,
      EditText edtnumber,
      RadioButton rbground,
      RadioButton rbheight,
      RadioGroup rgReseason,
      LinearLayout slide,
      Spinner spCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsubmit = btnsubmit;
    this.btnvolunteelogin = btnvolunteelogin;
    this.edtaddress = edtaddress;
    this.edtname = edtname;
    this.edtnumber = edtnumber;
    this.rbground = rbground;
    this.rbheight = rbheight;
    this.rgReseason = rgReseason;
    this.slide = slide;
    this.spCountry = spCountry;
  }
}
