package com.evdetix.app.model.mycenter;

/*我的证书*/
public interface IMyCertificateModel {

}
