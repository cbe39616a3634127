/*
 * Shows a horizontal strip of people inside the shared title-list layout, with that layout's title
 * hidden. Each loadData call builds a new AuthorAdapter over the given list and passes a tapped
 * person's name to ToastUtils. The whole view is hidden when the list is empty.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdetix.app.common.data.entity.PersonResp;
import com.evdetix.book.R;
import com.evdetix.book.adapter.AuthorAdapter;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.view.GestureRecyclerView;

import java.util.List;

public class AuthorView extends LinearLayout {
  private GestureRecyclerView mRecyclerView;

  public AuthorView(Context context) {
    this(context,null);
  }

  public AuthorView(Context context, AttributeSet attrs) {
    this(context, attrs,0);
  }

  public AuthorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    View view = LayoutInflater.from(context)
        .inflate(R.layout.title_list_view_layout, this, true);
    ((TextView)view.findViewById(R.id.tv_title_name))
        .setVisibility(GONE);
    mRecyclerView = view.findViewById(R.id.rv_title_list);
    // Turns off nested scrolling, so this horizontal list does not take part in the scrolling of
    // an enclosing nested-scrolling parent.
    mRecyclerView.setNestedScrollingEnabled(false);
    SpacesItemDecoration spacesItemDecoration =
        new SpacesItemDecoration(context, 16, true);
    spacesItemDecoration.setFirstSpecial(true, 16);
    mRecyclerView.addItemDecoration(spacesItemDecoration);
    mRecyclerView.setLayoutManager(
        new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
  }

  /**
   * Expects a non-null list. It sets every item's type to 0, then hands the same list to a new
   * adapter that replaces any earlier one; an empty list leaves the strip gone.
   */
  public void loadData(List<PersonResp> list){
    for (PersonResp personResp : list){
      personResp.setType(0);
    }
    AuthorAdapter adapter = new AuthorAdapter("", list);
    adapter.setOnItemClickListener((adapter1, view, position) -> {
      ToastUtils.makeShortText(list.get(position).getName());
    });
    mRecyclerView.setAdapter(adapter);
    setVisibility(list.size() == 0 ? GONE : VISIBLE);
  }
}
