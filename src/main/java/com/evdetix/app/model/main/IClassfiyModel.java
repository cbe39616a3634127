/*
 * Declares two calls: classfiy fetches a list of ClassfiyBean, and classfiy_serial fetches
 * ClassfiySerialBeanResp items for a public_id with a page and page_size.
 */
package com.evdetix.app.model.main;

import com.evdetix.app.bean.main.ClassfiyBean;
import com.evdetix.app.bean.main.ClassfiySerialBeanResp;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

public interface IClassfiyModel {
    Observable<HttpResult<List<ClassfiyBean>>> classfiy();

    Observable<HttpResult<List<ClassfiySerialBeanResp>>> classfiy_serial(String public_id, int page, int page_size);
}
