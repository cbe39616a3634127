/*
 * Declares an empty class with no members or behaviour.
 */
package com.evdetix.app.common.data.consts

class ShareIdentify
