/*
 * Shows an article's boutique products in a bottom sheet, where the user can check products, add
 * the checked ones to the shopping cart and see the cart count. newInstance packs the entity and
 * article kid into the arguments. onViewCreated reads them back, binds the views in init and then
 * loads the list in initData. Two view models drive the rest: CommonViewModel returns the cart
 * count and add-cart results, and ArticleViewModel reloads the list after a failed add. Checked
 * state lives on the row beans themselves, so select-all, single taps and onAddCart all read and
 * write the same adapter data.
 */
package com.evdetix.app.article

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdetix.app.R
import com.evdetix.app.common.data.entity.ArticleBoutiqueEntity
import com.evdetix.app.common.data.entity.CartOptionEntity
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.app.common.data.viewmodel.CommonViewModelFactory
import com.evdetix.book.view.ArticleShoppingCartView
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lxj.androidktx.core.load

/**
 * The views are looked up in init and stay null until onViewCreated has run, so every use goes
 * through a safe call.
 */
class ArticleBoutiqueDialog : BottomSheetDialogFragment(),ArticleShoppingCartView.OnCLickListener,ArticleBoutiqueAdapter.OnCLickSelectListener{
    var articleBoutique: ArticleBoutiqueEntity? = null
    var rvGoodsList: RecyclerView? = null
    /**
     * Being lazy, every onCreateView call on this instance returns the same inflated view. The
     * view is inflated without a parent.
     */
    val mRootView: View by lazy {
        layoutInflater.inflate(R.layout.article_boutique, null)
    }
    var shoppingCartView: ArticleShoppingCartView ? = null
    var clAllSelect: ConstraintLayout? = null
    var ivAllSelect: ImageView? = null
    var tvNoAdd: TextView? = null
    /**
     * The adapter reads isVip once, when first used, which is inside init after the arguments are
     * read. Later changes must be copied to mAdapter.isVip, as resetData does.
     */
    val mAdapter : ArticleBoutiqueAdapter by lazy {
        ArticleBoutiqueAdapter(isVip,this)
    }
    var mArticleKid = ""
    var isAllSelect = true
    var isVip = ""
    /**
     * When true, the select-all bar is hidden and onAddCart does nothing.
     */
    var isHideHeader = false

    /**
     * These are built straight from their factories, so each dialog instance gets its own view
     * models, and a recreated dialog gets new ones.
     */
    val commonViewModel: CommonViewModel by lazy {
        CommonViewModelFactory().create(CommonViewModel::class.java)
    }

    val articleViewModel: ArticleViewModel by lazy {
        ArticleViewModelFactory().create(ArticleViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return mRootView;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        articleBoutique = (arguments?.getSerializable(ARG_KEY_SERIES) as? ArticleBoutiqueEntity)
        articleBoutique?.let { isVip = it.isVip }
        // If the key is missing, toString on the null result gives the text "null".
        mArticleKid = arguments?.getString("mArticleKid").toString()
        init(view)
        // Pushes the product count into the cart view. A null count leaves the badge unchanged.
        commonViewModel.mCartNumLiveData.observe(this, Observer {
            it.productCount?.let {
                shoppingCartView
                        ?.setCartNum(it) }
        })
        // A success status shows a toast and requests the count again, so the badge includes the
        // new items.
        commonViewModel.mAddCartLiveData.observe(this, Observer {
            if (it.status == "1") {
                ToastUtils.makeShortText("添加成功")
                getCartData()
            }
        })
        initData()
    }

    /**
     * Lets a caller swap in a new entity on a dialog that is already showing. The adapter's isVip
     * is updated here because the adapter keeps its own copy.
     */
    fun resetData(entity: ArticleBoutiqueEntity) {
        isVip = entity.isVip
        mAdapter.isVip = isVip
        articleBoutique = entity
        initData()
    }

    fun init(view: View) {
        rvGoodsList = view.findViewById(R.id.rv_goods_list)
        clAllSelect = view.findViewById(R.id.cl_all_select)
        ivAllSelect = view.findViewById(R.id.iv_all_select)
        tvNoAdd = view.findViewById(R.id.tv_no_add)
        shoppingCartView = view.findViewById(R.id.bottom_cart)
        shoppingCartView?.setMOnClickListener(this)
        // Only rows with status "3" and limitStatus "1" are flipped. For rows (3,1), (3,0) and
        // status "1", only the first changes.
        ivAllSelect?.setOnClickListener {
            isAllSelect = !isAllSelect
            setAllSelect()
            mAdapter.data.let {
                for (i in it) {
                    if (i.status == "3" && i.limitStatus == "1") {
                        i.isChecked = isAllSelect
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }
        // Opens the tapped row's jumpTo scheme.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            IntentManager.schemeJump(activity as Context, (mAdapter.data.get(position) as ArticleBoutiqueEntity.ArticleBoutiqueListBean).jumpTo)
        }
        rvGoodsList?.layoutManager = LinearLayoutManager(activity as Context)
        rvGoodsList?.adapter = mAdapter
    }

    fun initData() {
        articleBoutique?.articleBoutiqueList?.let {
            // The header is hidden only when every row has status "1" or "2" or is free. If the
            // list is null, the previous value stays.
            isHideHeader = it.all {
                it.status == "1"|| it.status == "2" ||it.free=="1"}
        }
        // Either the select-all bar or tvNoAdd is shown, never both.
        if (isHideHeader) {
            clAllSelect?.let { UIUtils.visible(it, false) }
            tvNoAdd?.let { UIUtils.visible(it, true) }
        } else {
            clAllSelect?.let { UIUtils.visible(it, true) }
            tvNoAdd?.let { UIUtils.visible(it, false) }
        }
        mAdapter.setNewData(articleBoutique?.articleBoutiqueList)
        mAdapter.notifyDataSetChanged()
        getCartData()

        // After a failed add-cart, the boutique list for mArticleKid is reloaded. Each call to
        // initData, including those from resetData, replaces the observers registered before.
        commonViewModel.mAddCartErrorLiveData.removeObservers(this)
        commonViewModel.mAddCartErrorLiveData.observe(this, Observer {
            articleViewModel.getArticleBoutique(mArticleKid)
        })

        articleViewModel.mBoutiqueLiveData.removeObservers(this)
        // The reloaded rows keep the checks the user made: each new row copies isChecked from any
        // old row with the same productId, and if several old rows match, the last one wins. Rows
        // with no match keep the checked state they arrived with. The merged list then replaces
        // the adapter data.
        articleViewModel.mBoutiqueLiveData.observe(this, androidx.lifecycle.Observer {
            // A null reload leaves the current list in place.
            if (it == null) {
                return@Observer
            }
            it.articleBoutiqueList?.let { it1->
                for (i in it1) {
                    mAdapter.data.let {
                        for (j in it){
                            if(i.productId==j.productId){
                                i.isChecked =j.isChecked
                            }
                        }
                    }
                }
                mAdapter.setNewData(it1)
            }
        })
    }

    /**
     * Returns true only for a row that is neither status "1" nor "2" and not free. For example,
     * status "3" with free "0" gives true, while status "2" gives false. These are the same rows
     * that initData's hide-header check does not count.
     */
    fun isSelect(entity : ArticleBoutiqueEntity.ArticleBoutiqueListBean):Boolean{
        var isSelect = false
        if (entity.status != "1" && entity.free != "1" && entity.status != "2" && entity.free != "1") {
            isSelect = true
        }
        return isSelect
    }

    /**
     * Only swaps the icon; the rows' checked state is set by the callers.
     */
    fun setAllSelect() {
        if (isAllSelect) {
            ivAllSelect?.load(R.mipmap.icon_article_select)
        } else {
            ivAllSelect?.load(R.mipmap.icon_article_unselect)
        }
    }

    /**
     * 去购物车
     */
    override fun onGoCart() {
        // Users who are not logged in are sent to login instead of the cart.
        if (UserManager.newInstance()
                        .isLogin) {
            IntentManager.schemeJump(activity as Context, "cheers://shopcart/list")
        } else {
            JumpToLogin.jumpToLogin()
        }
    }

    /**
     * Collects the rows that are checked, have status "3", are not free and have limitStatus "1".
     * Rows with cartLimit "1" add their productId, and the last such row supplies the source
     * fields. Any qualifying row with another cartLimit stops the whole add with a toast naming
     * the last such row. For example, with A (cartLimit "1") and B (cartLimit "2") both checked,
     * only the toast for B appears and nothing is added.
     */
    override fun onAddCart() {
        if (UserManager.newInstance()
                        .isLogin) {
            if (!isHideHeader) {
                val productIds = java.util.ArrayList<String>()
                var sourcePage = getString(R.string.public_article_code)
                var sourcePageId = ""
                var sourcePageType = ""
                var isCustomized=0
                var customName=""
                mAdapter.data.forEach {
                    if (it.isChecked && it.status == "3" && it.free!="1" && it.limitStatus == "1") {
                        when(it.cartLimit){
                            "1"->{
                                productIds.add(it.productId)
                                sourcePageId = it.sourcePageId
                                sourcePageType = it.sourcePageType
                                sourcePage = it.sourcePage
                            }
                            else->{
                                isCustomized = 1
                                customName= it.name
                            }
                        }
                    }
                }
                if(isCustomized!=0){
                    ToastUtils.makeShortText("$customName"+"是定制商品暂不支持加入购物车")
                    return
                }
                // If no row qualifies, addCart is still called, with an empty list. The result
                // comes back through mAddCartLiveData, or through the error observer that initData
                // registers.
                commonViewModel.addCart(CartOptionEntity(productIds, sourcePage, sourcePageType, sourcePageId))
            }
        } else {
            JumpToLogin.jumpToLogin()
        }
    }

    /**
     * A tap changes nothing unless the adapter's stateNum is 0 and salesMethods is not "3"; either
     * early return also skips the select-all update. A row that passes those checks is toggled
     * only if isSelect accepts it.
     */
    override fun onClickSelect(position: Int) {
        val status = mAdapter.stateNum(mAdapter.data.get(position) as ArticleBoutiqueEntity.ArticleBoutiqueListBean)
        Log.d("ArticleBoutiqueDialog", "==onClickSelect=====210=======stateNum==" + status)
        if (status != 0) return
        if ((mAdapter.data.get(position) as ArticleBoutiqueEntity.ArticleBoutiqueListBean).salesMethods == "3") return
        if (isSelect(mAdapter.data.get(position) as ArticleBoutiqueEntity.ArticleBoutiqueListBean)) {
            mAdapter.data.get(position).isChecked = !(mAdapter.data.get(position) as ArticleBoutiqueEntity.ArticleBoutiqueListBean).isChecked
            mAdapter.notifyDataSetChanged()
        }

        // This is recomputed over the rows that select-all flips, so rows that can't be toggled
        // don't hold select-all off.
        isAllSelect = mAdapter.data.filter { it.status == "3" && it.limitStatus == "1" }.all { it.isChecked }
        setAllSelect()
    }

    /**
     * When the user is logged out, no request is made and the badge keeps its last value.
     */
    fun getCartData() {
        if (UserManager.newInstance().isLogin) {
            commonViewModel.getCartNum()
        }
    }

    companion object {
        private const val ARG_KEY_SERIES = "arg_key_data"

        /**
         * The "mArticleKid" key must match the one read in onViewCreated.
         */
        fun newInstance(entity: ArticleBoutiqueEntity,mArticleKid:String): ArticleBoutiqueDialog {
            var boutiqueDialog = ArticleBoutiqueDialog()
            // isVip is set directly here; onViewCreated takes it again from the entity in the
            // arguments, so a recreated fragment keeps it.
            boutiqueDialog.isVip = entity.isVip
            val bundle = Bundle()
            bundle.putSerializable(ARG_KEY_SERIES, entity)
            bundle.putString("mArticleKid", mArticleKid)
            boutiqueDialog.arguments = bundle
            return boutiqueDialog
        }
    }

    /**
     * Applies the translucent half-height bottom-sheet style to the dialog.
     */
    override fun getTheme(): Int {
        return R.style.TranslucentHalfBottomSheetFragment
    }
}
