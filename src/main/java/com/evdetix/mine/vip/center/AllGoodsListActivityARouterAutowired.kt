/*
 * Fills AllGoodsListActivity's list by parsing the goodsList string extra into product entities
 * through ARouter's SerializationService.
 */
package com.evdetix.mine.vip.center

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.mall.data.entity.MallTemplateEntity

class `AllGoodsListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        val substitute = target as AllGoodsListActivity
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        if (null != serializationService) {
            // The anonymous TypeWrapper keeps the generic List<Product> type at runtime so the
            // service can build typed elements.
            substitute!!.list = serializationService!!.parseObject(substitute!!.getIntent().getStringExtra("goodsList"), object : TypeWrapper<List<MallTemplateEntity.Product>>() {

            }.getType())
        } else {
            // Without a serialization service the list is left unset and the activity shows no
            // rows.
            Log.e("ARouter::", "You want automatic inject the field 'list' in class 'AllGoodsListActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
