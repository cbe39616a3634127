/*
 * Maps this module's two data-bound layouts to their binding classes. A platform layout id is
 * first turned into a local constant. getDataBinder then checks the root view's tag against the
 * layout's expected tag before building the binding. getLayoutId and convertBrIdToString give the
 * reverse lookups, and collectDependencies lists three further mappers.
 */
package com.evdetix.app.ebook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.ebook.databinding.ItemNoteDetailListBindingImpl;
import com.evdetix.app.ebook.databinding.ItemNoteSearchResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMNOTEDETAILLIST = 1;

  private static final int LAYOUT_ITEMNOTESEARCHRESULT = 2;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and the checks
   * below treat 0 as a layout this mapper does not own and return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.ebook.R.layout.item_note_detail_list, LAYOUT_ITEMNOTEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.ebook.R.layout.item_note_search_result, LAYOUT_ITEMNOTESEARCHRESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout, so this throws instead of guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMNOTEDETAILLIST: {
          // The tag must equal this layout's tag string exactly; any other tag throws, naming the
          // tag received.
          if ("layout/item_note_detail_list_0".equals(tag)) {
            return new ItemNoteDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTESEARCHRESULT: {
          if ("layout/item_note_search_result_0".equals(tag)) {
            return new ItemNoteSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_search_result is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Neither layout here binds several roots, so after the tag check this variant always
      // returns null.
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
    // Reverse of the tag check: layout/item_note_search_result_0 gives that layout's id, and an
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Turns a binding variable id into its name; ids 0 to 3 resolve and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers, consulted for layouts and variables this one does not hold.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evdetix.app.common.DataBinderMapperImpl());
    result.add(new com.evdetix.lib_base.DataBinderMapperImpl());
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_note_detail_list_0", com.evdetix.app.ebook.R.layout.item_note_detail_list);
      sKeys.put("layout/item_note_search_result_0", com.evdetix.app.ebook.R.layout.item_note_search_result);
    }
  }
}
