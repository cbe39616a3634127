/*
 * Abstract subclass of BaseDialogFragment that adds no members of its own.
 */
package com.evdetix.lib_base.ui.dialog

abstract class BaseBottomDialogFragment: BaseDialogFragment() {

}
