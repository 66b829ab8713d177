/*
 * Builds a paged grid of plus-menu entries for the chat input bar and reports taps by entry name.
 * The constructors only inflate the layout and find the dot group and the pager. The public init()
 * must then be called: it splits the static menuList into GridView pages of up to eight entries,
 * adds one RadioButton dot per page and attaches AddPagerAdapter. A page-change listener keeps the
 * checked dot in step with the visible page, and each grid's click handler passes the tapped
 * entry's name to the registered OnAddMenuItemClickListener.
 */
package com.braretia.android.ui.chat.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braretia.android.R;
import com.braretia.android.ui.chat.adapter.InputPlusMenuAdapter;
import com.braretia.android.ui.chat.widget.data.InputPlusMenuDto;

import java.util.ArrayList;
import java.util.List;

public class ChatInputPlusMenu extends LinearLayout {

    /**
     * Maximum entries per page; with the four columns set on each grid below, this gives two rows
     * per page.
     */
    private static final int ITEM_PAGE_COUNT = 8;

    /**
     * Static and filled once in the static block, so every instance reads the same entries; list
     * order is the order entries appear across pages.
     */
    static final List<InputPlusMenuDto> menuList = new ArrayList<>(4);

    static {
        menuList.add(new InputPlusMenuDto("图片", R.drawable.picture1));
        menuList.add(new InputPlusMenuDto("拍照", R.drawable.camera));
        menuList.add(new InputPlusMenuDto("位置", R.drawable.location1));
        menuList.add(new InputPlusMenuDto("名片", R.drawable.card1));
    }

    private LayoutInflater layoutInflater;
    private RadioGroup pointLL;
    private ViewPager viewPager;
    private RadioButton[] pointViews;
    private GridView[] allPageViews;
    private Context context;
    private View contentView;
    private OnAddMenuItemClickListener onAddMenuItemClickListener;

    public ChatInputPlusMenu(Context context) {
        super(context);
        init(context);
    }

    public ChatInputPlusMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatInputPlusMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Inflating with this as root attaches the layout's children directly to this LinearLayout, so
     * the lookups below search the views just added.
     */
    private void init(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        contentView = layoutInflater.inflate(R.layout.menu_chat_add, this);
        pointLL = contentView.findViewById(R.id.menu_chat_add_pointRG);
        viewPager = contentView.findViewById(R.id.menu_chat_add_viewager);
    }

    /**
     * Nothing else fills allPageViews or pointViews, so this has to run after construction; each
     * call adds a fresh set of dots to pointLL without removing earlier ones.
     */
    public void init() {
        //获得滑动到内容个数
        int itemCount = menuList.size();
        // 获取总共多少页
        int pages = itemCount / ITEM_PAGE_COUNT + ((itemCount % ITEM_PAGE_COUNT) == 0 ? 0 : 1);

        // pages is a ceiling division: with the four entries here, 4 / 8 is 0 and 4 % 8 is 4, so
        // one page is added and pages = 1; twelve entries would give 1 + 1 = 2.
        allPageViews = new GridView[pages];
        pointViews = new RadioButton[pages];
        for (int pageIndx = 0; pageIndx < pages; pageIndx++) {
            //计算每页显示条数范围
            int startIndex = pageIndx * ITEM_PAGE_COUNT;
            int endIndex = startIndex + ITEM_PAGE_COUNT;
            // Clamps the last page to the end of the list, e.g. page 0 of four entries gets
            // startIndex 0 and endIndex 8, cut to 4.
            if (endIndex > itemCount) {
                endIndex = itemCount;
            }
            // Each page holds its own copy of its slice, so the click handler's position indexes
            // this page's entries directly rather than menuList.
            List<InputPlusMenuDto> itemDatas = new ArrayList<InputPlusMenuDto>(menuList.subList(startIndex, endIndex));

            GridView gridView = new GridView(context);
            InputPlusMenuAdapter inputPlusMenuAdapter = new InputPlusMenuAdapter(itemDatas, context);

            gridView.setNumColumns(4);
            gridView.setHorizontalSpacing(30);
            gridView.setVerticalSpacing(30);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setCacheColorHint(0);
            gridView.setPadding(2, 0, 2, 0);
            gridView.setBackgroundResource(android.R.color.transparent);
            gridView.setSelector(android.R.color.transparent);
            gridView.setVerticalScrollBarEnabled(false);
            gridView.setGravity(Gravity.CENTER);
            gridView.setLayoutParams(new FrameLayout.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT));
            gridView.setAdapter(inputPlusMenuAdapter);
            inputPlusMenuAdapter.notifyDataSetChanged();
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if(onAddMenuItemClickListener!=null){
                        // position counts from the start of this grid, matching itemDatas for this
                        // page; a tap does nothing while no listener is set.
                        InputPlusMenuDto inputPlusMenuDto = itemDatas.get(position);
                        onAddMenuItemClickListener.nAddMenuItemClick(inputPlusMenuDto.getName());
                    }
                }
            });
            allPageViews[pageIndx] = gridView;

            RadioButton pageRB = new RadioButton(context);
            pageRB.setBackgroundResource(R.drawable.selector_bg_tip);

            // LayoutParams take pixels, so each dot is 8 by 8 pixels with a 10 pixel left margin.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(8, 8);
            layoutParams.leftMargin = 10;
            pointLL.addView(pageRB, layoutParams);

            if (pageIndx == 0) {
                pageRB.setChecked(true);
            }

            pointViews[pageIndx] = pageRB;
        }

        AddPagerAdapter mViewPagerAdapter = new AddPagerAdapter(allPageViews);
        viewPager.setAdapter(mViewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // pointViews has one dot per page and the adapter reports the same count, so
                // position always indexes a valid dot; checking it inside the RadioGroup unchecks
                // the previous one.
                pointViews[position].setChecked(true);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Pages are never recreated: instantiateItem adds the stored GridView and returns it as the
     * page key, and destroyItem only detaches it, so the same view can be added again later.
     */
    public class AddPagerAdapter extends PagerAdapter {
        private final GridView[] gridViewList;

        public AddPagerAdapter(GridView[] gridViewList) {
            this.gridViewList = gridViewList;
        }

        @Override
        public int getCount() {
            return gridViewList.length;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView(gridViewList[position]);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(gridViewList[position]);
            return gridViewList[position];
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page is keyed by its view itself, so an identity check is enough.
            return arg0 == arg1;
        }
    }


    public void setOnAddMenuItemClickListener(OnAddMenuItemClickListener listener) {
        this.onAddMenuItemClickListener = listener;
    }

    /**
     * Called with the InputPlusMenuDto name of the tapped entry; the DTO itself is not passed on.
     */
    public interface OnAddMenuItemClickListener {
        void nAddMenuItemClick(String name);
    }
}
