/*
 * Lets LoginAspect's around advice proceed into gotoLoginActivity: run ignores its argument and
 * passes the stored fragment and join point to gotoLoginActivity_aroundBody4.
 */
package com.evdetix.app.fragment.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyFragment$AjcClosure5 extends AroundClosure { public MyFragment$AjcClosure5(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state;MyFragment.gotoLoginActivity_aroundBody4((MyFragment)state[0], (JoinPoint)state[1]); return null;}
}
