package com.evdetix.app.readvideo

import androidx.fragment.app.Fragment

// Owner producer that hands back the fragment itself
class FragmentProvider1(private val thisViewModels: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call, so one ViewModelStore is reused.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
