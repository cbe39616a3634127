/*
 * Maps this module's two data-bound layouts to their binding classes and lists, in
 * collectDependencies, the mappers of other modules for every other layout. getDataBinder turns a
 * resource layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag before constructing the binding. getLayoutId goes the other way, from tag to resource
 * id, and convertBrIdToString turns a variable index into its name. All lookup tables are static
 * and filled once when the class loads.
 */
package com.evdetix.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.databinding.DiscoverTabTemplateClassViewItemBindingImpl;
import com.evdetix.app.databinding.ItemPayMethodLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout this mapper does not handle.
   */
  private static final int LAYOUT_DISCOVERTABTEMPLATECLASSVIEWITEM = 1;

  private static final int LAYOUT_ITEMPAYMETHODLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_tab_template_class_view_item, LAYOUT_DISCOVERTABTEMPLATECLASSVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_method_layout, LAYOUT_ITEMPAYMETHODLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id not in the table yields 0, which skips the switch and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout variant, so this is thrown as an
      // error rather than returned as null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DISCOVERTABTEMPLATECLASSVIEWITEM: {
          // The tag must name this exact variant, the _0 one. A matching layout id paired with any
          // other tag throws.
          if("layout/discover_tab_template_class_view_item_0".equals(tag)) {
            return new DiscoverTabTemplateClassViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_tab_template_class_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMETHODLAYOUT: {
          if("layout/item_pay_method_layout_0".equals(tag)) {
            return new ItemPayMethodLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_method_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for any input that passes the tag check the method falls through to
      // null.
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
    // Unknown tags map to 0, the same sentinel used for unrecognised layout ids.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an index not present in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the eleven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evdetix.app.common.DataBinderMapperImpl());
    result.add(new com.evdetix.app.ebook.DataBinderMapperImpl());
    result.add(new com.evdetix.app.mall.DataBinderMapperImpl());
    result.add(new com.evdetix.app.order.DataBinderMapperImpl());
    result.add(new com.evdetix.app.shopping.cart.DataBinderMapperImpl());
    result.add(new com.evdetix.book.DataBinderMapperImpl());
    result.add(new com.evdetix.lib_base.DataBinderMapperImpl());
    result.add(new com.evdetix.lib_webview.DataBinderMapperImpl());
    result.add(new com.evdetix.mine.DataBinderMapperImpl());
    result.add(new com.pelvador.uilibs.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names by index; index 0 holds the "_all" entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "data");
      sKeys.put(3, "noteSearchList");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each accepted tag maps back to its resource layout
   * id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/discover_tab_template_class_view_item_0", R.layout.discover_tab_template_class_view_item);
      sKeys.put("layout/item_pay_method_layout_0", R.layout.item_pay_method_layout);
    }
  }
}
