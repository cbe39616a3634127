/*
 * Runtime retention lets reflection read each annotated method's tags.
 */
package com.example.tagbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记订阅事件的方法注解
 */

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Subscribe {

    // Required; no default, so every use must list tags.
    String[] value();
}
