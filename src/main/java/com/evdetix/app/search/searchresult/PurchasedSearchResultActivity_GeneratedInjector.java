/*
 * Declares the member-injection method Hilt calls to supply PurchasedSearchResultActivity's
 * dependencies.
 */
package com.evdetix.app.search.searchresult;

public interface PurchasedSearchResultActivity_GeneratedInjector {
  void injectPurchasedSearchResultActivity(PurchasedSearchResultActivity purchasedSearchResultActivity);
}
