/*
 * Holds a HomeFragment and its join point as closure state; running the closure calls
 * HomeFragment.loginAroundBody with them and returns null.
 */
package com.evdetix.app.fragment.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginAroundClosure extends AroundClosure {
    public LoginAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeFragment.loginAroundBody((HomeFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
