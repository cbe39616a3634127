/*
 * Marks share payload types as Serializable without requiring any members.
 */
package com.evdetix.app.common.utils.share.strategy

import java.io.Serializable

interface ShareStrategy : Serializable
