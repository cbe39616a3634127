/*
 * Empty subclass of BaseBean that adds no fields or methods.
 */
package com.evdetix.app.bean;

import com.evdetix.app.base.BaseBean;

public class RecommendationsBean extends BaseBean {

}
