/*
 * Backs a ListView with a growing list of articles, each row showing a title, an image loaded with
 * Coil and a line that joins the formatted publish date and the category. Callers append pages
 * through addAll, which drops articles already held and then asks the list to redraw. getView
 * reuses recycled rows through a ViewHolder kept in each row's tag.
 */
package com.torvera.android.activities.fragments.articlelist

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.torvera.android.activities.infra.toolbox.ListUtils
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.Article
import com.torvera.android.activities.tools.DateFormatCentral
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.`override`
import java.util.Date

class ArticleListAdapter(private val context: Context) : BaseAdapter() {

    private val format = DateFormatCentral.freeze("yyyy年MM月dd日 HH:mm")
    /**
     * Kept in insertion order, so the positions the ListView passes to getItem and getItemId index
     * straight into it.
     */
    private val articleList = mutableListOf<Article>()

    class ViewHolder(view: View) {
        val titleText: TextView = view.findViewById(R.id.title_text)
        val subText: TextView = view.findViewById(R.id.sub_text)
        val iconImage: ImageView = view.findViewById(R.id.icon_image)
    }

    /**
     * A null date gives an empty string, so the sub line then reads as a space followed by the
     * category.
     */
    private fun Date?.dateToString(): String {
        return when (this) {
            null -> ""
            else -> format.format(this)
        }
    }

    fun addAll(articleList: List<Article>) {
        // The filter checks against the list as it stood before this call, so Article equality
        // decides what counts as a duplicate, and repeats within one incoming batch are all kept.
        this.articleList.addAll(ListUtils.filter(articleList) {
            !this.articleList.contains(it)
        })
        notifyDataSetChanged()
    }
    override fun getCount(): Int {
        return articleList.size
    }

    override fun getItem(position: Int): Article {
        return articleList[position]
    }

    override fun getItemId(position: Int): Long {
        return articleList[position].id.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val article = getItem(position)

        var destination = view
        // A null view means there is no row to recycle, so a new row is inflated and its holder
        // stored in the tag; a recycled row is expected to carry the holder set here.
        val holder = if (destination == null) {
            destination = View.inflate(context, R.layout.listitem_article, null)
            val viewHolder = ViewHolder(destination)
            destination.tag = viewHolder
            viewHolder
        } else {
            destination.tag as ViewHolder
        }

        val media = article.media

        if (media != null) {
            holder.iconImage.load(media.original) {
                defaultOptions()
                override(holder.iconImage)
            }
        } else {
            // Loading null replaces the image that a recycled row still shows from its earlier
            // article.
            holder.iconImage.load(null as String?)
        }

        holder.titleText.text = article.title

        var text = article.published.dateToString()
        if (!TextUtils.isEmpty(article.category)) {
            text = "$text ${article.category}"
        }
        holder.subText.text = text
        return destination
    }
}
