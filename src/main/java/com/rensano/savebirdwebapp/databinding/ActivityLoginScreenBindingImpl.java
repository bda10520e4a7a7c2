/*
 * Builds the login binding from an inflated root. A static table maps five view ids to slots,
 * mapBindings fills an array from the root, and the private constructor casts each slot into the
 * parent's fields. The layout declares no variables, so each override reports nothing to bind.
 */
package com.rensano.savebirdwebapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.rensano.savebirdwebapp.R;

public class ActivityLoginScreenBindingImpl extends ActivityLoginScreenBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btnlogin, 1);
    sViewsWithIds.put(R.id.edtauthcode, 2);
    sViewsWithIds.put(R.id.edtemail, 3);
    sViewsWithIds.put(R.id.edtusername, 4);
    sViewsWithIds.put(R.id.tvSignup, 5);
  }

  public ActivityLoginScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: index 0 is the root and 1 to 5 are the id'd views, so R.id.edtemail lands in
    // bindings[3], the third view argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityLoginScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (Button) bindings[1],
        (EditText) bindings[2],
        (EditText) bindings[3],
        (EditText) bindings[4],
        (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules a rebind, but executeBindings is empty, so no view changes.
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
