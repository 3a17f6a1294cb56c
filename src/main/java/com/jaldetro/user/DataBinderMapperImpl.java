package com.jaldetro.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldetro.user.databinding.ActivityProductListBindingImpl;
import com.jaldetro.user.databinding.CustomNoRecordBindingImpl;
import com.jaldetro.user.databinding.CustomShimmerLayoutBindingImpl;
import com.jaldetro.user.databinding.RowLayoutProductListSdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their generated binding classes; layouts it does not
 * know are left to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not our layout".
   */
  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 1;

  private static final int LAYOUT_CUSTOMNORECORD = 2;

  private static final int LAYOUT_CUSTOMSHIMMERLAYOUT = 3;

  private static final int LAYOUT_ROWLAYOUTPRODUCTLISTSD = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_no_record, LAYOUT_CUSTOMNORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_shimmer_layout, LAYOUT_CUSTOMSHIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_product_list_sd, LAYOUT_ROWLAYOUTPRODUCTLISTSD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any layout not registered above, which falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Views inflated for data binding carry a "layout/<name>_0" tag, and that tag picks the
      // binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each layout has only the "_0" tag variant, so any other tag is rejected rather than bound
      // to the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRODUCTLIST: {
          if ("layout/activity_product_list_0".equals(tag)) {
            return new ActivityProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMNORECORD: {
          if ("layout/custom_no_record_0".equals(tag)) {
            return new CustomNoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_no_record is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSHIMMERLAYOUT: {
          if ("layout/custom_shimmer_layout_0".equals(tag)) {
            return new CustomShimmerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_shimmer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTPRODUCTLISTSD: {
          if ("layout/row_layout_product_list_sd_0".equals(tag)) {
            return new RowLayoutProductListSdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_product_list_sd is invalid. Received: " + tag);
        }
      }
    }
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

  /**
   * Inverse of the tag check above: a known tag gives its layout resource id, and null or unknown
   * tags give 0.
   */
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
    // SparseArray.get returns null for any id other than 0.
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
   * Nested holder classes are initialized only on first use, so the maps are built lazily.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_product_list_0", com.jaldetro.user.R.layout.activity_product_list);
      sKeys.put("layout/custom_no_record_0", com.jaldetro.user.R.layout.custom_no_record);
      sKeys.put("layout/custom_shimmer_layout_0", com.jaldetro.user.R.layout.custom_shimmer_layout);
      sKeys.put("layout/row_layout_product_list_sd_0", com.jaldetro.user.R.layout.row_layout_product_list_sd);
    }
  }
}
