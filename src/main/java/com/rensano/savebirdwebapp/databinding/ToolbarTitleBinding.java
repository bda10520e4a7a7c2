/*
 * Binding base for the toolbar layout, which exposes no views; it only passes its arguments up.
 */
package com.rensano.savebirdwebapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTitleBinding extends ViewDataBinding {
  protected ToolbarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
