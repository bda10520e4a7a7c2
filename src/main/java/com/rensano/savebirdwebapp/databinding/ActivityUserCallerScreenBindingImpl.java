/*
 * Builds the caller-screen binding. A static table gives each of ten view ids a slot from 1 to 10,
 * mapBindings walks the inflated root and fills an eleven-slot array, and the private constructor
 * casts the slots into the parent's fields. There are no variables or observed fields, so the
 * overrides report nothing pending and accept nothing.
 */
package com.rensano.savebirdwebapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;

import com.rensano.savebirdwebapp.R;

public class ActivityUserCallerScreenBindingImpl extends ActivityUserCallerScreenBinding {
  /**
   * Slot numbers must match the casts below; slot 8 is cast to RadioGroup, so putting another
   * view's id there would throw ClassCastException at construction.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btnsubmit, 1);
    sViewsWithIds.put(R.id.btnvolunteelogin, 2);
    sViewsWithIds.put(R.id.edtaddress, 3);
    sViewsWithIds.put(R.id.edtname, 4);
    sViewsWithIds.put(R.id.edtnumber, 5);
    sViewsWithIds.put(R.id.rbground, 6);
    sViewsWithIds.put(R.id.rbheight, 7);
    sViewsWithIds.put(R.id.rgReseason, 8);
    sViewsWithIds.put(R.id.slide, 9);
    sViewsWithIds.put(R.id.spCountry, 10);
  }

  public ActivityUserCallerScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the ten id'd views plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ActivityUserCallerScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (Button) bindings[1],
        (Button) bindings[2],
        (EditText) bindings[3],
        (EditText) bindings[4],
        (EditText) bindings[5],
        (RadioButton) bindings[6],
        (RadioButton) bindings[7],
        (RadioGroup) bindings[8],
        (LinearLayout) bindings[9],
        (Spinner) bindings[10]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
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
