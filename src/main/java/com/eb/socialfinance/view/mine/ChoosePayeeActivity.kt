/*
 * Lets the user pick one friend as payee, either from a collapsible list of contact groups or from
 * a keyword search, and hands that friend's id and display name back through a result. Contacts
 * from the view model are folded by setAdapterData into group headers that hold member lists. The
 * select flags on those members are what the rest of the screen reads, and setSelectPeople
 * rebuilds the horizontal strip of chosen people from them after every change. While the search
 * box has text, search results replace the grouped list. initData must run before any listener
 * fires, because it injects the view model and creates the three lateinit adapters.
 */
package com.eb.socialfinance.view.mine

import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityChoosePayeeBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.GroupMemberListBean
import com.eb.socialfinance.model.data.db.Friend
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.mine.adapter.CPGroupChatAdapter
import com.eb.socialfinance.view.mine.adapter.CPSearchAdapter
import com.eb.socialfinance.view.mine.adapter.CPSelectPeopleAdapter
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.CGCFriendListViewModel

import io.reactivex.functions.Consumer

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_choose_payee.*

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.util.IntentUtil

@ActivityScope
class ChoosePayeeActivity : BaseActivity<ActivityChoosePayeeBinding>() {

    @Inject
    lateinit var viewModel: CGCFriendListViewModel


    /**
     * Does nothing while the binding has no view model. Each emitted friend list fully replaces
     * the grouped adapter's data, and errors are only printed.
     */
    override fun loadData(isRefresh: Boolean) {
        mBinding.vm?.run {
            loadContactsFriend()
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                    cpGroupChatAdapter.data = setAdapterData(it)
                    cpGroupChatAdapter.notifyDataSetChanged()
                }, Consumer {
                    println(it.message)
                })
        }
    }

    /**
     * Works in one pass, so a group header must come before its members. For example, [header A,
     * member x of A, header B, member y of B] gives two groups with one member each. A member
     * whose header has not appeared yet is dropped. group!! throws on a friend with no group.
     */
    fun setAdapterData(allFriendList: MutableList<Friend>): ArrayList<GroupMemberListBean.Data> {
        val adapterList = ArrayList<GroupMemberListBean.Data>()


        allFriendList.forEach { friend ->
            // An entry without dynamic, nickname and portrait stands for a group header
            if (

                (friend.circleDynamic == "")
                && friend.nickname == ""
                && friend.portrait == ""
            ) {
                adapterList.add(
                    GroupMemberListBean.Data(
                        friend.group!!.groupName,
                        friend.group!!.groupId, friend.group!!.memberNum, ArrayList()
                    )
                )
            } else {

                // Scans every header built so far, so if two headers share a groupId, the member
                // is added to both.
                adapterList.forEach {
                    if (it.groupId == friend.group!!.groupId) {
                        it.groupData.add(
                            GroupMemberListBean.GroupData(
                                friend.circleDynamic, friend.group!!.groupId,
                                friend.nickname, friend.portrait, friend.userId,
                                friend.account, friend.remarkName
                            )
                        )
                    }
                }
            }
        }
        return adapterList
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_choose_payee
    }

    override fun initData() {
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        textTitle.text = "选择收款人"
        // recycler() must run before editSearch(), because the search listeners read
        // cpSelectPeopleAdapter and cpGroupChatAdapter.
        recycler()
        editSearch()
        initBarClick()
    }

    private fun initBarClick() {
        textReturn.setOnClickListener { activityFinish() }

    }


    private fun recycler() {
        mBinding.stickyLayout.setSticky(true)    //设置吸顶功能

        mBinding.recyclerViewGroupChat.layoutManager = LinearLayoutManager(this)
        cpGroupChatAdapter = CPGroupChatAdapter(this, listOf())
        mBinding.recyclerViewGroupChat.adapter = cpGroupChatAdapter
        // A header tap toggles that group between expanded and collapsed.
        cpGroupChatAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            if (cpGroupChatAdapter.isExpand(groupPosition)) {
                cpGroupChatAdapter.collapseGroup(groupPosition) // 展开的组才能被收起
            } else {
                cpGroupChatAdapter.expandGroup(groupPosition)  // 收起的组才能被展开
            }
        }
        // A tap on anyone other than the person already chosen as payee shows a toast and leaves
        // the selection as it is.
        cpGroupChatAdapter.setOnChildClickListener { _, holder, groupPosition, childPosition ->
            if (
                (cpSelectPeopleAdapter.data.isNotEmpty()) &&
                (cpSelectPeopleAdapter.data[0] as GroupMemberListBean.GroupData).userId !=
                (cpGroupChatAdapter.data[groupPosition] as GroupMemberListBean.Data).groupData[childPosition].userId
            ) {
                toast("只能选择一个收款人")
            } else {
                // The new select value is the opposite of the row checkbox's current state, not of
                // the model flag. This requires a non-null holder, or !! throws. The strip is then
                // rebuilt from the updated flags.
                val newData = cpGroupChatAdapter.data
                if (holder?.get<CheckBox>(com.daasuu.ei.R.id.checkbox)!!.isChecked)
                    (newData[groupPosition] as GroupMemberListBean.Data).groupData[childPosition].select = false
                else
                    (newData[groupPosition] as GroupMemberListBean.Data).groupData[childPosition].select = true
                cpGroupChatAdapter.data = newData
                cpGroupChatAdapter.notifyDataSetChanged()
                setSelectPeople()
            }
        }

        mBinding.recyclerViewSelectPeople.layoutManager =
            LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }
        cpSelectPeopleAdapter = CPSelectPeopleAdapter(listOf())
        mBinding.recyclerViewSelectPeople.adapter = cpSelectPeopleAdapter
        // dp2px converts 6dp to pixels for this screen's density before it is used as the right
        // gap between strip items.
        mBinding.recyclerViewSelectPeople.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                parent?.run {
                    if (getChildAdapterPosition(view) != cpSelectPeopleAdapter.data.size) {
                        outRect?.right = DisplayUtil.dp2px(this@ChoosePayeeActivity, 6F)
                    }
                }
            }
        })
        // Tapping someone in the strip clears the select flag on every grouped entry with that
        // userId, including copies in other groups. The strip is then rebuilt, so the person
        // disappears from it.
        cpSelectPeopleAdapter.setOnItemClickListener { _, _, position ->
            val child = (cpSelectPeopleAdapter.data[position] as GroupMemberListBean.GroupData).userId
            cpGroupChatAdapter.data.forEach {
                it as GroupMemberListBean.Data
                it.groupData.forEach { it1 ->
                    if (it1.userId == child) {
                        it1.select = false
                        cpGroupChatAdapter.notifyDataSetChanged()
                    }
                }
            }
            setSelectPeople()
        }


        mBinding.recyclerViewSearch.layoutManager = LinearLayoutManager(this)
        cpSearchAdapter = CPSearchAdapter(listOf())
        mBinding.recyclerViewSearch.adapter = cpSearchAdapter
        // Three cases. If a different person is already chosen, the box is cleared and the grouped
        // list shown again, with a toast. If the result is not yet marked selected, the first
        // unselected grouped entry with the same userId is selected. If it is already selected,
        // nothing happens.
        cpSearchAdapter.setOnItemClickListener { _, _, position ->
            if (cpSelectPeopleAdapter.data.isNotEmpty() &&
                (cpSelectPeopleAdapter.data[0] as GroupMemberListBean.GroupData).userId !=
                (cpSearchAdapter.data[position] as Friend).userId
            ) {
                edit_search.setText("")
                toast("只能选择一个收款人")
                ll_group_chat.visibility = View.VISIBLE
                recyclerView_search.visibility = View.GONE
            } else if (!(cpSearchAdapter.data[position] as Friend).select) {
                // The labelled break stops after the first match, so a friend listed in several
                // groups is selected in only one of them. Clearing the text also fires
                // afterTextChanged with an empty box, which switches the view back to the grouped
                // list.
                label@ for (item in cpGroupChatAdapter.data) {
                    item as GroupMemberListBean.Data
                    for (it in item.groupData) {
                        if (it.userId == (cpSearchAdapter.data[position] as Friend).userId) {
                            if (!it.select) {
                                it.select = true
                                edit_search.setText("")
                                cpGroupChatAdapter.notifyDataSetChanged()
                                setSelectPeople()
                                break@label
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks groups and members in list order, so the strip follows the grouped list's order, not
     * the order of selection. The strip is hidden when nothing is selected.
     */
    fun setSelectPeople() {
        val selectPeopleList = ArrayList<GroupMemberListBean.GroupData>()
        cpGroupChatAdapter.data.forEach {
            it as GroupMemberListBean.Data
            it.groupData.forEach { it1 ->
                if (it1.select) {
                    selectPeopleList.add(it1)
                }
            }
        }
        cpSelectPeopleAdapter.setNewData(selectPeopleList)
        if (cpSelectPeopleAdapter.data.size != 0) {
            recyclerView_select_people.visibility = View.VISIBLE
        } else {
            recyclerView_select_people.visibility = View.GONE
        }
    }

    fun editSearch() {
        edit_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text starts a new query. The keyword is wrapped in % on both
                // sides, so "li" becomes "%li%" and matches friends whose field contains "li"
                // anywhere.
                if (s?.toString()!!.isNotEmpty()) {
                    viewModel.getFriendLikeKeyWord("%" + (s.toString()) + "%")
                        .subscribe(Consumer { bean ->
                            cpSelectPeopleAdapter.data.forEach { sp ->
                                sp as GroupMemberListBean.GroupData
                                // Results whose userId is already in the strip are marked
                                // selected. The search click handler then treats them as already
                                // chosen and leaves them alone.
                                bean.forEach { f ->
                                    if (sp.userId == f.userId) {
                                        f.select = true
                                    }
                                }
                            }

                            cpSearchAdapter.setNewData(bean)
                        }, Consumer {
                            toastFailure(it)
                        })
                    // The views switch at once, before the query result arrives, so the search
                    // list first shows its previous data.
                    ll_group_chat.visibility = View.GONE
                    recyclerView_search.visibility = View.VISIBLE
                } else {
                    // An emptied box clears the search results and brings back the grouped list.
                    cpSearchAdapter.setNewData(listOf())
                    ll_group_chat.visibility = View.VISIBLE
                    recyclerView_search.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Deleting in an empty search box removes the last selected person
        edit_search.setOnKeyListener { _, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_DOWN &&
                edit_search.text.isNullOrEmpty() && cpSelectPeopleAdapter.data.size != 0
            ) {
                // Takes the person most recently placed in the strip, that is, the last entry in
                // list order, and clears their flag in every group.
                val child = (cpSelectPeopleAdapter.data[cpSelectPeopleAdapter.data.size - 1] as GroupMemberListBean.GroupData).userId

                cpGroupChatAdapter.data.forEach {
                    it as GroupMemberListBean.Data
                    it.groupData.forEach { it1 ->
                        if (it1.userId == child) {
                            it1.select = false
                            cpGroupChatAdapter.notifyDataSetChanged()
                        }
                    }
                }
                setSelectPeople()
            }
            // Returning false means the key press is never consumed, so the EditText still handles
            // delete as usual.
            false
        }
    }

    /**
     * Created in recycler(). Reading any of them before initData has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cpSearchAdapter: CPSearchAdapter
    lateinit var cpGroupChatAdapter: CPGroupChatAdapter
    lateinit var cpSelectPeopleAdapter: CPSelectPeopleAdapter

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back while search results are showing returns to the grouped list and consumes the key,
        // but the search text stays. Otherwise the base class handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN &&
            recyclerView_search.visibility == View.VISIBLE
        ) {
            ll_group_chat.visibility = View.VISIBLE
            recyclerView_search.visibility = View.GONE
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Only the first strip entry is used as the payee.
            R.id.buttonCompletion -> {
                if (cpSelectPeopleAdapter.data.isEmpty()) {
                    toastFailure(Throwable("请选择一个好友"))
                } else {
                    val userId = (cpSelectPeopleAdapter.data[0] as GroupMemberListBean.GroupData).userId
                    // The display name is the remark name, or the nickname when the remark name is
                    // empty.
                    val userName = if ((cpSelectPeopleAdapter.data[0] as GroupMemberListBean.GroupData).remarkName.isEmpty()) {
                        (cpSelectPeopleAdapter.data[0] as GroupMemberListBean.GroupData).nickname
                    } else {
                        (cpSelectPeopleAdapter.data[0] as GroupMemberListBean.GroupData).remarkName
                    }
                    val bundle = Bundle()
                    bundle.putString("userId", userId)
                    bundle.putString("userName", userName)
                    // Both values go into the bundle, which is passed to IntentUtil.setResult with
                    // NetChequeActivity and 18 before the screen closes.
                    IntentUtil.setResult(this, NetChequeActivity::class.java, bundle, 18)
                    activityFinish()
                }
            }
        }
    }

}
