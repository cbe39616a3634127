/*
 * AspectJ closure for gotoActivity's around advice: run calls gotoActivity_aroundBody0 with the
 * activity and join point saved in its state.
 */
package com.evdetix.app.activity.order;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OneBookOneLessonActivity$AjcClosure1 extends AroundClosure{
  public OneBookOneLessonActivity$AjcClosure1(Object[] args){
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    OneBookOneLessonActivity.gotoActivity_aroundBody0((OneBookOneLessonActivity)state[0],(JoinPoint)state[1]);
    return null;
  }
}
