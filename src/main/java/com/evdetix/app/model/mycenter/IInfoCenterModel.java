/*
 * Declares four calls: notifications and alerts fetch lists, with alerts paged by page and size.
 * alert_readed takes no arguments and notifications_readed takes an id string, and both yield a
 * Boolean result.
 */
package com.evdetix.app.model.mycenter;

import com.evdetix.app.bean.fragment.MyInfoBeanResp;
import com.evdetix.app.bean.fragment.SystenInfoBeanResp;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

/*消息中心*/
public interface IInfoCenterModel {

    Observable<HttpResult<List<SystenInfoBeanResp>>> notifications();

    Observable<HttpResult<List<MyInfoBeanResp>>> alerts(int page, int size);

    Observable<HttpResult<Boolean>> alert_readed();

    Observable<HttpResult<Boolean>> notifications_readed(String id);

}
