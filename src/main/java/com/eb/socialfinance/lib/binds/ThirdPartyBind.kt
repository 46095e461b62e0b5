/*
 * Data-binding adapters let layout attributes drive third-party widgets: Picasso or Glide image
 * loading, SmartRefreshLayout refresh and load-more states, a Banner, flow labels and
 * LoadingLayout states. Each adapter runs when its bound value changes. The SmartRefreshLayout
 * adapters split one list screen's state into separate flags (refresh, loadMore, noMore and the
 * two errors), which the bound model can set independently. Pull-to-refresh is wired once to
 * ListPresenter.loadData(true).
 */
package com.eb.socialfinance.lib.binds

import android.content.Context
import android.databinding.BindingAdapter
import android.databinding.ObservableArrayList
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.eb.socialfinance.R
import com.eb.socialfinance.lib.presenter.ListPresenter
import com.eb.socialfinance.lib.transitions.CircleTransform
import com.eb.socialfinance.model.data.GetDynamicListBean
import com.eb.socialfinance.viewmodel.circle.space.CircleSpaceReplyViewModel
import com.eb.socialfinance.widget.LikesView
import com.eb.socialfinance.widget.ReplysView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.squareup.picasso.Picasso
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.youth.banner.loader.ImageLoader

import ezy.ui.layout.LoadingLayout

import ui.ebenny.com.widget.AutoFlowLayout

/**
 * describe:第三方控件绑定
 */


@BindingAdapter("setLikesList")
fun setLikesList(likesView: LikesView, list: ObservableArrayList<GetDynamicListBean.DynamicGiveList>) {
    likesView.setList(list)
}
@BindingAdapter("replyBean")
fun setReplysList(replysView: ReplysView, bean: CircleSpaceReplyViewModel) {
    // The bean is set before notifyDataSetChanged so that the redraw reads the new view model.
    replysView.bean = bean
    replysView.notifyDataSetChanged()
}

@BindingAdapter(
        value = ["imageUrl"],
        requireAll = false
)
fun loadImage(view: ImageView, url: String?) {
    // A null or empty url leaves the ImageView untouched, with no placeholder set, so it keeps
    // whatever it showed before.
    if (url != null && url.isNotEmpty()) {
        Picasso.with(view.context)
                .load(url).placeholder(R.mipmap.banner)
                .into(view)
    }
}
@BindingAdapter(
        value = ["image"],
        requireAll = false
)
fun loadImageCircle(view: ImageView, url: String?) {
    // Follows the same null or empty rule as imageUrl, but crops the image with CircleTransform
    // and shows the icon_tx placeholder while loading.
    if (url != null && url.isNotEmpty()) {
        Picasso.with(view.context)
                .load(url).transform(CircleTransform()).placeholder(R.mipmap.icon_tx)
                .into(view)
    }
}
@BindingAdapter(
        value = ["imageGlide"],
        requireAll = false
)
fun loadImageGlide(view: ImageView, url: String?) {
    // The Glide counterpart of imageUrl, with the same placeholder and the same skip on a null or
    // empty url.
    if (url != null && url.isNotEmpty()) {
        Glide.with(view.context)
                .load(url).apply(RequestOptions().placeholder(R.mipmap.banner))
                .into(view)
    }
}



@BindingAdapter(value = ["setRefresh"])
fun bindOnRefresh(v: SmartRefreshLayout, presenter: ListPresenter) {
    // A pull, autoRefresh or retry reloads the first page. A listener the screen set itself, before
    // this first binding pass, is kept: it does that screen's own loading.
    val listener = SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
    // getDeclaredField throws NoSuchFieldException if SmartRefreshLayout has no field of that
    // name, so this binding relies on that private field.
    if (listener.get(v) == null) v.setOnRefreshListener { presenter.loadData(true) }
}

@BindingAdapter("refresh")
fun refresh(v: SmartRefreshLayout, loading: Boolean) {
    // A false value ends the refresh animation. A true value clears the no-more-data state set by
    // noMore, so load-more works again after a new first page.
    if (!loading) {
        v.finishRefresh()
    } else {
        v.setNoMoreData(false)
    }
}

@BindingAdapter("loadMore")
fun bindLoadMore(v: SmartRefreshLayout, loadMore: Boolean) {
    if (!loadMore) {
        v.finishLoadMore()
    }
}

@BindingAdapter("noMore")
fun bindNoMore(v: SmartRefreshLayout, noMore: Boolean) {
    // Only true acts here; a false value changes nothing, and the reset happens through
    // refresh(true).
    if (noMore) {
        v.finishLoadMoreWithNoMoreData()
    }
}


@BindingAdapter("loadingError")
fun bindloadingError(v: SmartRefreshLayout, loadingError: Boolean) {
    if (loadingError) {
        // finishRefresh(false) ends the refresh as failed; a false value of the flag does nothing.
        v.finishRefresh(false)
    }
}

@BindingAdapter("loadMoreError")
fun bindloadMoreError(v: SmartRefreshLayout, loadMoreError: Boolean) {
    if (loadMoreError) {
        v.finishLoadMore(false)
    }
}

@BindingAdapter("bannerImage")
fun bindBanner(v: Banner, images: List<String>) {
    // The path is cast to String, which holds here because images is a List<String>.
    v.setImageLoader(object : ImageLoader() {
        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
            Picasso.with(context).load((path as String)).placeholder(R.mipmap.banner).into(imageView)
        }
    })
    v.setImages(images)
    v.setBannerAnimation(Transformer.Default)
    v.isAutoPlay(true)
    // Pages advance every 3000 ms with autoplay on. Each rebinding replaces the loader and the
    // image list, then calls start again.
    v.setDelayTime(3000)
    v.setIndicatorGravity(6)
    v.start()
}



@BindingAdapter("showEmpty")
fun bindShowEmpty(v: TextView, showEmpty: Boolean) {
    if (showEmpty) {
        v.visibility = View.VISIBLE
    } else {
        v.visibility = View.GONE
    }
}

@BindingAdapter("showEmptySmart")
fun bindShowEmptySmart(v: SmartRefreshLayout, showEmpty: Boolean) {
    // This is the inverse of showEmpty: bound to the same flag, the empty TextView and the refresh
    // layout are never visible together.
    if (showEmpty) {
        v.visibility = View.GONE
    } else {
        v.visibility = View.VISIBLE
    }
}

@BindingAdapter("addAutoFlow")
fun addAutoFlow(v : AutoFlowLayout<String>, list : List<String>){
    // Old labels are cleared first so that a rebinding does not add duplicates. An empty list
    // hides the layout and adds nothing.
    v.clearViews()
    if (list.isEmpty()){
        v.visibility = View.GONE
    }else{
        v.visibility = View.VISIBLE
    }
    for (i in list.indices){
        val itemView = LayoutInflater.from(v.context).inflate(R.layout.layout_reward_label, null)
        val tv = itemView.findViewById<TextView>(R.id.tv_attr_tag)
        tv.text = list[i]
        v.addView(itemView)
    }

}
@BindingAdapter("empty")
fun bindEmpty(v: SmartRefreshLayout, empty: Boolean) {
    if (empty) {
        // A true value replaces the refresh content with the empty layout; a false value makes no
        // change.
        v.setRefreshContent(LayoutInflater.from(v.context).inflate(R.layout.layout_empty, null))
    }
}

@BindingAdapter("emptyLoading")
fun bindEmptyLoading(v: LoadingLayout, empty: Boolean) {
    if (empty) {
        v.showEmpty()
    } else {
        v.showContent()
    }
}
@BindingAdapter("errorLoading")
fun bindErrorLoading(v: LoadingLayout, loadingError: Boolean) {
    // A false value calls showContent, as emptyLoading does, so if both are bound to one
    // LoadingLayout the last binding to run decides what shows.
    if (loadingError) {
        v.showError()
    } else {
        v.showContent()
    }
}
