package com.evdetix.app.bean

/**
 * 校验请求体
 */
class RequestVerifyBean
