/*
 * Shows a pull-to-refresh list of circle posts held in the injected CircleSpaceListViewModel, and
 * handles each post's actions: tipping, reporting, hiding, liking and replying. Tipping runs as a
 * chain of dialogs: amount, then pay method, then an optional pay password, then a largess request
 * whose reply is either a balance result or a hand-off to the WeChat or Alipay SDK.
 * viewModel.circleSpaceList backs the adapter, and each local change to it is followed by
 * notifyItemChanged. The dialog fields are lateinit and reassigned every time a dialog is built,
 * and their click lambdas read them only after build() has assigned them.
 */
package com.eb.socialfinance.view.home.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.alipay.sdk.app.PayTask
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.FragmentCircleSpaceBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.model.data.AliPayBean
import com.eb.socialfinance.model.data.GetDynamicListBean
import com.eb.socialfinance.model.data.PayResult
import com.eb.socialfinance.model.data.WechatPayBean
import com.eb.socialfinance.view.base.BaseFragment
import com.eb.socialfinance.view.circle.PeopleInformationActivity
import com.eb.socialfinance.view.home.adapter.AccusationBlackAdapter
import com.eb.socialfinance.view.home.adapter.CircleSpaceAdapter
import com.eb.socialfinance.view.infos.adapter.NewsInfoDetailsReportAdapter
import com.eb.socialfinance.view.mine.ModifyPayPasswordActivity
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.circle.space.CircleSpaceItemViewModel
import com.eb.socialfinance.viewmodel.circle.space.CircleSpaceListViewModel
import com.eb.socialfinance.viewmodel.circle.space.CircleSpaceReplyViewModel
import com.eb.socialfinance.widget.CommentDialogFragment
import com.eb.socialfinance.widget.assist.DialogFragmentDataCallback
import com.google.gson.Gson
import com.sackcentury.shinebuttonlib.ShineButton
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.trello.rxlifecycle2.components.support.RxFragment
import com.zyyoona7.popup.EasyPopup

import ezy.ui.layout.LoadingLayout

import java.util.Random

import javax.inject.Inject

import q.rorbin.badgeview.DisplayUtil

import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.dispatchFailure
import ui.ebenny.com.base.extens.toStringIn0_0
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.network.data.model.BaseBean
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.util.KeyboardktUtils
import ui.ebenny.com.widget.CustomDialog
import ui.ebenny.com.widget.PayPwdEditText

/**
 * Serves as the item presenter for the adapter (onItemClick), as the list presenter for paging
 * (loadData), and as the adapter's reply listener (likeDy, replysItem), so every row interaction
 * is routed back into this class.
 */
@FragmentScope
class CircleSpaceFragment : BaseFragment<FragmentCircleSpaceBinding>(), ItemClickPresenter<CircleSpaceItemViewModel>,ListPresenter,CircleSpaceAdapter.OnReplysItemListener {
    /**
     * Assigned by component.inject in attach; reading it before that throws
     * UninitializedPropertyAccessException, so attach must run before initView or any presenter
     * callback.
     */
    @Inject
    lateinit var viewModel: CircleSpaceListViewModel
    /**
     * Hands the view model's StateModel to the base class through this override.
     */
    override fun getState(): StateModel = viewModel.state

    /**
     * Tags the Message that the Alipay thread posts to mHandler; its value only has to match
     * between aliPay and handleMessage.
     */
    private val SDK_PAY_FLAG = 159          //支付宝支付回调
    /**
     * Only the report list's item click writes it, and tv_confirm in the report dialog reads it as
     * an index into viewModel.reportList.
     */
    var reportFlag=-1  //选中的举报原因下标，-1 表示未选择
    /**
     * Built once, on the first report dialog, and reused by every later one; the isCheck flags it
     * shows are stored on the viewModel.reportList entries.
     */
    private val newsInfoDetailsReportAdapter by lazy {
        NewsInfoDetailsReportAdapter(
            activity!!,
            viewModel.reportList
        )
    }

    /**
     * Binds the view model and presenter, sets up the list, requests the first refresh, and then
     * fetches the report reasons that the report dialog lists.
     */
    override fun initView() {
        mBinding.vm = viewModel
        mBinding.presenter = this
        recycler()
        // recycler() has already registered the refresh listener, so this refresh reaches
        // loadData(true).
        mBinding.refreshLayout.autoRefresh()
        // Uses view!!, so this must run after the fragment's view exists; the retry button simply
        // repeats the pull-to-refresh.
        view!!.findViewById<LoadingLayout>(R.id.loadingView).setRetryListener {
            mBinding.refreshLayout.autoRefresh()
        }

        //获取举报内容
        viewModel.getReport().compose(bindToLifecycle())
            .subscribe({ }, {
                // Success needs nothing here; only a failure is surfaced, through toastFailure.
                toastFailure(it)
            })
    }

    /**
     * Kotlin's String?.equals returns false for a null receiver, so a null bean or code matches
     * none of the branches.
     */
    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        // A refreshDynamic event reloads the list from its first page.
        if(rxBusMessageBean?.code.equals("refreshDynamic")){    //刷新动态
            mBinding.refreshLayout.autoRefresh()
            loadData(true)
        }
        if(rxBusMessageBean?.code.equals("wechatPay")){      //微信支付成功

        }
        if(rxBusMessageBean?.code.equals("wechatPayCancel")){      //微信支付取消

        }
    }
    /**
     * Paging is delegated to viewModel.getDynamicList, so the success callback is empty; a failure
     * goes to the activity's dispatchFailure, and it is silently dropped if the fragment is
     * detached and activity is null.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.getDynamicList(isRefresh)
            .compose(bindToLifecycle())
            .subscribe({

            }, {
                activity?.dispatchFailure(it)
            })
    }

    override fun onClick(v: View?) {

    }

    /**
     * Injection follows super.attach, which guarantees viewModel is set before initView runs.
     */
    override fun attach(context: Context?) {
        super.attach(context)
        component.inject(this)
    }

    override fun setLayoutId(): Int = R.layout.fragment_circle_space

    /**
     * Uses a vertical linear layout with a 12dp gap under each row. It turns off change animations
     * so that the notifyItemChanged calls after likes and replies redraw a row without a
     * cross-fade; the cast assumes the default SimpleItemAnimator subclass.
     */
    private fun recycler() {
        mBinding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(activity)
            mBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect?,
                    view: View?,
                    parent: RecyclerView?,
                    state: RecyclerView.State?
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    parent?.also { recyclerView ->
                        val itemIndex = recyclerView.getChildAdapterPosition(view)
                        // The row whose position equals the list size gets no gap: with 5 posts,
                        // positions 0 to 4 get 12dp and position 5 gets none.
                        if (itemIndex == mBinding.vm?.circleSpaceList?.size) return
                        outRect?.bottom = DisplayUtil.dp2px(activity, 12.0f)
                    }
                }
            })
            // This is the first access to the lazy mAdapter, so this line constructs it.
            it.adapter = mAdapter
        }
        // The reload runs inside vm?.apply, so nothing is loaded while the binding has no view
        // model.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.vm?.apply {
                loadData(true)
            }
        }

        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

    }

    /**
     * Reassigned on each showTipDialog call; the dismiss calls inside its click lambdas run only
     * after build() has assigned it.
     */
    lateinit var tipDialog:CustomDialog
     /**
      * Builds the centred tip dialog for post dtId. It can fill in a random amount, open the
      * keyboard, or pass the typed amount on to the payment dialog.
      */
     private fun showTipDialog(dtId:String){
         val builder = CustomDialog.Builder(activity!!)
         tipDialog = builder.style(R.style.Dialog)
             .height(WindowManager.LayoutParams.WRAP_CONTENT)
             .widthdp(220)
             .cancel(true)
             .cancelTouchout(true)
             .gravity(Gravity.CENTER)
             .view(R.layout.dialog_tip)
             .addViewOnclick(R.id.tv_random_money) {
                 // Picks a value in [0, 10): a nextDouble of 0.4237 gives 4.237, which
                 // toStringIn0_0 then turns into the text placed in the field.
                 var randomMoney = 0.0.plus((10 - 0.0) * Random().nextDouble())
                 (builder.getView(R.id.et_tip_money) as EditText).setText(randomMoney.toStringIn0_0())
                 (builder.getView(R.id.et_tip_money) as EditText).setSelection((builder.getView(R.id.et_tip_money) as EditText).text.length)
             }
             .addViewOnclick(R.id.iv_edit){
                 KeyboardktUtils.showKeyBoard(builder.getView(R.id.et_tip_money))
             }
             .addViewOnclick(R.id.btn_tip) {
                 // An empty or non-numeric entry keeps the tip dialog open with a prompt.
                 val tipMoney = (builder.getView(R.id.et_tip_money) as EditText).text.toString()
                 // The amount is forwarded as the raw text, not the parsed float: typing 5 shows
                 // as 5.00 in the payment dialog, but largess receives "5".
                 if (tipMoney.toFloatOrNull() == null) {
                     toast("请输入正确的金额")
                 } else {
                     showPayDialog(dtId, tipMoney)
                     // The payment dialog is built and shown before this one is dismissed.
                     tipDialog.dismiss()
                 }
             }
             .addViewOnclick(R.id.iv_close) {
                 tipDialog.dismiss()
             }
             .build()
         (builder.getView(R.id.et_tip_money) as EditText).setSelection((builder.getView(R.id.et_tip_money) as EditText).text.length)
         tipDialog.show()
     }

    lateinit var accusationDialog:CustomDialog
    /**
     * Offers two ways to report the post: free text confirmed with text_sure, or a chosen reason
     * confirmed with tv_confirm. Both paths call commonAccusation with the post's dtId and scrType
     * "1".
     */
    private fun showAccusationDialog(item:CircleSpaceItemViewModel){
        val builder =  CustomDialog.Builder(activity!!)
        accusationDialog = builder.style(R.style.Dialog)
            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .width(ViewGroup.LayoutParams.MATCH_PARENT)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.BOTTOM)
            .view(R.layout.dialog_common_accusation)
            .addViewOnclick(R.id.text_sure) {
                // Only a zero-length entry is rejected; text made only of spaces passes.
                if ((builder.getView(R.id.edittext) as EditText).text.toString().length==0){
                    toastFailure(Throwable("举报内容不能为空"))
                }else{
                    // The dialog closes before the request starts, so the loading dialog shown by
                    // commonAccusation appears on its own.
                    accusationDialog.dismiss()
                    commonAccusation(item.circleSpaceItemBean.dtId.toString(), (builder.getView(R.id.edittext) as EditText).text.toString(), "1")
                }
            }
            .addViewOnclick(R.id.tv_confirm){
                if(reportFlag==-1){
                    activity!!.toast("请选择举报原因")
                }else{
                    // Sends the text of the reason at index reportFlag, which relies on
                    // viewModel.reportList having been filled by getReport.
                    commonAccusation(item.circleSpaceItemBean.dtId.toString(), viewModel.reportList[reportFlag].bean.text, "1")
                    accusationDialog.dismiss()
                }
            }
            .build()
        accusationDialog.apply {
                (builder.getView(R.id.recyclerView) as RecyclerView).apply {
                    layoutManager = LinearLayoutManager(activity)
                    adapter = newsInfoDetailsReportAdapter
                }
                // The adapter is shared, so its click listener is replaced every time a report
                // dialog opens and always points at the current dialog.
                newsInfoDetailsReportAdapter.setOnItemClickListener(object :
                    NewsInfoDetailsReportAdapter.OnRecyclerViewItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // Keeps exactly one reason ticked: with 4 reasons and a click on position
                        // 2, the flags become false, false, true, false before the full redraw.
                        reportFlag=position
                        (0..(viewModel.reportList.size-1)).forEach {
                            if(it==position){
                                viewModel.reportList[it].bean.isCheck=true  //选中
                            }else{
                                viewModel.reportList[it].bean.isCheck=false
                            }
                        }
                        newsInfoDetailsReportAdapter.notifyDataSetChanged()
                    }
                })

                show()
        }
    }

    /**
     * Shows a loading dialog on subscribe and closes it on both success and error. A code of 200
     * shows the server message as a success toast (type = 1); any other code shows it as a
     * failure.
     */
    private fun commonAccusation(payDtid:String,msg:String,scrType:String){
        viewModel.commonAccusation(payDtid,msg,scrType)
            .compose(bindToLifecycle())
            .doOnSubscribe { startLoadingDialog2()}
            .subscribe({
                stopLoadingDialog2()
                if(it.code==200){
                    activity!!.toast(it.message.toString(), type = 1)
                }else{
                    toastFailure(Throwable(it.message))
                }
            }, {
                stopLoadingDialog2()
                toastFailure(it)
            })
    }

    /**
     * Shares its name with the showPayDialog function; a call with arguments resolves to the
     * function, and a bare read resolves to this property.
     */
    lateinit var showPayDialog: CustomDialog
    /**
     * Builds the bottom payment sheet for a tip of money on post dtId, with three checkboxes:
     * balance, WeChat and Alipay. The pay button maps the ticked box to a payType and then
     * branches to the password path or straight to largess.
     */
    private fun showPayDialog(dtId:String,money:String){
        var builder = CustomDialog.Builder(activity!!)
        showPayDialog = builder.style(R.style.Dialog)
            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .width(ViewGroup.LayoutParams.MATCH_PARENT)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.BOTTOM)
            .view(R.layout.dialog_tip_pay)
            .build()
        (builder.getView(R.id.text_money) as TextView).text= "%.2f".format(money.toFloat())
        val checkBanlance = builder.getView(R.id.checkbox_balance) as CheckBox  //余额
        val checkWachat = builder.getView(R.id.checkbox_wechat) as CheckBox //微信
        val checkAliPay = builder.getView(R.id.checkbox_alipay) as CheckBox  //支付宝
        // Ticking one box unticks the other two. The listeners only act on isChecked true, so the
        // unticks they cause set off no further changes, and unticking a box by hand leaves all
        // three clear.
        checkBanlance?.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                checkBanlance.isChecked=true
                checkWachat.isChecked=false
                checkAliPay.isChecked=false
            }

        }
        checkWachat?.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                checkBanlance.isChecked=false
                checkWachat.isChecked=true
                checkAliPay.isChecked=false
            }
        }
        checkAliPay?.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                checkBanlance.isChecked=false
                checkWachat.isChecked=false
                checkAliPay.isChecked=true
            }
        }
        builder.getView(R.id.btn_tip_pay).setOnClickListener{
            // Balance maps to "1", WeChat to "2" and Alipay to "3"; the boxes are mutually
            // exclusive, so at most one of these assignments applies.
            var payType = "0"
            if(checkBanlance.isChecked){
                payType = "1"
            }
            if(checkWachat.isChecked){
                payType = "2"
            }
            if(checkAliPay.isChecked){
                payType = "3"
            }
            //密码支付判断
            if(payType=="1"){
                // A stored "1" means a pay password exists, so the password dialog opens; a
                // missing key defaults to "0", which leads to the prompt to set one.
                if (PreferenceUtils.getValue("isPayPassword","0")=="1"){
                    showEditPayPwdDialog(dtId,money,payType)
                }else{
                    settingPayPwd()
                }
            }else{
                largess(dtId,money,payType)
            }
            // The sheet is dismissed after any pay-button press, whichever branch ran.
            showPayDialog.dismiss()
        }
        showPayDialog.show()
    }
    //设置支付密码
    lateinit var settingPayPwdDialog: CustomDialog
    /**
     * Asks whether to set a pay password; confirming opens ModifyPayPasswordActivity for result
     * with request code 3 through IntentUtil.
     */
    private fun settingPayPwd(){
        val builder = CustomDialog.Builder(activity!!)
        settingPayPwdDialog = builder.style(R.style.Dialog)
            .height(WindowManager.LayoutParams.WRAP_CONTENT)
            .widthdp(200)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.CENTER)
            .view(R.layout.dialog_tb_tip2)
            .setText(R.id.text_content,"是否去设置支付密码")
            .setText(R.id.text_right,"去设置")
            .addViewOnclick(R.id.text_right) {
                settingPayPwdDialog.dismiss()
                var intent = Intent(activity, ModifyPayPasswordActivity::class.java)
                IntentUtil.startActivityForResult(activity!!, intent,3)
            }
            .build()
        settingPayPwdDialog.show()
    }

    //设置交易密码
    lateinit var setPayPwdDialog: CustomDialog
    /**
     * Shows the pay-password entry for a balance tip. When PayPwdEditText reports completion, the
     * entered string becomes the payPassword argument of largess.
     */
    private fun showEditPayPwdDialog(dtId:String,money:String,payType:String){
        val builder = CustomDialog.Builder(activity!!)
            .style(R.style.Dialog)
            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .width(ViewGroup.LayoutParams.WRAP_CONTENT)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.CENTER)
            .view(R.layout.dialog_pay_pwd)
        (builder.getView(R.id.ppet) as PayPwdEditText).initStyle(
            R.drawable.edit_num_bg,
            6,
            0.33f,
            R.color.color_99,
            R.color.color_99,
            20
        )
        (builder.getView(R.id.ppet) as PayPwdEditText).setOnTextFinishListener(object:PayPwdEditText.OnTextFinishListener{
            // The field is assigned after this listener is registered, but onFinish only fires
            // after user input, and by then build() has set setPayPwdDialog.
            override fun onFinish(str: String) {
                setPayPwdDialog.dismiss()
                largess(dtId,money,payType,str)
            }
        })
        setPayPwdDialog = builder.build()
        setPayPwdDialog.show()
    }


    /**
     * The response body is parsed according to payType, because each method returns a different
     * shape: "1" gives a BaseBean with a final result, "2" gives a WechatPayBean whose data feeds
     * weCharPay, and "3" gives an AliPayBean whose body feeds aliPay. Each branch reads the body
     * with string() exactly once.
     */
    private fun largess(dtId:String,money:String,payType:String,payPassword:String=""){
        viewModel.largess(dtId,money,payType,payPassword)
            .compose(bindToLifecycle())
            .doOnSubscribe { startLoadingDialog2()}
            .subscribe({
                stopLoadingDialog2()
                if(payType=="1"){
                    val baseBean=Gson().fromJson(it.string(), BaseBean::class.java)
                    if(baseBean.code==200){
                        toastSuccess(baseBean.message)
                    }else{
                        toastFailure(Throwable(baseBean.message))
                    }
                }else if(payType=="2"){
                   var weCharPayBean=Gson().fromJson(it.string(),WechatPayBean::class.java)
                    if(weCharPayBean.code==200){
                        weCharPay(weCharPayBean.data)
                    }else{
                        toastFailure(Throwable(weCharPayBean.message))
                    }
                }else if(payType=="3"){
                    var aliPayBean=Gson().fromJson(it.string(),AliPayBean::class.java)
                    if(aliPayBean.code==200){
                        aliPay(aliPayBean)
                    }else{
                        toastFailure(Throwable(aliPayBean.message))
                    }
                }
            }, {
                stopLoadingDialog2()
                toastFailure(it)
            })
    }

    /**
     * Created on first access from recycler(). It shares viewModel.circleSpaceList with the view
     * model and routes both item clicks and reply/like callbacks to this fragment; the cast
     * requires this fragment to be an RxFragment.
     */
    val mAdapter:CircleSpaceAdapter by lazy { CircleSpaceAdapter(activity!!,this as RxFragment,viewModel.circleSpaceList).apply {
        setItemPresenter(this@CircleSpaceFragment)
        replysItemListener = this@CircleSpaceFragment
    } }

    /**
     * A null view or any id other than the two listed is ignored.
     */
    override fun onItemClick(v: View?, item: CircleSpaceItemViewModel) {
        when(v?.id){
            //打赏
            R.id.iv_tip -> showTipDialog(item.circleSpaceItemBean.dtId.toString())
            R.id.iv_accusation_black -> accusationBlack(v,item)
        }
    }

    /**
     * Opens a small popup anchored at the tapped view, listing two options. Position 0 opens the
     * report dialog and any other position opens the hide confirmation; the popup is dismissed
     * once the next dialog is shown.
     */
    private fun accusationBlack(v: View?,item:CircleSpaceItemViewModel) {
        accusationBlackPop = EasyPopup.create()
            .setContentView(activity, R.layout.layout_accusation_black,200,500)
            .setAnimationStyle(R.style.LeftTopPopAnim)
            .setFocusAndOutsideEnable(true)
            .apply()

        var newTypeAdapter = AccusationBlackAdapter(activity!!, mutableListOf("举报", "屏蔽"))
        accusationBlackPop.findViewById<RecyclerView>(R.id.recyclerView).apply {
            val recyclerView = this
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect?,
                    view: View?,
                    parent: RecyclerView?,
                    state: RecyclerView.State?
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    parent?.also { recyclerView ->
                        val itemIndex = recyclerView.getChildAdapterPosition(view)
                        // The skip only applies at position data.size. With the two options,
                        // positions 0 and 1 both get a 1px bottom offset, which leaves room for
                        // the divider drawn in onDraw.
                        if (itemIndex == (newTypeAdapter.data.size)) return
                        outRect?.bottom = 1
                    }
                }

                // Draws a 1px rectangle under every visible child except the last, spanning the
                // padded width: with 2 children, only child 0 gets a line.
                override fun onDraw(c: Canvas?, parent: RecyclerView?, state: RecyclerView.State?) {
                    super.onDraw(c, parent, state)
                    var dividerPaint = Paint().apply {
                        color = recyclerView.resources.getColor(R.color.color_ff)
                    }
                    val childCount = parent?.childCount
                    val left = parent?.paddingLeft
                    val right = parent!!.width - parent.paddingRight
                    (0 until (childCount!!) - 1).forEach {
                        val view = parent.getChildAt(it)
                        val top = view.bottom
                        val bottom = view.bottom + 1
                        c?.drawRect(left!!.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), dividerPaint)
                    }
                }
            })
            adapter = newTypeAdapter
            newTypeAdapter.setOnItemClickListener { adapter, view, position ->
                if (position == 0) {
                    showAccusationDialog(item)
                    accusationBlackPop.dismiss()
                } else {
                    openBlackDialog(item)
                    accusationBlackPop.dismiss()
                }
            }
        }
        accusationBlackPop.showAtAnchorView(v!!, 2, 4, 0, 0)
    }

    /**
     * Assigned at the top of accusationBlack, before the item listener that dismisses it can fire.
     */
    private lateinit var accusationBlackPop : EasyPopup
    lateinit var isAbandonEditDialog: CustomDialog
    /**
     * Confirms hiding the post. On success (code 200), the item is removed from
     * viewModel.circleSpaceList and the server message is shown; any other code only shows the
     * message.
     */
    fun openBlackDialog(item: CircleSpaceItemViewModel) {
        isAbandonEditDialog = CustomDialog.Builder(activity!!)
            .style(R.style.Dialog)
            .height(WindowManager.LayoutParams.WRAP_CONTENT)
            .width(WindowManager.LayoutParams.WRAP_CONTENT)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.CENTER)
            .view(R.layout.dialog_tb_tip2)
            .setText(R.id.text_content,"屏蔽后你将无法查看该条动态")
            .addViewOnclick(R.id.text_right) {
                isAbandonEditDialog.dismiss()
                viewModel.hiddenDynamic(item.circleSpaceItemBean.dtId.toString())
                    .compose(bindToLifecycle())
                    .doOnSubscribe { startLoadingDialog2()}
                    .subscribe({
                        stopLoadingDialog2()
                        if(it.code==200){
                            viewModel.circleSpaceList.remove(item)
                            toastSuccess(it.message!!)
                        }else{
                            toast(it.message!!)
                        }
                    }, {
                        stopLoadingDialog2()
                        toastFailure(it)
                    })
            }
            .build()
        isAbandonEditDialog.show()
    }

    /**
     * When this runs, the ShineButton already shows its new state, so that state is sent as "1" or
     * "0". On success, the local likes list and giveState are brought in line and the row is
     * redrawn. On a non-200 code or an error, the button is flipped back.
     */
    override fun likeDy(v: View, item: CircleSpaceItemViewModel, position: Int) {
        when(v.id){
            R.id.po_image1 -> {
                viewModel.dynamicGive(
                    item.circleSpaceItemBean.dtId.toString(),
                    if ((v as ShineButton).isChecked) "1" else "0"
                )
                    .compose(bindToLifecycle())
                    .subscribe({
                        if(it.code==200){
                            if (!v.isChecked) {
                                // The labelled return ends the search after the first entry
                                // matching the stored userId is removed, so only one like is
                                // dropped. It also stops the index loop from running on over the
                                // shortened list.
                                run lit@{
                                    for (i in 0 until viewModel.circleSpaceList[position].likesBean.size) {
                                        // Assumes the stored userId parses as an Int; toInt throws
                                        // NumberFormatException for any other text.
                                        if (viewModel.circleSpaceList[position].likesBean[i].giveUserId ==
                                            PreferenceUtils.getValue("userId","0").toInt()) {
                                            (viewModel.circleSpaceList[position]).likesBean.removeAt(i)
                                            return@lit
                                        }
                                    }
                                }
                            }else{ //当前用户点赞
                                (viewModel.circleSpaceList[position]).likesBean.add(GetDynamicListBean.DynamicGiveList(item.circleSpaceItemBean.dtId,
                                    PreferenceUtils.getValue("userId","0").toInt(),PreferenceUtils.getValue("nikeName","我")))
                            }
                            viewModel.circleSpaceList[position].circleSpaceItemBean.giveState = if ((v as ShineButton).isChecked) 1 else 0
                            mAdapter.notifyItemChanged(position)
                        }else{
                            toastFailure(Throwable(it.message))
                            (v as ShineButton).isChecked = !v.isChecked
                        }
                    }, {
                        (v as ShineButton).isChecked = !v.isChecked
                        toastFailure(it)
                    })
            }
        }
    }

    /**
     * The Handler is created with the looper of the thread that builds the fragment, so the Alipay
     * result posted from the payment thread is handled and toasted there.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // payV2 returns a Map<String, String>, which makes this unchecked cast hold.
                    // TextUtils.equals also handles a null status, which then falls to the final
                    // else.
                    var payResult = PayResult(msg.obj as Map<String, String>)
                    var resultStatus = payResult.getResultStatus()
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                       toastSuccess("支付成功")
                    } else if (TextUtils.equals(resultStatus, "6001")) { //用户取消
                        toast("支付取消")
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        toast("正在处理中")
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        toast("订单支付失败")
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        toast("重复请求")
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        toast("网络连接出错")
                    } else if (TextUtils.equals(resultStatus, "6004")) {
                        toast("支付结果未知")
                    } else {
                        toast("其它支付错误")
                    }
                }
            }
        }
    }
    /**
     * When isContent is true, opens the comment dialog for post dtId. Otherwise it opens the
     * profile of user replyId with sourceId "1". A replyId of 0 means a comment on the post
     * itself; any other value is a reply to that user.
     */
    override fun replysItem(bean: CircleSpaceReplyViewModel?,replyId:Int,position: Int, dtId: Int,isContent:Boolean) {
        if(isContent){
            val dialog = CommentDialogFragment()
            dialog.show(getFragmentManager(), "CommentDialogFragment")
            dialog.setDataCallback(object : DialogFragmentDataCallback {
                // The setter runs when the dialog assigns commentText, and it posts the comment.
                // The getter builds the prefix shown in the dialog, using the same name choice as
                // the success handler.
                override var commentText: String set(commentTextTemp) {
                    // An empty string is ignored, and no request is sent.
                    if (commentTextTemp.length > 0) {
                        viewModel.infoDynamicComment(commentTextTemp, dtId.toString(), if(replyId==0) "" else replyId.toString())
                            .compose(bindToLifecycle())
                            .doOnSubscribe { startLoadingDialog2()}
                            .subscribe({
                                stopLoadingDialog2()
                                if (it.code == 200) {
                                    var replayName=""
                                    if(replyId!=0){
                                        // If replyId equals the reply's comUseId, the name comes
                                        // from ReplyRemarkName, otherwise from ReplyedRemarkName.
                                        // bean!! requires a non-null bean whenever replyId is not
                                        // 0.
                                        replayName=if(replyId==bean!!.circleSpaceReplyBean.comUseId) bean.circleSpaceReplyBean.ReplyRemarkName else bean.circleSpaceReplyBean.ReplyedRemarkName
                                    }
                                    // Appends a locally built reply carrying the stored userId and
                                    // nickname, so the row updates without reloading the list.
                                    viewModel.circleSpaceList[position].replyList.add(
                                        CircleSpaceReplyViewModel(
                                            GetDynamicListBean.DynamicComment(PreferenceUtils.getValue("userId","0").toInt()
                                            ,dtId,replayName,if(replyId==0) 0 else replyId,PreferenceUtils.getValue("nikeName","我")
                                            ,commentTextTemp))
                                    )
                                    mAdapter.notifyItemChanged(position)
                                    activity!!.toast(it.message!!, 1)
                                } else {
                                    toastFailure(Throwable(it.message))
                                }

                            },{
                                stopLoadingDialog2()
                                toastFailure(it)
                            })
                    }
                }

                get() {

                    // Returns an empty prefix when bean is null or replyId is 0; otherwise it
                    // returns the reply prefix plus the name chosen by the same comUseId rule.
                    return  if(bean!=null) if(replyId==0) "" else if(replyId==bean.circleSpaceReplyBean.comUseId)"回复："+ bean.circleSpaceReplyBean.ReplyRemarkName else "回复："+ bean.circleSpaceReplyBean.ReplyedRemarkName else ""
                }
            })
        }else{
            val bundle=Bundle()
            bundle.putString("userId", replyId.toString())
            bundle.putString("sourceId", "1")
            // context!! requires the fragment to still be attached when the name is tapped.
            IntentUtil.startActivity(this!!.context!!, PeopleInformationActivity::class.java,bundle)
        }
    }

    /**
     * Copies the server-signed order fields one by one into a PayReq (packageX becomes
     * packageValue). It registers the app id and then sends the request to the WeChat app; this
     * method does not receive the payment outcome.
     */
    private fun weCharPay(weCharPayBean: WechatPayBean.Data) {
        val req = PayReq()
        val api = WXAPIFactory.createWXAPI(activity, weCharPayBean.appid)
        api.registerApp(weCharPayBean.appid)
        req.appId = weCharPayBean.appid
        req.partnerId = weCharPayBean.partnerid
        req.prepayId = weCharPayBean.prepayid
        req.nonceStr = weCharPayBean.noncestr
        req.timeStamp = weCharPayBean.timestamp
        req.packageValue = weCharPayBean.packageX
        req.sign = weCharPayBean.sign
        api.sendReq(req)
    }

    /**
     * PayTask.payV2 blocks until the payment flow ends, so it runs on a new thread. Its result map
     * is then posted to mHandler under SDK_PAY_FLAG, and the status check and toasts happen there.
     */
    private fun aliPay(aliPayBean: AliPayBean) {
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(aliPayBean.data.body,true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 在子线程中调用支付
        val payThread = Thread(payRunnable)
        payThread.start()
    }
}
