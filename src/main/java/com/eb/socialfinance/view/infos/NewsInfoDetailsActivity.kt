/*
 * Shows one news article, either in a WebView or as a video in GiraffePlayer, with its author
 * info, like and favourite state, comments and recommended articles, and lets the user comment,
 * reply, like, report, share to WeChat or QQ, and tip the author. The intent extras read in
 * initWindow pick the mode and the id. initData then injects the view model, wires the lists and
 * builds either the player or the WebView. loadData fills the header and lists from the view
 * model's Rx streams, and every successful write (comment, reply, comment like) calls it again to
 * refresh. Tipping runs through a chain of dialogs: amount, then pay method, then an optional pay
 * password, ending in largess, which hands off to balance, WeChat or Alipay handling by type.
 */
package com.eb.socialfinance.view.infos

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alipay.sdk.app.PayTask
import com.eb.socialfinance.R
import com.eb.socialfinance.config.AppDataConfig
import com.eb.socialfinance.databinding.ActivityNewsInfoDetailsBinding
import com.eb.socialfinance.helper.PreferenceUtils
import com.eb.socialfinance.helper.SoftKeyBoardListener
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.lib.presenter.ItemClickPresenter
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.lib.recycler.PagedAdapter
import com.eb.socialfinance.model.data.AliPayBean
import com.eb.socialfinance.model.data.PayResult
import com.eb.socialfinance.model.data.WechatPayBean
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.view.infos.adapter.NewsInfoDetailsCommentAdapter
import com.eb.socialfinance.view.infos.adapter.NewsInfoDetailsReportAdapter
import com.eb.socialfinance.view.mine.ModifyPayPasswordActivity
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.infos.news.NewsInfoDetailsRecommendViewModel
import com.eb.socialfinance.viewmodel.infos.news.NewsInfoDetailsViewModel
import com.eb.socialfinance.wxapi.WechatShareManager
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.functions.Consumer

import java.io.Serializable
import java.util.ArrayList

import javax.inject.Inject

import okhttp3.ResponseBody

import q.rorbin.badgeview.DisplayUtil

import tcking.github.com.giraffeplayer.GiraffePlayer

import ui.ebenny.com.base.bus.RxBusMessageBean
import ui.ebenny.com.base.extens.dispatchFailure
import ui.ebenny.com.base.extens.inPicasso
import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.base.extens.toStringIn0_0
import ui.ebenny.com.network.data.model.BaseBean
import ui.ebenny.com.util.IntentUtil
import ui.ebenny.com.widget.CustomDialog
import ui.ebenny.com.widget.PayPwdEditText

@ActivityScope
class NewsInfoDetailsActivity : BaseActivity<ActivityNewsInfoDetailsBinding>(),
    ListPresenter, ItemClickPresenter<NewsInfoDetailsRecommendViewModel> {

    /**
     * Injected in initData by component.inject(this); every adapter, click handler and loadData
     * reads its lists and flags, so nothing may touch it before injection.
     */
    @Inject
    lateinit var viewModel: NewsInfoDetailsViewModel
    /**
     * Article id from the "id" extra; it is used for the detail request, comments, likes, reports,
     * tips and the share URLs.
     */
    lateinit var idStr: String
    lateinit var accusationDialog: CustomDialog
    lateinit var tipDialog: CustomDialog
    lateinit var showPayDialog: CustomDialog

    /**
     * Gives the base activity the view model's StateModel.
     */
    override fun getState(): StateModel {
        return viewModel.state
    }

    override fun onRxBusNext(rxBusMessageBean: RxBusMessageBean?) {
        super.onRxBusNext(rxBusMessageBean)

        if (rxBusMessageBean?.code.equals("wechatPay")) {
        }else if (rxBusMessageBean?.code.equals("wechatPayCancel")){
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_news_info_details
    }

    override fun setUi(): Int {
        return STATUSBARLIGHTMODE
    }

    /**
     * Reads the launch extras; "type" defaults to 0 and "isVideo" to false. The WebView URL is
     * built only for articles, so url stays empty in video mode and is also empty if initWebView
     * runs before this method.
     */
    override fun initWindow() {
        super.initWindow()
        idStr = intent.getStringExtra("id")
        type = intent.getIntExtra("type", 0)
        isVideo = intent.getBooleanExtra("isVideo", false)
        if (!isVideo) {
            url = AppDataConfig.HOST_H5_API + idStr
        }
    }

    /**
     * Issues two independent requests, the article detail and the recommendation list; only the
     * detail result touches views here, since the lists reach their adapters through the view
     * model.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.getNewsInfoDetails(PreferenceUtils.getValue("userId", "0"),idStr)
            .compose(bindToLifecycle<Serializable>())
            .subscribe(Consumer{
                // The favourite icon is synced from the server flag on every reload, so it always
                // matches the state that collect() later toggles.
                if (viewModel.isCollect) {
                    mBinding.ivCollect.setImageResource(R.mipmap.icon_love_sel)
                } else {
                    mBinding.ivCollect.setImageResource(R.mipmap.icon_love_nor)
                }
                // Copies the server like state into isGive; the fl_give click handler toggles this
                // local copy and sends "0" or "1" based on it.
                isGive = viewModel.isGive
                if (isGive){
                    findViewById<TextView>(R.id.tv_give).setBackgroundResource(R.mipmap.icon_stick_sel)
                }else{
                    findViewById<TextView>(R.id.tv_give).setBackgroundResource(R.mipmap.icon_stick_nor)
                }
                findViewById<TextView>(R.id.tv_give_size).setText(viewModel.giveSize.get())
                // The report adapter is lazy, so this call builds it on the first load if the
                // report dialog has not been opened yet.
                newsInfoDetailsReportAdapter.notifyDataSetChanged()
                findViewById<TextView>(R.id.tv_original).visibility = View.VISIBLE
                //作者信息
                findViewById<TextView>(R.id.tv_username).setText(viewModel.userName.get())
                findViewById<TextView>(R.id.tv_browse_size).setText("浏览"+viewModel.browseSize.get())
                // Only the exact string "1" counts as original; any other value, null included,
                // shows the non-original label.
                findViewById<TextView>(R.id.tv_original).setText(if (viewModel.isOriginal.get()=="1") "原创" else "非原创")
                findViewById<TextView>(R.id.tv_time).setText(viewModel.time.get())
                findViewById<CircleImageView>(R.id.iv_headimg).inPicasso(
                    this,
                    viewModel.headImg.get(),
                    true,
                    true
                )
            },Consumer{
                dispatchFailure(it)
            })




        // The success consumer is empty on purpose: the recommendation items are read by the
        // recommend adapter from viewModel.recommendList.
        viewModel.getNewsNominateList(idStr)
            .compose(bindToLifecycle())
            .subscribe(Consumer {
            }, Consumer {
                dispatchFailure(it)
            })
    }

    /**
     * Favourite operation code sent by collect(): 2 when the article is already collected,
     * otherwise 1.
     */
    var flag: Int = 0
    /**
     * Local like state for the article; loadData seeds it and a successful fl_give request flips
     * it.
     */
    private var isGive: Boolean = false
    var isVideo: Boolean = false
    /**
     * Launch "type" extra, passed unchanged to addInfoCollect.
     */
    var type: Int = 0
    var webView: WebView? = null
    /**
     * Non-null only in video mode; the lifecycle and configuration overrides use that null check
     * to tell video mode from article mode.
     */
    var player: GiraffePlayer? = null
    /**
     * The fullscreen view currently supplied by the WebView's chrome client, or null when no HTML5
     * video is fullscreen.
     */
    private var customView: View? = null
    private var fullscreenContainer: FrameLayout? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Shared match-parent params used both for the fullscreen view inside its holder and for the
     * holder inside the decor view.
     */
    protected val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )
    private var url: String = ""
    private lateinit var shareDialog: CustomDialog
    private lateinit var mTencent: Tencent

    /**
     * The Tencent instance is made first because the QQ share methods use it. Injection must come
     * before recycler(), because the lazy adapters built there read viewModel lists.
     */
    override fun initData() {
        mTencent = Tencent.createInstance(AppDataConfig.QQ_APP_ID, getApplicationContext());

        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        findViewById<TextView>(R.id.textTitle).setText("文章详情")
        initBarClick()
        recycler()
        editTextView()
        if (isVideo) {
            initVideo()
        } else {
            initWebView()
        }

        // Preloads the report reasons into viewModel.reportList so the accusation dialog's list is
        // filled when it opens.
        viewModel.getReport()
            .compose(bindToLifecycle())
            .subscribe(Consumer {
            }, Consumer {
                dispatchFailure(it)
            })

    }

    /**
     * Shows the video area and starts playback of the "videoUrl" extra right away; the completion,
     * info, error and progress callbacks are left empty.
     */
    private fun initVideo() {
        findViewById<LinearLayout>(R.id.ll_video).visibility = View.VISIBLE
        player = GiraffePlayer(this)
        player!!.onComplete {
        }.onInfo { what, extra ->
        }.onError { what, extra ->
        }
        player!!.onProgressIsPercent { currentSize, totalSize, percent -> }
        player!!.play(intent.getStringExtra("videoUrl"))
    }

    //监听输入框输入位置
    private fun editTextView() {
        // Swaps the favourite icon for the send button while the comment box holds text, so the
        // same slot serves both purposes.
        mBinding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(mBinding.etComment.text.toString())) {
                    mBinding.ivCollect.visibility = View.VISIBLE
                    mBinding.tvSend.visibility = View.GONE
                } else {
                    mBinding.ivCollect.visibility = View.GONE
                    mBinding.tvSend.visibility = View.VISIBLE

                }
            }
        })

        //监听键盘打开关闭
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {

            }

            // When the keyboard closes with an empty box, reply mode ends and the hint is cleared,
            // so the next send posts a top-level comment.
            override fun keyBoardHide(height: Int) {
                //关闭
                if (TextUtils.isEmpty(mBinding.etComment.text.toString())) {
                    isReply = false
                    mBinding.etComment.setHint("")
                }
            }
        })
    }

    /**
     * Chooses which request the send button makes: sendCommentReply when true, sendComment when
     * false.
     */
    var isReply: Boolean = false
    /**
     * Read by sendCommentReply for the "arguedUserId" and "atCommentId" ints, each defaulting to
     * 0; as a lateinit it must be assigned before a reply is sent.
     */
    lateinit var replyBundle: Bundle

    /**
     * Built lazily over viewModel.commentList, so it shares the list the view model fills rather
     * than holding its own data.
     */
    private val newsInfoDetailsCommentAdapter: NewsInfoDetailsCommentAdapter by lazy {
        NewsInfoDetailsCommentAdapter(
            this,
            viewModel.commentList
        )
    }

    /**
     * Lazily built over viewModel.recommendList with this activity as item presenter, so item
     * clicks come back through onItemClick.
     */
    private val newsInfoDetailsRecommendAdapter: PagedAdapter<NewsInfoDetailsRecommendViewModel> by lazy {
        val newsInfoDetailsRecommendAdapter = PagedAdapter<NewsInfoDetailsRecommendViewModel>(
            this,
            R.layout.adapter_infos_recommend,
            viewModel.recommendList
        )
        newsInfoDetailsRecommendAdapter.itemPresenter = this
        newsInfoDetailsRecommendAdapter
    }

    private fun recycler() {
        //评论
        mBinding.recyclerView.setLayoutManager(
            LinearLayoutManager(
                this
            )
        )
        mBinding.recyclerView.setAdapter(
            newsInfoDetailsCommentAdapter
        )
        // Nested scrolling is off so that the list scrolls together with its parent scroll view
        // instead of on its own.
        mBinding.recyclerView.setNestedScrollingEnabled(false)
        newsInfoDetailsCommentAdapter.setOnItemGoodClickListener(object :
            NewsInfoDetailsCommentAdapter.OnRecyclerViewItemGoodClickListener {
            override fun onItemClick(view: View, position: Int) {
                sendGoodToNetWork(position)
            }
        })
        newsInfoDetailsCommentAdapter.setOnItemReplyClickListener(object :
            NewsInfoDetailsCommentAdapter.OnRecyclerViewItemReplyClickListener {
            // Opens the full comment thread: the comment bean at the tapped adapter position goes
            // into the bundle under "comment".
            override fun onItemReplyClick(view: View, b: Bundle) {
                val bundle: Bundle = Bundle()
                bundle.putSerializable(
                    "comment",
                    viewModel.commentList.get(b.getInt("adapterPosition"))?.bean as Serializable?
                )
                IntentUtil.startActivity(this@NewsInfoDetailsActivity,NewsInfoCommentListActivity::class.java,bundle)
            }
        })
        mBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect?,
                view: View?,
                parent: RecyclerView?,
                state: RecyclerView.State?
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every child gets a 1dp bottom gap except one whose adapter position equals the
                // comment count; with 3 comments, positions 0 to 2 get the gap and a position of 3
                // would not.
                if (parent is RecyclerView) {

                    val position = parent.getChildAdapterPosition(view)
                    if (position == mBinding.vm?.commentList?.size) {

                    } else {
                        outRect?.bottom = DisplayUtil.dp2px(this@NewsInfoDetailsActivity, 1f)
                    }
                }
            }
        })
        //相似推荐，相关推荐
        mBinding.recyclerViewRecommend.setLayoutManager(
            LinearLayoutManager(
                this
            )
        )
        mBinding.recyclerViewRecommend.setAdapter(
            newsInfoDetailsRecommendAdapter
        )
    }

    /**
    type	int	点赞类型，1赞，0取消赞
    cId	String	文章评论id

     */
    private fun sendGoodToNetWork(position: Int) {
        // Toggles the like on the tapped comment: a current commentGiveStatus of 1 sends 0
        // (unlike) and any other value sends 1, then a success reloads everything with
        // loadData(true).
        viewModel.articleCommentGive(
            PreferenceUtils.getValue("userId", "0"),
              viewModel.commentList.get(position)!!.bean.atCommentId
            ,
            if (viewModel.commentList.get(position)!!.bean.commentGiveStatus == 1) 0 else 1
        )
            .compose(bindToLifecycle<BaseBean>())
            .doOnSubscribe({
                startLoadingDialog2()
            })
            .subscribe(Consumer<BaseBean> {
                stopLoadingDialog2()
                if (it.code == 200) {
                    loadData(true)
                    toastSuccess(it.message)
                } else {
                    toastFailureByString(it.message)
                }
            }, Consumer<Throwable> {
                stopLoadingDialog2()
                toastFailure(it)
            })
    }

    // 发表评论
    private fun sendComment() {
        // Only spaces are stripped for the empty check, so "   " is rejected; the text that is
        // sent keeps its spaces.
        if (TextUtils.isEmpty(mBinding.etComment.text.toString().replace(" ", ""))) {
            toastFailureByString("请输入内容")
        } else {
            viewModel.sendComment(
                PreferenceUtils.getValue("userId", "0"),
                idStr,
                mBinding.etComment.text.toString()
            )
                .compose(bindToLifecycle<BaseBean>())
                .doOnSubscribe({
                    startLoadingDialog2()
                })
                .subscribe(Consumer<BaseBean> {
                    stopLoadingDialog2()
                    if (it.code == 200) {
                        // Clearing the box also fires the TextWatcher, which brings the favourite
                        // icon back and hides the send button.
                        mBinding.etComment.setText("")
                        loadData(false)
                        toastSuccess(it.message)
                    } else {
                        toastFailureByString(it.message)
                    }
                }, Consumer<Throwable> {
                    stopLoadingDialog2()
                    toastFailure(it)
                })
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // The WebView is created in code and added to llWebView so that onDestroy can destroy it
        // and then empty the container.
        webView = WebView(this)
        mBinding.llWebView.addView(webView)
        webView!!.settings.javaScriptEnabled = true//设置使用够执行JS脚本
        webView!!.settings.setLoadWithOverviewMode(true)
        webView!!.settings.setSupportZoom(true)        //设置是否支持变焦
        webView!!.settings.domStorageEnabled = true
        webView!!.settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView!!.settings.setAllowFileAccess(true)
        webView!!.settings.setUseWideViewPort(true) //扩大比例的缩放
        webView!!.settings.setSupportMultipleWindows(true)
        webView!!.settings.setBlockNetworkImage(false)

        // Back key on ACTION_DOWN steps back through the page history while there is any;
        // returning false otherwise lets the activity handle back and finish.
        webView!!.setOnKeyListener(object : View.OnKeyListener{
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (event?.action == KeyEvent.ACTION_DOWN){
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView!!.canGoBack()){
                        webView!!.goBack()
                        return true
                    }
                }
                return false
            }

        })
        //监听打开网页。并且在网页当中点击跳转到另一个网页不会调用系统浏览器打开网页，而是让WebViewClient来处理
        webView!!.webViewClient = object : WebViewClient() {
        }

        webView!!.webChromeClient = object : WebChromeClient() {
            // Returns an empty full-size FrameLayout, which the WebView shows while a video is
            // loading.
            override fun getVideoLoadingProgressView(): View {
                val frameLayout = FrameLayout(this@NewsInfoDetailsActivity)
                frameLayout.layoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return frameLayout
            }

            // HTML5 fullscreen video requests go through showCustomView and hideCustomView, which
            // swap a fullscreen holder in and out of the decor view.
            override fun onShowCustomView(
                view: View,
                callback: WebChromeClient.CustomViewCallback
            ) {
                showCustomView(view, callback)
            }

            override fun onHideCustomView() {
                hideCustomView()
            }
        }

        webView!!.loadUrl(url)
        webView!!.requestFocus()
    }

    /**
     * 关联推荐点击，相似推荐
     */
    override fun onItemClick(v: View?, item: NewsInfoDetailsRecommendViewModel) {
        // Only taps on rl_recommend open anything: a new instance of this activity for the
        // recommended article with "type" 1, in video mode exactly when the item's video URL is
        // non-empty.
        when (v?.id) {
            R.id.rl_recommend -> {
                var bundle = Bundle()
                bundle.putString("id", item.bean.articleId)
                bundle.putInt("type", 1)
                bundle.putBoolean("isVideo", item.bean.video.isNotEmpty())
                if (item.bean.video.isNotEmpty()) {
                    bundle.putString("videoUrl", item.bean.video)
                }
                IntentUtil.startActivity(
                    this,
                    NewsInfoDetailsActivity::class.java,
                    bundle
                )
            }
        }
    }

    /**
     * Black full-screen host for the fullscreen video view; onTouchEvent returns true so touches
     * that no child takes are consumed here and do not fall through to the page below.
     */
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {

        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }

        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }
    }

    private fun showCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        // The holder is added to the window's decor view so that it covers the toolbar and all
        // content. The callback is stored so that hideCustomView can tell the WebView that
        // fullscreen has ended.
        val decor = window.decorView as FrameLayout
        fullscreenContainer = FullscreenHolder(this)
        fullscreenContainer!!.addView(view, COVER_SCREEN_PARAMS)
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS)
        customView = view
        setStatusBarVisibility(false)
        customViewCallback = callback
    }

    // 隐藏视频全屏
    private fun hideCustomView() {
        // Nothing to undo when no fullscreen view is showing, which also keeps customViewCallback
        // from being read while it is unset.
        if (customView == null) {
            return
        }

        setStatusBarVisibility(true)
        val decor = window.decorView as FrameLayout
        decor.removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null
        customViewCallback!!.onCustomViewHidden()
        webView!!.visibility = View.VISIBLE
    }

    private fun setStatusBarVisibility(visible: Boolean) {
        // setFlags only changes the bits in the mask FLAG_FULLSCREEN: visible=false sets the flag
        // and hides the status bar, visible=true writes 0 to clear it.
        val flag = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private fun initBarClick() {
        findViewById<TextView>(R.id.textReturn).setOnClickListener {
            activityFinish()
        }
        // Turns the right-hand title text into a 20dp square share icon, centred vertically and
        // inset 13dp from the right edge.
        val mBtParams = RelativeLayout.LayoutParams(
            ui.ebenny.com.util.DisplayUtil.dip2px(this, 20),
            ui.ebenny.com.util.DisplayUtil.dip2px(this, 20)
        )
        mBtParams.addRule(RelativeLayout.CENTER_VERTICAL)
        mBtParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        mBtParams.setMargins(0, 0, ui.ebenny.com.util.DisplayUtil.dip2px(this, 13), 0)
        findViewById<TextView>(R.id.textRight).setLayoutParams(mBtParams)
        findViewById<TextView>(R.id.textRight).setBackgroundResource(R.mipmap.icon_share)
        findViewById<TextView>(R.id.textRight).setOnClickListener {
            if (idStr != null) {
                showShareDialog()
            }
        }
    }


    /**
     * Player and WebView are released before super.onDestroy; the WebView drops its children and
     * is destroyed before its container is emptied.
     */
    override fun onDestroy() {
        if (player != null) {
            player!!.onDestroy()
        }

        if (webView != null) {
            webView!!.removeAllViews()
            webView!!.destroy()
        }
        mBinding.llWebView.removeAllViews()
        super.onDestroy()
    }

    /**
     * Dispatches the clicks wired through the data-bound presenter; super.onClick runs first for
     * any handling the base activity does.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_collect -> {
                collect()
            }
            R.id.tv_send -> {
                // Which request runs depends on reply mode; both re-check that the box is not
                // blank.
                if (isReply) {
                    sendCommentReply()
                } else {
                    sendComment()
                }
            }
            R.id.tv_report -> {
                showAccusationDialog()
            }
            R.id.fl_tip -> {
                if (idStr != null) {
                    showTipDialog(idStr!!)
                }
            }
            R.id.fl_give -> {
                if (idStr != null) {
                    //点赞status	int	点赞类型，1赞，0取消赞
                    viewModel.articleGive(
                        idStr!!,
                        if (isGive) "0" else "1"
                    )
                        .compose(bindToLifecycle<BaseBean>())
                        .doOnSubscribe({
                            startLoadingDialog2()
                        })
                        .subscribe(Consumer<BaseBean> {
                            stopLoadingDialog2()
                            if (it.code == 200) {
                                if (isGive) {
                                    isGive = false
                                    findViewById<TextView>(R.id.tv_give).setBackgroundResource(R.mipmap.icon_stick_nor)
                                    viewModel.giveSize.set("" + (viewModel.giveSize.get().toInt() - 1))
                                    findViewById<TextView>(R.id.tv_give_size).setText(viewModel.giveSize.get())
                                } else {
                                    isGive = true
                                    findViewById<TextView>(R.id.tv_give).setBackgroundResource(R.mipmap.icon_stick_sel)
                                    viewModel.giveSize.set("" + (viewModel.giveSize.get().toInt() + 1))
                                    findViewById<TextView>(R.id.tv_give_size).setText(viewModel.giveSize.get())

                                }

                            }
                        }, Consumer<Throwable> {
                            stopLoadingDialog2()
                            toastFailure(it)
                        })
                }
            }
        }

    }

    /**
     *  评论回复
     */
    private fun sendCommentReply() {
        // Same blank check as sendComment. On success the reply state, hint and text are cleared
        // and the comment list reloads.
        if (TextUtils.isEmpty(mBinding.etComment.text.toString().replace(" ", ""))) {
            toastFailureByString("请输入内容")
        } else {
            if (replyBundle != null) {
                viewModel.newsInfoCommentReply(
                    replyBundle.getInt("arguedUserId", 0).toString(),
                    PreferenceUtils.getValue("userId", "0"),
                    replyBundle.getInt("atCommentId", 0).toString(),
                    mBinding.etComment.text.toString()
                )
                    .compose(bindToLifecycle<BaseBean>())
                    .doOnSubscribe({
                        startLoadingDialog2()
                    })
                    .subscribe(Consumer<BaseBean> {
                        stopLoadingDialog2()
                        if (it.code == 200) {
                            isReply = false
                            mBinding.etComment.setHint("")
                            mBinding.etComment.setText("")
                            loadData(false)
                            toastSuccess(it.message)
                        } else {
                            toastFailureByString(it.message)
                        }
                    }, Consumer<Throwable> {
                        stopLoadingDialog2()
                        toastFailure(it)
                    })
            }


        }
    }


    /**
     * 收藏和取消收藏
     */
    private fun collect() {
        // The favourite flag is flipped locally only after a 200 reply, so a failed request leaves
        // the icon and isCollect unchanged.
        flag = if (viewModel.isCollect)
            2 else 1
        viewModel.addInfoCollect(PreferenceUtils.getValue("userId", "0"), idStr, type, flag)
            .compose(bindToLifecycle<BaseBean>())
            .doOnSubscribe({
                startLoadingDialog2()
            })
            .subscribe(Consumer<BaseBean> {
                stopLoadingDialog2()
                if (it.code == 200) {
                    toastSuccess(it.message)
                    viewModel.isCollect = !viewModel.isCollect
                    if (viewModel.isCollect) {
                        mBinding.ivCollect.setImageResource(R.mipmap.icon_love_sel)
                    } else {
                        mBinding.ivCollect.setImageResource(R.mipmap.icon_love_nor)

                    }
                } else {
                    toastFailureByString(it.message)
                }
            }, Consumer<Throwable> {
                stopLoadingDialog2()
                toastFailure(it)
            })

    }


    /**
     * 举报
     */
    lateinit var reportWindow: Dialog
    lateinit var setPayPwdDialog: CustomDialog
    lateinit var settingPayPwdDialog: CustomDialog
    /**
     * Index of the chosen report reason in viewModel.reportList; -1 means nothing is selected, and
     * tv_confirm refuses to send then.
     */
    var reportFlag = -1
    /**
     * The dialog has two ways to submit: text_sure sends the free text typed in et, and tv_confirm
     * sends the text of the selected reason. Both report the article id with type 3.
     */
    private fun showAccusationDialog() {
        val builder = CustomDialog.Builder(this)
        accusationDialog = builder.style(R.style.Dialog)
            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .width(ViewGroup.LayoutParams.MATCH_PARENT)
            .cancel(true).cancelTouchout(true)
            .gravity(Gravity.BOTTOM)
            .view(R.layout.dialog_common_accusation)
            .addViewOnclick(R.id.text_sure) {
                if ((builder.getView(R.id.et) as EditText).text.toString().isEmpty()) {
                    toastFailure(Throwable("举报内容不能为空"))
                } else {
                    accusationDialog.dismiss()
                    commonAccusation(
                        idStr,
                        (builder.getView(R.id.et) as EditText).text.toString(),
                        3
                    )
                }


            }
            .addViewOnclick(R.id.tv_confirm) {
                if (reportFlag == -1) {
                    toast("请选择举报原因")
                } else {
                    commonAccusation(
                        idStr,
                        viewModel.reportList.get(reportFlag)!!.bean.text,
                        3
                    )
                    accusationDialog.dismiss()
                }
            }.build()

        val recyclerView: RecyclerView =
            builder.getView(R.id.recyclerView) as RecyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(this)
        recyclerView.adapter = newsInfoDetailsReportAdapter
        newsInfoDetailsReportAdapter.setOnItemClickListener(object :
            NewsInfoDetailsReportAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                reportFlag = position

                // Keeps exactly one reason checked: the tapped position becomes true and every
                // other entry false, then the whole list is redrawn.
                for (i in 0..viewModel.reportList.size - 1) {
                    if (i == position) {
                        viewModel.reportList.get(i)!!.bean.isCheck = true
                    } else {
                        viewModel.reportList.get(i)!!.bean.isCheck = false
                    }
                }
                newsInfoDetailsReportAdapter.notifyDataSetChanged()
            }
        })
        accusationDialog.show()
    }

    /**
     * Posts the report. On a 200 reply the server message is shown through toast with extra
     * arguments; any other code is shown as a failure.
     */
    private fun commonAccusation(newsId: String, content: String, type: Int) {
        viewModel.commonAccusation(
            PreferenceUtils.getValue("userId", "0"),
            newsId,
            content,
            type
        )
            .compose(bindToLifecycle<BaseBean>())
            .doOnSubscribe({
                startLoadingDialog2()
            })
            .subscribe(Consumer {
                stopLoadingDialog2()
                if (it.code == 200) {
                    toast("${it.message}",0,1)
                } else {
                    toastFailure(Throwable(it.message))
                }
            },Consumer<Throwable>{
                stopLoadingDialog2()
                toastFailure(it)
            })
    }

    private val newsInfoDetailsReportAdapter: NewsInfoDetailsReportAdapter by lazy {
        val newsInfoDetailsReportAdapter = NewsInfoDetailsReportAdapter(this, viewModel.reportList)
        newsInfoDetailsReportAdapter
    }

    /**
     * Each share target uses the same URL, the video or article H5 host plus idStr; the two WeChat
     * buttons differ only in the last argument, 0 for friend and 1 for circle.
     */
    private fun showShareDialog() {
        shareDialog = CustomDialog.Builder(this).style(R.style.Dialog)
            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .width(ViewGroup.LayoutParams.MATCH_PARENT)
            .view(R.layout.dialog_fragment_share)
            .gravity(Gravity.BOTTOM)
            .cancelTouchout(true)
            .cancel(true)
            .addViewOnclick(R.id.text_cancel, View.OnClickListener {
                shareDialog.dismiss()
            })
            .addViewOnclick(R.id.tv_watch_friend, View.OnClickListener {
                val shareByWebchat = WechatShareManager.getInstance(this)
                shareByWebchat.shareByWebchat(
                    shareByWebchat.getShareContentWebpag(
                        "社交金融",
                        "社交金融",
                        (if (isVideo) AppDataConfig.HOST_H5_VIDEO_API else AppDataConfig.HOST_H5_API) + idStr,
                        R.mipmap.icon_share
                    ), 0
                )
                shareDialog.dismiss()
            })
            .addViewOnclick(R.id.tv_watch_friend_circle, View.OnClickListener {
                val shareByWebchat = WechatShareManager.getInstance(this)
                shareByWebchat.shareByWebchat(
                    shareByWebchat.getShareContentWebpag(
                        "社交金融",
                        "社交金融",
                        (if (isVideo) AppDataConfig.HOST_H5_VIDEO_API else AppDataConfig.HOST_H5_API) + idStr,
                        R.mipmap.icon_share
                    ), 1
                )
                shareDialog.dismiss()
            })
            .addViewOnclick(R.id.tv_qq_friend, View.OnClickListener {
                shareToFriend((if (isVideo) AppDataConfig.HOST_H5_VIDEO_API else AppDataConfig.HOST_H5_API) + idStr)
                shareDialog.dismiss()
            })
            .addViewOnclick(R.id.tv_qzone, View.OnClickListener {
                shareToQzone((if (isVideo) AppDataConfig.HOST_H5_VIDEO_API else AppDataConfig.HOST_H5_API) + idStr)
                shareDialog.dismiss()
            })
            .build()
        shareDialog.show()
    }

    /**
     * QQ分享
     */
    fun shareToFriend(url: String) {
        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("title", "社交金融")
        params.putString("summary", "社交金融")
        params.putString("targetUrl", url)
        params.putString("imageUrl", url)
        params.putString("appName", "社交金融")
        mTencent.shareToQQ(this, params, object : IUiListener {
            override fun onCancel() {
                toast("分享取消")

            }

            override fun onError(p0: UiError?) {
                toast("分享失败")
            }

            override fun onComplete(p0: Any?) {
                toast("分享成功")
            }
        })
    }

    /**
     * qq空间分享
     */
    private fun shareToQzone(url: String) {
        // Same as shareToFriend except that the Qzone call takes image URLs as a string list, here
        // holding only the page URL.
        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("title", "社交金融")
        params.putString("summary", "社交金融")
        params.putString("targetUrl", url)
        val arrayNameList = ArrayList<String>()
        arrayNameList.add(url)
        params.putStringArrayList("imageUrl", arrayNameList)
        params.putString("appName", "社交金融")
        mTencent.shareToQzone(this, params, object : IUiListener {
            override fun onCancel() {
                toast("分享取消")
            }

            override fun onError(p0: UiError?) {
                toast("分享失败")
            }

            override fun onComplete(p0: Any?) {
                toast("分享成功")
            }
        })
    }

    /**
     * Only in video mode: landscape hides the toolbar, report button, comments, recommendations
     * and author row and stretches the video area to match parent (-1), while portrait restores
     * them with a 210dp video height. The player then gets the change too.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        if (player != null) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //land

                findViewById<RelativeLayout>(R.id.rlToolbar).visibility = View.GONE
                findViewById<View>(R.id.view).visibility = View.GONE
                findViewById<TextView>(R.id.tv_report).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                findViewById<View>(R.id.view1).visibility = View.GONE
                //涉及评论和推荐
                findViewById<LinearLayout>(R.id.ll_1).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_publish_user).visibility = View.GONE

                findViewById<LinearLayout>(R.id.ll_video).layoutParams =
                    LinearLayout.LayoutParams(-1, -1)
            } else {
                findViewById<RelativeLayout>(R.id.rlToolbar).visibility = View.VISIBLE
                findViewById<View>(R.id.view).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_report).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                findViewById<View>(R.id.view1).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_1).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_publish_user).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_video).layoutParams =
                    LinearLayout.LayoutParams(-1, ui.ebenny.com.util.DisplayUtil.dip2px(this, 210))
            }
            player!!.onConfigurationChanged(newConfig)
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Pause and resume are forwarded to the player so that playback follows the activity
     * lifecycle.
     */
    override fun onPause() {
        super.onPause()
        if (player != null) {
            player!!.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (player != null) {
            player!!.onResume()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // repeatCount == 0 ignores held-key repeats. In landscape the first back press only
        // rotates to portrait and is consumed, so leaving takes a second press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //land
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * First step of tipping. tv_random_money fills in a random amount below 10, formatted by
     * toStringIn0_0, and locks the field; iv_edit unlocks it for typing. btn_tip moves on only
     * when the text parses as a float.
     */
    private fun showTipDialog(dtId: String) {
        val builder = CustomDialog.Builder(this)
        tipDialog = builder.style(R.style.Dialog)
            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .widthdp(220)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.CENTER)
            .view(R.layout.dialog_tip)
            .addViewOnclick(R.id.tv_random_money) {
                (builder.getView(R.id.et_tip_money) as EditText).setText((Math.random() * 10 % 10).toStringIn0_0())
                (builder.getView(R.id.et_tip_money) as EditText).isEnabled = false
            }
            .addViewOnclick(R.id.iv_edit) {
                (builder.getView(R.id.et_tip_money) as EditText).isEnabled = true
                (builder.getView(R.id.et_tip_money) as EditText).isFocusable = true
                (builder.getView(R.id.et_tip_money) as EditText).isFocusableInTouchMode = true
                (builder.getView(R.id.et_tip_money) as EditText).hint = ""
                (builder.getView(R.id.et_tip_money) as EditText).requestFocus()
            }
            .addViewOnclick(
                R.id.btn_tip
            ) {
                val tipMoney = (builder.getView(R.id.et_tip_money) as EditText).text.toString()
                if (tipMoney.toFloatOrNull() == null) {
                    toast("请输入正确的金额")
                } else {
                    showPayDialog(dtId, tipMoney)
                    tipDialog.dismiss()
                }

            }.addViewOnclick(R.id.iv_close) {
                tipDialog.dismiss()
            }.build()
        (builder.getView(R.id.et_tip_money) as EditText).setSelection((builder.getView(R.id.et_tip_money) as EditText).text.length)
        tipDialog.show()
    }

    /**
     * Second step of tipping: the amount is shown with two decimals, for example "3.5" becomes
     * "3.50". The parse is safe because showTipDialog has already checked it with toFloatOrNull.
     */
    private fun showPayDialog(articleId: String, money: String) {
        val builder = CustomDialog.Builder(this)

        showPayDialog = builder.style(R.style.Dialog)
            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .width(ViewGroup.LayoutParams.MATCH_PARENT)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.BOTTOM)
            .view(R.layout.dialog_tip_pay)
            .build()
        (builder.getView(R.id.tv_money) as TextView).text = String.format("%.2f", money.toFloat())
        val cb_balance: CheckBox = builder.getView(R.id.checkbox_balance) as CheckBox//余额
        val cb_charParty: CheckBox = builder.getView(R.id.checkbox_charParty) as CheckBox
        val cb_alipay: CheckBox = builder.getView(R.id.checkbox_alipay) as CheckBox
        cb_balance.setOnCheckedChangeListener { p0, p1 ->
            cb_balance.isChecked = true
            cb_charParty.isChecked = false
            cb_alipay.isChecked = false
        }
        cb_charParty.setOnCheckedChangeListener { p0, p1 ->
            cb_charParty.isChecked = true
            cb_balance.isChecked = false
            cb_alipay.isChecked = false

        }
        cb_alipay.setOnCheckedChangeListener { p0, p1 ->
            cb_balance.isChecked = false
            cb_charParty.isChecked = false
            cb_alipay.isChecked = true

        }
        builder.getView(R.id.btn_tip_pay).setOnClickListener {
            // The later checks win: if several boxes are checked, Alipay ("3") beats WeChat ("2"),
            // which beats balance ("1"). With none checked the type stays "0", and largess gets
            // "0", which none of its branches handles.
            var type: String = "0" //0,1余额，2微信，3支付宝
            if (cb_balance.isChecked) {
                type = "1"
            }
            if (cb_charParty.isChecked) {
                type = "2"
            }
            if (cb_alipay.isChecked) {
                type = "3"
            }
            // Balance payments need a pay password. The "isPayPassword" preference value "1" opens
            // the password entry; anything else offers to set one and sends nothing.
            if (type == "1") {
                if (PreferenceUtils.getValue("isPayPassword", "0") == "1") {
                    showEditPayPwdDialog(articleId, money, type)
                } else {
                    settingPayPwd()
                }

            } else {
                largess(articleId, money, type)
            }



            showPayDialog.dismiss()
        }
        showPayDialog.show()
    }

    /**
     * Third step for balance tips: once the password field reports all digits entered, the dialog
     * closes and largess is called with the password. setPayPwdDialog is assigned before show, so
     * it is set by the time onFinish can run.
     */
    private fun showEditPayPwdDialog(dtId: String, money: String, type: String) {
        val builder = CustomDialog.Builder(this)
        builder.style(R.style.Dialog)
            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .width(ViewGroup.LayoutParams.WRAP_CONTENT)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.CENTER)
            .view(R.layout.dialog_pay_pwd)
        (builder.getView(R.id.ppet) as PayPwdEditText).initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.color_99, R.color.color_99, 20)
        (builder.getView(R.id.ppet) as PayPwdEditText).setOnTextFinishListener(object : PayPwdEditText.OnTextFinishListener {
            override fun onFinish(str: String) {
                setPayPwdDialog.dismiss()
                largess(dtId, money, type, payPassword = str)
            }
        })
        setPayPwdDialog = builder.build()
        setPayPwdDialog.show()
    }

    /**
     * Offers to open ModifyPayPasswordActivity with request code 3; the tip is dropped, and the
     * user has to start again after setting a password.
     */
    private fun settingPayPwd() {
        val builder = CustomDialog.Builder(this)
        settingPayPwdDialog = builder.style(R.style.Dialog)
            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .widthdp(200)
            .cancel(true)
            .cancelTouchout(true)
            .gravity(Gravity.CENTER)
            .view(R.layout.dialog_tb_tip2)
            .setText(R.id.text_content, "是否去设置支付密码")
            .setText(R.id.text_right, "去设置")
            .addViewOnclick(R.id.text_right) {
                settingPayPwdDialog.dismiss()
                IntentUtil.startActivityForResult(
                    this@NewsInfoDetailsActivity,
                    Intent(
                        this@NewsInfoDetailsActivity,
                        ModifyPayPasswordActivity::class.java
                    ),
                    3
                )
            }
            .build()
        settingPayPwdDialog.show()
    }

    /**
     * The reply arrives as a raw body because its shape depends on type. It is parsed with Gson
     * into BaseBean for balance, WechatPayBean for WeChat or AliPayBean for Alipay, and
     * it.string() is called once because an OkHttp body can be read only once.
     */
    private fun largess(articleId: String, money: String, type: String, payPassword: String = "") {
        viewModel.largess(
            articleId,
            money,
            type,//0,1余额，2微信，3支付宝
            payPassword
        )
            .compose(bindToLifecycle<ResponseBody>())
            .doOnSubscribe({
                startLoadingDialog2()
            })
            .subscribe(Consumer<ResponseBody> {
                stopLoadingDialog2()
                if (type == "1") {

                    val baseBean = Gson().fromJson(it.string(), BaseBean::class.java)
                    if (baseBean.code == 200) {
                        toastSuccess(baseBean.message)
                    } else {
                        toastFailure(Throwable(baseBean.message))
                    }
                } else if (type == "2") {
                    //微信
                    val wechatPayBean = Gson().fromJson(it.string(), WechatPayBean::class.java)
                    if (wechatPayBean.code == 200) {
                        weCharPay(wechatPayBean.data)
                    } else {
                        toastFailure(Throwable(wechatPayBean.message))

                    }
                } else if (type == "3") {
                    //支付宝
                    val aliPayBean = Gson().fromJson(it.string(), AliPayBean::class.java)
                    if (aliPayBean.code == 200) {
                        aliPay(aliPayBean)
                    } else {
                        toastFailure(Throwable(aliPayBean.message))
                    }
                }

            }, Consumer<Throwable> {
                stopLoadingDialog2()
                toastFailure(it)
            })

    }

    /**
     * Builds the WeChat PayReq only from server fields, registering the app id from the reply
     * before sending; the result of the payment is not handled here.
     */
    private fun weCharPay(weCharPayBean: WechatPayBean.Data) {
        val req = PayReq()
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, weCharPayBean.appid)
        api!!.registerApp(weCharPayBean.appid)
        //发送支付请求
        req.appId = weCharPayBean.appid
        req.partnerId = weCharPayBean.partnerid
        req.prepayId = weCharPayBean.prepayid
        req.nonceStr = weCharPayBean.noncestr
        req.timeStamp = weCharPayBean.timestamp
        req.packageValue = weCharPayBean.packageX
        req.sign = weCharPayBean.sign
        api!!.sendReq(req)
    }

    /**
     * Message code that marks Alipay results posted from the payment thread to mHandler.
     */
    private val SDK_PAY_FLAG = 159//支付宝支付

    //支付宝
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // PayTask.payV2 returns its result as a string map, which PayResult wraps so
                    // that resultStatus can be read.
                    @Suppress("UNCHECKED_CAST") val payResult =
                        PayResult(msg.obj as Map<String, String>)
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toastSuccess("支付成功")


                    } else {
                        // Each known status string below has its own toast; any other status falls
                        // through to the generic error toast.
                        if (TextUtils.equals(resultStatus, "6001")) {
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
                else -> {
                }
            }
        }
    }

    private fun aliPay(aliPayBean: AliPayBean) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map
        // is handed to mHandler with what = SDK_PAY_FLAG.
        val payRunnable = Runnable {
            val alipay =
                PayTask(this@NewsInfoDetailsActivity)
            val result = alipay.payV2(aliPayBean.data.body, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            this@NewsInfoDetailsActivity.mHandler.sendMessage(msg)
        }

        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

}
