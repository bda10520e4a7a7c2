/*
 * Maps the app's data-binding layouts to their generated binding classes, so the data-binding
 * runtime can turn an inflated view into the matching binding object. Two static tables back it:
 * layout resource ID to a private index, and layout tag string to layout resource ID. Binding
 * creation first finds the index, then checks the root view's tag against the expected
 * "layout/<name>_0" text before building the binding. Lookups the app cannot answer are passed on
 * to the base-adapters mapper returned as a dependency.
 */
package com.rensano.savebirdwebapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rensano.savebirdwebapp.databinding.ActivityLoginScreenBindingImpl;
import com.rensano.savebirdwebapp.databinding.ActivityMainBindingImpl;
import com.rensano.savebirdwebapp.databinding.ActivityRegistrationScreenBindingImpl;
import com.rensano.savebirdwebapp.databinding.ActivityUserCallerScreenBindingImpl;
import com.rensano.savebirdwebapp.databinding.ToolbarTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLOGINSCREEN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYREGISTRATIONSCREEN = 3;

  private static final int LAYOUT_ACTIVITYUSERCALLERSCREEN = 4;

  private static final int LAYOUT_TOOLBARTITLE = 5;

  /**
   * Maps each layout resource ID to an index from 1 to 5; SparseIntArray.get returns 0 for an
   * unknown key, so 0 is kept free to mean "not an app layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_screen, LAYOUT_ACTIVITYLOGINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_screen, LAYOUT_ACTIVITYREGISTRATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_caller_screen, LAYOUT_ACTIVITYUSERCALLERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_title, LAYOUT_TOOLBARTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, so the check below skips the tag test and the method returns
    // null, leaving other mappers to answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag tells which layout variant was inflated; a missing tag on a known
      // layout is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGINSCREEN: {
          // Only the variant tag ending in "_0" is accepted; any other tag text on this layout
          // throws instead of silently falling through.
          if ("layout/activity_login_screen_0".equals(tag)) {
            return new ActivityLoginScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONSCREEN: {
          if ("layout/activity_registration_screen_0".equals(tag)) {
            return new ActivityRegistrationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCALLERSCREEN: {
          if ("layout/activity_user_caller_screen_0".equals(tag)) {
            return new ActivityUserCallerScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_caller_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARTITLE: {
          if ("layout/toolbar_title_0".equals(tag)) {
            return new ToolbarTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the lookup, since every known index either returns a binding
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built on first use of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_login_screen_0", R.layout.activity_login_screen);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_registration_screen_0", R.layout.activity_registration_screen);
      sKeys.put("layout/activity_user_caller_screen_0", R.layout.activity_user_caller_screen);
      sKeys.put("layout/toolbar_title_0", R.layout.toolbar_title);
    }
  }
}
