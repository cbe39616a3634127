package com.evdetix.app.activity.ebook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries {activity, join point} as its state. run ignores its arguments and invokes
 * gotoLoginActivityBody with that state.
 * 用于连接环绕通知和被代理的方法: args must be {BuyBookActivity or ReaderActivity, JoinPoint}, in
 * that order.
 */
public class GotoLoginClosure extends AroundClosure {
    public GotoLoginClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The stored state is used and the passed arguments are ignored.
        Object[] state = this.state;
        if (state[0] instanceof ReaderActivity) {
            ReaderActivity.gotoLoginActivityAroundBody((ReaderActivity) state[0], (JoinPoint) state[1]);
        } else {
            BuyBookActivity.gotoLoginActivityBody((BuyBookActivity)state[0],(JoinPoint) state[1]);
        }
        return null;
    }
}
