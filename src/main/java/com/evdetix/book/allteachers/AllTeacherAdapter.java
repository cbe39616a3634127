/*
 * Binds one teacher row: the avatar, the HTML-rendered Chinese and English names, a position line
 * and a horizontal nested product list. isAuthor, set through setTeacher, chooses between the
 * author and speaker product adapters; product taps in either one jump to that product's jumpTo
 * scheme. When the position text holds a tagged word, it is cut so the tag sits near the start,
 * and parse then drops any leading ASCII punctuation. The intro area is registered as a child
 * click target, so taps on it reach the owning activity's child-click listener.
 */
package com.evdetix.book.allteachers;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AllTeacherAdapter extends ImagePreLoaderAdapter<AllTeacherBean.Teacher, BaseViewHolder>
{
    private boolean isAuthor;

    public AllTeacherAdapter()
    {
        super(R.layout.all_teachers_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTeacherBean.Teacher item)
    {
        // Without this registration, the activity's OnItemChildClickListener would not receive
        // taps on the intro area.
        helper.addOnClickListener(R.id.cl_all_teacher_introduce);
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getAvatar(),
                helper.getView(R.id.iv_all_teacher_image), ScreenUtils.dp2px(mContext, 4), R.mipmap.public_default_vertical);

        TextView chinessName = helper.getView(R.id.tv_all_teacher_chinese_name);
        chinessName.getPaint().setFakeBoldText(true);
        chinessName.setText(Html.fromHtml(item.getName()));

        TextView englishName = helper.getView(R.id.tv_all_teacher_english_name);
        englishName.getPaint().setFakeBoldText(true);
        // Visibility is set in both branches because a recycled holder may still carry GONE from
        // an earlier row.
        if (TextUtils.isEmpty(item.getEnglishName()))
        {
            englishName.setVisibility(View.GONE);
        }
        else
        {
            englishName.setVisibility(View.VISIBLE);
            englishName.setText(Html.fromHtml(item.getEnglishName()));
        }
        TextView positionName = helper.getView(R.id.tv_all_teacher_position);

        if (TextUtils.isEmpty(item.getPosition()))
        {
            positionName.setVisibility(View.GONE);
        }
        else
        {
            positionName.setVisibility(View.VISIBLE);
            String positionStr;
            // Tag handling applies only when the text contains "<" and its first ">" comes at or
            // before the first "</". With no "</", closeTagIndex is -1 and the plain branch is
            // taken.
            int closeTagIndex = item.getPosition().indexOf("</");
            if (item.getPosition().contains("<") && item.getPosition().indexOf(">") >= 0
                    && item.getPosition().indexOf(">") <= closeTagIndex)
            {
                // HTML position text: cut the text before the first tag so that the first highlighted
                // word stays visible, then strip leading punctuation
                positionStr = item.getPosition();
                int point = positionStr.indexOf("<");
                // The word runs from the first ">" (included) up to "</", so its length counts the
                // ">" as well. Example: "<em>AI</em>" gives ">AI", length 3.
                String word = positionStr.substring(positionStr.indexOf(">"), positionStr.indexOf("</"));
                word = word.trim();
                int wordLen = word.length();
                // Up to 16 - wordLen characters are kept before the tag. Example: "<" at index 20
                // and wordLen 3 give 13, and since 20 > 13, substring(7) keeps the 13 characters
                // before the tag.
                if (point > (16 - wordLen))
                {
                    positionStr = positionStr.substring(point - (16 - wordLen));
                }
                positionStr = parse(positionStr);
            }
            else
            {
                positionStr = item.getPosition();
            }

            // Both branches go through Html.fromHtml, so tags in the position text are rendered as
            // styled text.
            positionName.setText(Html.fromHtml(positionStr));
        }

        RecyclerView productList = helper.getView(R.id.rv_all_teacher_product_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        productList.setLayoutManager(linearLayoutManager);
        // The nested RecyclerView is reused by recycled rows; the decoration is added only when
        // none exists, so the spacing does not stack on every bind.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(mContext, 0, true);
        if (productList.getItemDecorationCount() == 0)
        {
            productList.addItemDecoration(spacesItemDecoration);
        }
        // isAuthor is read on every bind, so setTeacher must be called before rows are bound for
        // the chosen adapter to apply.
        if (isAuthor)
        {
            AllAuthorProductAdapter allAuthorProductAdapter = new AllAuthorProductAdapter();
            allAuthorProductAdapter.setNewData(item.getList());
            productList.setAdapter(allAuthorProductAdapter);
            allAuthorProductAdapter.setOnItemClickListener((adapter, view, position) ->
            {
                List<AllTeacherBean.Product> productList1 = adapter.getData();
                AllTeacherBean.Product teacher = productList1.get(position);
                IntentManager.schemeJump(mContext, teacher.getJumpTo());
            });
        }
        else
        {
            AllSpeakerProductAdapter allSpeakerProductAdapter = new AllSpeakerProductAdapter();
            allSpeakerProductAdapter.setNewData(item.getList());
            productList.setAdapter(allSpeakerProductAdapter);
            allSpeakerProductAdapter.setOnItemClickListener((adapter, view, position) ->
            {
                List<AllTeacherBean.Product> productList1 = adapter.getData();
                AllTeacherBean.Product teacher = productList1.get(position);
                IntentManager.schemeJump(mContext, teacher.getJumpTo());
            });
        }
    }

    private String parse(String str)
    {
        // \p{Punct} covers ASCII punctuation only; "^" anchors the match to the first character.
        // Example: ",.abc" loses one character per pass and becomes "abc"; an empty string ends
        // the loop because find fails.
        String regEx = "^\\p{Punct}";
        Pattern p = Pattern.compile(regEx, Pattern.UNIX_LINES);
        Matcher matcher = p.matcher(str);
        // Remove leading punctuation characters one by one
        while (matcher.find())
        {
            str = str.substring(1);
            matcher = p.matcher(str);
        }
        return str;
    }

    /**
     * These accessors read and write isAuthor; true selects AllAuthorProductAdapter and false
     * selects AllSpeakerProductAdapter.
     */
    public boolean isTeacher()
    {
        return isAuthor;
    }

    public void setTeacher(boolean teacher)
    {
        isAuthor = teacher;
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(AllTeacherBean.Teacher teacher)
    {
        // Preloads the avatar URL at the base preloader's size.
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, teacher.getAvatar(),
                getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
