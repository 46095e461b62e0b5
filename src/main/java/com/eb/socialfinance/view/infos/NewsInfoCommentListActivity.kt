/*
 * Shows one news comment as a list header with its replies listed below it, and lets the user like
 * or unlike that comment and post replies. initData injects the view model, binds it, builds the
 * RecyclerView and then builds the header. The header reads the comment from baseBundle and sets
 * interReplyId and commentReplyId, which loadData and sendCommentReply use later. The input's hint
 * also records who a reply goes to: an empty hint means the head comment's author, and a hint set
 * by tapping a reply item means that reply's user.
 */
package com.eb.socialfinance.view.infos

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityNewsInfoCommentListBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.helper.SoftKeyBoardListener
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.model.data.GetInfoCommentReplyListBean
import com.eb.socialfinance.model.data.NewsInfoDetailsBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.infos.adapter.NewsInfoCommentListAdapter
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.infos.news.NewsInfoCommentListViewModel

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_news_info_comment_list.*

import ui.ebenny.com.base.extens.inPicasso
import ui.ebenny.com.network.data.model.BaseBean

@ActivityScope
class NewsInfoCommentListActivity : BaseActivity<ActivityNewsInfoCommentListBinding>(), ListPresenter {

    @Inject
    lateinit var viewModel: NewsInfoCommentListViewModel
    override fun getState(): StateModel = viewModel.state
    /**
     * Starts with an empty list; setAdapterHead adds the header view, and loadData replaces the
     * rows with viewModel.beanList.
     */
    private val listAdapter: NewsInfoCommentListAdapter by lazy { NewsInfoCommentListAdapter(mutableListOf()) }

    override fun setLayoutId(): Int = R.layout.activity_news_info_comment_list
    /**
     * Injection has to run before mBinding.vm is assigned, because reading the lateinit viewModel
     * earlier throws UninitializedPropertyAccessException. Clearing the hint here means the first
     * send goes to the head comment's author.
     */
    override fun initData() {
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        et_comment.setHint("")
        initBarClick()
        recycler()
        setAdapterHead()


        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
            }

            // If the keyboard closes with nothing typed, the hint is reset, so a half-started
            // reply to a child user is dropped and the next send goes to the head author again.
            override fun keyBoardHide(height: Int) {
                if (TextUtils.isEmpty(et_comment.text.toString())) {
                    et_comment.setHint("")
                }
            }
        })
    }

    /**
     * interReplyId is 0 until setAdapterHead has run. On code 200 the adapter shows
     * viewModel.beanList rather than reading the response body. Any other code toasts the server
     * message, and the loading dialog is closed on every path.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.getInfoCommentReplyList(isRefresh, interReplyId.toString())
                .compose(bindToLifecycle())
                .doOnSubscribe { startLoadingDialog2() }
                .subscribe({
                    stopLoadingDialog2()
                    if (it.code == 200) {
                        listAdapter.setNewData(viewModel.beanList)
                    } else {
                        toastFailureByString(it.message)
                    }
                }, {
                    stopLoadingDialog2()
                    toastFailure(it)
                })
    }


    /**
     * Holds the head comment's atCommentId, which is used as the comment id for listing, liking
     * and replying.
     */
    var interReplyId: Int = 0
    private fun setAdapterHead() {
        // The extras must hold a "comment" entry of this bean type. Otherwise the !! or the cast
        // throws and the screen fails to open.
        val headBean = baseBundle!!.getSerializable("comment") as NewsInfoDetailsBean.ArticleCommentBean
        interReplyId = headBean.atCommentId
        commentReplyId = headBean.userId
        val headView = View.inflate(this, R.layout.layout_infos_new_detail_comment_list_head, null)
        val iv_header = headView.findViewById<ImageView>(R.id.iv_header)
        val tv_name = headView.findViewById<TextView>(R.id.tv_name)
        val tv_content = headView.findViewById<TextView>(R.id.tv_content)
        val tv_time = headView.findViewById<TextView>(R.id.tv_time)
        val iv_good = headView.findViewById<ImageView>(R.id.iv_good)
        val tv_good_count = headView.findViewById<TextView>(R.id.tv_good_count)
        iv_header.inPicasso(this, headBean.portrait, true)
        tv_name.text = headBean.nickname
        tv_content.text = headBean.content
        tv_time.text = headBean.createTime
        // commentGiveStatus 0 means not liked, so it shows the normal icon; any other value shows
        // the selected icon.
        iv_good.setBackgroundResource(if (headBean.commentGiveStatus == 0) R.mipmap.icon_stick_nor else R.mipmap.icon_stick_sel)
        tv_good_count.text = headBean.giveSize
        iv_good.setOnClickListener {
            // Sends 1 to like when the status is 0 and 0 to unlike otherwise. The user id comes
            // from preferences and defaults to "0".
            viewModel.articleCommentGive(PreferenceUtils.getValue("userId", "0"), interReplyId, if (headBean.commentGiveStatus == 0) 1 else 0)
                    .compose(bindToLifecycle())
                    .doOnSubscribe { startLoadingDialog2() }
                    .subscribe({
                        stopLoadingDialog2()
                        if (it.code == 200) {
                            // The local count and icon change only after the server confirms. For
                            // example, giveSize "5" with status 0 becomes "6" with status 1.
                            // giveSize must be an integer string, or toInt throws
                            // NumberFormatException.
                            if (headBean.commentGiveStatus == 0) {
                                headBean.giveSize = (headBean.giveSize.toInt() + 1).toString() + ""
                                headBean.commentGiveStatus = 1
                                iv_good.setBackgroundResource(R.mipmap.icon_stick_sel)
                            } else {
                                headBean.giveSize = (headBean.giveSize.toInt() - 1).toString() + ""
                                headBean.commentGiveStatus = 0
                                iv_good.setBackgroundResource(R.mipmap.icon_stick_nor)
                            }
                            tv_good_count.text = headBean.giveSize
                        } else {
                            toastFailureByString(it.message)
                        }
                    }, {
                        stopLoadingDialog2()
                        toastFailure(it)
                    })
        }
        listAdapter.addHeaderView(headView)
    }

    /**
     * commentReplyId is the head comment author's userId; childCommentReplyId is the replyUserId
     * of the last reply item tapped.
     */
    var commentReplyId = 0
    var childCommentReplyId = 0

    private fun sendCommentReply() {
        // Spaces are stripped only for this emptiness check, so input of only spaces is rejected
        // while the text is sent exactly as typed.
        if (TextUtils.isEmpty(et_comment.text.toString().replace(" ", ""))) {
            toastFailureByString("请输入内容")
        } else {
            // An empty hint means the reply goes to the head comment's author
            viewModel.newsInfoCommentReply(if (et_comment.getHint().length == 0) commentReplyId.toString() else childCommentReplyId.toString(), PreferenceUtils.getValue("userId", "0"), interReplyId.toString(), et_comment.text.toString())
                    .compose(bindToLifecycle<BaseBean>())
                    .doOnSubscribe { startLoadingDialog2() }
                    .subscribe({t ->
                                stopLoadingDialog2()
                                // Clearing the hint and text points the next reply back at the
                                // head author, and loadData(true) refreshes the list so the new
                                // reply appears.
                                if (t.code == 200) {
                                    et_comment.setHint("")
                                    et_comment.setText("")
                                    loadData(true)
                                    toastSuccess(t.message)
                                } else {
                                    toastFailureByString(t.message)
                                }
                            }
                    ) { e ->
                        stopLoadingDialog2()
                        toastFailure(e)
                    }
        }
    }

    /**
     * The base class handles the click first; the only id handled here is tv_send, which triggers
     * a reply.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_send -> sendCommentReply()
        }
    }

    private fun recycler() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = listAdapter
        // The adapter data is cast to GetInfoCommentReplyListBean.Data, so every row must be of
        // that type.
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.tv_reply -> {
                    et_comment.isFocusable = true
                    et_comment.isFocusableInTouchMode = true
                    et_comment.requestFocus()
                    // A non-empty hint is what makes sendCommentReply send childCommentReplyId
                    // instead of commentReplyId.
                    et_comment.setHint("回复 " + (listAdapter.data[position] as GetInfoCommentReplyListBean.Data).replyNickname + " ：")
                    childCommentReplyId = (listAdapter.data[position] as GetInfoCommentReplyListBean.Data).replyUserId
                    // Focusing the input alone does not open the keyboard, so it is requested
                    // explicitly through InputMethodManager.
                    var imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(mBinding.etComment, 0)
                }
            }
        }
    }

    override fun setUi(): Int = STATUSBARLIGHTMODE

    /**
     * The return button finishes the activity, and the title text is set here rather than in the
     * layout.
     */
    private fun initBarClick() {
        textReturn.setOnClickListener { activityFinish() }
        textTitle.text = "评论详情"
    }
}
