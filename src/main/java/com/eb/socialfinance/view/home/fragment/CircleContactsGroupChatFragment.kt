/*
 * Shows the user's group chats as collapsible sections, one header per crowd with its groups
 * listed underneath. The flat rows from the view model's loadContactsGroupChat are rebuilt into
 * headers with children by setAdapterData, shown in the adapter, and pushed into the RongIM group
 * info cache. A bus message with code "1" reloads the list and stops the SmartRefreshLayout it
 * carries. The adapter is created in recycler during initView and is lateinit, so it must exist
 * before any load result arrives.
 */
package com.eb.socialfinance.view.home.fragment

import android.content.Context
import android.net.Uri
import android.support.v7.widget.LinearLayoutManager
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.FragmentCircleContactsGroupCahtBinding
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.model.data.GetCrowdListBean
import com.eb.socialfinance.model.data.db.GroupChat
import com.eb.socialfinance.view.base.BaseFragment
import com.eb.socialfinance.view.home.adapter.CircleContactsGroupChatAdapter
import com.eb.socialfinance.viewmodel.circle.contacts.friend.CircleContactsFriendListViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import javax.inject.Inject
import ui.ebenny.com.base.bus.RxBusMessageBean

@FragmentScope
class CircleContactsGroupChatFragment : BaseFragment<FragmentCircleContactsGroupCahtBinding>() {


    /**
     * Injected in attach. Both loaders reach it through mBinding.vm, so if initView has not bound
     * it, no load runs.
     */
    @Inject
    lateinit var viewModel: CircleContactsFriendListViewModel

    // 组适配器
    lateinit var circleContactsGroupChatAdapter: CircleContactsGroupChatAdapter


    override fun initView() {
        mBinding.vm = viewModel
        recycler()
        // Defers the first fetch to lazyLoad instead of loading here.
        setLazyLoad(true)
    }


    override fun lazyLoad() {
        super.lazyLoad()
        // The first fetch asks without refresh. An empty answer makes loadData retry once with
        // refresh true.
        loadData(false)
    }

    override fun attach(context: Context?) {
        super.attach(context)
        // Fills viewModel. This must happen before initView binds it to the layout.
        component.inject(this)
    }


    /*
     * 收到刷新消息时重新加载群聊列表
     * */
    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)

        // Only code "1" is handled. Both callbacks cast otherInfo to SmartRefreshLayout, so the
        // sender must put the refreshing layout there.
        if (rxBusMessageBean?.code == "1") {


            mBinding.vm?.apply {

                // bindToLifecycle ties the subscription to the fragment's lifecycle, so a late
                // result is not delivered to a dead view.
                loadContactsGroupChat(true)
                    .compose(bindToLifecycle())
                    .subscribe({ bean ->

                        circleContactsGroupChatAdapter.data = setAdapterData(bean)
                        // The whole list is replaced, so a full change notification is used rather
                        // than item updates.
                        circleContactsGroupChatAdapter.notifyDataSetChanged()

                        (rxBusMessageBean?.otherInfo as SmartRefreshLayout).finishRefresh()


                        // 同步群组
                        bean.forEach {
                            // Rows with crowdId 0, which include every header row, are not sent to
                            // RongIM. The others register id, name and avatar so group
                            // conversations show the same title and image.
                            if (it.crowdId != 0) {
                                RongIM.getInstance().refreshGroupInfoCache(
                                    Group(
                                        it.crowdId.toString(),
                                        it.crowdName,
                                        Uri.parse(it.images)
                                    )
                                )
                            }
                        }
                    }, { throwable ->
                        println(throwable.message)
                        (rxBusMessageBean?.otherInfo as SmartRefreshLayout).finishRefresh()
                    })
            }
        }
    }

    /**
     * Unlike the bus path, this path stops no refresh layout, and an error is only printed.
     */
    override fun loadData(isRefresh: Boolean) {
        mBinding.vm?.apply {

            loadContactsGroupChat(isRefresh)
                .compose(bindToLifecycle())
                .subscribe({ bean ->

                    if (bean.isEmpty() && !isRefresh) {
                        // An empty result triggers one reload with refresh true; an empty
                        // refreshed result is shown as it is.
                        this@CircleContactsGroupChatFragment.loadData(true)
                    } else {
                        circleContactsGroupChatAdapter.data = setAdapterData(bean)
                        circleContactsGroupChatAdapter.notifyDataSetChanged()

                        bean.forEach {
                            if (it.crowdId != 0) {
                                RongIM.getInstance().refreshGroupInfoCache(
                                    Group(
                                        it.crowdId.toString(),
                                        it.crowdName,
                                        Uri.parse(it.images)
                                    )
                                )
                            }
                        }
                    }


                }, { throwable ->
                    println(throwable.message)
                })
        }
    }

    /**
     * Rows arrive flat. A row whose fields are all empty or zero is a header for its crowd; any
     * other row is added to each header already built with the same crowd. A member row that comes
     * before its header is therefore dropped. Example: [header A, row a1, header B, row b1] gives
     * [A:[a1], B:[b1]].
     */
    fun setAdapterData(allGroupChatList: List<GroupChat>): ArrayList<GetCrowdListBean.Data> {

        val adapterList: ArrayList<GetCrowdListBean.Data> = ArrayList()


        for (its in allGroupChatList) {
            if (its.images == "" &&
                its.nameState == 0 &&
                its.size == 0 &&
                its.createTime == "" &&
                its.invite == "" &&
                its.userId == 0 &&
                its.crowdId == 0 &&
                its.crowdName == ""
            ) {
                // 组信息
                val data = GetCrowdListBean.Data(
                    its.crowd,
                    ArrayList<GetCrowdListBean.CrowdData>()
                )

                adapterList.add(data)

            } else {
                // 具体的成员
                adapterList.forEach {
                    // Matching is by crowd only, so two headers with the same crowd would each
                    // receive the row.
                    if (it.crowd == its.crowd) {

                        it.crowdData.add(
                            GetCrowdListBean.CrowdData(
                                its.images, its.nameState, its.size,
                                its.createTime, its.invite, its.userId,
                                its.crowdId, its.crowdName
                            )
                        )
                    }
                }
            }
        }
        // The result holds only header entries, each carrying its members in crowdData.
        return adapterList
    }


    override fun setLayoutId(): Int = R.layout.fragment_circle_contacts_group_caht


    private fun recycler() {

        // Keeps the current group header pinned at the top while scrolling.
        mBinding.stickyLayout.setSticky(true)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)


        // Pull-to-refresh and load-more are turned off here. Reloads come from the bus message
        // instead.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)



        // Starts with an empty list; assigning data replaces it once loading finishes.
        circleContactsGroupChatAdapter = CircleContactsGroupChatAdapter(activity!!, mutableListOf())
        // The child click handler below casts each adapter item to GetCrowdListBean.Data. It then
        // opens a RongIM group conversation using the child's crowdId as target id and its
        // crowdName as title.
        mBinding.recyclerView.setAdapter(circleContactsGroupChatAdapter)


        // 组头点击展开/收起
        circleContactsGroupChatAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            if (circleContactsGroupChatAdapter.isExpand(groupPosition)) {
                // Tapping a header toggles that group between collapsed and expanded.
                circleContactsGroupChatAdapter.collapseGroup(groupPosition)
            } else {
                circleContactsGroupChatAdapter.expandGroup(groupPosition)
            }
        }

        //子项点击事件
         circleContactsGroupChatAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
             RongIM.getInstance().startConversation(
                 activity!!,
                 Conversation.ConversationType.GROUP,
                 (circleContactsGroupChatAdapter.data.get(groupPosition) as GetCrowdListBean.Data).crowdData.get(childPosition).crowdId.toString(),
                 (circleContactsGroupChatAdapter.data.get(groupPosition) as GetCrowdListBean.Data).crowdData.get(childPosition).crowdName
             )
         }
    }
}
