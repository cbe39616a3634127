/*
 * A raw-typed BaseViewModel with no model; clearing it skips the null model.
 */
package com.evdetix.lib_base.viewmodel;

public class EmptyViewModel extends BaseViewModel {
}
