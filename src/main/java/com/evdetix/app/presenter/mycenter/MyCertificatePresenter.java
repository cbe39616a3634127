/*
 * Holds a certificate model as an anonymous IMyCertificateModel whose only member is a clone
 * override; the presenter issues no requests.
 */
package com.evdetix.app.presenter.mycenter;

import com.evdetix.app.model.mycenter.IMyCertificateModel;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.view.ViewImpl;

/**
 * Function: 我的证书
 */
public class MyCertificatePresenter extends BasePresenter<ViewImpl> {

    private IMyCertificateModel myCertificateModel=new IMyCertificateModel() {
        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    };
}
