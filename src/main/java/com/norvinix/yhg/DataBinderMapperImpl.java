/*
 * Resolves data-binding classes for the app's layouts. A layout resource id is first turned into a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that
 * constant, checks the root view's tag against the expected "layout/<name>_0" string and builds
 * the matching binding. getLayoutId works the other way, from such a tag string back to the
 * resource id, and convertBrIdToString turns a binding variable id into its name. Both reverse
 * tables live in nested holder classes that are filled when first touched, and collectDependencies
 * hands back the library mappers that cover layouts outside this table.
 */
package com.norvinix.yhg;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.norvinix.yhg.databinding.AaDemoBindingImpl;
import com.norvinix.yhg.databinding.ActivityKbshopinglistBindingImpl;
import com.norvinix.yhg.databinding.ActivityKitloginBindingImpl;
import com.norvinix.yhg.databinding.ActivityKitproductdetailBindingImpl;
import com.norvinix.yhg.databinding.ActivitykitMyzhiziBindingImpl;
import com.norvinix.yhg.databinding.FragmentKitmineBindingImpl;
import com.norvinix.yhg.databinding.ItemKitXlBindingImpl;
import com.norvinix.yhg.databinding.ItemKitminellBindingImpl;
import com.norvinix.yhg.databinding.ItemKitmyziziBindingImpl;
import com.norvinix.yhg.databinding.ItemKitqiyezizhiBindingImpl;
import com.norvinix.yhg.databinding.LayoutBaseBindingImpl;
import com.norvinix.yhg.databinding.LayoutKitloadingBindingImpl;
import com.norvinix.yhg.databinding.LayoutKitrefreshBindingImpl;
import com.norvinix.yhg.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 14 with no gaps. 0 is left unused because SparseIntArray returns
   * 0 for an absent key, so any value above 0 means a known layout.
   */
  private static final int LAYOUT_AADEMO = 1;

  private static final int LAYOUT_ACTIVITYKBSHOPINGLIST = 2;

  private static final int LAYOUT_ACTIVITYKITLOGIN = 3;

  private static final int LAYOUT_ACTIVITYKITPRODUCTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYKITMYZHIZI = 5;

  private static final int LAYOUT_FRAGMENTKITMINE = 6;

  private static final int LAYOUT_ITEMKITXL = 7;

  private static final int LAYOUT_ITEMKITMINELL = 8;

  private static final int LAYOUT_ITEMKITMYZIZI = 9;

  private static final int LAYOUT_ITEMKITQIYEZIZHI = 10;

  private static final int LAYOUT_LAYOUTBASE = 11;

  private static final int LAYOUT_LAYOUTKITLOADING = 12;

  private static final int LAYOUT_LAYOUTKITREFRESH = 13;

  private static final int LAYOUT_LAYOUTTOOLBAR = 14;

  /**
   * Keyed by R.layout id and valued by the local constants above; sized 14 for the 14 entries put
   * in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put must pair a layout with the constant whose switch case builds its binding. A layout
    // added here without a matching case falls out of the switch, and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_demo, LAYOUT_AADEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kbshopinglist, LAYOUT_ACTIVITYKBSHOPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kitlogin, LAYOUT_ACTIVITYKITLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kitproductdetail, LAYOUT_ACTIVITYKITPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activitykit_myzhizi, LAYOUT_ACTIVITYKITMYZHIZI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kitmine, LAYOUT_FRAGMENTKITMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kit_xl, LAYOUT_ITEMKITXL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kitminell, LAYOUT_ITEMKITMINELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kitmyzizi, LAYOUT_ITEMKITMYZIZI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kitqiyezizhi, LAYOUT_ITEMKITQIYEZIZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base, LAYOUT_LAYOUTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kitloading, LAYOUT_LAYOUTKITLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kitrefresh, LAYOUT_LAYOUTKITREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.item_kit_xl maps to 7, which selects the LAYOUT_ITEMKITXL case. An
    // id not in the table maps to 0, and the method returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout's name. A missing tag throws, while a tag that is
      // present but different is reported per layout below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AADEMO: {
          // The tag must equal this exact string. A view whose tag names another layout or another
          // variant gets IllegalArgumentException instead of a binding; the same pattern repeats
          // in every case below.
          if ("layout/aa_demo_0".equals(tag)) {
            return new AaDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aa_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKBSHOPINGLIST: {
          if ("layout/activity_kbshopinglist_0".equals(tag)) {
            return new ActivityKbshopinglistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kbshopinglist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKITLOGIN: {
          if ("layout/activity_kitlogin_0".equals(tag)) {
            return new ActivityKitloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kitlogin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKITPRODUCTDETAIL: {
          if ("layout/activity_kitproductdetail_0".equals(tag)) {
            return new ActivityKitproductdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kitproductdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKITMYZHIZI: {
          if ("layout/activitykit_myzhizi_0".equals(tag)) {
            return new ActivitykitMyzhiziBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activitykit_myzhizi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKITMINE: {
          if ("layout/fragment_kitmine_0".equals(tag)) {
            return new FragmentKitmineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kitmine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKITXL: {
          if ("layout/item_kit_xl_0".equals(tag)) {
            return new ItemKitXlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kit_xl is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKITMINELL: {
          if ("layout/item_kitminell_0".equals(tag)) {
            return new ItemKitminellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kitminell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKITMYZIZI: {
          if ("layout/item_kitmyzizi_0".equals(tag)) {
            return new ItemKitmyziziBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kitmyzizi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKITQIYEZIZHI: {
          if ("layout/item_kitqiyezizhi_0".equals(tag)) {
            return new ItemKitqiyezizhiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kitqiyezizhi is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASE: {
          if ("layout/layout_base_0".equals(tag)) {
            return new LayoutBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKITLOADING: {
          if ("layout/layout_kitloading_0".equals(tag)) {
            return new LayoutKitloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kitloading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKITREFRESH: {
          if ("layout/layout_kitrefresh_0".equals(tag)) {
            return new LayoutKitrefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kitrefresh is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for layouts whose root is several views. A null or empty array gives null before
    // any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a missing tag still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the mapped layouts has a case here, so after the tag check this overload returns
      // null for every layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers read 0 as no layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_toolbar_0" gives R.layout.layout_toolbar. Unboxing happens only
    // after the null check, so an unknown tag yields 0 instead of throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 3 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added, and they are handed back in the order they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, it is initialized by Java on first use, so this name table is built
   * only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0, "_all", stands for every variable at once; ids 1 to 3 name the variables the layouts
      // declare.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "adapter");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Built on first use like InnerBrLookup. Its keys are the same tag strings getDataBinder
   * compares against, so a layout renamed in one place must be renamed in both.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/aa_demo_0", com.norvinix.yhg.R.layout.aa_demo);
      sKeys.put("layout/activity_kbshopinglist_0", com.norvinix.yhg.R.layout.activity_kbshopinglist);
      sKeys.put("layout/activity_kitlogin_0", com.norvinix.yhg.R.layout.activity_kitlogin);
      sKeys.put("layout/activity_kitproductdetail_0", com.norvinix.yhg.R.layout.activity_kitproductdetail);
      sKeys.put("layout/activitykit_myzhizi_0", com.norvinix.yhg.R.layout.activitykit_myzhizi);
      sKeys.put("layout/fragment_kitmine_0", com.norvinix.yhg.R.layout.fragment_kitmine);
      sKeys.put("layout/item_kit_xl_0", com.norvinix.yhg.R.layout.item_kit_xl);
      sKeys.put("layout/item_kitminell_0", com.norvinix.yhg.R.layout.item_kitminell);
      sKeys.put("layout/item_kitmyzizi_0", com.norvinix.yhg.R.layout.item_kitmyzizi);
      sKeys.put("layout/item_kitqiyezizhi_0", com.norvinix.yhg.R.layout.item_kitqiyezizhi);
      sKeys.put("layout/layout_base_0", com.norvinix.yhg.R.layout.layout_base);
      sKeys.put("layout/layout_kitloading_0", com.norvinix.yhg.R.layout.layout_kitloading);
      sKeys.put("layout/layout_kitrefresh_0", com.norvinix.yhg.R.layout.layout_kitrefresh);
      sKeys.put("layout/layout_toolbar_0", com.norvinix.yhg.R.layout.layout_toolbar);
    }
  }
}
