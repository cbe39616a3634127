/*
 * Resolves data-binding objects for this module's four layouts. getDataBinder narrows a layout id
 * to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the
 * one tag that layout carries before building its binding. getLayoutId goes the other way, from
 * tag to layout id, and convertBrIdToString turns BR ids back into names. collectDependencies
 * lists the mappers of three other modules.
 */
package com.evdetix.app.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.order.databinding.OrderItemListBindingImpl;
import com.evdetix.app.order.databinding.OrderItemRefundFlowBindingImpl;
import com.evdetix.app.order.databinding.OrderItemRefundReasonBindingImpl;
import com.evdetix.app.order.databinding.OrderItemRefundTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ORDERITEMLIST = 1;

  private static final int LAYOUT_ORDERITEMREFUNDFLOW = 2;

  private static final int LAYOUT_ORDERITEMREFUNDREASON = 3;

  private static final int LAYOUT_ORDERITEMREFUNDTYPE = 4;

  /**
   * Maps each layout id to a local constant from 1 to 4; an id not in the table reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.order.R.layout.order_item_list, LAYOUT_ORDERITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.order.R.layout.order_item_refund_flow, LAYOUT_ORDERITEMREFUNDFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.order.R.layout.order_item_refund_reason, LAYOUT_ORDERITEMREFUNDREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evdetix.app.order.R.layout.order_item_refund_type, LAYOUT_ORDERITEMREFUNDTYPE);
  }

  /**
   * Example: a view from order_item_refund_reason maps to 3 and must carry the tag
   * "layout/order_item_refund_reason_0". A missing tag throws RuntimeException, and any other tag
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not in the table, so the tag is never read and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ORDERITEMLIST: {
          if ("layout/order_item_list_0".equals(tag)) {
            return new OrderItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMREFUNDFLOW: {
          if ("layout/order_item_refund_flow_0".equals(tag)) {
            return new OrderItemRefundFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_refund_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMREFUNDREASON: {
          if ("layout/order_item_refund_reason_0".equals(tag)) {
            return new OrderItemRefundReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_refund_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMREFUNDTYPE: {
          if ("layout/order_item_refund_type_0".equals(tag)) {
            return new OrderItemRefundTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_refund_type is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null for a null or empty array. Otherwise, for a known layout, it only requires the
   * first view to carry a tag. No case builds a binding from several views, so it then returns
   * null.
   */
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
    }
    return null;
  }

  /**
   * Reverse of the binder lookup: a null or unrecognised tag gives 0, and
   * "layout/order_item_list_0" gives the order_item_list layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, such as "data" for 2, or null for an id outside 0 to 3.
   */
  @Override
  public String convertBrIdToString(int localId) {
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

  /**
   * Index-to-name table that mirrors the constants in BR; the two must stay in step when a
   * property is added.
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
   * Tag-to-layout table read by getLayoutId; its keys must be the same strings that getDataBinder
   * compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/order_item_list_0", com.evdetix.app.order.R.layout.order_item_list);
      sKeys.put("layout/order_item_refund_flow_0", com.evdetix.app.order.R.layout.order_item_refund_flow);
      sKeys.put("layout/order_item_refund_reason_0", com.evdetix.app.order.R.layout.order_item_refund_reason);
      sKeys.put("layout/order_item_refund_type_0", com.evdetix.app.order.R.layout.order_item_refund_type);
    }
  }
}
