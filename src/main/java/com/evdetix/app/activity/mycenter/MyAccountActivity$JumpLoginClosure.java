/*
 * Holds the around-closure state for jumpLogin: run reads back the activity at index 0 and the
 * join point at index 1, then calls jumpLoginBody and returns null.
 */
package com.evdetix.app.activity.mycenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("unchecked")
public class MyAccountActivity$JumpLoginClosure extends AroundClosure {
    public MyAccountActivity$JumpLoginClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        MyAccountActivity.jumpLoginBody((MyAccountActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
