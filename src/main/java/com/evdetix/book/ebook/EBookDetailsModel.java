/*
 * Fixes the shared CommonModel to the ebook detail response type.
 */
package com.evdetix.book.ebook;

import com.evdetix.app.ebook.vm.EbookDetailResp;
import com.evdetix.book.CommonModel;

public class EBookDetailsModel extends CommonModel<EbookDetailResp> {

}
