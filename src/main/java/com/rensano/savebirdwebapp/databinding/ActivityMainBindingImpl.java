/*
 * Binds the main layout, whose only bound part is an included toolbar layout. mapBindings inflates
 * that include into its own binding in slot 1, and the constructor hands it to the parent.
 */
package com.rensano.savebirdwebapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.rensano.savebirdwebapp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(2);

  static {
    // Root slot 0 holds one include, tagged toolbar_title, which goes into slot 1 and is built
    // from R.layout.toolbar_title.
    sIncludes.setIncludes(0, new String[] {"toolbar_title"}, new int[] {1}, new int[] {R.layout.toolbar_title});
  }

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ToolbarTitleBinding) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Marks the toolbar binding as contained in this one, so rebinding is driven from here rather
    // than by the child alone.
    setContainedBinding(this.toolbar);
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
