/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.evdetix.app.order.data.entity

class ReturnAddressEntity {
}
