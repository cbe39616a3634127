/*
 * Feeds in-book search results to a list, one row per match. A row shows its chapter heading only
 * when it differs from the previous row's, and shows the match text with the first occurrence of
 * the keyword coloured and bold. Text and divider colours are picked from the wallpaper path given
 * to setWarllper. setData replaces the results and the keyword together, and every setter triggers
 * a redraw.
 */
package com.ixleria.android.kooreader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixleria.klibrary.ui.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAdapter extends BaseAdapter {
    /**
     * The adapter's own list; setData copies entries into it, so later changes to the caller's
     * list do not reach the adapter.
     */
    private List<MarkSearch> mData;
    private LayoutInflater inflater;
    private Context context;
    private String keyWord;
    /**
     * Wallpaper asset path that getView compares against four known backgrounds.
     */
    private String warllper;


    public SearchAdapter(Context mContext){
        context = mContext;
        inflater = LayoutInflater.from(mContext);
        mData = new ArrayList<>();
    }

    /**
     * The old entries are cleared first, so the list holds exactly the new results.
     */
    public void setData(List<MarkSearch> mDatas,String mkey) {
        mData.clear();
        mData.addAll(mDatas);
        keyWord = mkey;
        notifyDataSetChanged();
    }

    public void clear(){
        mData.clear();
        keyWord = null;
        notifyDataSetChanged();
    }

    public void setWarllper(String warllper){
        this.warllper = warllper;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    /**
     * The position doubles as the id, so ids are not stable across setData calls.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup account) {
        ViewHolder vh;
        // A new row is inflated only when there is no recycled view; its looked-up children are
        // cached in a ViewHolder kept as the view's tag.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.search_item,null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.toc.setText(mData.get(position).getToc());

        //搜索头部的目录显示控制
        if (position - 1 >= 0) {
            if (mData.get(position - 1).getToc().equals(mData.get(position).getToc())) {
                vh.toc.setVisibility(View.GONE);
            } else {
                vh.toc.setVisibility(View.VISIBLE);
            }
        }else if (position == 0){
            vh.toc.setVisibility(View.VISIBLE);
        }
        //搜索线显示控制
        if (vh.toc.getVisibility() == View.VISIBLE){
            vh.toc_top_line.setVisibility(View.VISIBLE);
        }else {
            vh.toc_top_line.setVisibility(View.GONE);
        }

        // Only the four listed paths set the row's content text and colours; for any other value
        // the row keeps what the inflated or recycled view already had. The night background uses
        // a white keyword colour and the others use black.
        switch (warllper){
            //白色
            case "wallpapers/bg_white.png":
                //设置搜索关键字改变颜色
                vh.content.setText(matchSearchTitle(Color.parseColor("#000000"),mData.get(position).getContent(),keyWord,mData.get(position).getOffset()));
                //目录颜色
                vh.toc.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));

                vh.toc_top_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xfff0f2f5));
                vh.toc_bottom_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xfff0f2f5));
                break;

            //羊皮纸
            case "wallpapers/bg_vine_white.png":
                //设置搜索关键字改变颜色
                vh.content.setText(matchSearchTitle(Color.parseColor("#000000"),mData.get(position).getContent(),keyWord,mData.get(position).getOffset()));
                //目录颜色
                vh.toc.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));

                vh.toc_top_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xffe8e3c4));
                vh.toc_bottom_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xffe8e3c4));
                break;

            //夜间
            case "wallpapers/bg_night.png":
                //设置搜索关键字改变颜色
                vh.content.setText(matchSearchTitle(Color.parseColor("#ffffff"),mData.get(position).getContent(),keyWord,mData.get(position).getOffset()));
                //目录颜色
                vh.toc.setTextColor(context.getResources().getColor(R.color.white));

                vh.toc_top_line.setBackgroundColor(context.getResources().getColor(R.color.public_black));
                vh.toc_bottom_line.setBackgroundColor(context.getResources().getColor(R.color.public_black));
                break;
            //绿色
            case "wallpapers/bg_green.png":
                //设置搜索关键字改变颜色
                vh.content.setText(matchSearchTitle(Color.parseColor("#000000"),mData.get(position).getContent(),keyWord,mData.get(position).getOffset()));
                //目录颜色
                vh.toc.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));

                vh.toc_top_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xffc0dfb3));
                vh.toc_bottom_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xffc0dfb3));
                break;
        }



        return convertView;
    }

    /**
     * 将文本中第一次出现的搜索关键字着色并加粗
     *
     * @param color 关键字颜色
     * @param str   文本
     * @param sub   搜索关键字
     * @return 带样式的文本
     */
    private SpannableStringBuilder matchSearchTitle(int color,String str,String sub,int offset) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(str);

        // Pattern.quote makes characters such as '.' or '(' in the keyword match literally; for
        // example "a.b" does not match "axb".
        Pattern p = Pattern.compile(Pattern.quote(sub));
        Matcher matcher = p.matcher(spannable);

        // If the keyword does not occur, the text comes back with no styling.
        if (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            spannable.setSpan(new ForegroundColorSpan(color)
                    , start, end
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(new StyleSpan(Typeface.BOLD)
                    , start, end
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

  /**
   * Caches the four child views of a row so each is looked up once per inflated view, not on every
   * getView call.
   */
  private static class ViewHolder{
        private TextView toc;
        private TextView content;
        private View toc_top_line;
        private View toc_bottom_line;
        public ViewHolder(View view){
                toc_top_line = view.findViewById(R.id.toc_top_line);
                toc_bottom_line= view.findViewById(R.id.toc_bottom_line);
                toc = view.findViewById(R.id.textview_search_toc);
                content = view.findViewById(R.id.textview_search_content);
        }
}
}
