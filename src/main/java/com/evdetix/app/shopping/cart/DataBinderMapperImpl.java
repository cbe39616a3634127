/*
 * Resolves this module's data-bound layouts to their binding classes. A layout resource id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * is then checked against the expected layout tag before the matching BindingImpl is built.
 * getLayoutId runs the reverse lookup from tag to resource id, convertBrIdToString turns BR ids
 * back into names, and collectDependencies returns the mappers of the other modules this one
 * relies on.
 */
package com.evdetix.app.shopping.cart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.shopping.cart.databinding.CartGroupItem2BindingImpl;
import com.evdetix.app.shopping.cart.databinding.CartItemListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CARTGROUPITEM2 = 1;

  private static final int LAYOUT_CARTITEMLIST = 2;

  /**
   * Keys are layout resource ids and values are the local constants; get returns 0 for an unlisted
   * id, so the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.shopping.cart.R.layout.cart_group_item_2, LAYOUT_CARTGROUPITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.shopping.cart.R.layout.cart_item_list, LAYOUT_CARTITEMLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view bound here must carry its layout tag, and one with no tag at all is rejected
        // outright.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CARTGROUPITEM2: {
          // The tag must equal the expected one exactly; for example, a cart_item_list tag passed
          // with the cart_group_item_2 id throws instead of returning null.
          if("layout/cart_group_item_2_0".equals(tag)) {
            return new CartGroupItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_group_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTITEMLIST: {
          if("layout/cart_item_list_0".equals(tag)) {
            return new CartItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_item_list is invalid. Received: " + tag);
        }
      }
    }
    // Layouts not listed here get null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only views[0]'s tag is checked, and even a listed layout gets null afterwards.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tags that are not listed, such as those of other modules, give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evdetix.app.common.DataBinderMapperImpl());
    result.add(new com.evdetix.lib_base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The index is the BR constant, so these names must stay in step with BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "data");
      sKeys.put(3, "noteSearchList");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/cart_group_item_2_0", com.evdetix.app.shopping.cart.R.layout.cart_group_item_2);
      sKeys.put("layout/cart_item_list_0", com.evdetix.app.shopping.cart.R.layout.cart_item_list);
    }
  }
}
