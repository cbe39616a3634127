/*
 * Closure handed to LoginAspect's around advice; proceeding on it unpacks the stored activity and
 * join point, runs gotoLoginActivityAroundBody and returns null.
 */
package com.evdetix.app.activity.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GotoLoginClosure extends AroundClosure {
    public GotoLoginClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AlbumRecommendDetailActivity.gotoLoginActivityAroundBody((AlbumRecommendDetailActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
