/*
 * Pairs an integer id with a product type string and a selected flag. The type getter turns null
 * into "".
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class ProductBean extends BaseBean {
	private int productTitleId;
	private String productType;
	private boolean isSelected;

	/**
	 * The productId argument is stored in productTitleId, and isSelected starts false.
	 */
	public ProductBean(int productId, String productType) {
		this.productTitleId = productId;
		this.productType = productType;
	}

	/**
	 * Leaves productTitleId at 0, productType null (read back as "") and isSelected false.
	 */
	public ProductBean() {

	}

	public int getProductTitleId() {
		return productTitleId;
	}

	public void setProductTitleId(int productTitleId) {
		this.productTitleId = productTitleId;
	}

	public String getProductType() {
		return productType == null ? "" : productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}
}
