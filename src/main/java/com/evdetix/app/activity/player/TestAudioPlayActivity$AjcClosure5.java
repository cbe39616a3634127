/*
 * Lets around advice run the wrapped userPayAll body later; run reads the activity and join point
 * from state and returns null.
 */
package com.evdetix.app.activity.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestAudioPlayActivity$AjcClosure5 extends AroundClosure {
	public TestAudioPlayActivity$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = this.state;
		TestAudioPlayActivity.userPayAll_aroundBody4((com.evdetix.app.activity.player.TestAudioPlayActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
