/*
 * Shows the comment thread for one question-and-answer reply, chosen by the "interReplyId" intent
 * extra, in a RecyclerView with pull-to-refresh and load-more, and lets the user post a comment,
 * reply to a comment or toggle a like. Each server action goes through the injected view model as
 * an observable. Success handlers close the loading dialog, update the shared comment list or the
 * input field, and redraw the adapter. The isReply flag and replyBundle decide whether the send
 * button posts a plain comment or a reply. A reply click in the adapter sets them, and they are
 * cleared when the keyboard hides over an empty field or after a reply succeeds.
 */
package com.eb.socialfinance.view.infos

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityQuestionAndAnswerDetailsCommentBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.helper.SoftKeyBoardListener
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.infos.adapter.InfosQuestionAndAnswerDetailCommentAdapter
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsCommentItemViewModel
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsCommentViewModel

import javax.inject.Inject

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.dispatchFailure

class QuestionAndAnswerDetailsCommentActivity : BaseActivity<ActivityQuestionAndAnswerDetailsCommentBinding>(),
    ListPresenter, ItemClickPresenter<InfosQuestionAndAnswerDetailsCommentItemViewModel> {
    @Inject
    lateinit var viewModel: InfosQuestionAndAnswerDetailsCommentViewModel

    /**
     * Stays 0 until initData reads the intent, and it is 0 there too if the extra is missing.
     * loadData and sendComment both send this value to the view model.
     */
    var interReplyId: Int = 0

    override fun onItemClick(v: View?, item: InfosQuestionAndAnswerDetailsCommentItemViewModel) {
    }

    override fun getState(): StateModel {
        return viewModel.state
    }

    /**
     * Passes isRefresh and the reply id to the view model. Only a refresh result redraws the whole
     * adapter here, and a load-more result triggers no notify call in this method.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.getInfoCommentReplyList(isRefresh, interReplyId)
            .compose(bindToLifecycle())
            .subscribe({
                this.stopLoadingDialog2();
                if (isRefresh) {
                    mAdapter.notifyDataSetChanged()
                }
            }, {
                dispatchFailure(it)
            })
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_question_and_answer_details_comment
    }

    /**
     * The order matters. inject must run before mBinding.vm is set and before recycler(), because
     * mAdapter's lazy initializer reads viewModel's list and the refresh listeners check
     * mBinding.vm.
     */
    override fun initData() {
        startLoadingDialog2()
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        findViewById<TextView>(R.id.textTitle).setText("评论")

        initBarClick()
        interReplyId = intent.getIntExtra("interReplyId", 0)
        recycler()
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {

            }

            // Closing the keyboard over an empty field drops the pending reply target, so the next
            // send posts a plain comment. If text is left in the field, reply mode stays on.
            override fun keyBoardHide(height: Int) {
                if (TextUtils.isEmpty(mBinding.etComment.text.toString())) {
                    isReply = false
                    mBinding.etComment.setHint("")
                }
            }
        })
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
    }

    /**
     * Created on first use in recycler(), after injection. It holds the view model's own list, so
     * edits to that list appear once notifyDataSetChanged runs.
     */
    private val mAdapter by lazy {
        InfosQuestionAndAnswerDetailCommentAdapter(this, viewModel.questionAndAnswerDetailCommentList).apply {
            this.setItemPresenter(this@QuestionAndAnswerDetailsCommentActivity)
        }
    }

    private fun recycler() {
        mBinding.recyclerView.apply {
            this.layoutManager = LinearLayoutManager(this@QuestionAndAnswerDetailsCommentActivity)
            this.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect?,
                    view: View?,
                    parent: RecyclerView?,
                    state: RecyclerView.State?
                ) {

                    super.getItemOffsets(outRect, view, parent, state)
                    if (parent != null) {
                        // Example: with 5 comments, adapter position 5 matches the list size and
                        // gets no inset. Positions 0 to 4 each get a 6dp bottom offset.
                        val childAdapterPosition = parent.getChildAdapterPosition(view)
                        // no bottom spacing for the item after the last comment
                        if (mBinding.vm != null && mBinding.vm?.questionAndAnswerDetailCommentList != null && childAdapterPosition == mBinding.vm?.questionAndAnswerDetailCommentList?.size) {
                        } else {
                            outRect?.bottom = DisplayUtil.dp2px(this@QuestionAndAnswerDetailsCommentActivity, 6f)
                        }
                    }
                }
            })
        }
        mBinding.recyclerView.adapter = mAdapter
        // Pull-to-refresh reloads from the start, and load-more appends. Both need mBinding.vm,
        // which initData sets before calling recycler().
        mBinding.refreshLayout
            .setOnRefreshListener { refreshLayout ->
                if (mBinding.vm != null) {
                    loadData(true)
                }
            }
        mBinding.refreshLayout
            .setOnLoadMoreListener { refreshLayout ->
                if (mBinding.vm != null) {
                    loadData(false)
                }
            }
        mAdapter.setOnItemGoodClickListener(object :
            InfosQuestionAndAnswerDetailCommentAdapter.OnRecyclerViewItemGoodClickListener {
            override fun onItemClick(view: View, position: Int) {
                changeGood(position)
            }
        })
        // A reply click focuses the input, opens the soft keyboard and switches to reply mode. It
        // keeps the bundle so that sendCommentReply can later read "arguedUserId" and
        // "atCommentId", and it shows the bundle's "hint" as the input hint.
        mAdapter.setOnItemReplyClickListener(object : InfosQuestionAndAnswerDetailCommentAdapter.OnRecyclerViewItemReplyClickListener {
            override fun onItemReplyClick(view: View, b: Bundle) {

                mBinding.etComment.isFocusable = true;
                mBinding.etComment.isFocusableInTouchMode = true;
                mBinding.etComment.requestFocus();
                var imm = (this@QuestionAndAnswerDetailsCommentActivity.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager;
                imm.showSoftInput(mBinding.etComment, 0)

                isReply = true
                replyBundle = b
                mBinding.etComment.setHint(b.getString("hint"))
            }

        })
    }

    /**
     * Toggles the like on the comment at position. If interReplyComGiveStaus is 1, the request
     * sends status 2 and a success sets the local flag to 0. Any other value sends status 1, and a
     * success sets the local flag to 1.
     */
    private fun changeGood(position: Int) {
        var userId = PreferenceUtils.getValue("userId", "0");
        var interReplyComId: Int =
            viewModel.questionAndAnswerDetailCommentList.get(position).bean.interReplyComId
        var status =
            if (viewModel.questionAndAnswerDetailCommentList.get(position).bean.interReplyComGiveStaus == 1) 2 else 1;
        viewModel.interReplyCommentGive(userId, interReplyComId, status)
            .compose(bindToLifecycle())
            .doOnSubscribe {
                startLoadingDialog2()
            }
            .subscribe({
                stopLoadingDialog2()
                // Only code 200 counts as success. Any other code shows the server message and
                // leaves the local flag and the list unchanged.
                if (it.code == 200) {
                    if (viewModel.questionAndAnswerDetailCommentList.get(position).bean.interReplyComGiveStaus == 1) {
                        viewModel.questionAndAnswerDetailCommentList.get(position).bean.interReplyComGiveStaus = 0
                    } else {
                        viewModel.questionAndAnswerDetailCommentList.get(position).bean.interReplyComGiveStaus = 1
                    }
                    mAdapter.notifyDataSetChanged()
                } else {
                    toastFailureByString(it.message)
                }
            }, {
                stopLoadingDialog2()
                toastFailure(it)
            })
    }

    /**
     * Assigned only in the reply-click listener, in the same place isReply becomes true.
     * sendCommentReply runs only while isReply is true, so this field is always set when that
     * method reads it.
     */
    lateinit var replyBundle: Bundle
    var isReply = false
    /**
     * Hands the click to the base class first, then handles only the send button. The current
     * reply mode chooses the request.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_send -> {
                if (isReply) {
                    sendCommentReply()
                } else {
                    sendComment()
                }
            }
        }
    }

    private fun sendCommentReply() {
        // Spaces are removed before the empty check, so input made only of spaces is rejected with
        // a prompt. Other whitespace, such as newlines, is not removed.
        if (TextUtils.isEmpty(mBinding.etComment.text.toString().replace(" ", ""))) {
            toastSuccess("请输入内容")
        } else {
            if (replyBundle != null) {
                var userId = PreferenceUtils.getValue("userId", "0");
                var arguedUserId: Int = replyBundle.getInt("arguedUserId")
                var interReplyComContent: String = mBinding.etComment.text.toString()
                var atCommentId: Int = replyBundle.getInt("atCommentId")
                viewModel.interReplyCommentReply(userId, arguedUserId, interReplyComContent, atCommentId)
                    .doOnSubscribe {
                        startLoadingDialog2()
                    }
                    .subscribe({
                        stopLoadingDialog2()
                        if (it.code == 200) {
                            // After a successful reply, reply mode and the hint are cleared and
                            // the field is emptied. A new loading dialog then opens, and the
                            // success path of loadData(true) closes it when the list has reloaded
                            // from the start.
                            isReply = false
                            mBinding.etComment.setHint("")
                            mBinding.etComment.setText("")
                            startLoadingDialog2()
                            this.loadData(true)
                            toastSuccess(it.message)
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

    private fun sendComment() {
        if (TextUtils.isEmpty(mBinding.etComment.text.toString().replace(" ", ""))) {
            toastSuccess("请输入内容")
        } else {
            // Posts a plain comment on the reply identified by interReplyId, using the stored user
            // id, with "0" when none is saved.
            viewModel.interReplyComment(
                PreferenceUtils.getValue("userId", "0"),// 用户编号
                mBinding.etComment.text.toString(),  // 评论内容
                interReplyId// 回复ID
            )
                .compose(bindToLifecycle())
                .doOnSubscribe {
                    startLoadingDialog2()
                }
                .subscribe({
                    stopLoadingDialog2()
                    if (it.code == 200) {
                        mBinding.etComment.setText("")
                        startLoadingDialog2()
                        this.loadData(true)
                        toastSuccess(it.message)
                        // Tells other subscribers to the shared bus, through the
                        // "refreshQueationAndAnswer" message, that a new comment exists. A reply
                        // posted through sendCommentReply sends no such message.
                        RxBus.getInstance().post(RxBusMessageBean("refreshQueationAndAnswer"))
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
