/*
 * Collects a task's form and then publishes it and pays. The form holds name, type, deadline,
 * price, count, labels, description and pictures, plus a phone and synopsis for genre "2". publish
 * checks the fields, uploads any pictures and opens the pay dialog. The chosen method and, for
 * balance, the pay password then feed publishReword, whose response goes to
 * PublishRewardResponseConsumer. weCharPay and aliPay start the two SDK payments; a wechatPay
 * RxBus message or an Alipay 9000 status through mHandler ends in activityFinish. Picture, payee
 * and preview screens report back through onActivityResult, and back() guards against losing a
 * half-filled form.
 */
package com.eb.socialfinance.view.reward

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import com.alipay.sdk.app.PayTask
import com.dearxy.wxcircleaddpic.GridViewAdapter
import com.dearxy.wxcircleaddpic.PictureSelectorConfig
import com.dearxy.wxcircleaddpic.PlusImageActivity
import com.eb.socialfinance.R
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.databinding.ActivityPublishRewardBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.lib.binds.addAutoFlow
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.model.data.AliPayBean
import com.eb.socialfinance.model.data.PayResult
import com.eb.socialfinance.model.data.WechatPayBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.mine.ChoosePayeeActivity
import com.eb.socialfinance.view.mine.ModifyPayPasswordActivity
import com.eb.socialfinance.view.reward.adapter.TaskTypeAdapter
import com.eb.socialfinance.viewmodel.reward.PublishRewardViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import ui.ebenny.com.base.bus.RxBus
import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.util.DateUtils
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.util.Validation
import ui.ebenny.com.widget.AutoFlowLayout
import ui.ebenny.com.widget.CustomDatePicker
import ui.ebenny.com.widget.CustomDialog
import ui.ebenny.com.widget.PayPwdEditText

/**
 * Publishes a reward (genre "1"), a project investment ("2") or a net-accept task ("3") and pays
 * for it with the balance, WeChat or Alipay.
 */
@ActivityScope
class PublishRewardActivity : BaseActivity<ActivityPublishRewardBinding>() {

    @Inject
    lateinit var viewModel: PublishRewardViewModel

    /**
     * Supplied by PublishRewardTaskTypeAdapterProvider on first use. loadData fills it, and the
     * task-type dialog shows it.
     */
    val taskTypeAdapter: TaskTypeAdapter by lazy(PublishRewardTaskTypeAdapterProvider)
    lateinit var isAbandonEditDialog: CustomDialog
    lateinit var taskTypeDialog: CustomDialog
    lateinit var dateDialog: CustomDatePicker

    /**
     * Kind of item being published, "1" unless initData reads another genre from the bundle. It is
     * sent with publishReword and switches the form's fields.
     */
    private var genre = "1"
    /**
     * Task type id picked in the type dialog. It stays empty until then, and publish rejects an
     * empty value.
     */
    private var rewardType = ""
    /**
     * Payee id returned by ChoosePayeeActivity; it stays empty unless a payee is chosen.
     */
    private var tUserId = ""
    /**
     * Kept in insertion order without duplicates, because tv_in_label only adds a trimmed,
     * non-empty label not already present. Joined with commas for the request.
     */
    private val labels = ArrayList<String>()
    private var mGridViewAddImgAdapter: GridViewAdapter? = null
    /**
     * Pictures shown in the grid. publish joins their compressPath values with commas for the
     * upload.
     */
    private val mPicList = ArrayList<LocalMedia>()
    /**
     * Records whether the last picker was the camera. onActivityResult appends camera shots but
     * replaces the list with a gallery result, since the gallery is opened with mPicList
     * preselected.
     */
    private var pickingFromCamera = false

    /**
     * Message.what that marks an Alipay result for mHandler.
     */
    private val SDK_PAY_FLAG = 1

    override fun setLayoutId() = R.layout.activity_publish_reward

    override fun setUi() = STATUSBARLIGHTMODE

    override fun initData() {
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        // A missing bundle or extra falls back to "1", which gives the reward title.
        genre = baseBundle?.getString("genre") ?: "1"
        findViewById<TextView>(R.id.textTitle).text = when (genre) {
            "2" -> "发布项目"
            "3" -> "发布任务"
            else -> "发布悬赏"
        }
        findViewById<TextView>(R.id.textReturn).setOnClickListener { back() }
        // investment projects carry a contact phone and a synopsis instead of a count, an
        // appointed hunter and anonymity
        val investment = genre == "2"
        mBinding.llPhone.visibility = if (investment) View.VISIBLE else View.GONE
        mBinding.llSynopsis.visibility = if (investment) View.VISIBLE else View.GONE
        mBinding.llTaskNumber.visibility = if (investment) View.GONE else View.VISIBLE
        mBinding.llAppointTask.visibility = if (investment) View.GONE else View.VISIBLE
        mBinding.llAnonymous.visibility = if (investment) View.GONE else View.VISIBLE
        mBinding.aflTaskLabel.setOnItemClickListener(object : AutoFlowLayout.OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // Tapping a label removes it and redraws the whole flow from labels.
                labels.removeAt(position)
                addAutoFlow(labelLayout(), labels)
            }
        })
        addAutoFlow(labelLayout(), labels)
        // The picker allows times from now to DateUtils.goTimeYear(). Only the text before the
        // first space of its result is kept, e.g. a "date time" result leaves just the date.
        dateDialog = CustomDatePicker(this, object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) {
                mBinding.tvTaskAbortDate.text = time.split(" ")[0]
            }
        }, DateUtils.currentTime(), DateUtils.goTimeYear())
        dateDialog.showSpecificTime(false)
        initTaskTypeDialog()
        initGridView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun labelLayout() = mBinding.aflTaskLabel as AutoFlowLayout<String>

    override fun loadData(isRefresh: Boolean) {
        viewModel.getTaskType()
                .compose(bindToLifecycle())
                .subscribe({
                    // A non-200 code shows the server message instead of filling the adapter.
                    if (it.code == 200) taskTypeAdapter.setNewData(it.data) else toastFailureByString(it.message)
                }, { toastFailure(it) })
    }

    private fun initTaskTypeDialog() {
        val builder = CustomDialog.Builder(this)
        taskTypeDialog = builder.style(R.style.Dialog)
                .height(-2)
                .widthdp(250)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_task_type)
                .setText(R.id.tv_title, "请选择任务类型")
                .build()
        val recyclerView = builder.getView(R.id.recyclerView_task_type) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = taskTypeAdapter
        recyclerView.addItemDecoration(PublishRewardDividerDecoration(recyclerView, this))
        // Choosing a type shows its name, stores its typeId as a string for the request, and
        // closes the dialog.
        taskTypeAdapter.setOnItemClickListener { _, _, position ->
            val type = taskTypeAdapter.data[position]
            mBinding.tvTaskType.text = type.typeName
            rewardType = type.typeId.toString()
            taskTypeDialog.dismiss()
        }
    }

    private fun initGridView() {
        mGridViewAddImgAdapter = GridViewAdapter(this, mPicList, AppDataConfig.SELECT_PIC_NUM_9, AppDataConfig.SELECT_PIC_NUM_3,
                object : GridViewAdapter.OnItemClickListener {
                    override fun onItemClick(v: View?, position: Int) {
                        // The adapter's item callback deletes that picture, and the grid redraws
                        // from mPicList.
                        mPicList.removeAt(position)
                        mGridViewAddImgAdapter!!.notifyDataSetChanged()
                    }
                })
        mBinding.gridImage.adapter = mGridViewAddImgAdapter
        // A position below mPicList.size is a picture and opens the preview (request 10), which
        // can return an edited list. A position at or past the end opens the picture-source
        // dialog.
        mBinding.gridImage.setOnItemClickListener { _, _, position, _ ->
            if (position < mPicList.size) {
                val bundle = Bundle()
                bundle.putSerializable("img_list", mPicList)
                bundle.putInt("position", position)
                IntentUtil.startActivityForResult(this, PlusImageActivity::class.java, bundle, 10)
            } else {
                showPictureDialog()
            }
        }
    }

    private fun showPictureDialog() {
        // The ref lets the click lambdas reach the dialog, which is only built after they are
        // declared.
        val pictureDialog = Ref.ObjectRef<CustomDialog?>()
        val builder = CustomDialog.Builder(this)
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.BOTTOM)
                .view(R.layout.dialog_get_picture)
                .addViewOnclick(R.id.text_take_photo) {
                    pickingFromCamera = true
                    PictureSelectorConfig.openCamera(this, false, 0)
                    pictureDialog.element!!.dismiss()
                }
                .addViewOnclick(R.id.text_go_album) {
                    pickingFromCamera = false
                    // The limit passed is SELECT_PIC_NUM_9 minus the pictures already held.
                    PictureSelectorConfig.openGallery(this, false, 0, mPicList, AppDataConfig.SELECT_PIC_NUM_9 - mPicList.size)
                    pictureDialog.element!!.dismiss()
                }
                .addViewOnclick(R.id.text_cancel, PublishRewardDismissClickListener(pictureDialog))
        pictureDialog.element = builder.build()
        pictureDialog.element!!.show()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ll_task_type -> taskTypeDialog.show()
            R.id.ll_task_abort_date -> dateDialog.show(DateUtils.currentTime())
            R.id.ll_appoint_task -> IntentUtil.startActivityForResult(this, ChoosePayeeActivity::class.java, Bundle(), 18)
            // The row toggles the checkbox. publishReword sends "1" when it is checked and "0"
            // otherwise.
            R.id.ll_anonymous -> mBinding.rightAnonymous.isChecked = !mBinding.rightAnonymous.isChecked
            R.id.tv_in_label -> {
                val label = mBinding.etTaskLabel.text.toString().trim()
                // Example: typing "  design " adds "design" once; entering it again only clears
                // the field.
                if (label.isNotEmpty() && !labels.contains(label)) {
                    labels.add(label)
                    addAutoFlow(labelLayout(), labels)
                }
                mBinding.etTaskLabel.setText("")
            }
            R.id.btn_publish -> publish()
        }
    }

    private fun publish() {
        // Unparseable text becomes 0 and fails the checks below. For genre "2" the count is fixed
        // at 1, so its check always passes there.
        val price = mBinding.etTaskPrice.text.toString().toDoubleOrNull() ?: 0.0
        val count = if (genre == "2") 1 else mBinding.etTaskCount.text.toString().toIntOrNull() ?: 0
        // Checks run in order and only the first failure is toasted, so an empty name hides every
        // later error. Phone and synopsis are checked only for genre "2".
        when {
            mBinding.etTaskName.text.toString().trim().isEmpty() -> toastFailureByString("请输入任务名称")
            rewardType.isEmpty() -> toastFailureByString("请选择任务类型")
            genre == "2" && !Validation.MatchMobile(mBinding.etPhone.text.toString()) -> toastFailureByString("请输入正确的手机号")
            mBinding.tvTaskAbortDate.text.toString().isEmpty() -> toastFailureByString("请选择截止日期")
            price <= 0 -> toastFailureByString("请输入金额")
            count <= 0 -> toastFailureByString("请输入任务数量")
            genre == "2" && mBinding.etSynopsis.text.toString().trim().isEmpty() -> toastFailureByString("请输入项目简介")
            mBinding.etTaskDes.text.toString().trim().isEmpty() -> toastFailureByString("请输入任务描述")
            // Without pictures, the pay dialog opens at once with an empty image string. Otherwise
            // the upload must return code 200, and its data.name becomes the image field.
            mPicList.isEmpty() -> showPayDialog(price, "")
            else -> viewModel.uploadMoreImg(mPicList.joinToString(",") { it.compressPath })
                    .compose(bindToLifecycle())
                    .doOnSubscribe { startLoadingDialog2() }
                    .subscribe({
                        stopLoadingDialog2()
                        if (it.code == 200) showPayDialog(price, it.data.name) else toastFailureByString(it.message)
                    }, {
                        stopLoadingDialog2()
                        toastFailure(it)
                    })
        }
    }

    private fun showPayDialog(amount: Double, images: String) {
        val builder = CustomDialog.Builder(this)
        // The dialog shows the price with two decimals, e.g. 12.5 as 12.50.
        val payDialog = builder.style(R.style.Dialog).height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.MATCH_PARENT).cancel(true).cancelTouchout(true).gravity(Gravity.BOTTOM)
                .view(R.layout.dialog_tip_pay).build()
        (builder.getView(R.id.tv_amount) as TextView).text = String.format("%.2f", amount)
        // The refs are set from the dialog's views below, and each check listener receives all
        // three.
        val checkBanlance = Ref.ObjectRef<CheckBox>()
        val checkWachat = Ref.ObjectRef<CheckBox>()
        val checkAliPay = Ref.ObjectRef<CheckBox>()
        checkBanlance.element = builder.getView(R.id.checkbox_balance) as CheckBox
        checkWachat.element = builder.getView(R.id.checkbox_wechat) as CheckBox
        checkAliPay.element = builder.getView(R.id.checkbox_alipay) as CheckBox
        checkBanlance.element.setOnCheckedChangeListener(PublishRewardBalanceCheckListener(checkBanlance, checkWachat, checkAliPay))
        checkWachat.element.setOnCheckedChangeListener(PublishRewardWechatCheckListener(checkBanlance, checkWachat, checkAliPay))
        checkAliPay.element.setOnCheckedChangeListener(PublishRewardAliPayCheckListener(checkBanlance, checkWachat, checkAliPay))
        builder.getView(R.id.btn_tip_pay).setOnClickListener {
            // If several boxes are checked, balance wins over WeChat and WeChat over Alipay. With
            // none checked, the type is empty.
            val type = when {
                checkBanlance.element.isChecked -> "1"
                checkWachat.element.isChecked -> "2"
                checkAliPay.element.isChecked -> "3"
                else -> ""
            }
            when {
                type.isEmpty() -> toastFailureByString("请选择支付方式")
                type != "1" -> publishReword(images, type, "")
                PreferenceUtils.getValue("isPayPassword", "0") == "1" -> showEditPayPwdDialog(images, type)
                else -> settingPayPwd()
            }
            // The dialog stays open only when no method was picked, so the user can choose again.
            if (type.isNotEmpty()) payDialog.dismiss()
        }
        payDialog.show()
    }

    private fun settingPayPwd() {
        val dialog = Ref.ObjectRef<CustomDialog?>()
        dialog.element = CustomDialog.Builder(this)
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .widthdp(200)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_tb_tip2)
                .setText(R.id.text_content, "是否去设置支付密码")
                .setText(R.id.text_right, "去设置")
                .addViewOnclick(R.id.text_right) {
                    dialog.element!!.dismiss()
                    // onActivityResult has no branch for request code 3, so after setting a
                    // password the user starts payment again from publish.
                    IntentUtil.startActivityForResult(this, Intent(this, ModifyPayPasswordActivity::class.java), 3)
                }
                .build()
        dialog.element!!.show()
    }

    private fun showEditPayPwdDialog(images: String, type: String) {
        val builder = CustomDialog.Builder(this)
        builder.style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_pay_pwd)
        val ppet = builder.getView(R.id.ppet) as PayPwdEditText
        ppet.initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.color_99, R.color.color_99, 20)
        val pwdDialog = builder.build()
        // Once entry is finished, the dialog closes and publishReword runs with the typed string
        // as payPassword.
        ppet.setOnTextFinishListener(object : PayPwdEditText.OnTextFinishListener {
            override fun onFinish(str: String) {
                pwdDialog.dismiss()
                publishReword(images, type, str)
            }
        })
        pwdDialog.show()
    }

    private fun publishReword(images: String, type: String, payPassword: String) {
        // Sends the form as strings: raw price text, trimmed name, image names, description, date,
        // comma-joined labels, type id, and count ("1" for genre "2"). It also sends the anonymity
        // flag, payee id, genre, pay type, password, synopsis and phone.
        // PublishRewardResponseConsumer handles the reply with the pay type, while a network error
        // hides the loading dialog and toasts.
        viewModel.publishReword(mBinding.etTaskPrice.text.toString(), mBinding.etTaskName.text.toString().trim(),
                images, mBinding.etTaskDes.text.toString(), mBinding.tvTaskAbortDate.text.toString(),
                labels.joinToString(","), rewardType,
                if (genre == "2") "1" else mBinding.etTaskCount.text.toString(),
                if (mBinding.rightAnonymous.isChecked) "1" else "0", tUserId,
                genre, type, payPassword, mBinding.etSynopsis.text.toString(), mBinding.etPhone.text.toString())
                .compose(bindToLifecycle())
                .doOnSubscribe { startLoadingDialog2() }
                .subscribe(PublishRewardResponseConsumer<Any>(this, type), io.reactivex.functions.Consumer<Throwable> {
                    stopLoadingDialog2()
                    toastFailure(it)
                })
    }

    /**
     * Registers the app id and sends a pay request built entirely from the server's fields. Its
     * return value is ignored; the only WeChat completion handled here is the wechatPay RxBus
     * message.
     */
    fun weCharPay(weCharPayBean: WechatPayBean.Data) {
        val msgApi = WXAPIFactory.createWXAPI(this, weCharPayBean.appid)
        msgApi.registerApp(weCharPayBean.appid)
        val req = PayReq()
        req.appId = weCharPayBean.appid
        req.partnerId = weCharPayBean.partnerid
        req.prepayId = weCharPayBean.prepayid
        req.nonceStr = weCharPayBean.noncestr
        req.timeStamp = weCharPayBean.timestamp
        req.packageValue = weCharPayBean.packageX
        req.sign = weCharPayBean.sign
        msgApi.sendReq(req)
    }

    /**
     * Built during construction on the main thread, so aliPay's worker thread can post the Alipay
     * result back here for the toasts.
     */
    private val mHandler: Handler = object : Handler() {
        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                // Only 9000 counts as paid and finishes the activity. 6001, 8000 and any other
                // status toast and keep it open.
                val resultStatus = PayResult(msg.obj as Map<String, String>).resultStatus
                when {
                    TextUtils.equals(resultStatus, "9000") -> {
                        toastSuccess("支付成功")
                        activityFinish()
                    }
                    TextUtils.equals(resultStatus, "6001") -> toast("支付取消")
                    TextUtils.equals(resultStatus, "8000") -> toast("正在处理中")
                    else -> toast("订单支付失败")
                }
            }
        }
    }

    fun aliPay(aliPayBean: AliPayBean) {
        // payV2 runs on a new thread. Its result map comes back through mHandler tagged with
        // SDK_PAY_FLAG.
        Thread(Runnable {
            val result = PayTask(this@PublishRewardActivity).payV2(aliPayBean.data.body, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }).start()
    }

    /**
     * Reached only once a publish went through (paid, or left to customer service), so the reward
     * list is told to reload.
     */
    override fun activityFinish() {
        RxBus.getInstance().post(RxBusMessageBean("publishReword"))
        super.activityFinish()
    }

    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)
        if (rxBusMessageBean?.code == "wechatPay") {
            // A wechatPay message counts as a completed payment and finishes through
            // activityFinish, which also posts publishReword.
            runOnUiThread { activityFinish() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ChoosePayeeActivity answers with result code 18, not RESULT_OK, so this check comes
        // first. A missing extra clears the payee and its name.
        if (requestCode == 18 && resultCode == 18) {
            tUserId = data?.extras?.getString("userId") ?: ""
            mBinding.tvAppointTask.text = data?.extras?.getString("userName") ?: ""
        } else if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The preview returns the whole edited list, which replaces mPicList.
                10 -> {
                    @Suppress("UNCHECKED_CAST")
                    val list = data!!.extras!!.getSerializable("img_list") as List<LocalMedia>
                    mPicList.clear()
                    mPicList.addAll(list)
                    mGridViewAddImgAdapter!!.notifyDataSetChanged()
                }
                PictureConfig.CHOOSE_REQUEST -> {
                    // A gallery result replaces the current pictures and a camera result is
                    // appended. Entries whose isCompressed is false are dropped.
                    if (!pickingFromCamera) mPicList.clear()
                    mPicList.addAll(PictureSelector.obtainMultipleResult(data).filter { it.isCompressed })
                    mGridViewAddImgAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    private fun back() {
        // Leaves at once when name, description and pictures are all empty. Price, labels and date
        // are then dropped without asking.
        if (mBinding.etTaskName.text.isEmpty() && mBinding.etTaskDes.text.isEmpty() && mPicList.isEmpty()) {
            finish()
            return
        }
        isAbandonEditDialog = CustomDialog.Builder(this)
                .style(R.style.Dialog)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .cancel(true)
                .cancelTouchout(true)
                .gravity(Gravity.CENTER)
                .view(R.layout.dialog_tb_tip2)
                .setText(R.id.text_content, "是否放弃本次编辑内容")
                .addViewOnclick(R.id.text_right) {
                    isAbandonEditDialog.dismiss()
                    finish()
                }
                .build()
        isAbandonEditDialog.show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is taken over only on its first key-down, so held-down repeats fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
