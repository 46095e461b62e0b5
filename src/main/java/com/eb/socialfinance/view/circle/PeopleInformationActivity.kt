/*
 * Shows one circle member's profile. loadData fetches the details for the userId in the launching
 * bundle, fills the header views and chooses which action buttons to show. initData must run
 * first, because it injects the view model and sets up the three-column dynamic grid. The loaded
 * record is kept in data, where the title-bar button and the onClick handlers for adding a friend
 * or opening a private chat read it later. Leaving the screen posts refreshFriendList on RxBus,
 * and incoming bus codes can either close the screen or reload it.
 */
package com.eb.socialfinance.view.circle

import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityPeopleInformationBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.GetCricleMemberDetailsBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.circle.adapter.PeopleInfoDyImageAdapter
import com.eb.socialfinance.viewmodel.circle.contacts.friend.PeopleInformationViewModel
import com.luck.picture.lib.PictureVideoPlayActivity
import de.hdodenhof.circleimageview.CircleImageView
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import javax.inject.Inject
import q.rorbin.badgeview.DisplayUtil
import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.inPicasso
import ui.ebenny.com.base.extens.picturesPlueDialog
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.util.IntentUtil

//用户详细资料界面
@ActivityScope
class PeopleInformationActivity : BaseActivity<ActivityPeopleInformationBinding>() {

    @Inject
    lateinit var viewModel: PeopleInformationViewModel
    /**
     * Starts empty and is refilled through setNewData on each successful load. The item decoration
     * and the click listener both read its data list.
     */
    val dynamicAdapter by lazy {
        PeopleInfoDyImageAdapter(
            this,
            listOf()
        )
    }

    override fun loadData(isRefresh: Boolean) {
        // Assumes the screen was launched with a bundle. userId is passed on as is, even when the
        // key is missing.
        var userId =baseBundle!!.getString("userId")
        viewModel
            .loadCricleMemberDetails(isRefresh,userId)
            .compose(bindToLifecycle())
            .doOnSubscribe {
                // The dialog opens when the request is subscribed. Both the success and the error
                // callbacks close it.
                startLoadingDialog2()
            }
            .subscribe({
                stopLoadingDialog2()
                // Only code 200 updates the views and data. Any other code just shows the server
                // message and leaves earlier content in place.
                if (it.code == 200) {
                    data = it.data!!
                    findViewById<CircleImageView>(R.id.circle_iv_avatar).inPicasso(this, it.data!!.portrait, true, false)
                    findViewById<TextView>(R.id.tv_name).text = "昵称:"+it.data!!.nickname
                    // Only sex values 0 and 1 set an icon. Any other value leaves the sex icon as
                    // it was.
                    if (it.data!!.sex==0){
                        findViewById<ImageView>(R.id.iv_sex).setBackgroundResource(R.mipmap.icon_girl_disabled)}
                    if (it.data!!.sex==1){
                        findViewById<ImageView>(R.id.iv_sex).setBackgroundResource(R.mipmap.icon_man_disabled)}

                    // The remark name is shown when it is non-null and non-empty. Otherwise the
                    // nickname is used, so a remark of "" falls back to the nickname.
                    findViewById<TextView>(R.id.tv_nickname).text =if (it.data!!.remarkName!=null&&it.data!!.remarkName.length!=0)it.data!!.remarkName else it.data!!.nickname
                    findViewById<TextView>(R.id.tv_phone).text = it.data!!.account
                    findViewById<TextView>(R.id.tv_area).text = it.data!!.address
                    dynamicAdapter.setNewData(it.data!!.dynamic)
                    // Compares the stored userId string, which defaults to "0", with the loaded
                    // userId. A match means this is the viewer's own profile, so both action
                    // buttons are hidden.
                    if (PreferenceUtils.getValue("userId","0") == it.data!!.userId.toString()){
                        findViewById<TextView>(R.id.tv_send_message).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_add_friend).visibility = View.GONE
                    }else{
                        // A strangerflag of 0 shows the message button and labels the title-bar
                        // button. Any other value shows only the add-friend button.
                        if(it.data!!.strangerflag==0){
                            findViewById<TextView>(R.id.tv_send_message).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_add_friend).visibility = View.GONE
                            findViewById<TextView>(R.id.textRight).text = "更多"
                        }else{
                            findViewById<TextView>(R.id.tv_send_message).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_add_friend).visibility = View.VISIBLE
                        }
                    }

                } else {
                    toast(it.message.toString())
                }
            }, {
                stopLoadingDialog2()
                toastFailure(it)
            })
    }

    override fun setLayoutId(): Int = R.layout.activity_people_information

    /**
     * This is only assigned once a load returns code 200. The add-friend and send-message
     * handlers read it, so tapping one of them before that throws
     * UninitializedPropertyAccessException. The "more" button does nothing until it is set.
     */
    lateinit var data: GetCricleMemberDetailsBean.Data
    override fun initData() {
        // Must come before binding vm, because viewModel is lateinit and is filled by this
        // injection.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        findViewById<TextView>(R.id.textTitle).setText("详细资料")
        initBarClick()
        findViewById<RecyclerView>(R.id.recyclerView_dynamic).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.recyclerView_dynamic).adapter = dynamicAdapter
        findViewById<RecyclerView>(R.id.recyclerView_dynamic).addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Every item gets 6dp on the right. Only the view whose adapter position equals the
            // data count, and is not position 0, also gets 6dp on the left. With 5 items,
            // positions 0 to 4 get right spacing only, and a view at position 5 would get both
            // sides.
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)

                if (parent != null) {
                    if (parent.getChildAdapterPosition(view) != 0 && parent.getChildAdapterPosition(view) == dynamicAdapter.data.size) {
                        outRect?.left = DisplayUtil.dp2px(this@PeopleInformationActivity, 6f)
                        outRect?.right = DisplayUtil.dp2px(this@PeopleInformationActivity, 6f)
                    } else {
                        outRect?.right = DisplayUtil.dp2px(this@PeopleInformationActivity, 6f)
                    }

                    // Integer division by the span count gives the row. Positions 0 to 2 are row 0
                    // and get no vertical spacing. Position 4 is row 1 and gets 6dp above and
                    // below.
                    if (parent.getChildAdapterPosition(view)/3 != 0) {
                        outRect?.top = DisplayUtil.dp2px(this@PeopleInformationActivity, 6f)
                        outRect?.bottom = DisplayUtil.dp2px(this@PeopleInformationActivity, 6f)
                    }
                }
            }

        })

        dynamicAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // A non-empty images string is split on commas, so "a,b" gives two entries, and
                // the preview opens at index 0. An empty string instead opens the video player
                // with the item's video path.
                if (dynamicAdapter.data[position].images.length>0){
                    var list = ArrayList<String>()
                    var images = dynamicAdapter.data[position].images.split(",")
                    for (model in images){
                        list.add(model)
                    }
                    picturesPlueDialog(this@PeopleInformationActivity, list,0)
                }else{
                    var bundle = Bundle()
                    bundle.putString("video_path", dynamicAdapter.data[position].video)
                    IntentUtil.startActivity(this@PeopleInformationActivity, PictureVideoPlayActivity::class.java,bundle)
                }
            }
        })
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            // Asks the friend list to refresh before this screen closes.
            RxBus.getInstance().post(RxBusMessageBean("refreshFriendList"))
            activityFinish()
        }
        findViewById<TextView>(R.id.textRight).setOnClickListener {
            // Ignores taps until a successful load has set data.
            if (!::data.isInitialized) return@setOnClickListener
            var bundle = Bundle()
            bundle.putString("tUserId",data.userId.toString())
            bundle.putString("portrait",data.portrait)
            IntentUtil.startActivity(this, PeopleInformationMoreActivity::class.java,bundle)
        }
    }

    /**
     * Posts the refresh for every key-down event, then lets the default handling run, which
     * includes closing on back.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        RxBus.getInstance().post(RxBusMessageBean("refreshFriendList"))
        return super.onKeyDown(keyCode, event)
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_add_friend -> {
                //添加好友
                var bundle = Bundle()
                // sourceId is forwarded from the launching bundle and may be null.
                // startActivityAfterFinish closes this screen as it opens the next one.
                bundle.putString("sourceId",baseBundle?.getString("sourceId"))
                bundle.putString("userId",data.userId.toString())
                bundle.putString("avatar",data.portrait)
                bundle.putString("nickname",data.nickname)
                bundle.putString("sex",data.sex.toString())
                IntentUtil.startActivityAfterFinish(this,AddFriendActivity::class.java,bundle)
            }
            R.id.tv_send_message -> {
                var peopleInfo = data
                // The chat title prefers a non-empty remark name over the nickname. The member's
                // userId string is the conversation target.
                var nickName = if (peopleInfo.remarkName.length > 0) {
                    peopleInfo.remarkName
                } else {
                    peopleInfo.nickname
                }
                RongIM.getInstance().startConversation(
                        this,
                        Conversation.ConversationType.PRIVATE,
                        peopleInfo.userId.toString(),
                        nickName
                )
            }
        }
    }
    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        // Assumes a non-null message. A delete notice refreshes the friend list and closes this
        // profile.
        if (rxBusMessageBean!!.code == "deleteFriendPeopleInfo") {
            RxBus.getInstance().post(RxBusMessageBean("refreshFriendList"))
            activityFinish()
        }
        if (rxBusMessageBean.code == "refreshPeopleInfo") {
            // Reloads with isRefresh set to true, which refills the views and data on success.
            loadData(true)
        }
    }
}
