/*
 * Carries the fragment and its join point, and hands them to CoursesFragment.goLoginBody when
 * LoginAspect proceeds.
 */
package com.evdetix.app.fragment.newalbum;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoLoginClosure extends AroundClosure {
    public GoLoginClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CoursesFragment.goLoginBody((CoursesFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
