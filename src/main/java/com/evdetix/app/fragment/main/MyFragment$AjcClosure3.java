/*
 * Lets LoginAspect's around advice proceed into jumpActivity: run ignores its argument and passes
 * the stored fragment, target class and join point to jumpActivity_aroundBody2.
 */
package com.evdetix.app.fragment.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyFragment$AjcClosure3 extends AroundClosure { public MyFragment$AjcClosure3(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state;MyFragment.jumpActivity_aroundBody2((MyFragment)state[0], (Class)state[1],(JoinPoint)state[2]); return null;}
}
