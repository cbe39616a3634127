/*
 * Runtime-retained method annotation carrying a single int value that defaults to 0, so code can
 * read it by reflection while the app runs.
 */
package com.evdetix.app.loginaop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自定义需要登录的切点（需要登录jointPoint）
 */
@Retention(RetentionPolicy.RUNTIME)// 这里定义注解的作用时期**注解保留阶段**
@Target({ElementType.METHOD})// 定义注解的作用目标**方法**
public @interface Login {
    int value() default 0;
}
