/*
 * Builds the styled text for one comment or reply: a grey nickname header, then a role badge image
 * or a text prefix, then the comment content. The badge drawable comes from ProductManager and
 * depends on productType, the theme and, for one role, on isComment. Spans are added as the
 * builder grows, so the 16dp size span covers only the header and the content color span covers
 * only the content.
 */
package com.evdetix.book.help

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import com.evdetix.book.R
import com.evdetix.lib_common.bean.CommentBean
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.view.CenterImageSpan

object CommentHelp {

    fun spliceReply(
        context: Context,
        replyResp: CommentBean,
        productType: String,
        isDarkTheme: Boolean,
        isComment: Boolean

    ): SpannableStringBuilder {
        Log.d("dev", "========CommentHelp=====37=====productType=" + productType);
        Log.d("dev", "========CommentHelp=====37=====isComment=" + isComment);
        var nickName = String()
        // Only productType "12" adds ": " after the nickname, so "Ann" becomes "Ann: " of length 5
        // and otherwise stays "Ann" of length 3; the badge index math below uses this length.
        if ("12" == productType) {
            nickName = replyResp.nickname + ": "
        } else {
            nickName = replyResp.nickname
        }
        val sp = SpannableStringBuilder(nickName)
        // The grey color and normal style cover just the nickname, and the exclusive flags stop
        // text appended later from taking them on.
        sp.setSpan(
            ForegroundColorSpan(
                context.resources.getColor(R.color.public_color_0xff969696)
            )
            , 0
            , sp.length
            , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(StyleSpan(Typeface.NORMAL), 0, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // For role "3", isComment picks the reply mark and otherwise the comment mark, both looked
        // up per product type and theme.
        if ("3" == replyResp.roleId) {
            val resource: Int
            if (isComment) {
                resource = ProductManager.newInstance().getProductThemeReplyMark(
                    productType ?: "",
                    isDarkTheme
                );
            } else {
                resource = ProductManager.newInstance().getProductThemeCommentMark(
                    productType ?: "",
                    isDarkTheme
                );
            }
            // A zero resource id or a null drawable leaves the header as the bare nickname, with
            // no spaces or badge.
            if (resource != 0) {
                val drawable = AppCompatResources.getDrawable(context, resource);
                if (drawable != null) {
                    sp.append(" ");
                    sp.append(" ");
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
                    // The image replaces the second appended space. Its index comes from the
                    // nickname text as placed in the builder. For "Ann" the text is "Ann  " and
                    // the span covers 4..5.
                    sp.setSpan(
                        CenterImageSpan(drawable),
                        nickName.length + 1,
                        nickName.length + 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    sp.append("");
                }
            }
        } else if ("5" == replyResp.roleId) {
            // Role "5" uses one mark per product type, whatever isComment and isDarkTheme are, and
            // places it the same way as the role "3" badge.
            val resId =
                ProductManager.newInstance().getProductThemeReply2Mark(productType ?: "")
            if (resId != 0) {
                val drawable = AppCompatResources.getDrawable(context, resId)
                if (drawable != null) {
                    sp.append(" ");
                    sp.append(" ");
                    drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
                    sp.setSpan(
                        CenterImageSpan(drawable),
                        nickName.length + 1,
                        nickName.length + 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    sp.append("");
                }
            }
        } else {
            // Any other roleId gets this text prefix, with a trailing space, instead of an image.
            sp.append("回复 ");
        }

        // With dip set to true the size is 16dp; for the header "Ann  " it spans 0..5, and the
        // content appended next keeps the TextView's own size.
        sp.setSpan(AbsoluteSizeSpan(16, true), 0, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // start marks where the content begins, so with a 5-character header and content "Hi" the
        // color span covers 5..7.
        val start = sp.length
        sp.append(replyResp.content)
        sp.setSpan(
            ForegroundColorSpan(
                context.resources.getColor(if (isDarkTheme) R.color.public_white else R.color.public_color_0xff121212
                )
            ), start, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        //评论内容默认样式

        return sp
    }
}
