package com.evdetix.app.readvideo

import androidx.fragment.app.Fragment

// Owner producer that hands back the fragment itself
class FragmentProvider2(private val thisViewModels: Fragment) : () -> Fragment {
    /**
     * Always the wrapped fragment, scoping view models to that fragment's lifecycle.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
