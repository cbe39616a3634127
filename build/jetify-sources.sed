# Jetifier's class map for the android.support.* names that the older sources import (the binaries get build/jetify.sh)
s/android\.support\.annotation\./androidx.annotation./g
s/android\.support\.v7\.widget\.\(RecyclerView\|LinearLayoutManager\|DefaultItemAnimator\|GridLayoutManager\|StaggeredGridLayoutManager\|SimpleItemAnimator\)\b/androidx.recyclerview.widget.\1/g
s/android\.support\.v7\.widget\.AppCompatTextView/androidx.appcompat.widget.AppCompatTextView/g
s/android\.support\.v7\.app\./androidx.appcompat.app./g
s/android\.support\.v4\.content\.\(ContextCompat\|FileProvider\)/androidx.core.content.\1/g
s/android\.support\.v4\.app\.\(NotificationCompat\|ActivityOptionsCompat\)/androidx.core.app.\1/g
s/android\.support\.v4\.app\./androidx.fragment.app./g
s/android\.support\.v4\.view\.\(ViewPager\|PagerAdapter\)\b/androidx.viewpager.widget.\1/g
s/android\.support\.v4\.view\.ViewCompat/androidx.core.view.ViewCompat/g
s/android\.support\.v4\.widget\.NestedScrollView/androidx.core.widget.NestedScrollView/g
s/android\.support\.v4\.widget\.DrawerLayout/androidx.drawerlayout.widget.DrawerLayout/g
s/android\.support\.v4\.graphics\.drawable\./androidx.core.graphics.drawable./g
s/android\.support\.design\.widget\.TabLayout/com.google.android.material.tabs.TabLayout/g
s/android\.support\.multidex\./androidx.multidex./g
