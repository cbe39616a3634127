/*
 * Lets LoginAspect's around advice proceed into startYouzanActivity: run ignores its argument and
 * passes the stored fragment and join point to startYouzanActivity_aroundBody0.
 */
package com.evdetix.app.fragment.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyFragment$AjcClosure1 extends AroundClosure { public MyFragment$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state;MyFragment.startYouzanActivity_aroundBody0((MyFragment)state[0], (JoinPoint)state[1]); return null;}
}
