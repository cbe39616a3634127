/*
 * Closure passed to the login aspect's around advice; its state holds the activity and the join
 * point, and run hands both to RenewActivity.gotoLoginActivityBody.
 */
package com.evdetix.app.activity.mycenter.vip;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RenewActivity$AjcClosure1 extends AroundClosure {
    public RenewActivity$AjcClosure1(Object[]args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RenewActivity.gotoLoginActivityBody((RenewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
