/*
 * Lets the user give a purchased item to a friend, in one of two modes chosen by whether the
 * launching intent carries an order number. Without one, init shows the item from the intent
 * extras next to an editable receiver and message form. The buy button opens PayActivity as a
 * gift, and when that returns an order number, sendData posts the receiver, message and order
 * through the presenter's update_gifts. With an order number, init asks the presenter for
 * buy4friends, and onSuccess fills the screen from the returned record. A successful update_gifts
 * result opens a share panel linking to that order.
 */
package com.evdetix.app.activity.mycenter.vip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evdetix.app.R;
import com.evdetix.app.activity.order.PayActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.BuyToFriendBeanReq;
import com.evdetix.app.bean.mycenter.vip.BuyToFriendBeanResp;
import com.evdetix.app.bean.mycenter.vip.LukeCardBeanResp;
import com.evdetix.app.bean.mycenter.vip.MembershipBeanResp;
import com.evdetix.app.bean.mycenter.vip.UpdateGiftsBeanResp;
import com.evdetix.app.bean.player.EpisodesBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.presenter.mycenter.BuyToFriendPresenter;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.ShareHelper;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.ViewImpl;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * 买给朋友  ，转赠
 */
public class BuyToFriendActivity extends BaseMvpActivity<ViewImpl,BuyToFriendPresenter> implements ViewImpl<Object> {


    @BindView(R.id.buytofriend_et_myselfname)
    TextView buytofriend_et_myselfname;
    @BindView(R.id.buytofriend_tv_author)
    TextView buytofriend_tv_author;
    @BindView(R.id.buytofriend_tv_isget)
    TextView buytofriend_tv_isget;
    @BindView(R.id.buytofriend_tv_grade)
    TextView buytofriend_tv_grade;
    @BindView(R.id.buytofriend_tv_price)
    TextView buytofriend_tv_price;
    @BindView(R.id.buytofriend_tv_unpresent)
    TextView buytofriend_tv_unpresent;
    @BindView(R.id.buytofriend_tv_remind)
    TextView buytofriend_tv_remind;
    @BindView(R.id.buytofriend_tv_name)
    TextView buytofriend_tv_name;
    @BindView(R.id.buytofriend_et_time)
    TextView buytofriend_et_time;
    @BindView(R.id.buytofriend_tv_message)
    TextView buytofriend_tv_message;
    @BindView(R.id.buytofriend_tv_buytofriend)
    TextView buytofriend_tv_buytofriend;
    @BindView(R.id.buytofriend_iv_bookimage)
    ImageView buytofriend_iv_bookimage;
    /**
     * Layout used as the send button; its clicks go to sendData, the same as
     * buytofriend_tv_againsend below.
     */
    @BindView(R.id.buytofriend_ll_buttofriend)
    LinearLayout buytofriend_ll_buttofriend;
    @BindView(R.id.buytofriend_et_text)
    EditText buytofriend_et_text;
    @BindView(R.id.buytofriend_et_nickname)
    EditText buytofriend_et_nickname;
    @BindView(R.id.buytofriend_ll_nickname)
    LinearLayout buytofriend_ll_nickname;
    @BindView(R.id.buytofriend_tv_againsend)
    TextView buytofriend_tv_againsend;
    @BindView(R.id.buytofriend_ll_remind)
    LinearLayout buytofriend_ll_remind;







    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_buytofriend;
    }

    @Override
    protected BuyToFriendPresenter initPresenter() {
        return new BuyToFriendPresenter();
    }

    private static final String TAG = "BuyToFriendActivity";
    /**
     * Loaded from a string array in init; one entry is picked at random as the default gift
     * message.
     */
    private String[] kotoba_lists;
    /**
     * Filled only in init's third branch, where type is neither "membership" nor "prime"; piiic is
     * the image URL passed to loadImageUrl.
     */
    private String price,author,piiic;
    /**
     * Comes either from the launching intent or from PayActivity's result in onActivityResult;
     * sendData sends whatever value it holds at that moment.
     */
    private String order_no;
    private MembershipBeanResp.MembershipsBean membershipsBean;
    private LukeCardBeanResp lukeCardBeanResp;
    /**
     * Read from the intent only in form mode (no order number); onViewClicked uses it to pick
     * where the payment id comes from and passes it on to PayActivity.
     */
    private String type;
    /**
     * Record returned by buy4friends; setGivingData reads it, so it must be assigned before that
     * call.
     */
    private BuyToFriendBeanResp buyToFriendBeanResp;
    private boolean isget;
    /**
     * From the intent; the value "1" makes init show the launcher icon instead of loading piiic,
     * and setVisibility checks whether it is empty.
     */
    private String id;
    @BindView(R.id.iv_title_audio) ImageView iv_title_audio;

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.Buy_to_friend), true, 1,
                R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();

        // Random default message: for an array of 5 entries, nextInt(5) returns 0 to 4, so the
        // index always stays in range.
        kotoba_lists = getResources().getStringArray(R.array.kotoba_list);
        Date now = new Date();
        SimpleDateFormat d1 = new SimpleDateFormat("yyyy-MM-dd");
        d1.format(now);
         Random random = new Random();
        int i = random.nextInt(kotoba_lists.length);
        buytofriend_et_text.setText(kotoba_lists[i]);//初始一下
        // An empty order number means a new gift that still needs payment; otherwise the gift
        // already exists and is fetched from the server.
        order_no = getIntent().getStringExtra("order_no");
        id = getIntent().getStringExtra("id");
        if (StringUtil.isEmpty(order_no)) {
            type = getIntent().getStringExtra("type");
            // "membership" and "prime" both read a serialized "data" extra and show the launcher
            // icon; any other type takes author, image, price and label from separate string
            // extras.
            if(type.equals("membership")) {
                membershipsBean = (MembershipBeanResp.MembershipsBean) getIntent().getExtras().getSerializable("data");

                ImageLoader.load(mContext, R.mipmap.ic_launcher, buytofriend_iv_bookimage,R.mipmap.default_square_big);
                buytofriend_tv_grade.setText(membershipsBean.getName());
                buytofriend_tv_price.setText("¥" + StringUtil.formatPrice(membershipsBean.getPrice()));


            }else if(type.equals("prime")){
                lukeCardBeanResp = (LukeCardBeanResp) getIntent().getExtras().getSerializable("data");
                 ImageLoader.load(mContext, R.mipmap.ic_launcher, buytofriend_iv_bookimage,R.mipmap.default_square_big);
                buytofriend_tv_grade.setText(lukeCardBeanResp.getName());
                    buytofriend_tv_price.setText("¥" + StringUtil.formatPrice(lukeCardBeanResp.getPrice()));
            }else{
                author = getIntent().getStringExtra("author");
                piiic = getIntent().getStringExtra("piiic");

                price=getIntent().getStringExtra("price");
                if ("1".equals(id)) {
                    ImageLoader.load(mContext, R.mipmap.ic_launcher, buytofriend_iv_bookimage,R.mipmap.default_square_big);
                }else{
                    loadImageUrl(piiic);
                }
                 buytofriend_tv_author.setText(author);
                buytofriend_tv_grade.setText(getIntent().getStringExtra("str"));
                buytofriend_tv_price.setText("¥" + StringUtil.formatPrice(price));
            }
            // The sender is shown as the stored nickname, or the user's mobile number when no
            // nickname is stored.
            String nickname =(String) SharedPreferencesUtils.get(mContext, "nickname", "");
            String mobile = UserUtils.getMobile(mContext);
            buytofriend_et_myselfname.setText(!TextUtils.isEmpty(nickname)?nickname:mobile);
            buytofriend_et_time.setText(StringUtil.getTimeOfNow());
            // Form mode shows the receiver and message inputs and the buy button, and hides the
            // greeting, message text, remind row and both send controls until payment comes back.
            buytofriend_ll_nickname.setVisibility(View.VISIBLE);
            buytofriend_et_text.setVisibility(View.VISIBLE);
            buytofriend_tv_buytofriend.setVisibility(View.VISIBLE);
            buytofriend_tv_name.setVisibility(View.GONE);
            buytofriend_tv_message.setVisibility(View.GONE);
            buytofriend_tv_unpresent.setVisibility(View.GONE);
            buytofriend_ll_buttofriend.setVisibility(View.GONE);
            buytofriend_ll_remind.setVisibility(View.GONE);
        }else{
            // Order mode: the screen stays unfilled until onSuccess gets the "buy4friends" result.
            mPresenter.buy4friends(mContext, order_no);
        }
    }
    /**
     * Loads the cover as a Bitmap with no disk cache and sizes the image view to match the
     * bitmap's shape before showing it.
     */
    private void loadImageUrl(String cover) {
        Glide.with(mContext).asBitmap()
                .load(cover)//强制Glide返回一个Bitmap对象
                .dontAnimate().placeholder(R.mipmap.default_square_big).error(R.mipmap.default_square_big)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        try {
                            int desWidth;
                            int desHeight;
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            // Wide images span the screen width less 24dp. For example, a 1080px
                            // screen at density 3 gives 1080 - 72 = 1008 wide, and an 800x400
                            // bitmap then gets 1008 * 400 / 800 = 504 high. Square or tall images
                            // get a fixed 200dp height instead: 600px at density 3, so a 300x400
                            // bitmap becomes 600 * 300 / 400 = 450 wide.
                            if (width > height) {
                                desWidth = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 24);
                                desHeight = desWidth * height / width;
                            } else {
                                desHeight = ScreenUtil.dip2px(mContext, 200);     //身高变为200的固定高度，宽度动态变化
                                desWidth = desHeight * width / height;
                            }

                            // The resize is skipped if the bound view field is null when the
                            // bitmap arrives.
                            if (null != buytofriend_iv_bookimage) {
                                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) buytofriend_iv_bookimage.getLayoutParams();
                                layoutParams.width = desWidth;
                                layoutParams.height = desHeight;
                                buytofriend_iv_bookimage.setLayoutParams(layoutParams);
                                buytofriend_iv_bookimage.setImageBitmap(resource);
                            }
                        }catch (NullPointerException e){
                            String s =e.getMessage();
                        }
                    }
                });
    }
    /**
     * Fills order mode from buyToFriendBeanResp: the name, the price with a unit-price prefix (or
     * nothing when the fee is empty), the default image, and the receiver and message saved last
     * time.
     */
    private void setGivingData() {
        buytofriend_tv_grade.setText(buyToFriendBeanResp.getGiftable_name());
        String price = buyToFriendBeanResp.getTotal_fee();
        buytofriend_tv_price.setText(StringUtil.isEmpty(price)?"" :
                getString(R.string.Unit_price) + StringUtil.formatPrice(price));
        ImageLoader.load(mContext, R.mipmap.ic_launcher, buytofriend_iv_bookimage,R.mipmap.default_square_big);//无图片地址只显示默认图
        buytofriend_et_text.setVisibility(View.VISIBLE);
        buytofriend_et_nickname.setText( buyToFriendBeanResp.getReceiver());//已经赠送了，再看这个界面,此记录为最后填入的姓名和留言
        buytofriend_et_text.setText( buyToFriendBeanResp.getMessage());
        String user_name =(String) SharedPreferencesUtils.get(mContext, "name", "");
        String nickname =(String) SharedPreferencesUtils.get(mContext, "nickname", "");
        // Unlike form mode, the sender here is the stored "name", falling back to "nickname" when
        // the name is empty.
        String name = TextUtils.isEmpty(user_name)?nickname:user_name;
        buytofriend_et_myselfname.setText(name);
        buytofriend_tv_remind.setText("" +getString(R.string.I_have_received_your_present));
        // The greeting is the "Dear" string followed by the receiver, or the greeting alone when
        // there is no receiver.
        buytofriend_tv_name.setText(getString(R.string.Dear)
                +(TextUtils.isEmpty(buyToFriendBeanResp.getReceiver())?"":buyToFriendBeanResp.getReceiver()));
        buytofriend_tv_message.setVisibility(View.VISIBLE);
        // The leading spaces indent the shown message as a paragraph.
        buytofriend_tv_message.setText("        " +buyToFriendBeanResp.getMessage());
    }
    /**
     * Sets visibility in order mode. The buy button and the inputs are hidden first, and the
     * intent's "isget" flag then decides between the receiver's view and the giver's view.
     */
    private void setVisibility() {
        buytofriend_tv_buytofriend.setVisibility(View.GONE);
        buytofriend_ll_nickname.setVisibility(View.GONE);
        buytofriend_et_text.setVisibility(View.GONE);
        // Receiver's view: only the greeting, the message and the remind row are shown, with no
        // inputs and no send controls.
        if(getIntent().getBooleanExtra("isget",false)){
            buytofriend_ll_nickname.setVisibility(View.GONE);
            buytofriend_et_text.setVisibility(View.GONE);
            buytofriend_tv_name.setVisibility(View.VISIBLE);
            buytofriend_tv_message.setVisibility(View.VISIBLE);
            buytofriend_tv_unpresent.setVisibility(View.GONE);
            buytofriend_ll_buttofriend.setVisibility(View.GONE);
            buytofriend_ll_remind.setVisibility(View.VISIBLE);
        }else{
                // init assigns membershipsBean only in form mode, so in this mode the choice rests
                // on id. An empty id shows the againsend control; a non-empty id shows the send
                // layout.
                if (membershipsBean == null && TextUtils.isEmpty(id)) {
                    buytofriend_tv_againsend.setVisibility(View.VISIBLE);
                    buytofriend_ll_buttofriend.setVisibility(View.GONE);
                } else {
                    buytofriend_ll_buttofriend.setVisibility(View.VISIBLE);
                    buytofriend_tv_againsend.setVisibility(View.GONE);
                }
                                // Giver's view: the inputs are shown again so the receiver and
                                // message can be edited and resent.
                                buytofriend_ll_nickname.setVisibility(View.VISIBLE);
                buytofriend_et_text.setVisibility(View.VISIBLE);
                buytofriend_tv_name.setVisibility(View.GONE);
                buytofriend_tv_message.setVisibility(View.GONE);
                buytofriend_ll_remind.setVisibility(View.GONE);
                buytofriend_tv_unpresent.setVisibility(View.VISIBLE);

        }
    }




    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    /**
     * Buy starts payment; the other two controls send gift details for an order that already
     * exists.
     */
    @OnClick({R.id.buytofriend_tv_buytofriend,R.id.buytofriend_ll_buttofriend,R.id.buytofriend_tv_againsend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buytofriend_tv_buytofriend:
                // The receiver field must be non-empty before payment; otherwise a toast asks for
                // the friend's name.
                if (!StringUtil.isEmpty(buytofriend_et_nickname.getText().toString())) {
                    //友盟添加
                    UMengUtils.eventBuriedPoint(R.string.v1_buyfriend_personal_ok);
                    Intent intent = new Intent(mContext, PayActivity.class);
                    // The payment id comes from the membership bean for "membership". Other types
                    // use the "id" extra together with "classId" when that extra is non-empty, or
                    // else the id of the serialized episode in "data".
                    if(type.equals("membership")){
                        LogUtils.i("ceshi", "第一个id:" + ((MembershipBeanResp.MembershipsBean) getIntent().getExtras().getSerializable("data")).getId());
                        intent.putExtra("id", "" +((MembershipBeanResp.MembershipsBean) getIntent().getExtras().getSerializable("data")).getId());
                    }else{
                        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {//课程
                            intent.putExtra("id", getIntent().getStringExtra("id"));
                            intent.putExtra("classId", getIntent().getStringExtra("classId"));//课程id
                            LogUtils.i("ceshi", "第二个id:" + getIntent().getStringExtra("id"));
                        } else {//单集
                            intent.putExtra("id", ((EpisodesBeanResp) getIntent().getExtras().getSerializable("data")).getId());
                            LogUtils.i("ceshi", "第三个id:" + ((EpisodesBeanResp) getIntent().getExtras().getSerializable("data")).getId());
                        }
                    }
                    intent.putExtra("type", type);
                    // The "give" flag marks this payment as a gift; its result comes back to
                    // onActivityResult under BUYTOFRIEND_PAY.
                    intent.putExtra("give", true);//是否是转赠
                    startActivityForResult(intent, IntentConstant.BUYTOFRIEND_PAY);
                } else {
                    ToastUtil.makeShortText(mContext,getString(R.string.Please_enter_your_friend_is_name_or_nickname));
                }
                break;
            case R.id.buytofriend_ll_buttofriend:
            case R.id.buytofriend_tv_againsend:
                sendData();
                break;
        }
    }

    private void getGivingData() {
        String nickname = buytofriend_et_nickname.getText().toString().trim();
        String okuru_kotoba = buytofriend_et_text.getText().toString().trim();

        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.makeShortText(mContext, "接收人不能为空");
        } else if(TextUtils.isEmpty(okuru_kotoba)){
            okuru_kotoba = buytofriend_et_text.getHint().toString().trim();
        }
    }
    @Override
    protected void fetchData() {
    }

    /**
     * Errors are only logged here or ignored below; the screen keeps its current state.
     */
    @Override
    public void onError() {
                Log.i(TAG, "onError: ");
    }

    @Override
    public void onError(String resultCode) {
    }

    @Override
    public void onError(String resultCode, String body) {
    }

    /**
     * Dispatches on the result code. Each branch casts body to its own response type, so a body of
     * the wrong type for its code would fail the cast.
     */
    @Override
    public void onSuccess(String resultCode, Object body) {
        if (resultCode.equals("buy4friends")) {
            if ((BuyToFriendBeanResp) body != null) {
                buyToFriendBeanResp = (BuyToFriendBeanResp) body;
                setGivingData();
                setVisibility();
            }
        }
        // A saved gift is followed at once by the share panel, so the friend can be sent a link to
        // it.
        if (resultCode.equals("update_gifts")) {
            if ((UpdateGiftsBeanResp) body != null) {
                //友盟添加
                UMengUtils.eventBuriedPoint("v1_personal_bug_share");
                final UpdateGiftsBeanResp updateGiftsBeanResp =  (UpdateGiftsBeanResp) body;
                UMImage image, thumb;
                // The share image and its thumbnail use the order's cover URL, or the launcher
                // icon when there is none.
                if (!TextUtils.isEmpty(updateGiftsBeanResp.getOrderable_cover())) {
                    image = new UMImage(mContext, updateGiftsBeanResp.getOrderable_cover());
                    thumb = new UMImage(mContext, updateGiftsBeanResp.getOrderable_cover());
                } else {
                    image = new UMImage(mContext, R.mipmap.ic_launcher);
                    thumb = new UMImage(mContext, R.mipmap.ic_launcher);
                }
                String name =  (String)SharedPreferencesUtils.get(mContext, "name", "");
                // The link is built from the order number returned in this response, not from the
                // order_no field.
                String url = "http://www.share.example/buy4friends/" +updateGiftsBeanResp.getOrder_no();
                // The title combines the stored "name" with the total fee formatted by
                // StringUtil.formatPrice.
                String  title = name + "花了"+StringUtil.formatPrice(updateGiftsBeanResp.getTotal_fee())+"元，邀您步入思想者的声音图书馆";
                UMWeb web;
                image.setThumb(thumb);
                web = new UMWeb(url,title,"我听到一段特别棒的音频，所以买给你听，相信它也能帮到你。", image);
                // The share panel offers only the two WEIXIN targets; each outcome reports back as
                // a toast.
                new ShareAction(this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                ToastUtil.makeShortText(mContext, getString(R.string.Share_success));
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtil.makeShortText(mContext, getString(R.string.Share_the_failure));
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                ToastUtil.makeShortText(mContext, getString(R.string.Share_to_cancel));
                            }
                        })
                        .open();
                // Also records the share statistic under the same event name logged above.
                new ShareHelper(this).shareStatistical("", "", "", "v1_personal_bug_share");
            }

        }
    }

    /**
     * Requires a non-empty receiver. The trimmed message may be empty and is sent as is, together
     * with the current order_no.
     */
    private void sendData() {
        String okuru_kotoba = buytofriend_et_text.getText().toString().trim();
        if (StringUtil.isEmpty(buytofriend_et_nickname.getText().toString())) {
            ToastUtil.makeShortText(mContext, getString(R.string.Please_enter_your_friend_is_name_or_nickname));
        } else {
            BuyToFriendBeanReq buyToFriendBeanReq = new BuyToFriendBeanReq();
            buyToFriendBeanReq.setReceiver(buytofriend_et_nickname.getText().toString());
            buyToFriendBeanReq.setMessage(okuru_kotoba);
            buyToFriendBeanReq.setOrderNo(order_no);
            mPresenter.update_gifts(mContext, buyToFriendBeanReq);
        }
    }
    /**
     * Any non-null result for BUYTOFRIEND_PAY counts as a finished payment, whatever the result
     * code. The screen switches to its sent state, takes the new order number and sends the gift
     * details at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentConstant.BUYTOFRIEND_PAY) {//支付回来可以分享
            if (data != null) {
                buytofriend_ll_buttofriend.setVisibility(View.VISIBLE);
                buytofriend_tv_againsend.setVisibility(View.GONE);
                buytofriend_tv_buytofriend.setVisibility(View.GONE);
                buytofriend_tv_isget.setVisibility(View.VISIBLE);
                order_no = data.getStringExtra("order_no");
                sendData();
            }
        }
    }
    /**
     * The title's back action reopens the audio player with "noArguments" when the screen was
     * launched with flag "audioplay", then closes.
     */
    @Override
    protected void leftDoWhat() {
        if("audioplay".equals(getIntent().getStringExtra("flag"))){
            Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
            intent.putExtra("noArguments",true);
            startActivity(intent);
        }

        finish();
    }
    /**
     * The hardware back key does the same as leftDoWhat, and the event is still passed on to the
     * superclass after finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if("audioplay".equals(getIntent().getStringExtra("flag"))){
                Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
                intent.putExtra("noArguments",true);
                startActivity(intent);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
