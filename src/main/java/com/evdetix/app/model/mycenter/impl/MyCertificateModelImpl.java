package com.evdetix.app.model.mycenter.impl;

import com.evdetix.app.model.mycenter.IMyCertificateModel;

/*我的证书*/
public class MyCertificateModelImpl implements IMyCertificateModel {

}
