/*
 * Declares three profile calls: my_addavatar takes a MyAddavatarBeanResp and yields the same type
 * inside an HttpResult, my_update sends a PersonDataReq and yields a Boolean, and provinces lists
 * ProvincesBeanResp entries.
 */
package com.evdetix.app.model.mycenter;

import com.evdetix.app.bean.mycenter.MyAddavatarBeanResp;
import com.evdetix.app.bean.mycenter.PersonDataReq;
import com.evdetix.app.bean.mycenter.ProvincesBeanResp;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

/*个人资料*/
public interface IPersonalDataModel {

    Observable<HttpResult<MyAddavatarBeanResp>> my_addavatar(MyAddavatarBeanResp bean);

    Observable<HttpResult<Boolean>> my_update(PersonDataReq bean);

    Observable<HttpResult<List<ProvincesBeanResp>>> provinces();

}
