/*
 * Shows a reward ranking with three podium slots, filled from viewModel.rewardRankListFirst, above
 * a RecyclerView list backed by viewModel.rewardRankListLast. initView binds the view model and
 * this presenter, wires the list and pull-to-refresh callbacks and shows a loading dialog.
 * loadData asks the view model for the ranking of the "status" argument. On success it closes the
 * dialog, refreshes the adapter and fills the podium. Portrait bitmaps arrive through callbacks
 * and are applied on the UI thread.
 */
package com.eb.socialfinance.view.mine.fragement

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.FragmentRankingListBinding
import com.eb.socialfinance.lib.di.scope.FragmentScope
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.view.base.BaseFragment
import com.eb.socialfinance.view.mine.adapter.RewardsRankingListAdapter
import com.eb.socialfinance.viewmodel.base.StateModel
import com.eb.socialfinance.viewmodel.reward.RewardsRankingViewModel
import com.eb.socialfinance.widget.RewardImageView
import javax.inject.Inject
import ui.ebenny.com.base.extens.IBitmapCallback
import ui.ebenny.com.base.extens.fetchBySync

@FragmentScope
class RankingListFragment : BaseFragment<FragmentRankingListBinding>(), ListPresenter {

    @Inject
    lateinit var viewModel: RewardsRankingViewModel

    /**
     * Lazy, so it is built on first use in recycler(), after injection has set viewModel. The
     * adapter is given the view model's rewardRankListLast, so new data shows only after
     * notifyDataSetChanged in loadData.
     */
    private val newFriendAdapter by lazy { RewardsRankingListAdapter(activity!!, viewModel.rewardRankListLast).apply {
        addHeaderView(View.inflate(activity!!,R.layout.layout_rewards_list,null))
    } }


    override fun getState(): StateModel = viewModel.state

    override fun setLayoutId(): Int = R.layout.fragment_ranking_list

    override fun attach(context: Context?) {
        super.attach(context)
        component.inject(this)
    }

    /**
     * Called on an existing instance, it returns a new fragment whose arguments carry the given
     * status, which loadData later reads.
     */
    fun newInstance(status: String): RankingListFragment {
        val fragment = RankingListFragment()
        val bundle = Bundle()
        bundle.putString("status", status)
        fragment.arguments = bundle
        return fragment
    }

    override fun initView() {
        component.inject(this)

        mBinding.vm = viewModel
        mBinding.presenter = this

        recycler()

        startLoadingDialog2()
    }

    override fun loadData(isRefresh: Boolean) {
        // Falls back to "0" when the key is absent, but arguments!! throws if the fragment was
        // created without a Bundle.
        val string = arguments!!.getString("status", "0")
        viewModel.getRewardsRankingList(isRefresh,string)
            .compose(bindToLifecycle())
            .subscribe({
                stopLoadingDialog2()
                // The view model is expected to have updated both rank lists before this success
                // callback runs.
                newFriendAdapter.notifyDataSetChanged()
                rewards()
            }) {
                toastFailure(it)
            }
    }

    /**
     * Fills podium slots from rewardRankListFirst indexes 0, 1 and 2, hiding slots that have no
     * entry. With size 2: the first block shows the second slot and hides the third, the middle
     * block shows the first slot, and the last block hides the third again. With size 0, every
     * slot is hidden.
     */
    private fun rewards(){
        if(viewModel.rewardRankListFirst.size >= 2){
            view!!.findViewById<LinearLayout>(R.id.ll_second).visibility= View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_second_name).apply {
                text = viewModel.rewardRankListFirst[1].nickname
            }
            val s = viewModel.rewardRankListFirst[1].size
            // The amount text is replaced only when the value is non-empty, so an empty value
            // leaves the text already shown.
            if(!TextUtils.isEmpty(s)){
                view!!.findViewById<TextView>(R.id.tv_second_money).text =s
            }

            fetchBySync(activity!!,viewModel.rewardRankListFirst[1].portrait, object :
                IBitmapCallback {
                override fun onBitmapFailed() {
                }

                override fun onBitmapLoaded(bitmap: Bitmap) {
                    // The bitmap callback may not run on the main thread, so the view update is
                    // posted to the UI thread. The activity?. call skips it once the fragment is
                    // detached.
                    activity?.runOnUiThread {
                        view!!.findViewById<RewardImageView>(R.id.reward_second).setSrc(bitmap)
                    }
                }
            })

        }else{
            // Fewer than two entries also means no third place, so both slots are hidden here.
            view!!.findViewById<LinearLayout>(R.id.ll_second).visibility= View.INVISIBLE
            view!!.findViewById<LinearLayout>(R.id.ll_third).visibility = View.INVISIBLE
        }

        if(viewModel.rewardRankListFirst.size >= 1){
            view!!.findViewById<TextView>(R.id.tv_first_name).apply {
                text = viewModel.rewardRankListFirst[0].nickname
            }
            val s = viewModel.rewardRankListFirst[0].size
            if(!TextUtils.isEmpty(s)){
                view!!.findViewById<TextView>(R.id.tv_first_money).text=s
            }
            view!!.findViewById<LinearLayout>(R.id.ll_first).visibility= View.VISIBLE

            fetchBySync(activity!!,viewModel.rewardRankListFirst[0].portrait, object :
                IBitmapCallback {
                override fun onBitmapFailed() {
                }

                override fun onBitmapLoaded(bitmap: Bitmap) {
                    activity?.runOnUiThread {
                        view!!.findViewById<RewardImageView>(R.id.reward_first).setSrc(bitmap)
                    }
                }
            })

        }else{
            view!!.findViewById<LinearLayout>(R.id.ll_first).visibility= View.INVISIBLE
            view!!.findViewById<LinearLayout>(R.id.ll_second).visibility= View.INVISIBLE
            view!!.findViewById<LinearLayout>(R.id.ll_third).visibility = View.INVISIBLE

        }

        // Checked last, so a third entry makes ll_third visible again after the earlier blocks hid
        // it.
        if(viewModel.rewardRankListFirst.size >= 3){
            view!!.findViewById<LinearLayout>(R.id.ll_third).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_third_name).apply {
                text = viewModel.rewardRankListFirst[2].nickname
            }
            val s = viewModel.rewardRankListFirst[2].size
            if(!TextUtils.isEmpty(s)){
                view!!.findViewById<TextView>(R.id.tv_third_money).text=s
            }

            fetchBySync(activity!!,viewModel.rewardRankListFirst[2].portrait, object :
                IBitmapCallback {
                override fun onBitmapFailed() {
                }

                override fun onBitmapLoaded(bitmap: Bitmap) {
                    activity?.runOnUiThread {
                        view!!.findViewById<RewardImageView>(R.id.reward_third).setSrc(bitmap)
                    }
                }
            })
        }else{
            view!!.findViewById<LinearLayout>(R.id.ll_third).visibility = View.INVISIBLE
        }
    }

    private fun recycler() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity!!)
            adapter = newFriendAdapter
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // vm is bound in initView, so a refresh or load-more gesture before that does nothing.
            // A refresh passes true and a load-more passes false as isRefresh to the view model.
            if (mBinding.vm != null) {
                loadData(true)
            }
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            if (mBinding.vm != null) {
                loadData(false)
            }
        }
    }



}
