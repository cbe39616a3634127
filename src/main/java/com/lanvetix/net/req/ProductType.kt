/*
 * Names product type codes as compile-time constants for comparing productType values.
 */
package com.lanvetix.net.req

/**
 * productType：文献7
 */
class ProductType {
  companion object {
    const val WENXIAN = 7
  }
}
