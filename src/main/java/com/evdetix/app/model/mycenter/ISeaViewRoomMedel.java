/*
 * Declares getImg, which takes no arguments and yields a list of strings inside an HttpResult.
 */
package com.evdetix.app.model.mycenter;

import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

public interface ISeaViewRoomMedel {

    Observable<HttpResult<List<String>>> getImg();
}
