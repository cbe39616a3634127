/*
 * Declares one paged query, membership_gifts, which takes a page and a page size and yields a list
 * of ReceiveRecordBeanResp.
 */
package com.evdetix.app.model.mycenter;

import com.evdetix.app.bean.mycenter.vip.ReceiveRecordBeanResp;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

/*收书记录*/
public interface IReceiveRecordModel {


    Observable<HttpResult<List<ReceiveRecordBeanResp>>> membership_gifts(int page, int pageSize);
}
