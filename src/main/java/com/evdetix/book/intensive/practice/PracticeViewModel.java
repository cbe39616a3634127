/*
 * ViewModel for the practice list that only creates its PracticeModel and adds no actions beyond
 * BaseViewModel.
 */
package com.evdetix.book.intensive.practice;

import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.ListRespWarp;

public class PracticeViewModel extends BaseViewModel<ListRespWarp<CommentBean>, PracticeModel> {

    public PracticeViewModel() {
        mModel = new PracticeModel();
    }


}
