package com.google.gson.internal

import android.app.Activity
import android.view.View
import org.json.JSONObject
import java.util.Stack

/**
 * The app's stack of live activities: LifecycleHelper pushes each created activity and removes it
 * when destroyed; screens read its size to tell whether they are the only one above the home.
 */
class ActivityStack private constructor() {
    @JvmField
    val activities: Stack<Activity> = Stack()

    /** Finishes every stacked activity of the class [clazz]. */
    fun finishAll(clazz: Class<out Activity>) {
        for (activity in activities.toList()) {
            if (activity.javaClass == clazz && !activity.isFinishing) activity.finish()
        }
    }

    /**
     * The frame of [view] on screen as a viewability state; with no view, the frame of the top
     * stacked activity's window, which is the root of a tree walk.
     */
    fun a(view: View?): JSONObject {
        val state = JSONObject()
        val target = view ?: activities.lastOrNull()?.window?.decorView ?: return state
        val location = IntArray(2)
        target.getLocationOnScreen(location)
        state.put("x", location[0])
        state.put("y", location[1])
        state.put("width", target.width)
        state.put("height", target.height)
        return state
    }

    companion object {
        private val instance = ActivityStack()

        @JvmStatic
        fun getInstance(): ActivityStack = instance
    }
}
