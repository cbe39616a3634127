/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is first turned into a small local constant through a sparse lookup. The view's tag is then
 * checked against the expected root tag before the matching binding is built. Reverse lookups turn
 * a root tag back into a layout id and a property id back into its name. The dependency list lets
 * the binding runtime also consult the mappers of the other modules.
 */
package com.evdetix.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdetix.mine.databinding.AccountDetailItemBindingImpl;
import com.evdetix.mine.databinding.ImportBoughtListItemBindingImpl;
import com.evdetix.mine.databinding.ItemBookShelfPersonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACCOUNTDETAILITEM = 1;

  private static final int LAYOUT_IMPORTBOUGHTLISTITEM = 2;

  private static final int LAYOUT_ITEMBOOKSHELFPERSON = 3;

  /**
   * Keys are R.layout ids and values are the local constants above; the constants start at 1 so
   * that 0 can mean "not found".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_detail_item, LAYOUT_ACCOUNTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.import_bought_list_item, LAYOUT_IMPORTBOUGHTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_shelf_person, LAYOUT_ITEMBOOKSHELFPERSON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, so layouts from other modules fall through
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A binding root carries a tag set when the layout is built, and a known layout without
        // one cannot be bound, so this throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_ACCOUNTDETAILITEM: {
          // Only the exact _0 tag is accepted; any other tag on a known layout throws.
          if ("layout/account_detail_item_0".equals(tag)) {
            return new AccountDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_detail_item is invalid. Received: " + tag);
        }
        case LAYOUT_IMPORTBOUGHTLISTITEM: {
          if ("layout/import_bought_list_item_0".equals(tag)) {
            return new ImportBoughtListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for import_bought_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBOOKSHELFPERSON: {
          if ("layout/item_book_shelf_person_0".equals(tag)) {
            return new ItemBookShelfPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_shelf_person is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout, so another mapper can be
    // tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-root variant, and none of this module's layouts have a case here, so after
    // the tag check the empty switch always falls through to null.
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
    // Turns a root tag such as layout/account_detail_item_0 back into its R.layout id, returning 0
    // for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids not in the table; the entries mirror the constants in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evdetix.app.common.DataBinderMapperImpl());
    result.add(new com.evdetix.app.ebook.DataBinderMapperImpl());
    result.add(new com.evdetix.app.mall.DataBinderMapperImpl());
    result.add(new com.evdetix.app.shopping.cart.DataBinderMapperImpl());
    result.add(new com.evdetix.book.DataBinderMapperImpl());
    result.add(new com.evdetix.lib_base.DataBinderMapperImpl());
    result.add(new com.evdetix.lib_webview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "data");
      sKeys.put(3, "noteSearchList");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/account_detail_item_0", com.evdetix.mine.R.layout.account_detail_item);
      sKeys.put("layout/import_bought_list_item_0", com.evdetix.mine.R.layout.import_bought_list_item);
      sKeys.put("layout/item_book_shelf_person_0", com.evdetix.mine.R.layout.item_book_shelf_person);
    }
  }
}
