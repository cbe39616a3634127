/*
 * Fills caller-supplied lists with fixed entries: payment options, player menu items, and
 * generated sample player and practice records. Every method appends to the list it is given and
 * returns that same list, so nothing is cleared and calling twice adds the entries twice; a null
 * list fails on the first add.
 */
package com.evdetix.app.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.evdetix.app.R;
import com.evdetix.app.bean.common.newablum.PracticeBeanResp;
import com.evdetix.app.bean.fragment.PlayerListBeanResp;
import com.evdetix.app.bean.order.PayTypeBeanResp;
import com.evdetix.app.bean.player.AudioMoreBeanResp;

import java.util.ArrayList;
import java.util.List;

public class ListAddDataUtils {
    /**
     * Appends four entries in the order id 1, 4, 2, 3, so list position differs from id; only ids
     * 1 and 4 are marked shown, and only id 4 carries the balance argument while the others get
     * null.
     */
    public List<PayTypeBeanResp> addapptype(List<PayTypeBeanResp> payTypeBeanList, String balance) {
        PayTypeBeanResp payTypeBean = new PayTypeBeanResp();
        payTypeBean.setImage(R.drawable.icon_pay_wx);
        payTypeBean.setId(1);
        payTypeBean.setName("微信");
        payTypeBean.setShow(true);
        payTypeBean.setBalance(null);
        payTypeBeanList.add(payTypeBean);

        PayTypeBeanResp payTypeBean1 = new PayTypeBeanResp();
        payTypeBean1.setImage(R.drawable.icon_pay_ye);
        payTypeBean1.setId(4);
        payTypeBean1.setName("余额");
        payTypeBean1.setShow(true);
        payTypeBean1.setBalance(balance);
        payTypeBeanList.add(payTypeBean1);

        PayTypeBeanResp payTypeBean2 = new PayTypeBeanResp();
        payTypeBean2.setImage(R.drawable.zhaoshang);
        payTypeBean2.setId(2);
        payTypeBean2.setName("招商银行");
        payTypeBean2.setShow(false);
        payTypeBean2.setBalance(null);
        payTypeBeanList.add(payTypeBean2);

        PayTypeBeanResp payTypeBean3 = new PayTypeBeanResp();
        payTypeBean3.setImage(R.drawable.icon_pay_zfb);
        payTypeBean3.setId(3);
        payTypeBean3.setName("支付宝");
        payTypeBean3.setShow(false);
        payTypeBean3.setBalance(null);
        payTypeBeanList.add(payTypeBean3);

        return payTypeBeanList;
    }

    /**
     * Adds up to four menu items in fixed order, skipping only the one whose name equals hidename;
     * e.g. hidename equal to the second name yields three items, while null or any other value
     * yields all four. Each icon is loaded through the given context.
     */
    public List<AudioMoreBeanResp> addAudioMoreList(Context context, List<AudioMoreBeanResp> audioMoreBeanList, String hidename) {
        if (!"评论".equals(hidename)) {
            AudioMoreBeanResp audioMoreBean = new AudioMoreBeanResp();
            audioMoreBean.setName("评论");
            audioMoreBean.setDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_player_discuss));
            audioMoreBeanList.add(audioMoreBean);
        }

        if (!"评论列表".equals(hidename)) {
            AudioMoreBeanResp audioMoreBean = new AudioMoreBeanResp();
            audioMoreBean.setName("评论列表");
            audioMoreBean.setDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_player_comment));
            audioMoreBeanList.add(audioMoreBean);
        }
        if (!"播放历史".equals(hidename)) {
            AudioMoreBeanResp audioMoreBean = new AudioMoreBeanResp();
            audioMoreBean.setName("播放历史");
            audioMoreBean.setDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_player_playhistory));
            audioMoreBeanList.add(audioMoreBean);
        }
        if (!"报错".equals(hidename)) {
            AudioMoreBeanResp audioMoreBean = new AudioMoreBeanResp();
            audioMoreBean.setName("报错");
            audioMoreBean.setDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_player_wrong));
            audioMoreBeanList.add(audioMoreBean);
        }
        return audioMoreBeanList;
    }

    /**
     * Appends 100 generated entries, i from 0 to 99 serving as id and price and, with a percent
     * sign, as time; e.g. i = 7 gives id "7", price "7", time "7%".
     */
    public static List<PlayerListBeanResp> addPlayerListBeanRespsp(Context context, List<PlayerListBeanResp> playerListBeanRespList) {
        for (int i = 0; i < 100; i++) {
            PlayerListBeanResp playerListBeanResp = new PlayerListBeanResp();
            playerListBeanResp.setId(i + "");
            playerListBeanResp.setName("第" + i + "个音频");
            playerListBeanResp.setPrice(i + "");
            playerListBeanResp.setTime(i + "%");
            playerListBeanRespList.add(playerListBeanResp);
        }
        return playerListBeanRespList;
    }

    /**
     * Appends five sample entries whose fields are all derived from the loop index i.
     */
    public static List<PracticeBeanResp> addPracticeBeanRespList(List<PracticeBeanResp> practiceBeanRespList) {
        for (int i = 0; i <5; i++) {
            PracticeBeanResp practiceBeanResp = new PracticeBeanResp();
            practiceBeanResp.setMomentsId(i + "");
            practiceBeanResp.setAvatar("http://img2.imgtn.bdimg.com/it/u=3927843605,304990275&fm=27&gp=0.jpg");
            practiceBeanResp.setUserName("小明"+i);
            // Appends four zeros as text, e.g. i = 3 gives "30000".
            practiceBeanResp.setUserId(i+"0000");
            practiceBeanResp.setContent("\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636e\u6d4b\u8bd5\u6570\u636ev"+i);
            practiceBeanResp.setPriaseNum(i);
            // Integer division: i/2 is 0 only for i = 0 and 1, so just the first two entries get
            // isPriase true.
            if(i/2==0){
                practiceBeanResp.setIsPriase(true);
            }else {
                practiceBeanResp.setIsPriase(false);
            }
            // String concatenation, not arithmetic: i = 2 gives "1502692235000".
            practiceBeanResp.setDate("150"+i+"692"+i+"35000");
            practiceBeanResp.setCommentNum(i+i);
            List<String> stringList =new ArrayList<>();
            // Images per entry by i: 0 gives none, 1 gives one of the first address, 2 and 3 give
            // i copies of the second, and 4 gives none because neither branch matches.
            for (int j=0;j<i;j++){
                if(i==1) {
                    stringList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1512465019343&di=6d3d98ccfc105d0e96c7400d87fd5aac&imgtype=0&src=http%3A%2F%2Ff.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2Fa08b87d6277f9e2f92ebaa431f30e924b999f39b.jpg");
                }else if(i<4){
                    stringList.add("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=1749122433,3771846799&fm=27&gp=0.jpg");

                }
            }
            practiceBeanResp.setImgList(stringList);
            practiceBeanRespList.add(practiceBeanResp);
        }
        return practiceBeanRespList;
    }

}
