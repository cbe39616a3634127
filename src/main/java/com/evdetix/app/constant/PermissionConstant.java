/*
 * Request codes passed with runtime permission requests, numbered from 9001, clear of
 * IntentConstant's 20001 to 20027.
 */
package com.evdetix.app.constant;

/**
 * Description:权限码
 */
public class PermissionConstant {

    //摄像头权限
    public static final int CAMERA = 9001;
    //电话
    public static final int READ_PHONE_STATE = 9002;
    public static final int ACCESS_NETWORK_STATE = 9002;

}
