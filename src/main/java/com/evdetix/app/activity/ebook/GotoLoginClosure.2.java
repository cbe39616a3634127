package com.evdetix.app.activity.ebook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 用于连接环绕通知和被代理的方法
 */
public class GotoLoginClosure extends AroundClosure {

    /**
     * args must be {ReaderActivity, JoinPoint}, in that order.
     */
    public GotoLoginClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] arguments) {
        // The stored state is used and the passed arguments are ignored.
        Object[] args = this.state;
        ReaderActivity.gotoLoginActivityAroundBody((ReaderActivity) args[0], (JoinPoint) args[1]);
        return null;
    }
}
