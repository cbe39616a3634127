/*
 * Each invocation constructs a separate CommonDialogManager; nothing is cached between calls.
 */
package com.evdetix.app.readvideo

import com.evdetix.lib_common.manager.CommonDialogManager

internal val mDialogManagerProducer: () -> CommonDialogManager = { CommonDialogManager() }
