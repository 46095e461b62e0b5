/*
 * Shows one question with its paged answers and lets the user refresh or load more, like or unlike
 * an answer, collect or uncollect the question, open an answer's comments, start a reply and
 * report the question. initData injects the view model, binds it, reads interlocutionId from the
 * intent, wires the lists and refresh callbacks, and requests the report reasons. loadData fills
 * the header and the image grid from viewModel.interlocutionDetails. Like, collect and report
 * calls share one pattern: view model call, lifecycle binding, loading dialog shown on subscribe
 * and stopped on the result, then a toast. Successful likes and collects also reload through
 * loadData(true).
 */
package com.eb.socialfinance.view.infos

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivityQuestionAndAnswerDetailsBinding
import com.eb.socialfinance.helper.FullyGridLayoutManager
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.infos.adapter.ImageForActAdapter
import com.eb.socialfinance.view.infos.adapter.InfosQuestionAndAnswerDetailAdapter
import com.eb.socialfinance.view.infos.adapter.NewsInfoDetailsReportAdapter
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.infos.news.InfosNewDetailReportItemViewModel
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsItemViewModel
import com.eb.socialfinance.viewmodel.infos.questionandanswer.InfosQuestionAndAnswerDetailsViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.functions.Consumer

import java.io.Serializable

import javax.inject.Inject

import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.dispatchFailure
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.network.data.model.BaseBean
import ui.ebenny.com.util.DisplayUtil
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.widget.CustomDialog

/**
 * Serves as the ListPresenter for the answer list and as the item presenter of its adapter.
 */
@ActivityScope
class QuestionAndAnswerDetailsActivity : BaseActivity<ActivityQuestionAndAnswerDetailsBinding>(),
        ListPresenter, ItemClickPresenter<InfosQuestionAndAnswerDetailsItemViewModel> {

    /**
     * Assigned anew each time showAccusationDialog runs; both submit handlers dismiss it, so it
     * must be built before either can fire.
     */
    lateinit var accusationDialog: CustomDialog
    /**
     * Read by loadData, collecting, replying and reporting, so it must be set in initData before
     * any of them run; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var interlocutionId:String
    /**
     * Filled by component.inject in initData; both lazy adapters read its lists, so neither may be
     * touched before injection.
     */
    @Inject
    lateinit var viewModel: InfosQuestionAndAnswerDetailsViewModel
    /**
     * Built on first use in recycler() over viewModel.questionAndAnswerList, with this activity
     * set as the item presenter.
     */
    private val mAdapter: InfosQuestionAndAnswerDetailAdapter by lazy {
        InfosQuestionAndAnswerDetailAdapter(this, viewModel.questionAndAnswerList).apply {
            itemPresenter = this@QuestionAndAnswerDetailsActivity
        }
    }
    /**
     * Index into viewModel.reportList of the reason picked in the dialog; -1 means none, and
     * tv_confirm refuses to submit while it stays -1.
     */
    var reportFlag=-1



    /**
     * Shared by the report dialog's list and by loadData, which calls notifyDataSetChanged on it.
     */
    private val newsInfoDetailsReportAdapter: NewsInfoDetailsReportAdapter by lazy {
        NewsInfoDetailsReportAdapter(this,viewModel.reportList)
    }
    override fun onItemClick(v: View?, item: InfosQuestionAndAnswerDetailsItemViewModel) {

    }


    /**
     * Exposes the view model's StateModel through ListPresenter.
     */
    override fun getState(): StateModel {
        return viewModel.state
    }


    /**
     * The refresh listener passes true and the load-more listener passes false; each success stops
     * the loading dialog and redraws the header.
     */
    override fun loadData(isRefresh: Boolean) {
        // Falls back to "0" when no user id is stored; every network call in this class reads the
        // id the same way.
        val userIdValue = PreferenceUtils.getValue("userId", "0")
        viewModel.getInterlocutionDetails(isRefresh,interlocutionId,userIdValue).
                compose(bindToLifecycle<Serializable>())
                ?.subscribe(Consumer {
                    stopLoadingDialog2()
                    // Redraws the report reasons so the dialog shows whatever viewModel.reportList
                    // currently holds.
                    newsInfoDetailsReportAdapter.notifyDataSetChanged()
                    // When the details are still null, the header keeps its previous content.
                    if(viewModel.interlocutionDetails!=null){
                        mBinding.tvTitle.text=viewModel.interlocutionDetails!!.content
                        // The reply count is shown followed by the suffix, e.g. replySize 4 gives
                        // "4回答".
                        mBinding.tvAnswerAndCollect.text="${ viewModel.interlocutionDetails!!.replySize}回答"
                        // Only collectState 1 is drawn as collected; any other value gets the
                        // unselected color and icon, matching collectToNetWork.
                        if(viewModel.interlocutionDetails!!.collectState==1){
                            mBinding.tvCollect.setTextColor(Color.parseColor("#ff199de7"))
                            mBinding.ivCollect.setBackgroundResource(R.mipmap.icon_collection_sel)
                        }else{
                            mBinding.tvCollect.setTextColor(Color.parseColor("#ff999999"))
                            mBinding.ivCollect.setBackgroundResource(R.mipmap.icon_collection_nor)
                        }
                        // The question's images are laid out in a three-column grid.
                        mBinding.ivRecyclerView?.let { iv ->
                            iv.layoutManager = FullyGridLayoutManager(iv.context, 3)
                            if (iv.itemDecorationCount > 0) {
                                if (iv.getItemDecorationAt(0) == null) {
                                    iv.addItemDecoration(object:RecyclerView.ItemDecoration(){
                                        // Each image gets 3dp of spacing above and below,
                                        // converted to pixels for the list's context.
                                        override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                                            super.getItemOffsets(outRect, view, parent, state)
                                            iv?.let {
                                                outRect?.top=DisplayUtil.dip2px(it.context,3)
                                            }
                                            iv?.let {
                                                outRect?.bottom=DisplayUtil.dip2px(it.context,3)
                                            }
                                        }
                                    })
                                }
                            }
                            // A new adapter over viewModel.imagesList replaces the previous one on
                            // every load.
                            iv.adapter= ImageForActAdapter(iv.context,viewModel.imagesList)
                        }
                    }
                }, Consumer<Throwable> {
                    // Load errors go to dispatchFailure.
                    dispatchFailure(it)
                })
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_question_and_answer_details
    }


    /**
     * Asks the base activity for a light status bar.
     */
    override fun setUi(): Int {
        return STATUSBARLIGHTMODE
    }

    /**
     * Order matters: inject before binding vm, and set interlocutionId before the refresh
     * listeners can call loadData.
     */
    override fun initData() {
        startLoadingDialog2()
        // Must precede mBinding.vm and recycler(), since both read viewModel.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        findViewById<TextView>(R.id.textTitle).text="问答"
        initBarClick()
        // The launching intent must carry this string extra; it should be numeric text, because
        // the reply button converts it with toInt().
        interlocutionId=intent.getStringExtra("interlocutionId")
        recycler()
        // Success needs no action here; the reasons reach the screen through
        // newsInfoDetailsReportAdapter.
        viewModel.getReport().compose(bindToLifecycle<Any?>())?.subscribe(Consumer<Any?> {

        }, Consumer<Throwable> {
            dispatchFailure(it)
        })
    }

    private fun initBarClick() {
        // The back text closes the screen.
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
    }



    /**
     * Another screen can post code "refreshQueationAndAnswer" to force a full reload; the loading
     * dialog is shown first and stopped by loadData's success.
     */
    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        if ("refreshQueationAndAnswer" == rxBusMessageBean?.code) {
            startLoadingDialog2()
            loadData(true)
        }
    }

    private fun recycler() {
        // The list is not scrolled on its own, so it moves with its scrolling parent.
        mBinding.recyclerView?.setNestedScrollingEnabled(false)
        mBinding.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Both listeners do nothing until initData has set mBinding.vm.
        mBinding.refreshLayout?.setOnRefreshListener {
            if (mBinding.vm != null) {
                loadData(true)
            }
        }
        mBinding.refreshLayout?.setOnLoadMoreListener {
            if (mBinding.vm != null) {
                loadData(false)
            }
        }

        // A comment tap opens that answer's comment screen; a like tap toggles its like.
        mAdapter.setOnItemCommentClickListener(object:InfosQuestionAndAnswerDetailAdapter.OnRecyclerViewItemCommentClickListener{
            override fun onItemCommentClick(view: View, position: Int) {
                goToCommentDetail(position)
            }
        })

        mAdapter.setOnItemGoodClickListener(object :InfosQuestionAndAnswerDetailAdapter.OnRecyclerViewItemGoodClickListener{
            override fun onItemGoodClick(view: View, position: Int) {
                changeClickGood(position)
            }
        })

    }

    /**
     * Items are cast to InfosQuestionAndAnswerDetailsItemViewModel to read the answer's
     * interReplyId, which is the only extra the comment screen receives.
     */
    private fun goToCommentDetail(position: Int) {
        val b=Bundle()
        b.putInt("interReplyId",(viewModel.questionAndAnswerList[position] as InfosQuestionAndAnswerDetailsItemViewModel).bean.interReplyId)
        IntentUtil.startActivity(this,QuestionAndAnswerDetailsCommentActivity::class.java,b)
    }

    /**
     * replyGiveState 0 sends 1 and any other state sends 2, e.g. a not-yet-liked answer sends 1. A
     * 200 code reloads the whole list to show the new state; other codes show the server message.
     */
    private fun changeClickGood(position: Int) {
        val interReplyId=(viewModel.questionAndAnswerList[position] as InfosQuestionAndAnswerDetailsItemViewModel).bean.interReplyId
        val userIdValue = PreferenceUtils.getValue("userId", "0")
        viewModel.interlocutionReplyGive(interReplyId, userIdValue,
                if((viewModel.questionAndAnswerList[position] as InfosQuestionAndAnswerDetailsItemViewModel).bean.replyGiveState == 0) 1 else 2)
                .compose(bindToLifecycle<BaseBean>())
                ?.doOnSubscribe {
                    startLoadingDialog2()
                }
                ?.subscribe(
                        object:Consumer<BaseBean>{
                            override fun accept(t: BaseBean) {
                                stopLoadingDialog2()
                                if(t.code==200) {
                                    toastSuccess(t.message)
                                    // The dialog is restarted for the reload that follows, and
                                    // loadData's success stops it.
                                    startLoadingDialog2()
                                    loadData(true)
                                }else{
                                    toastFailureByString(t.message)
                                }
                            }

                        }, Consumer<Throwable> {
                    stopLoadingDialog2()
                    toastFailure(it)
                })

    }


    /**
     * Handles three ids after the base class's handling.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.tv_answer ->{
                val b=Bundle()
                // The reply screen receives the question id as an Int.
                b.putInt("interlocutionId",interlocutionId.toInt())
                IntentUtil.startActivity(this, QuestionAndAnswerReplyActivity::class.java,b)
            }

            R.id.ll_collect ->{
                // Requires the details to be loaded; a collected question (state 1) sends flag 2,
                // otherwise flag 1.
                if(viewModel.interlocutionDetails!!.collectState==1){
                    collectToNetWork(2)
                }else{
                    collectToNetWork(1)
                }

            }

            R.id.ll_port ->{
                showAccusationDialog()
            }
        }
    }

    /**
     * On code 200 the local collectState and the header icon change at once, flag 1 to collected
     * and any other flag to not collected, and then the list reloads.
     */
    private fun collectToNetWork(flag:Int) {
        val userIdValue = PreferenceUtils.getValue("userId", "0")
        viewModel.addInfoCollect(userIdValue,interlocutionId,2,flag)
                .compose(bindToLifecycle<BaseBean>())
                ?.doOnSubscribe { startLoadingDialog2() }
                ?.subscribe(

                        object : Consumer<BaseBean> {
                            @SuppressLint("ResourceAsColor")
                            override fun accept(t: BaseBean) {
                                stopLoadingDialog2()
                                if (t.code == 200) {
                                    toastSuccess(t.message)
                                    if (flag == 1) {
                                        viewModel.interlocutionDetails!!.collectState=1
                                        mBinding.tvCollect.setTextColor(Color.parseColor("#ff199de7"))
                                        mBinding.ivCollect.setBackgroundResource(R.mipmap.icon_collection_sel)
                                    } else {
                                        viewModel.interlocutionDetails!!.collectState=0
                                        mBinding.tvCollect.setTextColor(Color.parseColor("#ff999999"))
                                        mBinding.ivCollect.setBackgroundResource(R.mipmap.icon_collection_nor)
                                    }
                                    startLoadingDialog2()
                                    loadData(true)
                                } else {
                                    toastFailureByString(t.message)
                                }
                            }

                        }, Consumer {
                    stopLoadingDialog2()
                    toastFailure(it)
                }
                )
    }


    /**
     * Builds a fresh bottom dialog with two submit paths: free text typed in et_accusation via
     * text_sure, or a reason picked from the list via tv_confirm. Both report the question with
     * type 5.
     */
    private fun showAccusationDialog() {
        val builder =CustomDialog.Builder(this)
        accusationDialog=builder.
                style(R.style.Dialog)
                .height(ConstraintLayout.LayoutParams.WRAP_CONTENT)
                .width(ConstraintLayout.LayoutParams.MATCH_PARENT)
                .cancel(true)
                .cancelTouchout(true)
                . gravity(Gravity.BOTTOM)
                .view( R.layout.dialog_common_accusation)
                .addViewOnclick(R.id.text_sure, object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Empty text keeps the dialog open and shows a failure toast; otherwise
                        // the dialog closes before the request is sent.
                        if((builder.getView(R.id.et_accusation) as EditText).text.toString().isEmpty()){
                            toastFailure(Throwable("举报内容不能为空"))
                        }else{
                            accusationDialog.dismiss()
                            commonAccusation( interlocutionId,(builder.getView(R.id.et_accusation) as EditText).text.toString(),5)
                        }
                    }
                })
                .addViewOnclick(R.id.tv_confirm, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The picked reason's text is sent as the report content.
                        if(reportFlag==-1){
                            toast("请选择举报原因")
                        }else{
                            commonAccusation(
                                    interlocutionId,
                                    (viewModel.reportList[reportFlag] as InfosNewDetailReportItemViewModel).bean.text,5)
                            accusationDialog.dismiss()
                        }

                    }
                })
                .build()
        // The reason list's views are fetched from the builder after build(), then bound to the
        // shared report adapter.
        val recyclerView= builder.getView(R.id.recyclerView) as RecyclerView
        recyclerView.layoutManager= LinearLayoutManager(this)
        recyclerView.adapter=newsInfoDetailsReportAdapter
        // Picking a reason stores its index in reportFlag and marks only that row checked,
        // clearing every other row.
        newsInfoDetailsReportAdapter.setOnItemClickListener(object:NewsInfoDetailsReportAdapter.OnRecyclerViewItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                reportFlag=position
                for(i in 0..viewModel.reportList.size-1){
                    if(i==position)
                        (viewModel.reportList[i] as InfosNewDetailReportItemViewModel).bean.isCheck=true
                    else
                        (viewModel.reportList[i] as InfosNewDetailReportItemViewModel).bean.isCheck=false
                }
                newsInfoDetailsReportAdapter.notifyDataSetChanged()
            }

        })
        accusationDialog.show()
    }

    /**
     * A 200 code shows the server message as a type 1 toast, and any other code is shown as a
     * failure; here newsId is always the question's interlocutionId.
     */
    private fun commonAccusation(newsId: String,  content: String, type: Int) {
        val userIdValue = PreferenceUtils.getValue("userId", "0")
        viewModel.commonAccusation(userIdValue,newsId,content,type).compose(bindToLifecycle<BaseBean>())
                ?. doOnSubscribe { startLoadingDialog2() }
                ?.subscribe(
                        Consumer {
                            stopLoadingDialog2()
                            if (it.code == 200)
                                toast(it.message.toString(), type = 1)
                            else
                                toastFailure( Throwable(it.message))
                        },Consumer { stopLoadingDialog2();toastFailure(it)
                        }
                )
    }

}
