/*
 * Holds the main layout's only bound part, the included toolbar layout's binding, set once by the
 * constructor.
 */
package com.rensano.savebirdwebapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final ToolbarTitleBinding toolbar;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
