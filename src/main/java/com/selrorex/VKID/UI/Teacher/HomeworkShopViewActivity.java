/*
 * Reviews the homework items chosen so far across four tabs: listening details, dub groups,
 * watching details and test parts. initData reads the four full lists from the static
 * HomeworkShopCache and queues message 10001. That handler copies every entry with checkFlag 1
 * into the lists the tab fragments were built with, then refreshes the pager. The back button
 * takes the ids each tab's adapter reports and sets checkFlag to 2 on matching entries. It then
 * writes the four lists back to HomeworkShopCache and finishes with RESULT_OK, so caller and
 * screen share state through the cache rather than through Intent extras.
 */
package com.selrorex.VKID.UI.Teacher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.DResourceQuestionBankBean;
import com.selrorex.VKID.Bean.DResourceQuestionDetailBean;
import com.selrorex.VKID.Bean.PartBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.StaticCache.HomeworkShopCache;
import com.selrorex.VKID.utils.SafeHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class HomeworkShopViewActivity extends BaseActivity {
    private PagerAdapter pagerAdapter;
    private RelativeLayout rl_fragment_teacher_home_back_view;
    private TabDubFragment tabDubFragment;
    private TabExercisesFragment tabExercisesFragment;
    private TabLayout tabLayout;
    private TabListeningFragment tabListeningFragment;
    private TabWatchFragment tabWatchFragment;
    private ViewPager viewPager;
    /**
     * Filtered lists given to the tab fragments: collect1 listening details, collect2 dub groups,
     * collect3 watching details, collect4 test parts. The handler clears and refills these same
     * objects instead of assigning new ones, since these are the instances passed to the fragment
     * constructors.
     */
    private List<DResourceQuestionDetailBean> collect1 = new ArrayList<>();
    private List<DResourceQuestionBankBean> collect2 = new ArrayList<>();
    private List<DResourceQuestionDetailBean> collect3 = new ArrayList<>();
    private List<PartBean> collect4 = new ArrayList<>();
    /**
     * Full lists taken from HomeworkShopCache. The back button marks entries in them and stores
     * them back into the cache.
     */
    List<DResourceQuestionBankBean> viewListeningList = new ArrayList<>();
    List<DResourceQuestionBankBean> viewDubList = new ArrayList<>();
    List<DResourceQuestionBankBean> viewWatchList = new ArrayList<>();
    List<PartBean> viewTestList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_home_shop_view);
        // initData runs before the views and pagerAdapter exist. This depends on it only queuing
        // the refresh, so that the handler, which calls pagerAdapter, runs after onCreate has
        // created it.
        initData();
        tabLayout = findViewById(R.id.tab_activity_teacher_home_shop_view);
        viewPager = findViewById(R.id.vp_activity_teacher_home_shop_view);
        rl_fragment_teacher_home_back_view = findViewById(R.id.rl_fragment_teacher_home_back_view);
        // Back acts as confirm: it applies each tab's reported ids and returns RESULT_OK instead
        // of cancelling.
        rl_fragment_teacher_home_back_view.setOnClickListener(v -> {
            // A tab is skipped entirely when its fragment's adapter getter returns null.
            if (tabListeningFragment.getHomeMusicAdapter() != null) {
                List<String> ids = tabListeningFragment.getHomeMusicAdapter().getIds();

                for (DResourceQuestionBankBean viewListening : viewListeningList) {
                    List<DResourceQuestionDetailBean> detailList = viewListening.getDetailList();
                    for (DResourceQuestionDetailBean c : detailList) {
                        // Listening details are matched by detail id, and a null or empty id list
                        // leaves every flag alone. Example: with ids ["a"], a detail with id "a"
                        // and checkFlag 1 ends with checkFlag 2, while the other details keep
                        // theirs.
                        if (ObjectUtils.isNotEmpty(ids) && ids.contains(c.getId())) {
                            c.setCheckFlag(2);
                        }
                    }
                }
            }
            if (tabWatchFragment.getHomeVideoAdapter() != null) {
                List<String> ids = tabWatchFragment.getHomeVideoAdapter().getIds();

                for (DResourceQuestionBankBean viewWatch : viewWatchList) {
                    List<DResourceQuestionDetailBean> detailList = viewWatch.getDetailList();
                    for (DResourceQuestionDetailBean c : detailList) {
                        if (ObjectUtils.isNotEmpty(ids) && ids.contains(c.getId())) {
                            c.setCheckFlag(2);
                        }
                    }
                }
            }
            if (tabDubFragment.getHomeDubAdapter() != null) {
                List<String> ids = tabDubFragment.getHomeDubAdapter().getIds();

                for (DResourceQuestionBankBean viewDub : viewDubList) {
                    // Dub entries are whole groups, so the id is compared with the group's own id,
                    // not with its details.
                    if (ObjectUtils.isNotEmpty(ids) && ids.contains(viewDub.getId())) {
                        viewDub.setCheckFlag(2);
                    }
                }
            }

            if (tabExercisesFragment.getHomeExercisesAdapter() != null) {
                List<String> ids = tabExercisesFragment.getHomeExercisesAdapter().getIds();
                for (PartBean viewTest : viewTestList) {
                    // Test parts are matched by part code rather than by an id.
                    if (ObjectUtils.isNotEmpty(ids) && ids.contains(viewTest.getPartCode())) {
                        viewTest.setCheckFlag(2);
                    }
                }
            }
            Intent viewIntent = new Intent();
            // Assigning back keeps the cache on the objects that now carry the updated flags. The
            // result Intent has no extras, so the caller has to read the cache.
            HomeworkShopCache.listening = viewListeningList;
            HomeworkShopCache.dub = viewDubList;
            HomeworkShopCache.watch = viewWatchList;
            HomeworkShopCache.test = viewTestList;
            setResult(Activity.RESULT_OK, viewIntent);
            finish();
        });
        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        // 添加Fragment和标题
        tabListeningFragment = new TabListeningFragment(collect1);
        tabDubFragment = new TabDubFragment(collect2);
        tabWatchFragment = new TabWatchFragment(collect3);
        tabExercisesFragment = new TabExercisesFragment(collect4);
        // setupWithViewPager takes the tab labels from getPageTitle, so the order of these calls
        // is the tab order; the dub fragment sits under the Reading label.
        pagerAdapter.addFragment(tabListeningFragment, "Listening");
        pagerAdapter.addFragment(tabDubFragment, "Reading");
        pagerAdapter.addFragment(tabWatchFragment, "Watching");
        pagerAdapter.addFragment(tabExercisesFragment, "Testing");
        // 设置适配器
        viewPager.setAdapter(pagerAdapter);

        // 连接TabLayout和ViewPager
        tabLayout.setupWithViewPager(viewPager);
        // Both selection and deselection set a transparent background, so this listener never
        // gives the selected tab a colour of its own.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View v = tab.view;
                // 设置Tab选中项的背景颜色
                v.setBackgroundColor(Color.TRANSPARENT);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 设置Tab未选中项的背景颜色
                View v = tab.view;
                v.setBackgroundColor(Color.TRANSPARENT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    private void initData() {
        // The casts require the cache to hold ArrayList instances. These are the cache's own
        // objects, so flags set later change the cached entries directly.
        viewListeningList = (ArrayList<DResourceQuestionBankBean>) HomeworkShopCache.listening;
        viewDubList = (ArrayList<DResourceQuestionBankBean>) HomeworkShopCache.dub;
        viewWatchList = (ArrayList<DResourceQuestionBankBean>) HomeworkShopCache.watch;
        viewTestList = (ArrayList<PartBean>) HomeworkShopCache.test;
        sendMsg(10001);
    }

    private void sendMsg(int what) {
        Message message = Message.obtain();
        message.what = what;
        mHandler.sendMessage(message);
    }

    class PagerAdapter extends FragmentPagerAdapter {
        /**
         * The fragment and title lists stay index-aligned because addFragment always appends to
         * both.
         */
        private final List<Fragment> fragmentList = new ArrayList<>();
        private final List<String> fragmentTitleList = new ArrayList<>();

        public PagerAdapter(FragmentManager fm) {
            // With this behaviour only the page on screen is resumed; the other fragments stop at
            // STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        public void addFragment(Fragment fragment, String title) {
            fragmentList.add(fragment);
            fragmentTitleList.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in onCreate rather than creating a fragment per call.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentTitleList.get(position);
        }

    }

    private SafeHandler mHandler = new SafeHandler(this) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only code 10001 triggers the rebuild.
            if (msg.what == 10001) {
                // 先清楚数据，再添加数据 听力
                collect1.clear();
                for (DResourceQuestionBankBean rr : viewListeningList) {
                    // Details are flattened across all listening groups, keeping checkFlag 1 only.
                    // Example: groups with detail flags [1, 0] and [1] give collect1 two entries,
                    // in group order.
                    List<DResourceQuestionDetailBean> collect = rr.getDetailList().stream().filter(dd -> 1 == dd.getCheckFlag()).collect(Collectors.toList());
                    for (DResourceQuestionDetailBean cc : collect) {
                        collect1.add(cc);
                    }
                }
                // 先清楚数据，再添加数据  观看
                collect3.clear();
                for (DResourceQuestionBankBean rr : viewWatchList) {
                    List<DResourceQuestionDetailBean> collect = rr.getDetailList().stream().filter(dd -> 1 == dd.getCheckFlag()).collect(Collectors.toList());
                    for (DResourceQuestionDetailBean cc : collect) {
                        collect3.add(cc);
                    }
                }
                // 先清楚数据，再添加数据  配音
                collect2.clear();
                // Dub and test lists are filtered at the top level, since those entries carry
                // checkFlag themselves.
                collect2.addAll(viewDubList.stream().filter(dd -> 1 == dd.getCheckFlag()).collect(Collectors.toList()));

                // 先清楚数据，再添加数据
                collect4.clear();
                collect4.addAll(viewTestList.stream().filter(dd -> 1 == dd.getCheckFlag()).collect(Collectors.toList()));
                // 通知适配器刷新
                pagerAdapter.notifyDataSetChanged();
            }
        }
    };
}
