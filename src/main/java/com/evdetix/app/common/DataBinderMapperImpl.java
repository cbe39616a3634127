/*
 * Maps layout resource ids to generated binding classes for this module's nine data-binding
 * layouts. A static SparseIntArray turns each R.layout id into a local code 1 to 9; getDataBinder
 * then checks the root view's tag against the expected "layout/<name>_0" string before building
 * the matching BindingImpl. getLayoutId runs the reverse direction from tag string to R.layout id,
 * convertBrIdToString turns BR ids back into names, and collectDependencies adds the library's
 * base-adapters mapper so its bindings are found too.
 */
package com.evdetix.app.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.common.databinding.CartGroupItemBindingImpl;
import com.evdetix.app.common.databinding.CommonItemAdDetailBindingImpl;
import com.evdetix.app.common.databinding.CommonItemRecommendBindingImpl;
import com.evdetix.app.common.databinding.CommonItemUploadImageBindingImpl;
import com.evdetix.app.common.databinding.ItemFlowLayoutBindingImpl;
import com.evdetix.app.common.databinding.ItemPaperBooksBindingImpl;
import com.evdetix.app.common.databinding.ItemPaperBooksHorizontalBindingImpl;
import com.evdetix.app.common.databinding.ItemVideoBindingImpl;
import com.evdetix.app.common.databinding.MallItemGoodsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "layout not handled here".
   */
  private static final int LAYOUT_CARTGROUPITEM = 1;

  private static final int LAYOUT_COMMONITEMADDETAIL = 2;

  private static final int LAYOUT_COMMONITEMRECOMMEND = 3;

  private static final int LAYOUT_COMMONITEMUPLOADIMAGE = 4;

  private static final int LAYOUT_ITEMFLOWLAYOUT = 5;

  private static final int LAYOUT_ITEMPAPERBOOKS = 6;

  private static final int LAYOUT_ITEMPAPERBOOKSHORIZONTAL = 7;

  private static final int LAYOUT_ITEMVIDEO = 8;

  private static final int LAYOUT_MALLITEMGOODS = 9;

  /**
   * Keyed by R.layout id; filled once in the static block below before any lookup, and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_group_item, LAYOUT_CARTGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_ad_detail, LAYOUT_COMMONITEMADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_recommend, LAYOUT_COMMONITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_upload_image, LAYOUT_COMMONITEMUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flow_layout, LAYOUT_ITEMFLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paper_books, LAYOUT_ITEMPAPERBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paper_books_horizontal, LAYOUT_ITEMPAPERBOOKSHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_item_goods, LAYOUT_MALLITEMGOODS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this module gets 0, skips the switch and falls to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the inflated root view identifies which layout variant it came from; without
      // one no binding can be chosen, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CARTGROUPITEM: {
          // Only the _0 variant is accepted: layout cart_group_item with tag
          // "layout/cart_group_item_0" builds CartGroupItemBindingImpl, while any other tag for
          // that layout throws IllegalArgumentException. Every case below follows the same
          // pattern.
          if("layout/cart_group_item_0".equals(tag)) {
            return new CartGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMADDETAIL: {
          if("layout/common_item_ad_detail_0".equals(tag)) {
            return new CommonItemAdDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_ad_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMRECOMMEND: {
          if("layout/common_item_recommend_0".equals(tag)) {
            return new CommonItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMUPLOADIMAGE: {
          if("layout/common_item_upload_image_0".equals(tag)) {
            return new CommonItemUploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_upload_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLOWLAYOUT: {
          if("layout/item_flow_layout_0".equals(tag)) {
            return new ItemFlowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAPERBOOKS: {
          if("layout/item_paper_books_0".equals(tag)) {
            return new ItemPaperBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paper_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAPERBOOKSHORIZONTAL: {
          if("layout/item_paper_books_horizontal_0".equals(tag)) {
            return new ItemPaperBooksHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paper_books_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLITEMGOODS: {
          if("layout/mall_item_goods_0".equals(tag)) {
            return new MallItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_item_goods is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root overload: a null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so even a mapped layout with a tag returns null here; all nine
      // layouts bind through the single-view overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0: "layout/item_video_0" gives R.layout.item_video,
    // while "layout/other_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 3, since no default is passed to SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data-binding library's own base-adapters mapper so bindings it provides are
    // resolved alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys 0 to 3 must stay in step with the constants in BR.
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
    /**
     * Tag string to R.layout id; each key is the same literal that getDataBinder compares against,
     * so adding a layout means updating the constants, both lookups and the switch together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/cart_group_item_0", R.layout.cart_group_item);
      sKeys.put("layout/common_item_ad_detail_0", R.layout.common_item_ad_detail);
      sKeys.put("layout/common_item_recommend_0", R.layout.common_item_recommend);
      sKeys.put("layout/common_item_upload_image_0", R.layout.common_item_upload_image);
      sKeys.put("layout/item_flow_layout_0", R.layout.item_flow_layout);
      sKeys.put("layout/item_paper_books_0", R.layout.item_paper_books);
      sKeys.put("layout/item_paper_books_horizontal_0", R.layout.item_paper_books_horizontal);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/mall_item_goods_0", R.layout.mall_item_goods);
    }
  }
}
