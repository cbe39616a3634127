/*
 * Binds the views of the discuss fragment layout to typed fields, so callers get them without
 * looking each one up. inflate builds the view tree from the layout, optionally adds it to a
 * parent, then passes the root to bind. bind looks up the four required child views by id and
 * wraps them with the root in an immutable holder. If a view is missing, bind stops at the first
 * one not found and throws NullPointerException naming that resource.
 */
package com.pelvador.uilibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeTextView;
import com.pelvador.uilibs.R;

public final class FragmentDiscussBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewStub joinLiveRoom;

  @NonNull
  public final RecyclerView rvDiscuss;

  @NonNull
  public final ShapeTextView stvDisMoreMsg;

  @NonNull
  public final ShapeTextView stvLookAdmin;

  private FragmentDiscussBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub joinLiveRoom, @NonNull RecyclerView rvDiscuss,
      @NonNull ShapeTextView stvDisMoreMsg, @NonNull ShapeTextView stvLookAdmin) {
    this.rootView = rootView;
    this.joinLiveRoom = joinLiveRoom;
    this.rvDiscuss = rvDiscuss;
    this.stvDisMoreMsg = stvDisMoreMsg;
    this.stvLookAdmin = stvLookAdmin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // 获取到fragment_discuss.xml布局文件
    View root = inflater.inflate(R.layout.fragment_discuss, parent, false);
    // 给根布局 addView
    if (attachToParent) {
      // Adding the view here rather than inflating into the parent keeps the inflated root as the
      // result; parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // 根据 生成的View bind()方法中 会找到 View，这些View 相当于findViewById() 的初始化赋值操作
    return bind(root);
  }

  @NonNull
  public static FragmentDiscussBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves the failing id for the message
    // below; e.g. if rv_discuss is absent, id holds R.id.rv_discuss.
    missingId: {
      // 通过id 在布局中找到这个 节点 赋值给对应的变量
      id = R.id.join_live_room;
      ViewStub joinLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (joinLiveRoom == null) {
        break missingId;
      }

      id = R.id.rv_discuss;
      RecyclerView rvDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscuss == null) {
        break missingId;
      }

      id = R.id.stv_dis_more_msg;
      ShapeTextView stvDisMoreMsg = ViewBindings.findChildViewById(rootView, id);
      if (stvDisMoreMsg == null) {
        break missingId;
      }

      id = R.id.stv_look_admin;
      ShapeTextView stvLookAdmin = ViewBindings.findChildViewById(rootView, id);
      if (stvLookAdmin == null) {
        break missingId;
      }

      // 初始化代理对象
      return new FragmentDiscussBinding((RelativeLayout) rootView, joinLiveRoom, rvDiscuss,
          stvDisMoreMsg, stvLookAdmin);
    }
    // Turns the numeric id into its full resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
