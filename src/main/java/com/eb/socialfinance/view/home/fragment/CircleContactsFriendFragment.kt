/*
 * Shows the user's friends as an expandable list under sticky group headers, filled from the
 * injected view model and reloaded when a bus message arrives. Data flows from loadContactsFriend
 * as one flat list of Friend. setAdapterData folds that list into group entries that each hold
 * their members, and the result replaces the adapter data before notifyDataSetChanged. Each loaded
 * friend with a non-empty userId is also pushed into the RongIM user info cache. Injection happens
 * in attach, and initView reads viewModel, so that injection must be done first.
 */
package com.eb.socialfinance.view.home.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.ViewGroup

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.FragmentCircleContactsFriendBinding
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.model.data.GroupMemberListBean
import com.eb.socialfinance.model.data.db.Friend
import com.eb.socialfinance.view.base.BaseFragment
import com.eb.socialfinance.view.circle.GroupManagementActivity
import com.eb.socialfinance.view.circle.PeopleInformationActivity
import com.eb.socialfinance.view.home.adapter.CircleContactsFriendAdapter
import com.eb.socialfinance.viewmodel.circle.contacts.friend.CircleContactsFriendListViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import io.reactivex.functions.Consumer
import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo

import javax.inject.Inject

import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.widget.CustomDialog

@FragmentScope
class CircleContactsFriendFragment : BaseFragment<FragmentCircleContactsFriendBinding>() {

    @Inject
    lateinit var viewModel: CircleContactsFriendListViewModel
    /**
     * Assigned in recycler(), so any use before initView has run throws, because the property is
     * lateinit.
     */
    lateinit var circleContactsFriendAdapter: CircleContactsFriendAdapter
    /**
     * Built once in initDialog and shown from both the header and child long-press listeners.
     */
    lateinit var groupManagementDialog: CustomDialog  //分组管理弹窗


    override fun setLayoutId(): Int {
        return R.layout.fragment_circle_contacts_friend
    }

    override fun initView() {
        mBinding.vm = viewModel
        initDialog()
        recycler()
        // The first load does not start here; lazyLoad below starts it.
        setLazyLoad(true)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The first load passes false, so an empty result gets one retry with true, as loadData
        // explains.
        loadData(false)
    }

    override fun attach(context: Context?) {
        super.attach(context)
        component.inject(this)
    }

    /**
     * rxBus接收消息
     */
    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        // Only code "0" reloads, and it always asks for a refresh. The message's otherInfo is cast
        // to SmartRefreshLayout and finished on both success and error, so the pull indicator
        // stops either way.
        if (rxBusMessageBean?.code == "0") {
            // bindToLifecycle ties the subscription to this fragment's lifecycle, so a result that
            // arrives late is not delivered to a dead view.
            mBinding.vm?.loadContactsFriend(true)?.compose(bindToLifecycle())
                ?.subscribe(Consumer<List<Friend>> {
                    circleContactsFriendAdapter.data = setAdapterData(it)
                    circleContactsFriendAdapter.notifyDataSetChanged()
                    (rxBusMessageBean?.otherInfo as SmartRefreshLayout).finishRefresh()
                    //刷新融云好友缓存信息
                    it.forEach { friend ->
                        if (friend.userId.isNotEmpty()) {
                            // The cached display name is remarkName unless that is null or empty,
                            // else nickname. For example, remarkName "" with nickname "Amy" caches
                            // "Amy". The portrait string is parsed into a Uri.
                            RongIM.getInstance().refreshUserInfoCache(
                                UserInfo(friend.userId, if (friend.remarkName.isNullOrEmpty()) friend.nickname else friend.remarkName, Uri.parse(friend.portrait))
                            )
                        }
                    }
                }, {
                    // On error the message is printed and the list keeps its previous data.
                    System.out.println(it.message)
                    (rxBusMessageBean?.otherInfo as SmartRefreshLayout).finishRefresh()
                })
        }
    }

    /**
     * 获取数据
     */
    override fun loadData(isRefresh: Boolean) {
        mBinding.vm?.loadContactsFriend(isRefresh)?.compose(bindToLifecycle())
            ?.subscribe(Consumer<List<Friend>> {
                // An empty first load triggers loadData(true) once more; an empty refreshed load
                // is shown as an empty list.
                if (it.isEmpty() && !isRefresh) {
                    loadData(true)
                } else {
                    // Same update as in onRxBusNext, but no refresh layout is finished here.
                    circleContactsFriendAdapter.data = setAdapterData(it)
                    circleContactsFriendAdapter.notifyDataSetChanged()
                    //刷新融云好友缓存信息
                    it.forEach { friend ->
                        if (friend.userId.isNotEmpty()) {
                            RongIM.getInstance().refreshUserInfoCache(
                                UserInfo(friend.userId, if (friend.remarkName.isNullOrEmpty()) friend.nickname else friend.remarkName, Uri.parse(friend.portrait))
                            )
                        }
                    }
                }

            }, {
                // Errors are only printed, so a failed load leaves the list as it was.
                System.out.println(it.message)
            })
    }

    /**
     * 将服务返回的数据转换成匹配分组适配器的数据
     */
    fun setAdapterData(allFriendList: List<Friend>): ArrayList<GroupMemberListBean.Data> {
        // A Friend whose circleDynamic, nickname and portrait are all "" is read as a group
        // header. Any other Friend is appended to every group already added with the same groupId.
        // Members must therefore come after their header, because a member with no earlier
        // matching header is dropped. Example: [header g1, A in g1, header g2, B in g2] gives g1
        // holding [A] and g2 holding [B]. With [A in g1, header g1], g1 ends up empty. group!!
        // throws if a Friend has no group.
        val adapterList = ArrayList<GroupMemberListBean.Data>()
        allFriendList.forEach {
            if (it.circleDynamic == "" && it.nickname == "" && it.portrait == "") {
                // 分组
                adapterList.add(
                    GroupMemberListBean.Data(
                        it.group!!.groupName,
                        it.group!!.groupId,
                        it.group!!.memberNum,
                        arrayListOf()
                    )
                )
            } else {
                //好友
                adapterList.forEach { its ->
                    if (its.groupId == it.group!!.groupId) {
                        its.groupData.add(
                            GroupMemberListBean.GroupData(
                                it.circleDynamic,
                                it.group!!.groupId,
                                it.nickname,
                                it.portrait,
                                it.userId,
                                it.account,
                                it.remarkName
                            )
                        )
                    }
                }
            }
        }
        // memberNum comes from the header row; it is not counted from the members added here.
        return adapterList
    }

    //初始化 分组管理弹窗
    private fun initDialog() {
        // activity!! requires the fragment to be attached when initView runs.
        groupManagementDialog = CustomDialog.Builder(activity!!)
            .style(R.style.Dialog)
            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .width(ViewGroup.LayoutParams.MATCH_PARENT)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.BOTTOM)
            .view(R.layout.dialog_group_management)
            .addViewOnclick(R.id.text_group_management) {
                // Opens group management, then closes the sheet.
                IntentUtil.startActivity(activity!!, GroupManagementActivity::class.java)
                groupManagementDialog.dismiss()
            }
            .addViewOnclick(R.id.text_cancel) {
                groupManagementDialog.dismiss()
            }
            .build()
    }

    //分组列表
    private fun recycler() {
        // Headers stick to the top while their group scrolls.
        mBinding.stickyLayout.isSticky = true
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // 设置此RecyclerView不能上下滑动刷新
        mBinding.refreshLayout.setEnableLoadMore(false)
        // Pull gestures are off on this layout, so the finishRefresh calls in onRxBusNext act on
        // whatever layout the message carries.
        mBinding.refreshLayout.setEnableRefresh(false)
        //好友分组数据 適配器
        circleContactsFriendAdapter = CircleContactsFriendAdapter(activity!!, mutableListOf())
        mBinding.recyclerView.adapter = circleContactsFriendAdapter
        circleContactsFriendAdapter.onHeaderClickListener = object : GroupedRecyclerViewAdapter.OnHeaderClickListener {
            override fun onHeaderClick(adapter: GroupedRecyclerViewAdapter, holder: BaseViewHolder, groupPosition: Int) {
                val expandableAdapter = adapter as CircleContactsFriendAdapter
                // Tapping a header toggles that group between expanded and collapsed.
                if (expandableAdapter.isExpand(groupPosition)) {
                    expandableAdapter.collapseGroup(groupPosition)
                } else {
                    expandableAdapter.expandGroup(groupPosition)
                }
            }
        }
        //子级条目点击事件
        circleContactsFriendAdapter.onChildClickListener = object : GroupedRecyclerViewAdapter.OnChildClickListener {
            override fun onChildClick(adapter: GroupedRecyclerViewAdapter?, holder: BaseViewHolder?, groupPosition: Int, childPosition: Int) {
                val bundle = Bundle()
                // groupPosition and childPosition index the list last assigned to data, so they
                // stay valid only while that list matches what is on screen.
                bundle.putString("userId", (circleContactsFriendAdapter.data[groupPosition] as GroupMemberListBean.Data).groupData[childPosition].userId)
                // Sends the tapped member's userId and a fixed sourceId to the profile screen.
                bundle.putString("sourceId", "1")
                IntentUtil.startActivity(activity!!, PeopleInformationActivity::class.java, bundle)
            }
        }
        //组级条目长按事件
        circleContactsFriendAdapter.onHeaderLongClickListener = object : CircleContactsFriendAdapter.OnHeaderLongClickListener {
            override fun onHeaderLongClick(holder: BaseViewHolder, groupPosition: Int) {
                // Any header long-press opens the same sheet; groupPosition is not used.
                groupManagementDialog.show()
            }
        }
        //子级条目长按事件
        circleContactsFriendAdapter.onChildLongClickListener = object : CircleContactsFriendAdapter.OnChildLongClickListener {
            override fun onChildLongClick(holder: BaseViewHolder, groupPosition: Int) {
                // Child long-presses open the same group management sheet as header long-presses,
                // whatever member was pressed.
                groupManagementDialog.show()
            }
        }
    }
}
