/*
 * Around-advice closure for gotoLoginActivity: when LoginAspect proceeds, run takes the activity
 * and join point from state and calls gotoLoginActivityBody, returning null.
 */
package com.evdetix.app.activity.ebook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EBookDetailActivity$AjcClosure1 extends AroundClosure {
   public EBookDetailActivity$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EBookDetailActivity.gotoLoginActivityBody((EBookDetailActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
