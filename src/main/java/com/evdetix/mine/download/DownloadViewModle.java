/*
 * Empty view model giving the download screen its BaseViewModel type.
 */
package com.evdetix.mine.download;

import com.evdetix.lib_base.viewmodel.BaseViewModel;

public class DownloadViewModle extends BaseViewModel {
}
