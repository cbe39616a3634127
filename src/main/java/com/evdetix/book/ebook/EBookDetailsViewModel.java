/*
 * Ebook detail view model that pairs the common view-model logic with an EBookDetailsModel it
 * creates itself.
 */
package com.evdetix.book.ebook;

import com.evdetix.app.ebook.vm.EbookDetailResp;
import com.evdetix.book.CommonViewModel;

public class EBookDetailsViewModel extends CommonViewModel<EbookDetailResp, EBookDetailsModel> {
    public EBookDetailsViewModel() {
        this.mModel = new EBookDetailsModel();
    }
}
