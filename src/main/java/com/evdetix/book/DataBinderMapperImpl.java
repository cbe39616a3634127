/*
 * Maps this module's four data-binding layouts to their generated binding classes, and names the
 * mappers of other modules to consult as dependencies. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout
 * ID into a small local code that getDataBinder switches on; the view's tag must then equal the
 * expected "layout/<name>_0" string before a binding is built. getLayoutId goes the other way,
 * from tag to R.layout ID, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. Each table is filled in a static initializer, so it is complete before its first
 * read.
 */
package com.evdetix.book;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdetix.book.databinding.BookItemCourseRecommendBindingImpl;
import com.evdetix.book.databinding.CatalogueItemBindingImpl;
import com.evdetix.book.databinding.ItemCommentLayoutBindingImpl;
import com.evdetix.book.databinding.ItemReadingServiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means a
   * layout that is not in this table.
   */
  private static final int LAYOUT_BOOKITEMCOURSERECOMMEND = 1;

  private static final int LAYOUT_CATALOGUEITEM = 2;

  private static final int LAYOUT_ITEMCOMMENTLAYOUT = 3;

  private static final int LAYOUT_ITEMREADINGSERVICE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_item_course_recommend, LAYOUT_BOOKITEMCOURSERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalogue_item, LAYOUT_CATALOGUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_layout, LAYOUT_ITEMCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reading_service, LAYOUT_ITEMREADINGSERVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout ID from another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag tells which layout the view came from; a null tag throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must match exactly: a catalogue_item view tagged "layout/catalogue_item_0" gets
      // CatalogueItemBindingImpl, and any other tag throws IllegalArgumentException naming the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_BOOKITEMCOURSERECOMMEND: {
          if ("layout/book_item_course_recommend_0".equals(tag)) {
            return new BookItemCourseRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_item_course_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGUEITEM: {
          if ("layout/catalogue_item_0".equals(tag)) {
            return new CatalogueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalogue_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLAYOUT: {
          if ("layout/item_comment_layout_0".equals(tag)) {
            return new ItemCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADINGSERVICE: {
          if ("layout/item_reading_service_0".equals(tag)) {
            return new ItemReadingServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reading_service is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. For a known layout only the first view's
    // tag is checked, and no case builds a binding, so this returns null unless that tag is null,
    // which throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Null and unknown tags both give 0; for example "layout/catalogue_item_0" gives
    // R.layout.catalogue_item and "layout/other_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An ID missing from the table gives null; for example 2 gives "data" and 9 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list keeps the order the five mappers are added in, and the capacity of 5 matches that
    // count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evdetix.app.common.DataBinderMapperImpl());
    result.add(new com.evdetix.app.ebook.DataBinderMapperImpl());
    result.add(new com.evdetix.app.shopping.cart.DataBinderMapperImpl());
    result.add(new com.evdetix.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class fills its table the first time convertBrIdToString reads it.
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
   * Keys are the same tag strings that getDataBinder compares against, so the two methods agree on
   * which tag means which layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/book_item_course_recommend_0", com.evdetix.book.R.layout.book_item_course_recommend);
      sKeys.put("layout/catalogue_item_0", com.evdetix.book.R.layout.catalogue_item);
      sKeys.put("layout/item_comment_layout_0", com.evdetix.book.R.layout.item_comment_layout);
      sKeys.put("layout/item_reading_service_0", com.evdetix.book.R.layout.item_reading_service);
    }
  }
}
