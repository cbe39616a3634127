/*
 * Marks a method on the target that LoginAspect invokes reflectively, with no arguments, on the
 * main thread when the login dialog is cancelled.
 */
package com.evdetix.app.loginaop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
/***
 *
 * 登录框取消时回调被此注解标记的方法
 *
 * ***/
public @interface LoginCancel {
}
