/*
 * Gates methods marked with Login behind a login or phone-binding flow, using the Login value to
 * choose which NewLoginActivity mode to open. The around advice records the join point, target
 * object and Context in fields of the one shared instance. It then starts the flow without running
 * the method. The mListener callbacks later either resume the stored join point after a delay or
 * call a method on the target that carries BindingPhone or LoginCancel. Every new annotated call
 * overwrites the stored join point, so only the latest pending call can be resumed.
 */
package com.evdetix.app.loginaop;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.evdetix.app.R;
import com.evdetix.app.activity.login.NewLoginActivity;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.event.LoginEvent;
import com.evdetix.app.event.NewLoginAudioPlayerEvent;
import com.evdetix.app.utils.ThreadPoolProxy;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.greenrobot.eventbus.EventBus;

@Aspect
public class LoginAspect {
    /**
     * Binds the matched method's Login annotation to the advice parameter named login, so each
     * advice can read its value.
     */
    private static final String POINTCUT_METHOD = "execution(@com.evdetix.app.loginaop.Login * *(..))  && @annotation(login)";
    private static final String TAG = "LoginAspect";

    @Pointcut(POINTCUT_METHOD)
    public void methodAnnotatedWithLogin(Login login) {
    }

    /**
     * Holds the latest UserUtils.isVisitor result, and is also set to true in onLoginSuccess;
     * beforeJoinPoint reads it.
     */
    private boolean isLogin = false;
    /**
     * Set only when onLoginSuccess opens the bindingPhone mode, so that onBindingPhone resumes the
     * original call instead of invoking a BindingPhone method.
     */
    private boolean isLogining=false;
    private ProceedingJoinPoint joinPoint;
    private Object mObject;
    private Context mContext;

    //定义切面方法和切入点
    @Around("methodAnnotatedWithLogin(login)")
    public void aroundJointPoint(final ProceedingJoinPoint joinPoint, Login login) throws Throwable {
        // Kept so proceed can run the method after the flow finishes; the advice itself never
        // proceeds.
        this.joinPoint = joinPoint;
        Context context = null;
        // Resolves a Context from an Activity or Context target, or from either Fragment type's
        // host activity.
        Object object = joinPoint.getThis();
        if (object instanceof Context) {
            context = (Context) object;
        } else if (object instanceof Fragment) {
            context = ((Fragment) object).getActivity();
        } else if (object instanceof android.app.Fragment) {
            context = ((android.app.Fragment) object).getActivity();
        }
        // Covers a detached fragment whose getActivity returns null, a static method with no
        // target, and any other target type.
        if (context == null) {
            context = BaseApplication.getContext();
        }
        mObject = object;
        mContext = context;
        if (login != null) {
            //根据方法注解来判断参数
            int state = login.value();
            isLogin = UserUtils.isVisitor(context);

            // Example: if isVisitor is true and isBoundPhone is true, state 1 or 4 opens
            // bindingPhone. State 2 opens updatePhone, and state 0 goes straight to
            // onLoginSuccess. State 3 goes to onBindingPhone, which invokes a BindingPhone method
            // unless isLogining is set.
            if (isLogin) {//没有登录
                if (UserUtils.isBoundPhone(context) && (state == 1 || state == 4)) {
                    uMeng("绑定");
                    NewLoginActivity.startLoginActivity(context, "bindingPhone", mListener);
                } else if (state == 2) {
                    NewLoginActivity.startLoginActivity(context, "updatePhone", mListener);
                } else if (state == 0) {
                    if (mListener != null) {
                        mListener.onLoginSuccess();
                    }
                } else {
                    if (mListener != null) {
                        mListener.onBindingPhone();
                    }
                }
            } else {
                // When isVisitor is false, states 1 and 4 log an analytics tab and open
                // loginPhone; every other state opens weixinAndPhone.
                if (state == 1) {
                    uMeng("购买");
                    NewLoginActivity.startLoginActivity(context, "loginPhone", mListener);
                } else if (state == 4) {
                    uMeng("赠送");
                    NewLoginActivity.startLoginActivity(context, "loginPhone", mListener);
                } else {
                    NewLoginActivity.startLoginActivity(context, "weixinAndPhone", mListener);
                }
            }
        }
    }

    /**
     * Sends one analytics event keyed by the string resource, carrying a single "tab" entry.
     */
    private void uMeng(String tab) {
        Map<String, String> map=new HashMap<>();
        map.put("tab",tab);
        UMengUtils.eventBuriedPoint(R.string.v1_login_phone_dialog,map);
    }


    @Before("methodAnnotatedWithLogin(login)")
    public void beforeJoinPoint(JoinPoint joinPoint, Login login) {
        // Posts the refresh events only when the stored isLogin flag is false at the moment this
        // advice runs.
        if (!isLogin) {
            sendEvent();
        }
    }
    private void sendEvent(){
        // Sends two LoginEvents, then one audio event; the episode and serial ids are added only
        // when an audio statistical object exists.
        EventBus.getDefault().post(new LoginEvent("refresh"));
        EventBus.getDefault().post(new LoginEvent("MyFragment"));
        if(BaseApplication.getApplication().getAudioStatistical()!=null){
            EventBus.getDefault().post(new NewLoginAudioPlayerEvent(1, BaseApplication.getApplication().getAudioStatistical().getEpisodeId(),BaseApplication.getApplication().getAudioStatistical().getSerialId()));
        }else{
            EventBus.getDefault().post(new NewLoginAudioPlayerEvent(1));
        }
    }

    /**
     * Does nothing after the method.
     */
    @After("methodAnnotatedWithLogin(login)")
    public void after(JoinPoint joinPoint, Login login) {
    }

    private void proceed() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one. The stored method runs 2000 ms later, and any Throwable is only printed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (joinPoint != null) {
                    try {
                        joinPoint.proceed();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
        }, 2000);
    }

    /**
     * Scans the target's own declared methods off the main thread, then posts the first one
     * carrying the annotation back to the main looper. That method is invoked with no arguments.
     */
    private void invokeMethod(final Class annotationClazz) {
        new ThreadPoolProxy(1, 1, 5000).executeTask(new Runnable() {
            @Override
            public void run() {
                Class<?> clazz = mObject.getClass();
                Method[] methods = clazz.getDeclaredMethods();
                if (methods == null) {
                    return;
                }
                for (final Method method : methods) {
                    boolean isHasAnnotation = method.isAnnotationPresent(annotationClazz);
                    if (isHasAnnotation) {
                        method.setAccessible(true);
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    method.invoke(mObject);
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                } catch (InvocationTargetException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // Only the first annotated method found is invoked; getDeclaredMethods
                        // gives no fixed order.
                        break;
                    }
                }
            }
        });
    }

    //定义一个回调接口
    private OnLoginListener mListener = new OnLoginListener() {

        // Posts a LoginEvent first, then branches on isBoundPhone. When it returns true, the
        // bindingPhone mode is opened and the refresh events are sent at once. Otherwise the
        // stored call resumes after the delay.
        @Override
        public void onLoginSuccess() {
            EventBus.getDefault().post(new LoginEvent("jpush_tag"));
            if (UserUtils.isBoundPhone(mContext)) {//回调登录成功。判断是否绑定手机，没有绑定就去绑定
                //弹出绑定手机框
                isLogining = true;
                NewLoginActivity.startLoginActivity(mContext, "bindingPhone", mListener);
                isLogin=true;
                sendEvent();
            } else {
                isLogining = false;
                proceed();
            }
        }

        @Override
        public void onBindingPhone() {//绑定手机之后
            // Resumes the stored call when binding followed a login; otherwise it calls the
            // target's BindingPhone method. The flag is then cleared either way.
            if (isLogining) {
                proceed();
            } else {
                invokeMethod(BindingPhone.class);
            }

            isLogining = false;
        }

        // Clears the pending-binding flag and calls the target's LoginCancel method.
        @Override
        public void onLoginCancel() {
            isLogining = false;
            invokeMethod(LoginCancel.class);
        }
    };

    private static Throwable ajc$initFailureCause;
    /**
     * The single instance the aspect runtime uses; if construction threw, this is null and the
     * cause is kept.
     */
    public static final LoginAspect ajc$perSingletonInstance;

    static {
        LoginAspect instance = null;
        try {
            instance = new LoginAspect();
        } catch (Throwable t) {
            ajc$initFailureCause = t;
        }
        ajc$perSingletonInstance = instance;
    }

    /**
     * Throws NoAspectBoundException, carrying the stored construction failure, when no instance
     * exists.
     */
    public static LoginAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new org.aspectj.lang.NoAspectBoundException("com.evdetix.app.loginaop.LoginAspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    /**
     * Reports whether the singleton was created.
     */
    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }
}
