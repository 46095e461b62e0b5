/*
 * Screen for adding contacts. It shows the phone number saved in preferences and, acting as the
 * binding presenter, sends taps on its rows to the matching screens. loadData does nothing here,
 * so all content comes from initData.
 */
package com.eb.socialfinance.view.circle

import android.view.View
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityAddContactsBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.common.SearchNewFriendActivity

import ui.ebenny.com.util.IntentUtil

/**
 * 添加联系人
 */

class AddContactsActivity : BaseActivity<ActivityAddContactsBinding>() {
    override fun setLayoutId(): Int {
        return R.layout.activity_add_contacts
    }

    override fun initData() {
        // The layout's click bindings call this activity's onClick, so this must be set before any
        // tap.
        mBinding.presenter = this
        findViewById<TextView>(R.id.textTitle).text = "添加"
        findViewById<TextView>(R.id.textReturn).text = "返回"
        // An empty string is shown when no phone is stored.
        findViewById<TextView>(R.id.tv_my_phone).text = PreferenceUtils.getValue("phone", "") as String
        initBarClick()
    }

    //统一处理Back事件
    private fun initBarClick() {
        // The title bar's return text closes the screen through activityFinish.
        findViewById<TextView>(R.id.textReturn).setOnClickListener { activityFinish() }
    }
    /**
     * 加载加载数据
     *
     * @param isRefresh 是否刷新
     */
    override fun loadData(isRefresh: Boolean) {

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Ids not listed fall to the empty else branch and do nothing beyond what super.onClick
        // does.
        when (v?.id) {
            R.id.ll_local_recommended -> {
                IntentUtil.startActivity(this, LocalRecommendedActivity::class.java)
            }
            R.id.ll_check_nearby_people -> {
                IntentUtil.startActivity(this, CheckNearbyPeopleActivity::class.java)
            }
            R.id.layout_new_friend -> {
                IntentUtil.startActivity(this, NewFriendActivity::class.java)
            }
            R.id.layout_new_group_chat -> {
                IntentUtil.startActivity(this, CreateGroupChatActivity::class.java)
            }
            R.id.et_search_phone -> {
                IntentUtil.startActivity(this, SearchNewFriendActivity::class.java)
            }
            else -> {
            }
        }
    }

}
