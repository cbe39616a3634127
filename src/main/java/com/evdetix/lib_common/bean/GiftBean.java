package com.evdetix.lib_common.bean;

/**
 * An order item of a gift order (GiftRespWrap.orderItemsList). No caller reads its fields.
 */
public class GiftBean extends BaseBean {
}
