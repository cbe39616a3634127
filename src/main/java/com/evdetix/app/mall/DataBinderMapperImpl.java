/*
 * Maps Android layout resource ids and view tags to binding classes for twelve mall layouts, and
 * maps binding variable ids back to their names. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a private index from 1 to 12, which selects the switch case in
 * getDataBinder. The view's tag must then equal the expected "layout/<name>_0" string before the
 * binding is constructed. getLayoutId runs the other way, from tag string to layout id, through
 * InnerLayoutIdLookup. All tables are static and filled once, so adding a layout means touching
 * the constant, both lookup tables and the switch together.
 */
package com.evdetix.app.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.mall.databinding.DiscoverTemplate10ItemBindingImpl;
import com.evdetix.app.mall.databinding.GoodsItemMakeupBindingImpl;
import com.evdetix.app.mall.databinding.GoodsItemMakeupSubBindingImpl;
import com.evdetix.app.mall.databinding.ItemAllGoods2BindingImpl;
import com.evdetix.app.mall.databinding.MallFragmentSearchPaperBookBindingImpl;
import com.evdetix.app.mall.databinding.MallItemDelegateFooterBindingImpl;
import com.evdetix.app.mall.databinding.MallItemDelegateHeaderBindingImpl;
import com.evdetix.app.mall.databinding.MallItemDelegateTwoImageBindingImpl;
import com.evdetix.app.mall.databinding.MallItemGoodsBindingImpl;
import com.evdetix.app.mall.databinding.MallViewRecommendItemBindingImpl;
import com.evdetix.app.mall.databinding.RankingItemListBindingImpl;
import com.evdetix.app.mall.databinding.SpecialofferItemListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * leaves 0 free to mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_DISCOVERTEMPLATE10ITEM = 1;

  private static final int LAYOUT_GOODSITEMMAKEUP = 2;

  private static final int LAYOUT_GOODSITEMMAKEUPSUB = 3;

  private static final int LAYOUT_ITEMALLGOODS2 = 4;

  private static final int LAYOUT_MALLFRAGMENTSEARCHPAPERBOOK = 5;

  private static final int LAYOUT_MALLITEMDELEGATEFOOTER = 6;

  private static final int LAYOUT_MALLITEMDELEGATEHEADER = 7;

  private static final int LAYOUT_MALLITEMDELEGATETWOIMAGE = 8;

  private static final int LAYOUT_MALLITEMGOODS = 9;

  private static final int LAYOUT_MALLVIEWRECOMMENDITEM = 10;

  private static final int LAYOUT_RANKINGITEMLIST = 11;

  private static final int LAYOUT_SPECIALOFFERITEMLIST = 12;

  /**
   * Keys are R.layout resource ids and values are the indices above; the capacity of 12 matches
   * the twelve entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.mall.R.layout.discover_template_10_item, LAYOUT_DISCOVERTEMPLATE10ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.mall.R.layout.goods_item_makeup, LAYOUT_GOODSITEMMAKEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.mall.R.layout.goods_item_makeup_sub, LAYOUT_GOODSITEMMAKEUPSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.mall.R.layout.item_all_goods2, LAYOUT_ITEMALLGOODS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.mall.R.layout.mall_fragment_search_paper_book, LAYOUT_MALLFRAGMENTSEARCHPAPERBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.mall.R.layout.mall_item_delegate_footer, LAYOUT_MALLITEMDELEGATEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.mall.R.layout.mall_item_delegate_header, LAYOUT_MALLITEMDELEGATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.mall.R.layout.mall_item_delegate_two_image, LAYOUT_MALLITEMDELEGATETWOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.mall.R.layout.mall_item_goods, LAYOUT_MALLITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.mall.R.layout.mall_view_recommend_item, LAYOUT_MALLVIEWRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.mall.R.layout.ranking_item_list, LAYOUT_RANKINGITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.mall.R.layout.specialoffer_item_list, LAYOUT_SPECIALOFFERITEMLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.mall_item_goods yields 9 and the LAYOUT_MALLITEMGOODS case. Any id
    // not put into the table yields 0, so the block is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check runs before the switch, so a known layout whose root view has no tag fails
      // with a RuntimeException instead of the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DISCOVERTEMPLATE10ITEM: {
          // Calling equals on the literal keeps the test null-safe and accepts only this exact
          // tag. A tag for the same layout with a suffix other than _0 falls through to the throw.
          if ("layout/discover_template_10_item_0".equals(tag)) {
            return new DiscoverTemplate10ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_template_10_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMMAKEUP: {
          if ("layout/goods_item_makeup_0".equals(tag)) {
            return new GoodsItemMakeupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_makeup is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMMAKEUPSUB: {
          if ("layout/goods_item_makeup_sub_0".equals(tag)) {
            return new GoodsItemMakeupSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_makeup_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLGOODS2: {
          if ("layout/item_all_goods2_0".equals(tag)) {
            return new ItemAllGoods2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_goods2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLFRAGMENTSEARCHPAPERBOOK: {
          if ("layout/mall_fragment_search_paper_book_0".equals(tag)) {
            return new MallFragmentSearchPaperBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_fragment_search_paper_book is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLITEMDELEGATEFOOTER: {
          if ("layout/mall_item_delegate_footer_0".equals(tag)) {
            return new MallItemDelegateFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_item_delegate_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLITEMDELEGATEHEADER: {
          if ("layout/mall_item_delegate_header_0".equals(tag)) {
            return new MallItemDelegateHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_item_delegate_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLITEMDELEGATETWOIMAGE: {
          if ("layout/mall_item_delegate_two_image_0".equals(tag)) {
            return new MallItemDelegateTwoImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_item_delegate_two_image is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLITEMGOODS: {
          if ("layout/mall_item_goods_0".equals(tag)) {
            return new MallItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLVIEWRECOMMENDITEM: {
          if ("layout/mall_view_recommend_item_0".equals(tag)) {
            return new MallViewRecommendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_view_recommend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGITEMLIST: {
          if ("layout/ranking_item_list_0".equals(tag)) {
            return new RankingItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALOFFERITEMLIST: {
          if ("layout/specialoffer_item_list_0".equals(tag)) {
            return new SpecialofferItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for specialoffer_item_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper, because every known case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Every path ends in null, so for this module the
      // method's only effect is a RuntimeException when a known layout's first view has no tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same value used for absent entries in the index
    // table. Example: "layout/ranking_item_list_0" returns R.layout.ranking_item_list.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes first because unboxing a missing entry would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 give the names declared in BR; any other id gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, and its capacity of 6 matches the six mappers added: the
    // base adapters library plus five other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evdetix.app.common.DataBinderMapperImpl());
    result.add(new com.evdetix.app.ebook.DataBinderMapperImpl());
    result.add(new com.evdetix.app.shopping.cart.DataBinderMapperImpl());
    result.add(new com.evdetix.book.DataBinderMapperImpl());
    result.add(new com.evdetix.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The JVM initialises a nested holder class on first access, so each table is filled only when
   * its lookup method is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Each id here must equal the matching BR constant, or ids and names will disagree.
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "data");
      sKeys.put(3, "noteSearchList");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Keys must be identical to the tag literals compared in getDataBinder; otherwise
      // getLayoutId and binding creation disagree about a layout.
      sKeys.put("layout/discover_template_10_item_0", com.evdetix.app.mall.R.layout.discover_template_10_item);
      sKeys.put("layout/goods_item_makeup_0", com.evdetix.app.mall.R.layout.goods_item_makeup);
      sKeys.put("layout/goods_item_makeup_sub_0", com.evdetix.app.mall.R.layout.goods_item_makeup_sub);
      sKeys.put("layout/item_all_goods2_0", com.evdetix.app.mall.R.layout.item_all_goods2);
      sKeys.put("layout/mall_fragment_search_paper_book_0", com.evdetix.app.mall.R.layout.mall_fragment_search_paper_book);
      sKeys.put("layout/mall_item_delegate_footer_0", com.evdetix.app.mall.R.layout.mall_item_delegate_footer);
      sKeys.put("layout/mall_item_delegate_header_0", com.evdetix.app.mall.R.layout.mall_item_delegate_header);
      sKeys.put("layout/mall_item_delegate_two_image_0", com.evdetix.app.mall.R.layout.mall_item_delegate_two_image);
      sKeys.put("layout/mall_item_goods_0", com.evdetix.app.mall.R.layout.mall_item_goods);
      sKeys.put("layout/mall_view_recommend_item_0", com.evdetix.app.mall.R.layout.mall_view_recommend_item);
      sKeys.put("layout/ranking_item_list_0", com.evdetix.app.mall.R.layout.ranking_item_list);
      sKeys.put("layout/specialoffer_item_list_0", com.evdetix.app.mall.R.layout.specialoffer_item_list);
    }
  }
}
