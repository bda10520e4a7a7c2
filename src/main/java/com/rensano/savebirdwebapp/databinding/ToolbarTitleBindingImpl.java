/*
 * Binds the toolbar layout, which has no id'd views. mapBindings fills only the root slot, and the
 * constructor clears that view's layout tag before tagging it with this binding.
 */
package com.rensano.savebirdwebapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ToolbarTitleBindingImpl extends ToolbarTitleBinding {
  public ToolbarTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot, the root; no includes and no id table are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ToolbarTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
