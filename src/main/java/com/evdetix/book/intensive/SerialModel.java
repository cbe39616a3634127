/*
 * CommonModel fixed to SerialDetailResp; it adds no behaviour of its own.
 */
package com.evdetix.book.intensive;

import com.evdetix.book.CommonModel;
import com.evdetix.lib_common.bean.SerialDetailResp;

public class SerialModel extends CommonModel<SerialDetailResp> {

    public SerialModel() {

    }
}
