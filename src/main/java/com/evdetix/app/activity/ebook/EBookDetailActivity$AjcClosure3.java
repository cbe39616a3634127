/*
 * Around-advice closure for setGiveALike: run takes the activity, comments adapter, boxed position
 * and join point from state, unboxes the position with Conversions.intValue and calls
 * setGiveALikeBody, returning null.
 */
package com.evdetix.app.activity.ebook;

import com.evdetix.app.adapter.ebook.EbookDetailCommentsAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EBookDetailActivity$AjcClosure3 extends AroundClosure {
   public EBookDetailActivity$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EBookDetailActivity.setGiveALikeBody((EBookDetailActivity)state[0], (EbookDetailCommentsAdapter)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
