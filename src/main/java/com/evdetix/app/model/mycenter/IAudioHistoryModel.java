/*
 * Declares one paged query, history, which takes a page and a size and yields an Observable of
 * HttpResult wrapping a list of AudioHistoryBeanResp.
 */
package com.evdetix.app.model.mycenter;

import com.evdetix.app.bean.mycenter.AudioHistoryBeanResp;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

/*听书记录*/
public interface IAudioHistoryModel {

    Observable<HttpResult<List<AudioHistoryBeanResp>>> history(int page, int size);

}
