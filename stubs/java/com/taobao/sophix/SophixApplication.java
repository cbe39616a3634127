// Stand-in for Aliyun Sophix hotfix (not served by Maven Central): like the SDK, it creates the Application named by the @SophixEntry class nested in the subclass, attaches it to the same base context and makes it the process Application (ActivityThread, LoadedApk), then runs its onCreate after the stub's own; so both classes' start-up work runs and getApplicationContext() is the real Application.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class SophixApplication extends Application {
    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Class<?> entry = null;
        for (Class<?> c : getClass().getDeclaredClasses()) {
            SophixEntry annotation = c.getAnnotation(SophixEntry.class);
            if (annotation != null) {
                entry = annotation.value();
            }
        }
        if (entry == null) {
            return;
        }
        try {
            realApplication = (Application) entry.getDeclaredConstructor().newInstance();
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(realApplication, base);
            replaceApplication(base, realApplication);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start " + entry.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private void replaceApplication(Context base, Application app) throws ReflectiveOperationException {
        Class<?> threadClass = Class.forName("android.app.ActivityThread");
        Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
        if (thread != null) {
            Field initial = threadClass.getDeclaredField("mInitialApplication");
            initial.setAccessible(true);
            if (initial.get(thread) == this || initial.get(thread) == null) {
                initial.set(thread, app);
            }
            Field all = threadClass.getDeclaredField("mAllApplications");
            all.setAccessible(true);
            List<Application> apps = (List<Application>) all.get(thread);
            if (apps != null) {
                int i = apps.indexOf(this);
                if (i >= 0) {
                    apps.set(i, app);
                } else {
                    apps.add(app);
                }
            }
        }
        Field packageInfoField = base.getClass().getDeclaredField("mPackageInfo");
        packageInfoField.setAccessible(true);
        Object packageInfo = packageInfoField.get(base);
        if (packageInfo != null) {
            Field application = packageInfo.getClass().getDeclaredField("mApplication");
            application.setAccessible(true);
            application.set(packageInfo, app);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (realApplication != null) {
            realApplication.onCreate();
        }
    }

    /** The Application named by @SophixEntry (null without one). */
    public Application getRealApplication() {
        return realApplication;
    }
}
