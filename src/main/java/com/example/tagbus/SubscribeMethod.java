/*
 * Plain holder for one subscription: the tag, the reflected method and its parameter types.
 * Setters allow changes after construction.
 */
package com.example.tagbus;

import java.lang.reflect.Method;

/**
 * 订阅方法标记类
 *
 * 方法,参数类型等
 */

public class SubscribeMethod {

    private String tag;     //方法注解上的tag

    private Method method;  //订阅方法

    private Class[] paramClass;//订阅方法的参数类型

    public SubscribeMethod(String tag, Method method, Class[] paramClass) {
        this.tag = tag;
        this.method = method;
        this.paramClass = paramClass;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public void setParamClass(Class[] paramClass) {
        this.paramClass = paramClass;
    }

    /**
     * A null tag is returned as "", so callers can compare tags without a null check.
     */
    public String getTag() {
        return tag == null ? "" : tag;
    }

    public Method getMethod() {
        return method;
    }

    /**
     * Returns the stored array itself.
     */
    public Class[] getParamClass() {
        return paramClass;
    }
}
