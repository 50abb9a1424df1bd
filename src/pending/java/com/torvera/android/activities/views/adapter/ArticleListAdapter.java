/*
 * List adapter showing articles as rows with an icon, a title and a line joining publish time and
 * category. getView recycles rows through a ViewHolder kept in the view's tag and fills it from
 * the Article at that position.
 */
package com.torvera.android.activities.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.models.Article;
import com.torvera.android.activities.models.Media;
import com.torvera.android.activities.tools.DateFormatCentral;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import n1.a0.a;

public class ArticleListAdapter extends BaseAdapter {

    /**
     * The list starts empty, so getCount() is 0 until articles are put into the public
     * articleList.
     */
    public ArticleListAdapter(Context context) {
        this.context = context;
        articleList = new ArrayList<Article>();
    }

    @Override
    public int getCount() {
        return articleList.size();
    }

    @Override
    public Object getItem(int i) {
        return articleList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Like getItem, an index outside 0 to getCount()-1 throws from List.get.
        return articleList.get(i).getId();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        Article article = articleList.get(i);

        ViewHolder holder;
        // A fresh row is inflated once and its holder saved in the tag, so later binds of the
        // recycled view skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.listitem_article, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Media m = article.getMedia();
        if (m != null) {
            a.with(context).load(m.getOriginal())
                    .defaultOptions().override(holder.iconImage.getLayoutParams())
                    .roundedCornersCrop(context)
                    .into(holder.iconImage);
        } else {
            // Without this branch a reused row could keep the icon of the article it showed
            // before.
            a.with(context).clear(holder.iconImage);
        }

        holder.titleText.setText(article.getTitle());

        Date published = article.getPublished();
        String date = published == null ? "" : format.format(published);

        // TextUtils.isEmpty treats null and "" alike, so with no category the line is only the
        // date; with no publish time but category Soup it becomes " Soup".
        String subText = !TextUtils.isEmpty(article.getCategory())
                ? date + " " + article.getCategory()
                : date;
        holder.subText.setText(subText);

        return convertView;
    }

    public static class ViewHolder {
        public TextView titleText;
        public TextView subText;
        public ImageView iconImage;

        public ViewHolder(View v) {
            titleText = (TextView) v.findViewById(R.id.title_text);
            subText = (TextView) v.findViewById(R.id.sub_text);
            iconImage = (ImageView) v.findViewById(R.id.icon_image);
        }
    }

    public Context context;
    public List<Article> articleList;
    /**
     * One formatter built per adapter and reused for every row.
     */
    public DateFormatCentral.FreezeDateFormat format = DateFormatCentral.freeze("yyyy\u5e74MM\u6708dd\u65e5 HH:mm");
}
