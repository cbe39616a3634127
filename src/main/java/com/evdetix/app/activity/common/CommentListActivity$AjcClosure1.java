/*
 * Holds one onZanClick call's state (activity, position, action, join point); when the login
 * advice proceeds this closure, run unboxes both ints and calls onZanClick_aroundBody0, returning
 * null.
 */
package com.evdetix.app.activity.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommentListActivity$AjcClosure1 extends AroundClosure {
	public CommentListActivity$AjcClosure1(Object[] state) {
		super(state);
	}
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		CommentListActivity.onZanClick_aroundBody0((CommentListActivity)state[0],
				Conversions.intValue(state[1]),
				Conversions.intValue(state[2]),
				(JoinPoint) state[3]);
		return null;
	}
}
