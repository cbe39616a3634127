/*
 * Hosts the discover screen and swaps the fragment inside discoverContainer whenever
 * GlobalVM.userJumpType emits. init stores the state layout, and initView registers the observer.
 * Each emission replaces the container content with a new fragment instance.
 */
package com.evdetix.app.fragment.discovers

import android.os.Bundle
import android.view.View

import com.evdetix.app.R
import com.evdetix.app.common.data.viewmodel.GlobalVM
import com.evdetix.lib_base.fragment.BaseFragment
import com.evdetix.lib_common.view.MultiStateLayout
import com.lxj.androidktx.core.replace

class DiscoverWrapperFragment :BaseFragment(){

    var multiStateLayout: MultiStateLayout?=null

    override fun init(savedInstanceState: Bundle?,view:View?) {
        multiStateLayout = view?.findViewById<MultiStateLayout>(R.id.multiStateLayout)
    }

    override fun initView() {
        GlobalVM.userJumpType.observe(this, {
            it.let {
                when(it){
                    // The value 2 selects NewDiscoversFragment, and any other value falls to the
                    // else branch. For example, 1 or 3 would both show DiscoversFragment.
                    2->{
                        replace(R.id.discoverContainer, NewDiscoversFragment())
                    }
                    else->{
                        replace(R.id.discoverContainer, DiscoversFragment.newInstance())
                    }
                }
            }
        }, true)
    }

    override fun getLayoutId(): Int {
       return R.layout.fragment_discover_wrapper
    }
}
