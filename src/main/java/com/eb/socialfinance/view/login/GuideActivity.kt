/*
 * Shows a swipeable guide made of three images and reveals a button to enter the home screen only
 * on the last page. initData sets up the view pager with GuidePagerAdapter, and a page listener
 * toggles the button's visibility on every page change. Tapping the button hands off to
 * HomeActivity through IntentUtil.
 */
package com.eb.socialfinance.view.login

import android.support.v4.view.ViewPager
import android.view.View

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityGuideBinding
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.home.HomeActivity
import com.eb.socialfinance.view.login.adapter.GuidePagerAdapter

import ui.ebenny.com.util.IntentUtil

/**
 * 引导页面
 */
class GuideActivity : BaseActivity<ActivityGuideBinding>() {

    /**
     * The length of this array decides which page counts as last in onPageSelected, so adding an
     * image moves the button to the new final page.
     */
    private val imgs = intArrayOf(R.mipmap.img_1, R.mipmap.img_2, R.mipmap.img_3)
    private var guideadapter: GuidePagerAdapter? = null
    private var viewpager: ViewPager? = null
    /**
     * The enter-home button. It is looked up in initView and used by showGotoMainBtn, so it must
     * exist in the layout.
     */
    private var view: View? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_guide
    }

    override fun initData() {
        initView()
    }

    override fun loadData(isRefresh: Boolean) {
    }

    private fun initView() {
        view = findViewById(R.id.icon_view_goto_main)
        view!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                gotoMainActivity()
            }
        })  //view跳转到主界面
        viewpager = findViewById<View>(R.id.view_pager) as ViewPager;    //初始化viewpaer

        guideadapter = GuidePagerAdapter(imgs, this)
        viewpager!!.adapter = guideadapter

        viewpager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // With three images, only position 2 shows the button. The ViewPager does not call
            // this for the first page, so the layout decides the button's state before any swipe.
            override fun onPageSelected(position: Int) {
                if (position == imgs.size - 1) {
                    showGotoMainBtn(true)
                }else {
                    showGotoMainBtn(false)
                }
            }

        })

    }

    //跳转到主界面
    private fun gotoMainActivity() {
        IntentUtil.startActivityAfterFinish(this,HomeActivity::class.java)
    }

    //滑动到最后一页时显示进入主界面的按钮，否则隐藏
    private fun showGotoMainBtn(show:Boolean) {
        if (show) {
            view!!.setVisibility(View.VISIBLE);   //顯示
        }else {
            view!!.setVisibility(View.GONE);     //隱藏
        }
    }

    override fun setUi(): Int {
        return TRANSPARENCYBAR
    }

}
