/*
 * Lets the user pick friends from a grouped, collapsible list and invite them into an existing
 * group chat. setAdapterData turns the view model's flat friend list into groups, and marks people
 * already in the chat (from the launch bundle's "groupAllMember" list) with add=true so they
 * cannot be toggled. The select flags inside ipigcGroupChatAdapter's data are the only record of
 * who is chosen. Every tap in the grouped list, search list or selected strip, and Delete on an
 * empty search box, changes those flags and then calls setSelectPeople to rebuild the strip and
 * button label. The invite button sends the current user's id plus all selected ids.
 */
package com.eb.socialfinance.view.circle

import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityInvitingPeopleIntoGroupChatBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.GetCricleCrowdDetailsBean
import com.eb.socialfinance.model.data.GroupMemberListBean
import com.eb.socialfinance.model.data.db.Friend
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.circle.adapter.IPIGCGroupChatAdapter
import com.eb.socialfinance.view.circle.adapter.IPIGCSearchAdapter
import com.eb.socialfinance.view.circle.adapter.IPIGCSelectPeopleAdapter
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.IPIGCFriendListViewModel

import javax.inject.Inject

import q.rorbin.badgeview.DisplayUtil

@ActivityScope
class InvitingPeopleIntoGroupChatActivity : BaseActivity<ActivityInvitingPeopleIntoGroupChatBinding>() {

    /**
     * Only usable after initData calls getComponent().inject(this).
     */
    @Inject
    lateinit var viewModel: IPIGCFriendListViewModel

    /**
     * Its data holds the select and add flags that the strip and the search rows copy from.
     */
    lateinit var ipigcGroupChatAdapter: IPIGCGroupChatAdapter
    /**
     * Horizontal strip of chosen people; rebuilt as a whole by setSelectPeople rather than edited
     * in place.
     */
    lateinit var ipigcSelectPeopleAdapter: IPIGCSelectPeopleAdapter
    lateinit var ipigcSearchAdapter: IPIGCSearchAdapter

    /**
     * Runs through mBinding.vm, which initData sets, so nothing loads while vm is null. Each
     * emission replaces the grouped data wholesale, and errors are only printed.
     */
    override fun loadData(isRefresh: Boolean) {
        mBinding.vm?.run {
            loadContactsFriend().compose(bindToLifecycle()).subscribe({
                ipigcGroupChatAdapter.data = setAdapterData(it)
                ipigcGroupChatAdapter.notifyDataSetChanged()
            },
                    { throwable -> println(throwable.message) })
        }
    }

    /**
     * A Friend whose circleDynamic, nickname and portrait are all empty is taken as a group header
     * and starts a new Data entry. Any other Friend is appended to each earlier Data with the same
     * groupId, so headers must come before their members. For example [header g1, A(g1), header
     * g2, B(g2)] gives two groups of one, and a member listed before its header is dropped.
     */
    fun setAdapterData(allFriendList: List<Friend>): ArrayList<GroupMemberListBean.Data> {
        val adapterList = ArrayList<GroupMemberListBean.Data>()
        // Needs the launch bundle and a "groupAllMember" list in it; a missing bundle throws at
        // !!.
        val addData = baseBundle!!.getSerializable("groupAllMember") as ArrayList<GetCricleCrowdDetailsBean.Member>
        for (friend in allFriendList) {
            if (friend.circleDynamic == "" && friend.nickname == "" && friend.portrait == "") {
                adapterList.add(GroupMemberListBean.Data(friend.group!!.groupName, friend.group!!.groupId, friend.group!!.memberNum, ArrayList()))
            } else {
                for (data in adapterList) {
                    if (data.groupId == friend.group!!.groupId) {
                        val groupData = GroupMemberListBean.GroupData(friend.circleDynamic, friend.group!!.groupId, friend.nickname, friend.portrait, friend.userId, friend.account, friend.remarkName)
                        // 检查默认显示的是否存在这里
                        for (add in addData) {
                            // Member ids are compared as strings. add ends true on a match and
                            // false otherwise. With an empty member list the loop never runs, so
                            // add keeps the value GroupData was built with.
                            if (add.userId.toString() == friend.userId) {
                                groupData.add = true
                                break
                            } else groupData.add = false
                        }
                        data.groupData.add(groupData)
                    }
                }
            }
        }
        return adapterList
    }

    override fun setLayoutId() = R.layout.activity_inviting_people_into_group_chat

    override fun initData() {
        // Injection must precede setting vm. recycler() creates the lateinit adapters, so it has
        // to run before anything reads them.
        getComponent().inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        findViewById<TextView>(R.id.textTitle).text = "邀人进群"
        recycler()
        editSearch()
        initBarClick()
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.btn_inviting_people_into_group_chat -> {
                if (ipigcSelectPeopleAdapter.data.isNullOrEmpty()) {
                    toastFailure(Throwable("至少选择一个好友"))
                } else {
                    // 用户 userId string
                    var tUserIds = PreferenceUtils.getValue("userId", "0") + ","
                    // Joins ids with commas and no trailing comma, after the current user's id
                    // (default "0"). For example, user 5 with 8 and 9 selected gives "5,8,9".
                    ipigcSelectPeopleAdapter.data.forEachIndexed { index, data ->
                        if (index == ipigcSelectPeopleAdapter.data.size - 1) {
                            tUserIds += data.userId
                        } else {
                            tUserIds += data.userId + ","
                        }
                    }
                    // groupId comes from the bundle. The loading dialog opens on subscribe and is
                    // closed on both the success and the error path.
                    viewModel.addCricleCrowdPerson(baseBundle!!.getString("groupId"), tUserIds).compose(bindToLifecycle()).doOnSubscribe {
                        startLoadingDialog2()
                    }.subscribe({ result ->
                        stopLoadingDialog2()
                        // Only code 200 closes the screen; any other code shows the server message
                        // and keeps the selection.
                        if (result.code == 200) {
                            toastSuccess(result.message)
                            activityFinish()
                        } else {
                            toastFailureByString(result.message)
                        }
                    }, { error -> stopLoadingDialog2();toastFailure(error) })
                }
            }
        }
    }

    private fun recycler() {
        mBinding.stickyLayout.setSticky(true)

        // group chat
        mBinding.recyclerViewGroupChat.layoutManager = LinearLayoutManager(this)
        // 初始化
        ipigcGroupChatAdapter = IPIGCGroupChatAdapter(this, emptyList())
        // 设置adapter
        mBinding.recyclerViewGroupChat.adapter = ipigcGroupChatAdapter
        // 设置组头点击事件
        ipigcGroupChatAdapter.setOnHeaderClickListener(object : GroupedRecyclerViewAdapter.OnHeaderClickListener {
            // Tapping a group header toggles that group between expanded and collapsed.
            override fun onHeaderClick(adapter: GroupedRecyclerViewAdapter, holder: BaseViewHolder, groupPosition: Int) {
                if (ipigcGroupChatAdapter.isExpand(groupPosition)) {
                    ipigcGroupChatAdapter.collapseGroup(groupPosition)
                } else {
                    ipigcGroupChatAdapter.expandGroup(groupPosition)
                }
            }
        })
        // 设置item点击事件
        ipigcGroupChatAdapter.setOnChildClickListener(object : GroupedRecyclerViewAdapter.OnChildClickListener {
            // Rows with add=true, meaning existing members, ignore taps. The new select value is
            // the inverse of the checkbox as currently drawn, so the checkbox must reflect the
            // data. newData is the same list, so reassigning it only re-sets the reference before
            // the redraw.
            override fun onChildClick(adapter: GroupedRecyclerViewAdapter?, holder: BaseViewHolder?, groupPosition: Int, childPosition: Int) {
                // 如果默认显示的 就不可点击
                if (!ipigcGroupChatAdapter.data[groupPosition].groupData[childPosition].add) {
                    val newData = ipigcGroupChatAdapter.data
                    val checkBox = holder!!.get<CheckBox>(R.id.checkbox)
                    if (checkBox.isChecked) newData[groupPosition].groupData[childPosition].select = false
                    else newData[groupPosition].groupData[childPosition].select = true
                    ipigcGroupChatAdapter.data = newData
                    ipigcGroupChatAdapter.notifyDataSetChanged()

                    setSelectPeople()
                }
            }
        })

        // select people
        val selectPeopleLayoutManager = LinearLayoutManager(this)
        // Selected people scroll sideways as a single row.
        selectPeopleLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        mBinding.recyclerViewSelectPeople.layoutManager = selectPeopleLayoutManager
        // 初始化
        ipigcSelectPeopleAdapter = IPIGCSelectPeopleAdapter(emptyList())
        // 设置adapter
        mBinding.recyclerViewSelectPeople.adapter = ipigcSelectPeopleAdapter

        mBinding.recyclerViewSelectPeople.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent != null && parent.getChildAdapterPosition(view) != ipigcSelectPeopleAdapter.data.size)
                    // Gives strip items a 6dp right gap, converted to pixels with dp2px.
                    outRect?.right = DisplayUtil.dp2px(this@InvitingPeopleIntoGroupChatActivity, 6f)
            }
        })

        // Removing a chip clears select on every grouped row with that userId, because one friend
        // can sit in several groups, and then rebuilds the strip.
        ipigcSelectPeopleAdapter.setOnItemClickListener { _, _, position ->
            val child = ipigcSelectPeopleAdapter.data[position] as GroupMemberListBean.GroupData
            for (data in ipigcGroupChatAdapter.data) {
                for (g in data.groupData) {
                    if (g.userId == child.userId) {
                        g.select = false
                        ipigcGroupChatAdapter.notifyDataSetChanged()
                    }
                }
            }

            setSelectPeople()
        }

        // search
        mBinding.recyclerViewSearch.layoutManager = LinearLayoutManager(this)
        ipigcSearchAdapter = IPIGCSearchAdapter(emptyList())
        mBinding.recyclerViewSearch.adapter = ipigcSearchAdapter

        // Only unselected results react. The first row for this friend that is neither selected
        // nor already a member gets selected, and the loop returns so no other row is marked. An
        // existing member finds no such row, so the tap does nothing. Clearing the text triggers
        // afterTextChanged with empty input, which brings the grouped list back.
        ipigcSearchAdapter.setOnItemClickListener { _, _, position ->
            if (!((ipigcSearchAdapter.data)[position] as Friend).select) {
                val searchFriend = ipigcSearchAdapter.data[position] as Friend
                for (data in ipigcGroupChatAdapter.data) {
                    val groupData = data.groupData.firstOrNull { it.userId == searchFriend.userId && !it.select && !it.add }
                    groupData?.let {
                        groupData.select = true
                        (findViewById<EditText>(R.id.edit_search)).setText("")

                        ipigcGroupChatAdapter.notifyDataSetChanged()

                        setSelectPeople()

                        return@setOnItemClickListener
                    }
                }
            }
        }
    }

    /**
     * Gathers selected rows in group order; a friend selected in two groups appears twice and is
     * counted twice in the button label.
     */
    fun setSelectPeople() {
        val selectPeopleList = ArrayList<GroupMemberListBean.GroupData>()
        for (select in ipigcGroupChatAdapter.data) {
            for (data in select.groupData) {
                if (data.select) {
                    selectPeopleList.add(data)
                }
            }
        }
        ipigcSelectPeopleAdapter.setNewData(selectPeopleList)

        // The strip is hidden when nothing is chosen, and the count is dropped from the label.
        if (ipigcSelectPeopleAdapter.data.size != 0) {
            findViewById<RecyclerView>(R.id.recyclerView_select_people).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_inviting_people_into_group_chat).text = ("邀请进群(" + ipigcSelectPeopleAdapter.data.size + ")")
        } else {
            findViewById<RecyclerView>(R.id.recyclerView_select_people).visibility = View.GONE
            findViewById<Button>(R.id.btn_inviting_people_into_group_chat).text = "邀请进群"
        }
    }

    fun editSearch() {
        findViewById<EditText>(R.id.edit_search).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Wraps the keyword in % wildcards to form a LIKE pattern, for example "an"
                // becomes "%an%".
                if (s?.toString()!!.isNotEmpty()) {
                    viewModel.getFriendLikeKeyWord("%" + s.toString() + "%").subscribe({

                        // 初始化 searchAdapter 的 array
                        for (sp in ipigcGroupChatAdapter.data) {
                            for (gd in sp.groupData) {
                                // Copies select and add from the grouped rows onto each result so
                                // the search list shows the same state. If a friend appears in
                                // several groups, the last matching row wins.
                                for (friend in it) {
                                    if (gd.userId == friend.userId) {
                                        friend.select = gd.select
                                        friend.add = gd.add
                                    }
                                }
                            }
                        }

                        ipigcSearchAdapter.setNewData(it)
                    }, { throwable -> toastFailure(throwable) })

                    // Lists switch as soon as text is typed, before results arrive.
                    findViewById<LinearLayout>(R.id.ll_group_chat).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.recyclerView_search).visibility = View.VISIBLE
                } else {
                    // Empty text clears old results and brings the grouped list back.
                    ipigcSearchAdapter.setNewData(emptyList<Friend>())

                    findViewById<LinearLayout>(R.id.ll_group_chat).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.recyclerView_search).visibility = View.GONE
                }
            }
        })

        // Delete on an empty box drops the last chip, which is the last selected row in group
        // order, and clears every grouped row with that userId. It returns false, so the key still
        // reaches the EditText.
        findViewById<EditText>(R.id.edit_search).setOnKeyListener { _, keyCode, event
            ->
            // 当用户按下删除键
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // 输入框为空时 删除备选区的最后一个

                // edittext textlength
                if (findViewById<EditText>(R.id.edit_search).text.isEmpty()) {
                    if (ipigcSelectPeopleAdapter.data.size != 0) {
                        // 只能删除一个
                        val child = ipigcSelectPeopleAdapter.data[ipigcSelectPeopleAdapter.data.size - 1] as GroupMemberListBean.GroupData
                        for (data in ipigcGroupChatAdapter.data) {
                            for (g in data.groupData) {
                                if (g.userId == child.userId) {
                                    g.select = false
                                    ipigcGroupChatAdapter.notifyDataSetChanged()
                                }
                            }
                        }

                        setSelectPeople()
                    }
                }
            }
            false
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back while search results are showing returns to the grouped list and consumes the
        // event, keeping the typed text. Every other case falls through to the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (findViewById<RecyclerView>(R.id.recyclerView_search).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.ll_group_chat).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recyclerView_search).visibility = View.GONE
                true
            } else
                super.onKeyDown(keyCode, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
