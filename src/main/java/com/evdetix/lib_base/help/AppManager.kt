/*
 * Keeps two independent stacks of Activity references behind a single lazily created instance, and
 * finishes activities by object, by exact class, or all at once. Nothing is recorded
 * automatically: callers must pair addActivity with removeActivity (and add2Activity with
 * remove2Activity) themselves. The stacks never affect each other, so finishAllActivity leaves
 * activities registered only in the second stack running.
 */
package com.evdetix.lib_base.help

import android.app.Activity
import android.util.Log
import java.util.Stack

/**
 *
 * @Description:    对Activity的管理
 */
class AppManager {

    private var activityStack = Stack<Activity>()
    private var activityStack2 = Stack<Activity>()

    val activityNumber: Int
        get() = activityStack.size

    /**
     * Returns the most recently added activity and throws NoSuchElementException when the stack is
     * empty.
     */
    val currentActivity: Activity
        get() = activityStack.lastElement()


    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            activityStack.remove(activity)
            activity.finish()
        }
    }

    /**
     * Matches the exact runtime class, not subclasses, and finishes only the first match.
     */
    fun finishActivity(cls: Class<*>) {
        for (activity in activityStack) {
            if (activity.javaClass == cls) {
                finishActivity(activity)
                // The break is required because finishActivity removes from the stack being
                // iterated, and continuing the for-each would throw
                // ConcurrentModificationException.
                break
            }
        }
    }

    fun finishAllActivity() {
        for (activity in activityStack) {
            // Passing 0, 0 suppresses the exit animation for each finished activity.
            activity?.overridePendingTransition(0, 0)
            activity?.finish()
        }
        activityStack.clear()
    }

    /**
     * Keeps every entry of the same class as the argument, not only that object; for example, [A,
     * B, A, C] with an A passed becomes [A, A]. Removal goes through the iterator so the loop can
     * continue.
     */
    fun finishAllActivity(activity: Activity) {
        val iterator = activityStack.iterator()
        while (iterator.hasNext()) {
            val activity1 = iterator.next()
            if (activity1.javaClass == activity.javaClass) {
                continue
            }
            activity1.finish()
            iterator.remove()
        }
    }

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun hasActivity(cls: Class<*>): Boolean {
        for (activity in activityStack) {
            if (activity.javaClass == cls) {
                return true
            }
        }
        return false
    }

    fun printStack() {
        Log.d("zdl", "====AppManager=====89=========" + activityStack.size)
        for (activity in activityStack) {
            Log.d("zdl", "====AppManager=====91=========" + activity.javaClass.simpleName)
        }
    }

    /**
     * 退出APP
     */
    fun exitApp(status: Int = 0) {
        try {
            finishAllActivity()
            // The throw below runs only if exit returns. Any RuntimeException raised while
            // finishing or exiting is caught, and the method simply returns.
            System.exit(status)
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        } catch (e: RuntimeException) {
            return
        }

    }

    fun add2Activity(activity: Activity) {
        activityStack2.add(activity)
    }

    fun remove2Activity(activity: Activity) {
        activityStack2.remove(activity)
    }

    /**
     * Same as finishActivity(Class), but for the second stack; break avoids modifying the stack
     * while iterating it.
     */
    fun finish2Activity(cls: Class<*>) {
        for (activity in activityStack2) {
            if (activity.javaClass == cls) {
                finish2Activity(activity)
                break
            }
        }
    }

    fun finish2Activity(activity: Activity?) {
        if (activity != null) {
            activityStack2.remove(activity)
            activity.finish()
        }
    }

    /**
     * Same class-keeping rule as finishAllActivity(activity), applied only to the second stack.
     */
    fun finishAllActivity2(activity: Activity) {
        val iterator = activityStack2.iterator()
        while (iterator.hasNext()) {
            val activity1 = iterator.next()
            if (activity1.javaClass == activity.javaClass) {
                continue
            }
            activity1.finish()
            iterator.remove()
        }
    }

    fun finishAllActivity2() {
        for (activity in activityStack2) {
            activity?.overridePendingTransition(0, 0)
            activity?.finish()
        }
        activityStack2.clear()
    }

    companion object {

        fun instance(): AppManager {
            return Holder.instance
        }

    }

    /**
     * 单例
     */
    private object Holder {
        val instance = AppManager()
    }


}
