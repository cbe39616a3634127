/*
 * Shows the template-driven discover list: it requests templates with the argument "7" through
 * BookMallViewModel and renders the result in a vertical multi-type RecyclerView inside a
 * pull-to-refresh layout. init must run before initView so the view fields are set. initView shows
 * the loading state, points both retry and pull-to-refresh at the same request, observes the
 * template and error LiveData, and then issues the first request. Every result or error ends the
 * refresh animation, and only a non-null result switches the state layout to content.
 */
package com.evdetix.app.fragment.discovers

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.evdetix.app.R
import com.evdetix.app.common.ui.weigets.FloatingView
import com.evdetix.app.mall.view.ui.list.BookMallViewModel
import com.evdetix.app.mall.view.weigets.template.DiscoverTemplateEight
import com.evdetix.app.mall.view.weigets.template.DiscoverTemplateEleven
import com.evdetix.app.mall.view.weigets.template.DiscoverTemplateFive
import com.evdetix.app.mall.view.weigets.template.DiscoverTemplateFour
import com.evdetix.app.mall.view.weigets.template.DiscoverTemplateNine
import com.evdetix.app.mall.view.weigets.template.DiscoverTemplateOne
import com.evdetix.app.mall.view.weigets.template.DiscoverTemplateSeven
import com.evdetix.app.mall.view.weigets.template.DiscoverTemplateSix
import com.evdetix.app.mall.view.weigets.template.DiscoverTemplateTen
import com.evdetix.app.mall.view.weigets.template.DiscoverTemplateThirteen
import com.evdetix.app.mall.view.weigets.template.DiscoverTemplateThree
import com.evdetix.app.mall.view.weigets.template.DiscoverTemplateTwelve
import com.evdetix.app.mall.view.weigets.template.DiscoverTemplateTwo
import com.evdetix.lib_base.fragment.BaseFragment
import com.evdetix.lib_common.view.MultiStateLayout
import com.evdetix.lib_common.view.RefreshHeaderView
import com.lxj.androidktx.core.multiTypes
import com.lxj.androidktx.core.vertical
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewDiscoversFragment : Hilt_NewDiscoversFragment(){

    var multiStateLayout: MultiStateLayout?=null
    var refreshDiscover: SmartRefreshLayout?=null
    var rvDiscover: RecyclerView?=null
    var floatingView: FloatingView?=null
    /**
     * viewModels() scopes the ViewModel to this fragment, so it and its LiveData outlive view
     * re-creation within the fragment.
     */
    private val viewModel: BookMallViewModel by viewModels()

    /**
     * Every lookup can leave its field null, and every later use goes through ?., so a missing
     * view makes that call a no-op.
     */
    override fun init(savedInstanceState: Bundle?,view:View?) {
        refreshDiscover = view?.findViewById<SmartRefreshLayout>(R.id.refreshDiscover)
        rvDiscover = view?.findViewById<RecyclerView>(R.id.rvDiscover)
        floatingView = view?.findViewById<FloatingView>(R.id.fvDis)
        multiStateLayout = view?.findViewById<MultiStateLayout>(R.id.multiStateLayout)
    }

    override fun initView() {
        multiStateLayout?.showLoadingView()
        // Tapping the state layout shows the loading view again and repeats the same request.
        multiStateLayout?.setClickListener {
            multiStateLayout?.showLoadingView()
            viewModel.getMallTemplate("7")
        }
        refreshDiscover?.setRefreshHeader(RefreshHeaderView(mContext))
        refreshDiscover?.setRefreshFooter(ClassicsFooter(mContext))
        // Pull-to-refresh repeats the request without touching the state layout; the observers
        // below end the refresh.
        refreshDiscover?.setOnRefreshListener {
            viewModel.getMallTemplate("7")
        }
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // re-created view does not stack duplicate observers.
        viewModel.mTemplateLiveData.observe(viewLifecycleOwner) {
            // Called before the null check so a null result still stops the refresh spinner.
            refreshDiscover?.finishRefresh()
            // A null result leaves the state layout as it was, so on a first load the loading view
            // stays visible.
            if (it==null){
                return@observe
            }
            multiStateLayout?.setViewState(MultiStateLayout.STATE_CONTENT)
            // A null content list renders as an empty list, and the thirteen template objects are
            // created anew on each emission.
            rvDiscover?.vertical()?.multiTypes(it.content?: ArrayList(), listOf(
                DiscoverTemplateOne(),DiscoverTemplateTwo(),DiscoverTemplateThree(),DiscoverTemplateFour(),DiscoverTemplateFive(),
                DiscoverTemplateSix(),DiscoverTemplateSeven(),DiscoverTemplateEight(),DiscoverTemplateNine(),DiscoverTemplateTen(),
                DiscoverTemplateEleven(),DiscoverTemplateTwelve(),DiscoverTemplateThirteen()
            ))
        }
        // An error only ends the refresh animation and leaves the state layout unchanged.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            refreshDiscover?.finishRefresh()
        }
        // The initial load runs after both observers are registered.
        viewModel.getMallTemplate("7")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_discover
    }
}
