/*
 * Builds the registration binding from an inflated root. Six view ids map to slots 1 to 6,
 * mapBindings fills a seven-slot array from the root, and the private constructor casts each slot
 * into the parent's fields in the same order. The layout has no variables, so rebinding has
 * nothing to do.
 */
package com.rensano.savebirdwebapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.rensano.savebirdwebapp.R;

public class ActivityRegistrationScreenBindingImpl extends ActivityRegistrationScreenBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btnsignup, 1);
    sViewsWithIds.put(R.id.edtemail, 2);
    sViewsWithIds.put(R.id.edtnumber, 3);
    sViewsWithIds.put(R.id.edtpassword, 4);
    sViewsWithIds.put(R.id.edtusername, 5);
    sViewsWithIds.put(R.id.tvSignup, 6);
  }

  public ActivityRegistrationScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots, because slot 0 holds the root; R.id.edtpassword, for example, maps to
    // bindings[4], the fourth view argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityRegistrationScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (Button) bindings[1],
        (EditText) bindings[2],
        (EditText) bindings[3],
        (EditText) bindings[4],
        (EditText) bindings[5],
        (TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding after its layout tag was cleared on the line above.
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
