/*
 * Lets the user pick friends from grouped contacts and create a group chat with them.
 * setAdapterData folds the contacts from CGCFriendListViewModel into expandable groups for
 * cgcGroupChatAdapter. The select flags on those group children hold the selection. Every path
 * that changes it (child tap, search-result tap, avatar tap, backspace) edits those flags and then
 * calls setSelectPeople to rebuild the avatar strip and button label. The create button sends the
 * own user ID plus the strip's IDs to addCricleCrowd; on code 200 it opens the new group
 * conversation in RongIM and posts "refreshGroup" on RxBus. The adapters are created in initData,
 * so loadData and the listeners rely on it having run first.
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

import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityCreateGroupChatBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.GroupMemberListBean
import com.eb.socialfinance.model.data.db.Friend
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.circle.adapter.CGCGroupChatAdapter
import com.eb.socialfinance.view.circle.adapter.CGCSearchAdapter
import com.eb.socialfinance.view.circle.adapter.CGCSelectPeopleAdapter
import com.eb.socialfinance.viewmodel.circle.contacts.groupchat.CGCFriendListViewModel

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

import javax.inject.Inject

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean

/**
 *@description: 发起群聊
 */
@ActivityScope
class CreateGroupChatActivity : BaseActivity<ActivityCreateGroupChatBinding>() {

    /**
     * Filled by getComponent().inject(this) in initData; reading it before that throws, as for any
     * unset lateinit property.
     */
    @Inject
    lateinit var viewModel: CGCFriendListViewModel
    /**
     * Shows the selected friends as avatars. setSelectPeople rebuilds its data from the group
     * list's select flags, and onClick takes the member IDs from it.
     */
    lateinit var cgcSelectPeopleAdapter: CGCSelectPeopleAdapter

    override fun loadData(isRefresh: Boolean) {
        // Fetches the contact rows through the binding's vm, which is the injected viewModel, then
        // reshapes them into groups and redraws the whole list. A failure is only printed, leaving
        // the list as it was. It writes to cgcGroupChatAdapter, so recycler() must already have
        // run.
        getMBinding().vm?.loadContactsFriend()
            ?.compose(bindToLifecycle())
            ?.subscribe({
                cgcGroupChatAdapter.data = setAdapterData(it)
                cgcGroupChatAdapter.notifyDataSetChanged()
            }, {
                println(it.message)
            })
    }

    /**
     * Folds the flat contact rows into groups. A row whose circleDynamic, nickname and portrait
     * are all empty strings is a group header and starts a new Data with no members. Any other row
     * is appended to every Data already present with the same groupId. Order matters: rows [header
     * 1, A in 1, header 2, B in 2, C in 1] give group 1 with A and C and group 2 with B. A member
     * listed before its header finds no match and is dropped. Every row needs a non-null group, or
     * the !! throws.
     */
    fun setAdapterData(allFriendList: List<Friend>): ArrayList<GroupMemberListBean.Data> {
        var adapterList = ArrayList<GroupMemberListBean.Data>()
        allFriendList.forEach { its ->
            if (its.circleDynamic == "" && its.nickname == "" && its.portrait == "") {
                adapterList.add(
                    GroupMemberListBean.Data(
                        its.group!!.groupName,
                        its.group!!.groupId,
                        its.group!!.memberNum,
                        ArrayList()
                    )
                )
            } else {
                adapterList.forEach {
                    if (it.groupId == its.group!!.groupId) {
                        it.groupData.add(
                            GroupMemberListBean.GroupData(
                                its.circleDynamic,
                                its.group!!.groupId,
                                its.nickname,
                                its.portrait,
                                its.userId,
                                its.account,
                                its.remarkName
                            )
                        )
                    }
                }
            }
        }
        return adapterList
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_create_group_chat
    }

    /**
     * Injection has to come first because the next line reads viewModel; after that the lists,
     * search box and return button are wired.
     */
    override fun initData() {
        getComponent().inject(this)
        getMBinding().vm = viewModel
        getMBinding().setPresenter(this)

        findViewById<TextView>(R.id.textTitle).text = "选人创建"
        recycler()
        editSearch()
        initBarClick()
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
    }

    //创建群
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.btn_choose_payee -> {
                // An empty strip stops here with a toast and sends no request.
                if (cgcSelectPeopleAdapter.data.isEmpty()) {
                    toastFailure(Throwable("至少选择一个好友"))
                } else {
                    // The ID string starts with the stored userId (or "0" when none is stored) and
                    // a comma, then the selected IDs joined by commas with none after the last.
                    // Own ID 7 with friends 12 and 30 gives "7,12,30". A friend selected in two
                    // groups appears twice in the strip and so twice here.
                    var tUserIds: String = "${
                        PreferenceUtils.getValue(
                            "userId",
                            "0"
                        )
                    }" + ","
                    cgcSelectPeopleAdapter.data.forEachIndexed { index, data ->
                        if (index == cgcSelectPeopleAdapter.data.size - 1) {
                            tUserIds = tUserIds + data.userId
                        } else {
                            tUserIds = tUserIds + data.userId + ","
                        }
                    }
                    // The loading dialog opens on subscription and is closed on both the success
                    // and the error path.
                    viewModel.addCricleCrowd(tUserIds).compose(bindToLifecycle())
                        ?.doOnSubscribe {
                            startLoadingDialog2()
                        }
                        ?.subscribe({
                            stopLoadingDialog2()
                            // Only code 200 counts as success. It opens the new group conversation
                            // by crowdId and crowdName, with data and crowdId forced by !!, then
                            // tells other screens via the "refreshGroup" bus message and closes
                            // this screen. Other codes just show the server message.
                            if (it.code == 200) {
                                RongIM.getInstance().startConversation(
                                    this,
                                    Conversation.ConversationType.GROUP,
                                    it.data!!.crowdId!!.toString(),
                                    it.data!!.crowdName
                                )
                                RxBus.getInstance().post(RxBusMessageBean("refreshGroup"))
                                activityFinish()
                            } else {
                                toastFailureByString(it.message)
                            }
                        }, {
                            stopLoadingDialog2()
                            toastFailure(it)
                        })
                }
            }
        }
    }

    /**
     * Holds the grouped contacts; the select flags of its children are the one record of who is
     * chosen, and setSelectPeople reads them.
     */
    lateinit var cgcGroupChatAdapter: CGCGroupChatAdapter

    private fun recycler() {
        getMBinding().stickyLayout.setSticky(true)
        //群聊
        getMBinding().recyclerViewGroupChat.layoutManager =
            LinearLayoutManager(this)
        // Starts empty; loadData fills it later.
        cgcGroupChatAdapter =
            CGCGroupChatAdapter(
                this,
                emptyList()
            )
        getMBinding().recyclerViewGroupChat.adapter = cgcGroupChatAdapter
        //group点击事件
        cgcGroupChatAdapter.setOnHeaderClickListener(object :
            GroupedRecyclerViewAdapter.OnHeaderClickListener {
            override fun onHeaderClick(
                adapter: GroupedRecyclerViewAdapter,
                holder: BaseViewHolder,
                groupPosition: Int
            ) {
                // Tapping a header toggles that group between expanded and collapsed.
                if (cgcGroupChatAdapter.isExpand(groupPosition)) {
                    cgcGroupChatAdapter.collapseGroup(groupPosition)
                } else {
                    cgcGroupChatAdapter.expandGroup(groupPosition)
                }
            }
        })
        //child点击事件
        cgcGroupChatAdapter.setOnChildClickListener(object :
            GroupedRecyclerViewAdapter.OnChildClickListener {
            override fun onChildClick(
                adapter: GroupedRecyclerViewAdapter?,
                holder: BaseViewHolder?,
                groupPosition: Int,
                childPosition: Int
            ) {
                val newData = cgcGroupChatAdapter.data
                // The flag is set to the opposite of what the tapped row's checkbox currently
                // shows; the whole list is then redrawn and the strip rebuilt from the flags.
                if (holder!!.get<CheckBox>(com.daasuu.ei.R.id.checkbox).isChecked) {
                    newData[groupPosition].groupData[childPosition].select = false
                } else {
                    newData[groupPosition].groupData[childPosition].select = true
                }
                cgcGroupChatAdapter.data = newData
                cgcGroupChatAdapter.notifyDataSetChanged()
                setSelectPeople()
            }
        })

        //已选人头像
        getMBinding().recyclerViewSelectPeople.layoutManager =
            LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        cgcSelectPeopleAdapter =
            CGCSelectPeopleAdapter(emptyList())
        getMBinding().recyclerViewSelectPeople.adapter = cgcSelectPeopleAdapter
        getMBinding().recyclerViewSelectPeople.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect?,
                view: View?,
                parent: RecyclerView?,
                state: RecyclerView.State?
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds a 6dp gap to the right of each avatar whose adapter position differs from
                // the number of selected people.
                if (parent != null && parent.getChildAdapterPosition(view) != cgcSelectPeopleAdapter.data.size && outRect != null) {
                    outRect.right = DisplayUtil.dp2px(
                        this@CreateGroupChatActivity,
                        6f
                    )
                }
            }
        })

        cgcSelectPeopleAdapter.setOnItemClickListener(object :
            BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, com.chad.library.adapter.base.BaseViewHolder>?,
                view: View?,
                position: Int
            ) {
                // Tapping an avatar deselects that friend. Every group entry with the same userId
                // is cleared, so a friend listed under several groups is removed from all of them,
                // and the strip is then rebuilt without it.
                val child = cgcSelectPeopleAdapter.data.get(position) as GroupMemberListBean.GroupData
                cgcGroupChatAdapter.data.forEach { group ->
                    group.groupData.forEach { item ->
                        if (item.userId == child.userId) {
                            item.select = false
                            cgcGroupChatAdapter.notifyDataSetChanged()
                        }
                    }
                }
                setSelectPeople()
            }
        })

        /*******************************搜索结果***********************/
        getMBinding().recyclerViewSearch.layoutManager =
            LinearLayoutManager(this)
        cgcSearchAdapter =
            CGCSearchAdapter(emptyList())
        getMBinding().recyclerViewSearch.adapter = cgcSearchAdapter
        cgcSearchAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, com.chad.library.adapter.base.BaseViewHolder>?,
                view: View?,
                position: Int
            ) {
                // Results already marked selected in afterTextChanged are ignored. Otherwise only
                // the first unselected group entry with the same userId is selected, because
                // return leaves onItemClick from inside the inline forEach loops. Clearing the
                // search text fires afterTextChanged with empty text, which empties the results
                // and shows the group list again.
                if (!(cgcSearchAdapter.data.get(position) as Friend).select) {
                    cgcGroupChatAdapter.data.forEach { group ->
                        group.groupData.forEach { item ->
                            if (item.userId == (cgcSearchAdapter.data.get(position) as Friend).userId && !item.select) {
                                item.select = true
                                findViewById<EditText>(R.id.edit_search).setText("")
                                cgcGroupChatAdapter.notifyDataSetChanged()
                                setSelectPeople()
                                return
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Lists search hits as Friend rows; afterTextChanged sets their select flags for friends
     * already in the strip.
     */
    lateinit var cgcSearchAdapter: CGCSearchAdapter
    /**
     * Rebuilds the avatar strip from scratch with every entry whose select flag is set, in group
     * order then child order. It shows the count on the create button, so three selected gives
     * "立即创建(3)". With none selected, the strip is hidden and the label has no count.
     */
    fun setSelectPeople() {
        //更新下方选人头像
        var selectPeopleList = ArrayList<GroupMemberListBean.GroupData>()
        cgcGroupChatAdapter.data.forEach { group ->
            group.groupData.forEach { item ->
                if (item.select) {
                    selectPeopleList.add(item)
                }
            }
        }
        cgcSelectPeopleAdapter.setNewData(selectPeopleList)
        if (cgcSelectPeopleAdapter.data.size != 0) {
            findViewById<RecyclerView>(R.id.recyclerView_select_people).visibility =
                View.VISIBLE
            findViewById<Button>(R.id.btn_choose_payee).text =
                "立即创建(${cgcSelectPeopleAdapter.data.size})"
        } else {
            findViewById<RecyclerView>(R.id.recyclerView_select_people).visibility =
                View.GONE
            findViewById<Button>(R.id.btn_choose_payee).text = "立即创建"
        }
    }

    //设置模糊搜索
    fun editSearch() {
        //输入框输入变化
        findViewById<EditText>(R.id.edit_search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s!!.toString()
                // Non-empty text is wrapped in % on both sides before the query, so "li" is sent
                // as "%li%". The group list is hidden and the results shown straight away, before
                // the query answers.
                if (text.isNotEmpty()) {
                    viewModel.getFriendLikeKeyWord("%${text}%")
                        .subscribe({
                            //判断哪些是在已选人中的
                            cgcSelectPeopleAdapter.data.forEach { sp ->
                                it.forEach { friend ->
                                    if (sp.userId == friend.userId) {
                                        friend.select = true
                                    }
                                }
                            }
                            cgcSearchAdapter.setNewData(it)
                        }, {
                            toastFailure(it)
                        })
                    findViewById<LinearLayout>(R.id.ll_group_chat).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.recyclerView_search).visibility =
                        View.VISIBLE
                } else {
                    // Empty text clears the results and returns to the group list.
                    cgcSearchAdapter.setNewData(emptyList())
                    findViewById<LinearLayout>(R.id.ll_group_chat).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.recyclerView_search).visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        //判断backSpace是否操作
        findViewById<EditText>(R.id.edit_search).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, i: Int, keyEvent: KeyEvent): Boolean {
                // Backspace pressed on an empty field removes the last avatar in the strip by
                // clearing every group entry with that userId; with an empty strip nothing
                // happens.
                if (i == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_DOWN && findViewById<EditText>(
                        R.id.edit_search
                    ).text.length == 0
                ) {
                    if (cgcSelectPeopleAdapter.data.size == 0) {
                    } else {
                        //更新下方选人头像
                        val child = cgcSelectPeopleAdapter.data.get(cgcSelectPeopleAdapter.data.size-1) as GroupMemberListBean.GroupData
                        cgcGroupChatAdapter.data.forEach { group ->
                            group.groupData.forEach { item ->
                                if (item.userId == child.userId) {
                                    item.select = false
                                    cgcGroupChatAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                        setSelectPeople()
                    }
                }
                // Returning false leaves the key event to the EditText's normal handling.
                return false
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back while search results are showing only swaps back to the group list and consumes the
        // key, leaving the typed text in the field. Otherwise the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (findViewById<RecyclerView>(R.id.recyclerView_search).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.ll_group_chat).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recyclerView_search).visibility = View.GONE
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
