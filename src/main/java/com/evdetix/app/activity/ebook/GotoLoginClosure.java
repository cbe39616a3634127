package com.evdetix.app.activity.ebook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries {activity, join point} as its state. run ignores its arguments and invokes
 * gotoLoginActivityBody with that state.
 */
public class GotoLoginClosure extends AroundClosure {
    public GotoLoginClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BuyBookActivity.gotoLoginActivityBody((BuyBookActivity)state[0],(JoinPoint) state[1]);
        return null;
    }
}
