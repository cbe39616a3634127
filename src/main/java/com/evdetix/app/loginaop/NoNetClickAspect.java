/*
 * Wraps every method marked NetJudge: it shows a short toast when no network is available, then
 * always runs the original method.
 */
package com.evdetix.app.loginaop;

import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.ToastUtil;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class NoNetClickAspect {

    @Pointcut("execution(@com.evdetix.app.loginaop.NetJudge * *(..)) ")//方法切入点
    public void NoNetClick() {
    }

    @Around("NoNetClick()")
    //无网络时先提示，再继续执行原方法
    public void around(ProceedingJoinPoint joinPoint) throws Throwable {
        if(!NetWorkUtil.isNetworkAvailable(BaseApplication.getContext())){
            ToastUtil.makeShortText(BaseApplication.getContext(),"当前无网络，请连接网络后重试");
        }
        // The method runs whether or not the network check failed; its return value is not passed
        // back.
        joinPoint.proceed();
    }
}
