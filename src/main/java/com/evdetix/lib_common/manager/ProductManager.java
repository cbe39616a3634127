/*
 * Maps product id strings to theme colours, icons, animations and display names, answers yes/no
 * questions about which group an id belongs to, and builds or applies price text for views. Most
 * lookups are a switch on the id that starts from, or falls back to, a default resource.
 * getPriceRules and the two getShowPriceInfo overloads only build SpannableStringBuilder text. The
 * setPriceInfo* methods take views, mostly wrapped in SoftReference, and set their visibility and
 * text from the free, bought and charging-type flags. The class keeps no instance fields, so the
 * object handed out by newInstance carries no state from one call to the next.
 */
package com.evdetix.lib_common.manager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.utils.StringUtils;

import java.lang.ref.SoftReference;

/**
 * 产品的样式管理
 */

public class ProductManager {

    /**
     * Returns a resolved colour int, not a resource id. Id "4" gets public_white and every other
     * id gets public_black. productId must be non-null: a Java switch on a null String throws
     * NullPointerException, and this holds for every switch-based lookup in this class that does
     * not check for empty input first.
     */
    public int getProductPriceThemeColor(Context context, String productId) {
        Resources resources = context.getResources();
        switch (productId) {
            case "4":
                return resources.getColor(R.color.public_white);
            default:
                return resources.getColor(R.color.public_black);
        }
    }

    /**
     * Returns a colour resource id that the caller still has to resolve through Resources. Ids
     * "3", "4", "5" and "12" each get their own resource, and any other id falls to
     * public_color_0x1a000000.
     */
    public int getProductThemeTranslucentColorId(String productId) {
        switch (productId) {
            case "3":
                return R.color.public_color_0x1a4a90e2;
            case "4":
                return R.color.public_color_0x1aff6c3a;
            case "5":
                return R.color.public_color_0x1a6dd400;
            case "12":
                return R.color.public_color_ffa322;
            default:
                return R.color.public_color_0x1a000000;
        }
    }

    /**
     * Resolves colours for "3", "4" and "5" from the same resources that getProductThemeColorId
     * returns. For "12" it uses public_color_ffa322, while getProductThemeColorId uses
     * public_color_e8aa70, so swapping one method for the other changes what "12" shows.
     */
    public int getProductThemeColor(Context context, String productId) {
        Resources resources = context.getResources();
        switch (productId) {
            case "3":
                return resources.getColor(R.color.public_color_0xff4a90e2);
            case "4":
                return resources.getColor(R.color.public_color_0xffff6c3a);
            case "5":
                return resources.getColor(R.color.public_color_0xff6dd400);
            case "12":
                return resources.getColor(R.color.public_color_ffa322);
            default:
                return resources.getColor(R.color.public_black);

        }
    }

    /**
     * Resolved-colour counterpart of getProductThemeTranslucentColorId. Every id, including the
     * public_color_0x1a000000 default, maps to the same resource in both methods; only the return
     * type differs.
     */
    public int getProductLastListenThemeColor(Context context, String productId) {
        Resources resources = context.getResources();
        switch (productId) {
            case "3":
                return resources.getColor(R.color.public_color_0x1a4a90e2);
            case "4":
                return resources.getColor(R.color.public_color_0x1aff6c3a);
            case "5":
                return resources.getColor(R.color.public_color_0x1a6dd400);
            case "12":
                return resources.getColor(R.color.public_color_ffa322);
            default:
                return resources.getColor(R.color.public_color_0x1a000000);

        }
    }

    /**
     * 根据产品id获取播放动画
     *
     * @param productId
     * @return
     */
    public int getProductPlayAnimation(String productId) {
        // There is no default label. The initial value covers every id except "3", "4" and "5", so
        // both "2" and unknown ids such as "12" play youshengshu.
        int resId = R.raw.youshengshu;
        switch (productId) {
            case "2":
                resId = R.raw.youshengshu;
                break;
            case "3":
                resId = R.raw.jiangshu;
                break;
            case "4":
                resId = R.raw.jingdu;
                break;
            case "5":
                resId = R.raw.kecheng;
                break;
        }

        return resId;

    }

    /**
     * 根据产品id获取标记
     *
     * @return
     */
    public int getProductThemeMark(String productId, boolean isLively) {
        // Stays 0 for any id outside "2", "3", "4", "5" and "12", so for those ids the caller gets
        // no resource.
        int resId = 0;
        // The isLively check runs before the switch. When it is true, productId is never read, so
        // a null id is accepted in that case.
        if (isLively) {
            return R.mipmap.public_read_people_dark;
        }
        switch (productId) {
            case "2":
                resId = R.mipmap.public_reader;
                break;
            case "3":
                resId = R.mipmap.public_speaker_people_blue;
                break;
            case "4":
                resId = R.mipmap.public_read_people;
                break;
            case "5":
                resId = R.mipmap.public_speaker_people_green;
                break;
            case "12":
                resId = R.mipmap.icon_read_people_speaker2;
                break;
        }

        return resId;

    }

    /**
     * 根据产品id获取标记
     *
     * @return
     */
    public int getProduct2ThemeMark(String productId, boolean isLively) {
        // Same as getProductThemeMark, including the isLively shortcut, except for id "12", which
        // maps to icon_read_people_speaker_title instead of icon_read_people_speaker2.
        int resId = 0;
        if (isLively) {
            return R.mipmap.public_read_people_dark;
        }
        switch (productId) {
            case "2":
                resId = R.mipmap.public_reader;
                break;
            case "3":
                resId = R.mipmap.public_speaker_people_blue;
                break;
            case "4":
                resId = R.mipmap.public_read_people;
                break;
            case "5":
                resId = R.mipmap.public_speaker_people_green;
                break;
            case "12":
                resId = R.mipmap.icon_read_people_speaker_title;
                break;
        }

        return resId;

    }

    /**
     * 根据产品id获取标记
     *
     * @return
     */
    public int getProductThemeReplyMark(String productId, boolean isLively) {
        // Reply-style icons. isLively returns public_read_people_reply_dark before the id is read.
        // Id "12" reuses icon_read_people_speaker2, the same resource getProductThemeMark gives
        // it, and unlisted ids return 0.
        int resId = 0;
        if (isLively) {
            return R.mipmap.public_read_people_reply_dark;
        }
        switch (productId) {
            case "2":
                resId = R.mipmap.public_reader_reply;
                break;
            case "3":
                resId = R.mipmap.public_speaker_people_reply_blue;
                break;
            case "4":
                resId = R.mipmap.public_read_people_reply;
                break;
            case "5":
                resId = R.mipmap.public_speaker_people_reply_green;
                break;
            case "12":
                resId = R.mipmap.icon_read_people_speaker2;
                break;
        }

        return resId;

    }

    /**
     * 根据产品id获取标记
     *
     * @return
     */
    public int getProductThemeReply2Mark(String productId) {
        // Only "12" yields a resource (icon_teaching_assistant). Every other non-null id returns
        // 0.
        int resId = 0;

        switch (productId) {
            case "12":
                resId = R.mipmap.icon_teaching_assistant;
                break;
        }

        return resId;

    }

    /**
     * 获取评论标记
     *
     * @return
     */
    public int getProductThemeCommentMark(boolean isLively) {
        // Picks the same two resources that the id-aware overload below falls back to for every id
        // except "5".
        if (isLively) {
            return R.mipmap.public_read_people_comment_dark;
        } else {
            return R.mipmap.public_read_people_comment;
        }

    }

    /**
     * 根据产品id获取标记
     *
     * @return
     */
    public int getProductThemeCommentMark(String productId, boolean isLively) {
        // isEmpty is called on productId itself, so null throws NullPointerException here. An
        // empty id goes straight to the isLively choice.
        if (productId.isEmpty()) {
            if (isLively) {
                return R.mipmap.public_read_people_comment_dark;
            } else {
                return R.mipmap.public_read_people_comment;
            }
        }


        // Only "5" overrides the default, and it does so whatever isLively is. For example, ("5",
        // true) gives public_speaker_people_reply_green2, while ("3", true) falls through to
        // public_read_people_comment_dark.
        switch (productId) {
            case "5":
                return R.mipmap.public_speaker_people_reply_green2;
            default:
                break;
        }
        if (isLively) {
            return R.mipmap.public_read_people_comment_dark;
        } else {
            return R.mipmap.public_read_people_comment;
        }

    }

    /**
     * 根据产品id获取颜色
     *
     * @return
     */
    public int getProductThemeColorId(String productId) {
        // Returns a resource id that defaults to public_black. "100" has its own entry here
        // (public_color_0xffd0021b), and "12" maps to public_color_e8aa70.
        int color = R.color.public_black;
        switch (productId) {

            case "3":
                color = R.color.public_color_0xff4a90e2;
                break;
            case "4":
                color = R.color.public_color_0xffff6c3a;
                break;
            case "5":
                color = R.color.public_color_0xff6dd400;
                break;
            case "12":
                color = R.color.public_color_e8aa70;
                break;
            case "100":
                color = R.color.public_color_0xffd0021b;
                break;

        }

        return color;

    }

    /**
     * 根据产品id获取颜色
     *
     * @return
     */
    public int getProductThemeColorId2(String productId) {
        // Ids "2" to "6" share public_color_0xf62a19 and "100" maps to public_color_0xffd0021b.
        // Any other id, including "12", keeps public_black.
        int color = R.color.public_black;
        switch (productId) {
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
                color = R.color.public_color_0xf62a19;
                break;
            case "100":
                color = R.color.public_color_0xffd0021b;
                break;
        }

        return color;

    }

    /**
     * 根据产品id获取购买颜色
     *
     * @return
     */
    public int getBuyColorId(String productId) {
        // The default here is public_color_0xffd0021b, not black. "2" is mapped to public_black
        // explicitly, so unlisted ids such as "6" or "100" end up with the default colour instead.
        int color = R.color.public_color_0xffd0021b;
        switch (productId) {

            case "2":
                color = R.color.public_black;
                break;
            case "3":
                color = R.color.public_color_0xff4a90e2;
                break;
            case "4":
                color = R.color.public_color_0xffff6c3a;
                break;
            case "5":
                color = R.color.public_color_0xff6dd400;
                break;
            case "12":
                color = R.color.public_color_c8762a;
                break;


        }

        return color;

    }

    /**
     * 免费获取颜色
     *
     * @return
     */
    public int getFreeMembershipColorId() {

        // Constant result that takes no product id.
        return R.color.public_black;
    }

    /**
     * 根据产品id获取浏览颜色
     *
     * @return
     */
    public int getProductLookThemeColorId(String productId) {
        // Close to getBuyColorId, but "6" joins "2" as public_black and "12" is not listed, so
        // "12" gets the default public_color_0xffd0021b.
        int color = R.color.public_color_0xffd0021b;
        switch (productId) {

            case "3":
                color = R.color.public_color_0xff4a90e2;
                break;
            case "5":
                color = R.color.public_color_0xff6dd400;
                break;
            case "4":
                color = R.color.public_color_0xffff6c3a;
                break;
            case "2":
            case "6":
                color = R.color.public_black;
                break;


        }

        return color;

    }

    /**
     * 根据产品id获取颜色
     *
     * @return
     */
    public int getProductRemindThemeColorId(boolean isdisable, String productId) {
        // isdisable wins over any product id: it returns public_color_0xff969696 before the
        // switch, so productId is not read in that case. Otherwise unlisted ids keep public_black.
        int color = R.color.public_black;
        if (isdisable) {
            color = R.color.public_color_0xff969696;
            return color;
        }
        switch (productId) {
            case "100":
                color = R.color.public_color_0xffd0021b;
                break;

            case "4":
                color = R.color.public_color_0xffff6c3a;
                break;
            case "3":
                color = R.color.public_color_0xff4a90e2;
                break;
            case "5":
                color = R.color.public_color_0xff6dd400;
                break;
            case "12":
                color = R.color.public_color_c8762a;
                break;


        }

        return color;

    }

    /**
     * 根据产品id获取播放按钮
     *
     * @return
     */
    public int getProductThemePlayId(String productId) {
        // The default label is written first, but Java still matches "3", "4" and "5" to their own
        // cases; default runs only when no case matches. The initial value and the default set the
        // same resource, so every non-null id gets a play icon.
        int resId = R.mipmap.public_icon_continue_play_black;
        switch (productId) {
            default:
                resId = R.mipmap.public_icon_continue_play_black;
                break;
            case "4":
                resId = R.mipmap.public_icon_continue_play_orange;
                break;
            case "3":
                resId = R.mipmap.public_icon_continue_play_blue;
                break;
            case "5":
                resId = R.mipmap.public_icon_continue_play_green;
                break;
        }

        return resId;

    }

    /**
     * 根据产品id获取购买时和用户头像下面的小图
     *
     * @return
     */
    public int getProductThemeBillId(String productId) {
        // Default sits in the middle of the switch with its own break, and Java still matches the
        // later cases first. Ids such as "0", "12" or "20" all get icon_logo_tushu. The initial 0
        // is never returned, because every path assigns a resource.
        int resId = 0;
        switch (productId) {
            case "2":
                resId = R.mipmap.icon_logo_youshengshu;
                break;
            case "6":
                resId = R.mipmap.icon_logo_dianzishu;
                break;
            default:
                resId = R.mipmap.icon_logo_tushu;
                break;
            case "4":
                resId = R.mipmap.icon_logo_jingdu;
                break;
            case "3":
                resId = R.mipmap.icon_logo_jiangshu;
                break;
            case "5":
                resId = R.mipmap.icon_logo_kecheng;
                break;
            case "10":
                resId = R.mipmap.icon_logo_zhishu;
                break;
        }

        return resId;

    }

    /**
     * 根据产品id获取小图标
     *
     * @return
     */
    public int getProductThemeSmallBillId(String productId) {
        // Same id layout as getProductThemeBillId with the ic_* resources. Unlisted ids fall back
        // to ic_tushu, so the result is never 0.
        int resId = 0;
        switch (productId) {
            case "2":
                resId = R.mipmap.ic_youshengshu;
                break;
            case "6":
                resId = R.mipmap.ic_dianzishu;
                break;
            default:
                resId = R.mipmap.ic_tushu;
                break;
            case "4":
                resId = R.mipmap.ic_jingdu;
                break;
            case "3":
                resId = R.mipmap.ic_jiangshu;
                break;
            case "5":
                resId = R.mipmap.ic_kecheng;
                break;
            case "10":
                resId = R.mipmap.ic_zhizhishu;
                break;


        }

        return resId;

    }

    /**
     * 设置提醒 图标
     *
     * @return
     */
    public int getProductRemindId(boolean isLive, String productId) {
        // isLive returns remind before the id is read. Otherwise "4" and "12" share remind_orange,
        // and unlisted ids keep remind_black.
        int color = R.mipmap.remind_black;
        if (isLive) {
            return R.mipmap.remind;
        }
        switch (productId) {
            case "4":
                color = R.mipmap.remind_orange;
                break;
            case "3":
                color = R.mipmap.remind_blue;
                break;
            case "5":
                color = R.mipmap.remind_green;
                break;
            case "12":
                color = R.mipmap.remind_orange;
                break;


        }

        return color;

    }

    /**
     * 根据产品id获取播放背景
     *
     * @return
     */
    public int getProductThemePlayBkgId(String productId) {
        // Returns a colour resource id, not a resolved colour. Ids other than "3", "4" and "5" get
        // public_color_0xffd7d7d7.
        int resId = R.color.public_color_0xffd7d7d7;
        switch (productId) {
            default:
                resId = R.color.public_color_0xffd7d7d7;
                break;
            case "4":
                resId = R.color.public_color_0xff5f2c1a;
                break;
            case "3":
                resId = R.color.public_color_0xffdbebff;
                break;
            case "5":
                resId = R.color.public_color_0xffe3f7cb;
                break;
        }

        return resId;

    }

    /**
     * 根据产品id获取选择状态标志
     *
     * @return
     */
    public int getProductThemeSelectId(String productId) {
        // Only "3", "4" and "5" have their own selected icon; all other ids get
        // public_icon_select.
        int resId = R.mipmap.public_icon_select;
        switch (productId) {
            default:
                resId = R.mipmap.public_icon_select;
                break;
            case "4":
                resId = R.mipmap.public_icon_intensive_select;
                break;
            case "3":
                resId = R.mipmap.public_icon_book_storytelling_checked;
                break;
            case "5":
                resId = R.mipmap.public_icon_book_curriculum_checked;
                break;
        }

        return resId;

    }

    /**
     * 根据产品id获取未选择状态标志
     *
     * @return
     */
    public int getProductThemeUnSelectId(String productId) {
        // Only "4" differs; every other id gets public_icon_unselect.
        int resId = R.mipmap.public_icon_unselect;
        switch (productId) {
            default:
                resId = R.mipmap.public_icon_unselect;
                break;
            case "4":
                resId = R.mipmap.public_icon_intensive_unselect;
                break;
        }

        return resId;

    }

    /**
     * 根据产品id获取点赞样式
     *
     * @param isLive
     * @param productId
     * @return int
     */
    public int getProductThemeLikeId(boolean isLive, String productId) {
        // The switch runs only when isLive is true, so with false productId is never read and
        // public_icon_comment_unlike is returned for any id, null included.
        int resId = R.mipmap.public_icon_comment_like;
        if (isLive) {
            switch (productId) {
                default:
                    resId = R.mipmap.public_icon_comment_like;
                    break;
                case "4":
                    resId = R.mipmap.public_icon_intensive_like;
                    break;
                case "3":
                    resId = R.mipmap.public_icon_book_storytelling_like;
                    break;
                case "5":
                    resId = R.mipmap.public_icon_book_curriculum_like;
                    break;
                case "12":
                    resId = R.mipmap.public_icon_intensive_like_3;
                    break;
            }
        } else {
            resId = R.mipmap.public_icon_comment_unlike;
        }

        return resId;

    }

    /**
     * 根据产品id获取点赞颜色
     *
     * @param isLive
     * @param productId
     * @return
     */
    public int getProductThemeLikeColorId(boolean isLive, String productId) {
        // When isLive is false the result is always public_color_0xff969696 and the id is ignored.
        // When it is true, "12" maps to public_color_0xffffa322, a different resource from the
        // public_color_ffa322 used by the theme-colour methods.
        int color = R.color.public_black;
        if (isLive) {
            switch (productId) {
                case "3":
                    color = R.color.public_color_0xff4a90e2;
                    break;
                case "4":
                    color = R.color.public_color_0xffff6c3a;
                    break;
                case "5":
                    color = R.color.public_color_0xff6dd400;
                    break;
                case "12":
                    color = R.color.public_color_0xffffa322;
                    break;
                case "100":
                    color = R.color.public_color_0xffd0021b;
                    break;
                default:
                    color = R.color.public_black;
                    break;
            }
        } else {
            color = R.color.public_color_0xff969696;
        }

        return color;

    }

    /**
     * 根据产品id获取更多样式
     * @param productId
     * @return int
     */
    public int getProductThemeMoreId(String productId) {
        // "100" maps to public_more_red and "3", "4", "5" to their own icons. Everything else,
        // "12" included, gets public_more_black.
        int resId = R.mipmap.public_more_black;
        switch (productId) {
            case "100":
                resId = R.mipmap.public_more_red;
                break;
            default:
                resId = R.mipmap.public_more_black;
                break;
            case "4":
                resId = R.mipmap.public_more_orange;
                break;
            case "3":
                resId = R.mipmap.public_more_blue;
                break;
            case "5":
                resId = R.mipmap.public_more_green;
                break;
        }

        return resId;

    }

    /**
     * 根据产品id获取播放界面状态展示颜色
     *
     * @return String
     */
    public String getProductThemeActiveColorId(String productId) {
        // Returns a colour string in #AARRGGBB form rather than a resource id, the form
        // android.graphics.Color.parseColor accepts. For example, "4" gives "#ffff6c3a", and
        // unlisted ids such as "12" or "100" keep "#ffd0021b".
        String color = "#ffd0021b";
        switch (productId) {
            case "2":
            case "6":
                color = "#ff000000";
                break;
            case "4":
                color = "#ffff6c3a";
                break;
            case "3":
                color = "#ff4a90e2";
                break;
            case "5":

                color = "#ff6dd400";
                break;


        }

        return color;

    }

    /**
     * 根据产品id获取进度条样式
     *
     * @return int
     */
    public int getProductScheduleThemeId(String productId) {
        // Returns a drawable resource id for the progress background. Unlisted ids, "12" included,
        // get bg_schedule_progress_black.
        int color = R.drawable.bg_schedule_progress_black;
        switch (productId) {

            case "4":
                color = R.drawable.bg_schedule_progress_ffff6c3a;
                break;
            case "3":
                color = R.drawable.bg_schedule_progress_ff4a90e2;
                break;
            case "5":
                color = R.drawable.bg_schedule_progress_ff6dd400;
                break;
            case "100":
                color = R.drawable.bg_schedule_progress_ffd0021b;
                break;

        }
        return color;

    }


    /**
     * 根据产品id获取对应产品名称
     *
     * @return
     */
    public int getMainProductNameResId(String productId) {
        // A shorter table than getProductNameResId. Unlisted ids return 0 here instead of a
        // fallback name, "12" maps to public_group_2 instead of public_free_read_in, and "21" is
        // not listed.
        int productNameResId = 0;
        switch (productId) {
            case "0":
                productNameResId = R.string.public_book;
                break;

            case "2":
                productNameResId = R.string.public_audio_books;
                break;
            case "6":
                productNameResId = R.string.public_ebook;
                break;
            case "10":
                productNameResId = R.string.public_paper_books;
                break;
            case "4":
                productNameResId = R.string.public_intensive_reading_books;
                break;
            case "3":

                productNameResId = R.string.public_storytelling_books;
                break;
            case "5":
                productNameResId = R.string.public_course_books;
                break;
            case "20":
                productNameResId = R.string.public_group;
                break;
            case "12":
                productNameResId = R.string.public_group_2;
                break;
        }
        return productNameResId;
    }

    /**
     * 根据产品id获取对应产品名称
     *
     * @return
     */
    public String getMainProductName(String productId) {
        // Resolves through BaseApplication.sContext, so the caller passes no Context. A 0 from the
        // lookup means the id is unlisted and yields an empty string.
        int productNameResId = getMainProductNameResId(productId);
        if (productNameResId != 0) {
            return BaseApplication.sContext.getResources().getString(getMainProductNameResId(productId));
        } else {
            return "";
        }
    }

    /**
     * 根据产品id获取对应产品名称
     *
     * @return
     */
    public String getProductName(String productId) {
        // getProductNameResId returns a non-zero id for every non-empty input, so any non-empty id
        // yields some text. For example, "999" gives the public_audio_books string, and only null
        // or "" gives "".
        return TextUtils.isEmpty(productId) ? "" :
                BaseApplication.sContext.getResources().getString(getProductNameResId(productId));
    }

    /**
     * 根据产品id获取对应产品名称
     *
     * @return
     */
    public int getProductNameResId(String productId) {
        int productNameResId = 0;
        // Returns 0 for null or empty input before the switch, so this lookup never throws on a
        // null id.
        if (TextUtils.isEmpty(productId)) {
            return 0;
        }
        switch (productId) {
            case "0":
                productNameResId = R.string.public_book;
                break;

            case "2":
                productNameResId = R.string.public_audio_books;
                break;
            case "6":
                productNameResId = R.string.public_ebook;
                break;
            case "10":
                productNameResId = R.string.public_paper_books;
                break;
            case "4":
                productNameResId = R.string.public_intensive_reading_books;
                break;
            case "3":

                productNameResId = R.string.public_storytelling_books;
                break;
            case "5":
                productNameResId = R.string.public_course_books;
                break;
            case "20":
            case "21":
                productNameResId = R.string.public_group;
                break;
            case "105":
                productNameResId = R.string.public_material;
                break;


            case "108":
                productNameResId = R.string.public_audio;
                break;
            case "7":
                productNameResId = R.string.public_reference;
                break;
            case "15":
                productNameResId = R.string.public_workshop;
                break;
            case "9":
                productNameResId = R.string.public_free_listen;
                break;
            case "13":
                productNameResId = R.string.public_master_class;
                break;
            case "14":
                productNameResId = R.string.public_study_tour;
                break;
            case "12":
                productNameResId = R.string.public_free_read_in;
                break;
            case "101":
                productNameResId = R.string.public_topic;
                break;
            case "102":
                productNameResId = R.string.public_live;
                break;
            case "103":
                productNameResId = R.string.public_extend;
                break;
            case "104":
                productNameResId = R.string.public_twins;
                break;
            case "100":
                productNameResId = R.string.public_super_vip;
                break;

            case "200":
                productNameResId = R.string.public_select;
                break;
            case "201":
                productNameResId = R.string.public_collection;
                break;
            case "1000":
                productNameResId = R.string.public_free_membership;
                break;
            case "151":
                productNameResId = R.string.public_author;
                break;
            case "152":
                productNameResId = R.string.public_the_speaker;
                break;
            case "160":
                productNameResId = R.string.public_active;
                break;
            case "162":
                productNameResId = R.string.public_list;
                break;
            case "164":
                productNameResId = R.string.public_vip;
                break;
            case "111":
                productNameResId = R.string.public_home;
                break;
            case "150":
                productNameResId = R.string.public_person;
                break;
            case "109":
                productNameResId = R.string.public_classify;
                break;
            case "210":
                productNameResId = R.string.public_refund;
                break;
            case "163":
                productNameResId = R.string.public_album;
                break;
            case "110":
                productNameResId = R.string.public_recharge;
                break;
            case "112":
                productNameResId = R.string.public_coupons;
                break;
            case "310":
                productNameResId = R.string.public_article;
                break;
            // The public_audio_books fallback means 0 comes back only for empty input, never for
            // an unknown id.
            default:
                productNameResId = R.string.public_audio_books;
                break;
        }
        return productNameResId;
    }

    /**
     * 检查产品类型
     *
     * @param productId
     * @return boolean
     */
    public boolean checkProductType(String productId) {
        // True only for the 13 listed ids. Null or empty gives false, and each comparison puts the
        // literal first, so equals never runs on a null receiver.
        return TextUtils.isEmpty(productId) ? false :

                "4".equals(productId) ||
                        "3".equals(productId) ||
                        "5".equals(productId) ||
                        "6".equals(productId) ||
                        "2".equals(productId) ||
                        "10".equals(productId) ||
                        "20".equals(productId) ||
                        "12".equals(productId) ||
                        "0".equals(productId) ||
                        "13".equals(productId) ||
                        "14".equals(productId) ||
                        "21".equals(productId) ||
                        "15".equals(productId);

    }

    /**
     * 检查产品类型
     *
     * @param productId
     * @return boolean
     */
    public boolean checkMainProductType(String productId) {
        // A five-id subset of checkProductType ("2" to "6"). It excludes "0", "10", "12", "13",
        // "14", "15", "20" and "21".
        return TextUtils.isEmpty(productId) ? false :

                "4".equals(productId) ||
                        "3".equals(productId) ||
                        "5".equals(productId) ||
                        "6".equals(productId) ||
                        "2".equals(productId);

    }

    /**
     * 根据产品id获取卡片样式
     *
     * @return
     */
    public int getProductCover(String productId) {
        // Returns a drawable resource id. Ids other than "3", "4", "5" and "12" get
        // public_round_corner_other_background.
        int resId = R.drawable.public_round_corner_other_background;
        switch (productId) {
            default:
                resId = R.drawable.public_round_corner_other_background;
                break;
            case "4":
                resId = R.drawable.public_round_corner_intensive_background;
                break;
            case "3":

                resId = R.drawable.public_round_corner_storytelling_background;
                break;
            case "5":
                resId = R.drawable.public_round_corner_course_background;
                break;
            case "12":
                resId = R.drawable.public_round_corner_other_ffa322;
                break;
        }
        return resId;
    }

    /**
     * 根据产品id获取收藏样式
     *
     * @return
     */
    public int getProductThemeCollect(String productId) {
        // Same id set as getProductCover. "12" has its own public_collect_other_2 and other ids
        // get public_collect_other.
        int resId = R.mipmap.public_collect_other;
        switch (productId) {
            default:
                resId = R.mipmap.public_collect_other;
                break;
            case "4":

                resId = R.mipmap.public_collect_intensive;
                break;
            case "3":

                resId = R.mipmap.public_collect_storytelling;
                break;
            case "5":
                resId = R.mipmap.public_collect_course;
                break;
            case "12":
                resId = R.mipmap.public_collect_other_2;
                break;
        }
        return resId;
    }

    /**
     * 检查是否是精读
     *
     * @return
     */
    public boolean checkIntensiveReading(String productId) {
        // True only for "4". Null and "" both give false.
        return TextUtils.isEmpty(productId) ? false :
                "4".equals(productId);

    }

    /**
     * 检查是否是开通会员
     *
     * @return
     */
    public boolean checkVipCenter(String productId) {
        // True only for "100", the id that also has entries in several colour lookups above.
        return TextUtils.isEmpty(productId) ? false :
                "100".equals(productId);

    }

    /**
     * 检查是否是购买超级会员
     *
     * @return
     */
    public boolean checkBuySuperMember(String productId) {
        // Compares against the literal word "prime", not a numeric id, so a product id such as
        // "100" returns false.
        return TextUtils.isEmpty(productId) ? false :
                "prime".equals(productId);

    }

    /**
     * 解析价格逻辑
     *
     * @param price
     * @param vipPrice
     * @param preFlag
     * @return
     */
    public SpannableStringBuilder getPriceRules(String price, String vipPrice, boolean preFlag) {
        SpannableStringBuilder priceStr = new SpannableStringBuilder();
        // An empty or null price returns an empty builder even when vipPrice is set, so the member
        // price is never shown on its own.
        if (TextUtils.isEmpty(price)) {
            return priceStr;
        }

        if (preFlag) {
            priceStr.append("\u00A5");
            priceStr.append(price);
        } else {
            priceStr.append(" \u00A5");
            priceStr.append(price);
        }

        if (!TextUtils.isEmpty(vipPrice)) {
            priceStr.append(" / 会员价 ").append("\u00A5");
            if (preFlag) {
                priceStr.append("").append(vipPrice);
            } else {
                priceStr.append("").append(vipPrice);

            }


        }


        return priceStr;
    }

    /**
     * 判断免费
     *
     * @param price
     * @return
     */
    public boolean checkPriceIsNull(String price) {

        // Plain string matching with no numeric parsing. "0.00", "0 " and null all return false.
        return "0".equals(price) || "0.0".equals(price);
    }

    /**
     * 原价，售价，会员价显示
     *
     * @return 价格显示逻辑
     */
    public SpannableStringBuilder getShowPriceInfo(Context context, String originPrice, String price, String vipPrice, String isFree, boolean defaultFlag) {
        // Builds the text "购买: ", then an optional struck-through original price, then the sale
        // price, then an optional member price on a new line. Each span range runs from a length
        // snapshot taken in mNum before the text it covers was appended. isFree and defaultFlag
        // are not read.
        int mNum = 0;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("购买: ");
        // The prefix "购买: " is four characters, so mNum is 4 here and the original-price spans
        // start right after it.
        mNum = ssb.length();
        //有原价且不等于售价时，显示划线原价
        if (!TextUtils.isEmpty(originPrice) && !originPrice.equals(price)) {
            // The original price is shown only when it is non-empty and textually different from
            // price. "29" and "29.0" count as different, so both would be shown.
            ssb.append(context.getString(R.string.RMB)).append(originPrice);
            ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white)),
                    mNum, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StrikethroughSpan(), mNum, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This 12dp span starts at 0 and so covers the prefix as well. When no original price
            // is shown, the prefix gets no size span at all.
            ssb.setSpan(new AbsoluteSizeSpan(12, true), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append("  ");
        }
        // Takes a new snapshot so the 14dp sale-price span begins after the two spaces that
        // separate it from the original price.
        mNum = ssb.length();
        //售价
        ssb.append(context.getString(R.string.RMB)).append(price);

        // The true argument makes the size a dp value rather than pixels.
        ssb.setSpan(new AbsoluteSizeSpan(14, true), mNum, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bold from 0 covers the prefix, the original price and the sale price. The member line
        // appended later is not bold, because SPAN_EXCLUSIVE_EXCLUSIVE spans do not grow over text
        // inserted at their end.
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // mNum now marks where the newline of the member line will go, so the member-line spans
        // start at that newline.
        mNum = ssb.length();
        //会员价
        if (!TextUtils.isEmpty(vipPrice)) {
            //会员价另起一行
            ssb.append("\n");
            //会员价文字
            ssb.append(context.getString(R.string.public_vip_price) + ":").append(" ").append(context.getString(R.string.RMB)).append(vipPrice);
            AbsoluteSizeSpan sizeSpanSmall = new AbsoluteSizeSpan(10, true);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
            // The range mNum to mNum + 4 covers the newline plus the first three characters of the
            // public_vip_price label at 10dp. Everything after it, the rest of the label included,
            // gets 12dp.
            ssb.setSpan(sizeSpanSmall, mNum, mNum + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(sizeSpan, mNum + 4, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ssb;
    }

    /**
     * 原价，售价显示
     *
     * @return 价格显示逻辑
     */
    public SpannableStringBuilder getShowPriceInfo(Context context, String originPrice, String price, String productId, boolean topicFlag) {
        // Like the overload above but with no member line. The struck-through colour comes from
        // getProductShowPriceColorId, so productId must be non-null whenever an original price is
        // shown.
        int mNum = 0;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("购买: ");
        mNum = ssb.length();
        //有原价且不等于售价时，显示划线原价
        if (!TextUtils.isEmpty(originPrice) && !originPrice.equals(price)) {
            ssb.append(context.getString(R.string.RMB)).append(originPrice);
            ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(getProductShowPriceColorId(productId))),
                    mNum, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StrikethroughSpan(), mNum, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A single separating space here, where the other overload uses two.
            ssb.append(" ");
        }
        //售价
        ssb.append(context.getString(R.string.RMB)).append(price);
        // topicFlag picks 16dp, otherwise 12dp. This one span and the bold span both cover the
        // whole text, prefix included.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(topicFlag ? 16 : 12, true);
        ssb.setSpan(sizeSpan, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        return ssb;
    }

    /**
     * 设置免费、已购或价格的显示
     */
    public void setPriceInfo(SoftReference<ImageView> imageViewFree,
    SoftReference<TextView> tvPrice,
    String isFree,
    String clicked,
    SpannableStringBuilder priceStr){
      // imageViewFree may be passed as null and is then skipped. tvPrice is dereferenced with no
      // null check on either the reference or its referent.
      if(StringUtils.isTrue(isFree))

    {
        if (imageViewFree != null) {
            imageViewFree.get().setVisibility(View.VISIBLE);
        }
        tvPrice.get().setVisibility(View.GONE);
    }else

    {
        if (imageViewFree != null) {
            imageViewFree.get().setVisibility(View.GONE);
        }
        tvPrice.get().setVisibility(View.VISIBLE);
        // Bought status wins over the price: with clicked true the text is "已购" and priceStr is
        // ignored.
        if (StringUtils.isTrue(clicked)) {
            tvPrice.get().setText("已购");
        } else {
            tvPrice.get().setText(priceStr);
        }
    }
}

    /**
     * 设置免费、已购、售价和会员价的显示
     */
    public void setPriceInfo2(SoftReference<ImageView> imageViewFree,
                              SoftReference<ImageView> imageViewVip,
                              SoftReference<ImageView> imageViewoff,
                              SoftReference<TextView> tvPrice,
                              SoftReference<TextView> tvPriceVip,
                              String isFree,
                              String clicked,
                              String sellPrice,
                              String vipPrice,
                              String chargingType){

        // Delegates to the full overload with isShowSpace false, so prices get no leading space.
        setPriceInfo2(imageViewFree, imageViewVip,imageViewoff,tvPrice, tvPriceVip, isFree, clicked, sellPrice, vipPrice,chargingType,false);
    }

    public void setPriceInfo2(SoftReference<ImageView> imageViewFree,
                              SoftReference<ImageView> imageViewVip,
                              SoftReference<ImageView> imageViewoff,
                              SoftReference<TextView> tvPrice,
                              SoftReference<TextView> tvPriceVip,
                              String isFree,
                              String clicked,
                              String sellPrice,
                              String vipPrice,
                              String chargingType, boolean isShowSpace){
        // Free case: shows the free image and hides the price text, the member text and the member
        // image. imageViewoff is left in whatever state it already had.
        if(StringUtils.isTrue(isFree)){
            if (imageViewFree != null) {
                imageViewFree.get().setVisibility(View.VISIBLE);
            }

            tvPrice.get().setVisibility(View.GONE);
            tvPriceVip.get().setVisibility(View.GONE);
            imageViewVip.get().setVisibility(View.GONE);
        }else {
            if (imageViewFree != null) {
                imageViewFree.get().setVisibility(View.GONE);
            }
            // Non-free case: the price views are first made visible and imageViewoff hidden, and
            // the branches below only narrow that down.
            tvPrice.get().setVisibility(View.VISIBLE);
            tvPriceVip.get().setVisibility(View.VISIBLE);
            imageViewVip.get().setVisibility(View.VISIBLE);
            imageViewoff.get().setVisibility(View.GONE);
            if(StringUtils.isTrue(clicked)){
                tvPrice.get().setText("已购");
                imageViewVip.get().setVisibility(View.GONE);
                tvPriceVip.get().setVisibility(View.GONE);
            }else{

                // chargingType must be non-null, because equals is called on it. "2" leaves only
                // imageViewoff visible. "3" shows imageViewoff plus "￥" + sellPrice with no slash,
                // and isShowSpace is not used there.
                if(chargingType.equals("2")){
                    imageViewoff.get().setVisibility(View.VISIBLE);
                    tvPrice.get().setVisibility(View.GONE);
                    tvPriceVip.get().setVisibility(View.GONE);
                    imageViewVip.get().setVisibility(View.GONE);
                }else if(chargingType.equals("3")){
                    imageViewoff.get().setVisibility(View.VISIBLE);
                    tvPrice.get().setVisibility(View.VISIBLE);
                    tvPrice.get().setText("￥"+sellPrice);
                    tvPriceVip.get().setVisibility(View.GONE);
                    imageViewVip.get().setVisibility(View.GONE);
                }else  {
                    // In the remaining case, sellPrice "9.9", vipPrice "5" and isShowSpace true
                    // give " ￥9.9 /" and "￥5". If sellPrice is null, both text views stay visible
                    // and keep whatever text they held before.
                    if(sellPrice!=null){
                        String price = "￥"+sellPrice+" /";
                        if (isShowSpace) {
                            price =  " ￥"+sellPrice+" /";
                        }
                        tvPrice.get().setText(price);
                        tvPriceVip.get().setText("￥"+vipPrice);
                    }

                }
            }
        }
    }

    /**
     * 设置已购、售价和会员价的显示
     */
    public void setPriceInfo3(TextView tvPrice,
                              ImageView imageViewVip,
                              TextView tvPriceVip,
                              String isFree,
                              String clicked,
                              String sellPrice,
                              String vipPrice,
                              String chargingType) {
        // Resets all three views to visible first, so each call starts from a known state and the
        // branches below only hide views or set text. isFree is not read.
        tvPrice.setVisibility(View.VISIBLE);
        tvPriceVip.setVisibility(View.VISIBLE);
        imageViewVip.setVisibility(View.VISIBLE);
        // Bought status is checked first, so chargingType is read only for unbought items, and
        // then it must be non-null.
        if (StringUtils.isTrue(clicked)) {
            tvPrice.setText("已购");
            tvPriceVip.setVisibility(View.GONE);
            imageViewVip.setVisibility(View.GONE);
        } else if (chargingType.equals("1")) {
            tvPriceVip.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
            imageViewVip.setVisibility(View.GONE);
        } else if (chargingType.equals("2")) {
            tvPriceVip.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
            imageViewVip.setImageResource(R.mipmap.icon_vip_tab_5);
        } else if (chargingType.equals("3")) {
            tvPrice.setVisibility(View.GONE);
            imageViewVip.setImageResource(R.mipmap.icon_vip_tab_5);
            if (sellPrice != null) {
                tvPriceVip.setText("￥" + sellPrice);
            }
        } else {
            // Any other type uses icon_vip_tab_4 and the "￥price /" + "￥vip" pair. A null
            // sellPrice leaves both texts unchanged but visible.
            imageViewVip.setImageResource(R.mipmap.icon_vip_tab_4);
            if (sellPrice != null) {
                tvPrice.setText("￥" + sellPrice + " /");
                tvPriceVip.setText("￥" + vipPrice);
            }
        }
    }

    /**
     * 设置免费、已购、售价和会员价的显示
     */
    public void setPriceInfo3(SoftReference<ImageView> imageViewFree,
                              SoftReference<ImageView> imageViewVip,
                              SoftReference<ImageView> imageViewoff,
                              SoftReference<TextView> tvPrice,
                              SoftReference<TextView> tvPriceVip,
                              String isFree,
                              String clicked,
                              String sellPrice,
                              String vipPrice,
                              String chargingType,boolean isShowSpace) {
        // Unlike setPriceInfo2, the reset runs before the isFree check, so imageViewoff is hidden
        // in the free case too.
        tvPrice.get().setVisibility(View.VISIBLE);
        tvPriceVip.get().setVisibility(View.VISIBLE);
        imageViewVip.get().setVisibility(View.VISIBLE);
        imageViewoff.get().setVisibility(View.GONE);
        if (StringUtils.isTrue(isFree)) {
            if (imageViewFree != null) {
                imageViewFree.get().setVisibility(View.VISIBLE);
            }

            tvPrice.get().setVisibility(View.GONE);
            tvPriceVip.get().setVisibility(View.GONE);
            imageViewVip.get().setVisibility(View.GONE);

        } else {
            if (imageViewFree != null) {
                imageViewFree.get().setVisibility(View.GONE);
            }
            // Bought status overrides chargingType; tvPrice stays visible from the reset and shows
            // "已购".
            if (StringUtils.isTrue(clicked)) {
                tvPrice.get().setText("已购");
                tvPriceVip.get().setVisibility(View.GONE);
                imageViewVip.get().setVisibility(View.GONE);
            } else {

                // For "2", tvPrice is hidden and its text is not changed here.
                if (chargingType.equals("2")) {
                    tvPrice.get().setVisibility(View.GONE);
                    tvPriceVip.get().setVisibility(View.GONE);
                    imageViewVip.get().setVisibility(View.GONE);
                    imageViewoff.get().setVisibility(View.VISIBLE);

                } else if (chargingType.equals("3")) {
                    // tvPrice stays visible from the reset. With sellPrice "9.9" it shows "￥9.9",
                    // or " ￥9.9" when isShowSpace is true, and imageViewoff is shown beside it.
                    tvPriceVip.get().setVisibility(View.GONE);
                    imageViewVip.get().setVisibility(View.GONE);
                    imageViewoff.get().setVisibility(View.VISIBLE);
                    if (sellPrice != null) {
                        String price = "￥" + sellPrice;
                        if (isShowSpace) {
                            price = " ￥" + sellPrice;
                        }
                        tvPrice.get().setText(price);
                    }
                } else {
                    // Same price format as setPriceInfo2. For example, sellPrice "9.9" and
                    // vipPrice "5" give "￥9.9 /" and "￥5"; a null sellPrice leaves the old texts
                    // visible.
                    if (sellPrice != null) {
                        String price = "￥" + sellPrice + " /";
                        if (isShowSpace) {
                            price = " ￥" + sellPrice + " /";
                        }
                        tvPrice.get().setText(price);
                        tvPriceVip.get().setText("￥" + vipPrice);
                    }

                }
            }
        }
    }

    /**
     * 设置免费、已购、价格和会员价的显示
     */
    public void setPriceInfoColor2(Context context,
                                   SoftReference<ImageView> imageViewFree,
                                   SoftReference<ImageView> imageViewVip,
                                   SoftReference<TextView> tvPrice,
                                   SoftReference<TextView> tvPriceVip,
                                   String isFree,
                                   String clicked,
                                   String prime,
                                   String primePrice,
                                   String productId,
                                   String chargingType) {
        // The free case uses INVISIBLE rather than GONE, so the hidden price views keep their
        // layout space. context and productId are not read.
        if (StringUtils.isTrue(isFree)) {
            if (imageViewFree != null) {
                imageViewFree.get().setVisibility(View.VISIBLE);
            }

            tvPrice.get().setVisibility(View.INVISIBLE);
            tvPriceVip.get().setVisibility(View.INVISIBLE);
            imageViewVip.get().setVisibility(View.INVISIBLE);

        } else {
            if (imageViewFree != null) {
                imageViewFree.get().setVisibility(View.GONE);
            }
            tvPrice.get().setVisibility(View.VISIBLE);
            tvPriceVip.get().setVisibility(View.VISIBLE);
            imageViewVip.get().setVisibility(View.VISIBLE);
            if (StringUtils.isTrue(clicked)) {
                tvPrice.get().setText("已购");
                imageViewVip.get().setVisibility(View.GONE);
                tvPriceVip.get().setVisibility(View.GONE);
            } else {

                // Both texts are written before chargingType is checked, so "2" and "3" hide views
                // that already hold the new text. For example, prime "9.9" and primePrice "5" give
                // "￥9.9 /" and "￥5".
                tvPrice.get().setText("￥" + prime + " /");
                tvPriceVip.get().setText("￥" + primePrice);
                // "2" hides both texts but leaves the member image visible. "3" keeps only
                // tvPrice. Any other type leaves both texts visible.
                if(chargingType.equals("2")){
                    tvPriceVip.get().setVisibility(View.GONE);
                    tvPrice.get().setVisibility(View.GONE);
                }else if(chargingType.equals("3")){
                    tvPriceVip.get().setVisibility(View.GONE);
                    tvPrice.get().setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * 根据是否评论显示提示文字
     * @param productId
     * @param isComment
     * @return
     */
    public int getCommentTips(String productId,boolean isComment){
        // Only isComment decides the result; productId is not read.
        if(isComment){
            return   R.string.public_leave_wonderful_comment;
        }else {
            return   R.string.public_leave_wonderful_reply;
        }
    }

    /**
     * 根据是否评论显示提示文字
     * @param isComment
     * @return
     */
    public int getCommentOrPracticeTips(boolean isComment){
        // Same choice as getCommentTips, except the non-comment case returns
        // public_publish_my_answer.
        if(isComment){
            return   R.string.public_leave_wonderful_comment;
        }else {
            return   R.string.public_publish_my_answer;
        }
    }

    /**
     * 获取价格颜色
     *
     * @return
     */
    public int getProductShowPriceColorId(String productId) {
        // Colour for the struck-through original price in the second getShowPriceInfo. Ids other
        // than "3", "4" and "5" get public_color_0xff969696.
        int color = R.color.public_color_0xff969696;
        switch (productId) {

            case "4":
                color = R.color.public_color_0xffda3c06;
                break;
            case "3":
                color = R.color.public_color_0xff345e90;
                break;
            case "5":
                color = R.color.public_color_0xff528121;
                break;

        }

        return color;

    }

    /**
     * 判断是否已购，免费
     *
     * @param ImageViewFree
     * @param Growperpackage
     * @return
     */
    public boolean checkFreeOrBought(String ImageViewFree, String Growperpackage) {
        // True when either flag passes StringUtils.isTrue. The parameter names are used as they
        // stand and do not affect the logic.
        return StringUtils.isTrue(ImageViewFree) || StringUtils.isTrue(Growperpackage);

    }

    public static boolean isBook(String productId) {
        // The literal comes first, so a null id returns false instead of throwing.
        return "0".equals(productId);
    }

    /**
     * 是否是书籍
     *
     * @return true：是
     * false：否
     */
    public static boolean isBooks(String productId) {
        // There is no empty guard: a null id throws NullPointerException in the switch, while ""
        // returns false.
        switch (productId) {
            case "2":
            case "6":
            case "10":
                return true;
            default:
                return false;
        }
    }

    /**
     * 是精读书或者课程
     *
     * @return true：是
     * false：否
     */
    public static boolean isIntensiveReadingOrCourse(String productId) {
        // Includes "12", which isIntensiveReadingOrCourseOrStorytelling below does not accept.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        switch (productId) {
            case "4":
            case "5":
            case "12":
                return true;
            default:
                return false;
        }
    }

    /**
     * 是讲书或者课程
     *
     * @return true：是
     * false：否
     */
    public static boolean isStorytellingBookOrCourse(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // The empty guard comes first, so equals never runs on a null receiver.
        return productId.equals("3")
                || productId.equals("5");
    }

    /**
     * 是精读书或课或书
     *
     * @return true：是
     * false：否
     */
    public static boolean isIntensiveReadingOrCourseOrStorytelling(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // Accepts "3", "4" and "5" but not "12", unlike isIntensiveReadingOrCourse.
        switch (productId) {
            case "3":
            case "4":
            case "5":
                return true;
            default:
                return false;
        }
    }

    /**
     * 是纸质书
     *
     * @return true：是
     * false：否
     */
    public static boolean isPaperBook(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // Only "10" returns true.
        switch (productId) {
            case "10":
                return true;
            default:
                return false;
        }
    }

    /**
     * 是否需要显示文字圆背景
     *
     * @param productId
     * @return
     */
    public static boolean isShowCircleBg(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // True only for "10" and "20". Null or empty gives false.
        return productId.equals("10")
                || productId.equals("20");
    }

    /** 是否显示小程序二维码 */
    public static boolean isShowMiniProgramQrCode(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // True for "0", "10" and "20", a superset of isShowCircleBg.
        switch (productId) {
            case "0":
            case "10":
            case "20":
                return true;
            default:
                return false;
        }
    }


    /**
     * 单例实例
     */
    private static volatile ProductManager sInstance;

    /**
     * Creates the instance on the first call that finds sInstance null and returns the stored
     * object after that. Since the class has no instance fields, every method behaves the same on
     * this object as on any other instance.
     */
    public static ProductManager newInstance() {
        if (sInstance == null) {
            sInstance = new ProductManager();
        }
        return sInstance;
    }

}
