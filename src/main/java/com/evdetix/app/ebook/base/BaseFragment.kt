package com.evdetix.app.ebook.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Fragment that inflates the layout given to its constructor and hands the created view to
 * onFragmentCreated.
 */
abstract class BaseFragment(layoutID: Int) : Fragment(layoutID) {

    /** The activity this fragment is attached to, or null. */
    fun getLifecycleActivity(): FragmentActivity? = activity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)
}
