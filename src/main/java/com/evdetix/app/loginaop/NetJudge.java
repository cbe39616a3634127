/*
 * Marks methods whose execution NoNetClickAspect wraps with a network check before they run.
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
 * 标记执行前需要判断网络的方法
 *
 * ***/
public @interface NetJudge {


}
