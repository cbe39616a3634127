package com.evdetix.app.readvideo

import androidx.fragment.app.Fragment

// Owner producer that hands back the fragment itself
class FragmentProvider3(private val thisViewModels: Fragment) : () -> Fragment {
    /**
     * Returns the captured fragment unchanged on every call, never a parent.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
