/*
 * Full-screen image viewer: a ViewPager pages through a list of image strings, and a row of small
 * dots marks the current page. The list and start position come from the constructor and are kept
 * across recreation through the saved-state bundle. onCreateView builds one dot per image, then
 * initView installs the adapter and setPosition paints the starting dot white. onPageSelected then
 * moves the white dot from LastPosition to the new page, and a tap on the root view or an adapter
 * item dismisses the dialog.
 */
package com.eb.socialfinance.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import com.eb.socialfinance.R
import com.eb.socialfinance.widget.assist.ViewPagerAdapter

/**
 *  大图查看
 */
@SuppressLint("ValidFragment")
class PicturesPlusDialog : DialogFragment, ViewPager.OnPageChangeListener {

    private lateinit var mContext: Context

    private var viewPager: InterceptViewPager? = null
    private var imgList = arrayListOf<String>()
    private var mPosition = 0
    /**
     * Index of the dot currently drawn white, so onPageSelected knows which dot to reset to gray.
     */
    private var LastPosition = 0
    private var linearLayout: LinearLayout? = null
    private var mAdapter: ViewPagerAdapter? = null

    /**
     * Used when the framework recreates the fragment; imgList and mPosition are then restored in
     * onCreate, and mContext is set in onAttach.
     */
    constructor() {
    }

    @SuppressLint("ValidFragment")
    constructor(context: Context, imgList: ArrayList<String>, position: Int) {
        this.mContext = context
        this.imgList = imgList
        this.mPosition = position

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to the attached context only when the three-argument constructor did not
        // supply one.
        if (!this::mContext.isInitialized) {
            mContext = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Restoring here keeps the list and page after recreation, since the no-argument
            // constructor leaves imgList empty and mPosition at 0.
            savedInstanceState.getStringArrayList("imgList")?.let { imgList = it }
            mPosition = savedInstanceState.getInt("position", mPosition)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList("imgList", imgList)
        outState.putInt("position", mPosition)
    }


    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialogWindow = this.dialog!!.window
        // The no-title feature has to be requested before the dialog's content is set, which
        // happens after onCreateView returns.
        this.dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogWindow ?: throw NullPointerException()
        val parent = dialogWindow.findViewById<View>(Window.ID_ANDROID_CONTENT)
        // Inflating against the window content view with attachToRoot false lets the root's layout
        // parameters resolve without adding the view to that parent.
        val inflate: View = inflater.inflate(R.layout.dialog_image_plus, parent as ViewGroup, false)
        viewPager = inflate.findViewById<View>(R.id.dialog_ImageView) as InterceptViewPager
        linearLayout = inflate.findViewById<View>(R.id.linear) as LinearLayout?
        viewPager!!.addOnPageChangeListener(this)

        dialogWindow.setBackgroundDrawable(ColorDrawable(0))
        // -1 is MATCH_PARENT, so the window spans the full width and wraps its content height.
        dialogWindow.setLayout(-1, ViewGroup.LayoutParams.WRAP_CONTENT)
        // One 20x20 dot per image with a 30-pixel left margin; dot index equals page index, which
        // setPosition and onPageSelected rely on.
        for (i in 0 until imgList.size) {
            val view = View(mContext)
            view.setBackgroundResource(R.drawable.gray_radius)
            val layoutParams = LinearLayout.LayoutParams(20, 20)
            layoutParams.setMargins(30, 0, 0, 0)
            view.layoutParams = layoutParams
            linearLayout!!.addView(view)
        }
        initView()
        setPosition()
        inflate.setOnClickListener {
            this@PicturesPlusDialog.dismiss()
        }
        return inflate
    }


    private fun initView() {
        mAdapter = ViewPagerAdapter(mContext, imgList)
        mAdapter?.onPagerItemListener = object : ViewPagerAdapter.OnPagerItemListener {
            override fun itemClick() {
                dismiss()
            }

        }
        viewPager!!.adapter = mAdapter
        viewPager!!.currentItem = mPosition
    }

    private fun setPosition() {
        viewPager!!.currentItem = mPosition
        mAdapter!!.notifyDataSetChanged()
        // Requires mPosition to be a valid index into imgList, since getChildAt returns null when
        // no dot exists at that index.
        linearLayout!!.getChildAt(mPosition).setBackgroundResource(R.drawable.white_radius)
        LastPosition = mPosition
    }

    override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

    /**
     * Example: moving from page 1 to page 2 resets dot 1 to gray, paints dot 2 white and records 2
     * as LastPosition.
     */
    override fun onPageSelected(position: Int) {
        mPosition = position
        //被选中时切换圆点
        linearLayout!!.getChildAt(LastPosition).setBackgroundResource(R.drawable.gray_radius)
        linearLayout!!.getChildAt(mPosition).setBackgroundResource(R.drawable.white_radius)
        LastPosition = position
    }

    override fun onPageScrollStateChanged(position: Int) {}


}
