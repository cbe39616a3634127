/*
 * Paged, refreshable screen listing teachers. roleId comes from the launching URI query, with "1"
 * as the default; it sets the title text and the product adapter rows use, and it is passed to the
 * search screen and to list requests. The top view holds a search bar and a five-column category
 * grid; picking a category stores its id, calls setCurPage and requests page 1. Requests go
 * through BookViewModel, although getViewModelClass names AllTeacherViewModel, and teacher list
 * results are handed to the base class through onLoadSuccess.
 */
package com.evdetix.book.allteachers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.book.R;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.GridSpacesItemDecoration;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.RecycleViewDivider;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.List;

public class AllTeachersActivity extends BaseListActivity<AllTeacherBean.Teacher, AllTeacherAdapter, AllTeacherViewModel>
{
    private AllTeacherAdapter mAllTeacherAdapter;
    private BookViewModel bookViewModel;
    private LinearLayout search;
    /**
     * An empty string stands for the all-categories entry inserted at the head of the category
     * grid.
     */
    private String categoryId = "";
    /**
     * "1" selects the author variant; any other value selects the speaker variant.
     */
    private String roleId = "1";
    private TextView title;

    @Override
    protected void init(Bundle savedInstanceState)
    {
        bookViewModel = new BookViewModelFactory().create(BookViewModel.class);
        Intent intent = getIntent();
        // Only a launch with a data URI can change roleId; a URI without a roleId query keeps "1".
        if (intent.getData() != null)
        {
            String queryRoleId = intent.getData().getQueryParameter("roleId");
            if (queryRoleId != null)
            {
                roleId = queryRoleId;
            }
        }
    }

    @Override
    public void initView()
    {
        super.initView();
        setRootViewBackgroundColor(R.color.public_white);
        showParentTopView(R.layout.category_recyclerview);
        mAllTeacherAdapter = new AllTeacherAdapter();
        // initTitle calls setTeacher on the adapter, so it must run after mAllTeacherAdapter is
        // created.
        initTitle();
        setAdapter(mAllTeacherAdapter);
        mAllTeacherAdapter.setOnItemChildClickListener((adapter, view, position) ->
        {
            XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
            // Only taps on the intro area, which AllTeacherAdapter registers, open the teacher's
            // jumpTo scheme.
            if (view.getId() == R.id.cl_all_teacher_introduce)
            {
                List<AllTeacherBean.Teacher> teacherList = adapter.getData();
                AllTeacherBean.Teacher teacher = teacherList.get(position);
                IntentManager.schemeJump(mContext, teacher.getJumpTo());
            }
        });

        // Each teacher list result passes its list and total page count to the base paging logic,
        // with public_no_content as the empty-state text.
        bookViewModel.getTeacherListLiveData().observe(this, result ->
                onLoadSuccess(result.getList(), result.getTotalPage(), R.string.public_no_content));
    }

    @Override
    protected void onTitleRightClick()
    {
        super.onTitleRightClick();
        // Like the search bar in the top view, this passes the roleId to search.
        ARouter.getInstance().build("/book/all_teachers_search_activity").withString("roleId", roleId).navigation(mContext);
    }

    @Override
    public void requestData(int page)
    {
        // The current categoryId is sent with every page request, so paging stays within the
        // selected category.
        bookViewModel.getTeacherList(roleId,categoryId, page);
    }

    @Override
    protected Class<AllTeacherViewModel> getViewModelClass()
    {
        return AllTeacherViewModel.class;
    }

    @Override
    protected void dealParentTopView(View parentTopLayout)
    {
        super.dealParentTopView(parentTopLayout);
        title = parentTopLayout.findViewById(R.id.tv_title);
        // The title is chosen by the same roleId test that initTitle uses for the adapter variant.
        if(roleId.equals("1")) {
            title.setText("全部作者");
        }else {
            title.setText("全部主讲人");
        }
        search = parentTopLayout.findViewById(R.id.ll_search);
        search.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ARouter.getInstance().build("/book/all_teachers_search_activity")
                        .withString("roleId",roleId)
                        .navigation(mContext);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        RecyclerView categoryRecyclerView = parentTopLayout.findViewById(R.id.rc_all_teacher_category);
        // Categories are laid out in five columns with 6 spacing between them.
        categoryRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        categoryRecyclerView.addItemDecoration(new GridSpacesItemDecoration(mContext, 6, 0));

        CategoryAdapter categoryAdapter = new CategoryAdapter();

        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // Tapping the category that is already selected does nothing. The index starts at
                // 0, which matches the pre-checked entry inserted at position 0.
                if (mCurCategoryIndex == position)
                {
                    return;
                }
                List<CategoryBean.Category> categoryList = adapter.getData();
                // All checks are cleared first, so after the redraw exactly one category shows as
                // checked.
                for (CategoryBean.Category category : categoryList)
                {
                    category.setChecked(false);
                }
                CategoryBean.Category category = categoryList.get(position);
                categoryId = category.getCategoryId();
                category.setChecked(true);
                adapter.notifyDataSetChanged();
                // setCurPage is called and then page 1 is requested for the new category; the
                // stored index is updated after the request starts.
                setCurPage();
                requestData(1);
                mCurCategoryIndex = position;
            }
        });

        bookViewModel.getCategoryLiveData().observe(this, result ->
        {
            // The server list gets a synthetic entry at index 0 with an empty id, checked from the
            // start. result.getList() must accept add(0, ...).
            CategoryBean.Category category = new CategoryBean().new Category();
            category.setChecked(true);
            category.setName("全部分类");
            category.setCategoryId("");
            result.getList().add(0, category);
            categoryAdapter.setNewData(result.getList());
            // The grid gets its adapter only after the first category result arrives.
            categoryRecyclerView.setAdapter(categoryAdapter);
        });
        // This request fills the observer registered just above.
        bookViewModel.getCategoryList();
    }

    @Override
    public boolean getIsRefresh()
    {
        return true;
    }

    @Override
    public boolean getIsLoadMore()
    {
        return true;
    }

    @Override
    public boolean isLazyLoad()
    {
        return false;
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration()
    {
        return new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, R.color.public_color_0xfff9f9f9);
    }

    /**
     * Position of the checked category in the grid; 0 is the synthetic all-categories entry.
     */
    private int mCurCategoryIndex = 0;

    /**
     * Left empty because row taps are handled through the child-click listener set up in initView.
     */
    @Override
    public void onItemClick(View view, AllTeacherBean.Teacher teacher, int i)
    {
    }

    private void initTitle()
    {
        // Both branches pass the same title arguments, with the search icon on the right; only the
        // adapter variant differs.
        if (roleId.equals("1")) {
            setTitleInfo("", 1, "", true, 1, R.mipmap.icon_book_search, false);
            mAllTeacherAdapter.setTeacher(true);
        } else {
            setTitleInfo("", 1, "", true, 1, R.mipmap.icon_book_search, false);
            mAllTeacherAdapter.setTeacher(false);
        }
        setTitleViewBackgroundColor(R.color.public_white);
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }
}
