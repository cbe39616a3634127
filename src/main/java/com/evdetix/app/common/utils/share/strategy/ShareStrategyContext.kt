/*
 * Declares an empty class with no properties, methods or constructor parameters.
 */
package com.evdetix.app.common.utils.share.strategy

class ShareStrategyContext
