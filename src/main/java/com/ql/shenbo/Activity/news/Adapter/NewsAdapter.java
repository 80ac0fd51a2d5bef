/*
 * Shows news items in a RecyclerView: each row holds a title and a month-day release date, and a
 * tap opens NewsDetailAC with the item's id as the "id" extra. The items list is public so that
 * the owning fragment can swap in a new list and then call notifyDataSetChanged.
 */
package com.ql.shenbo.Activity.news.Adapter;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ql.shenbo.Activity.news.Controller.NewsDetailAC;
import com.ql.shenbo.Activity.news.Model.NewsModel;
import com.ql.shenbo.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class NewsAdapter extends RecyclerView.Adapter {
    Activity activity;
    public List<NewsModel.DataBean> items;
    private LayoutInflater inflater;

    public NewsAdapter(Activity activity,List<NewsModel.DataBean> items) {
        this.items = items;
        this.activity= activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = inflater.inflate(R.layout.item_order_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final NewsModel.DataBean bean = items.get(position);
        viewHolder.tvTitle.setText(bean.getTitle());
        viewHolder.tvTime.setText(timstampToTime(bean.getRelease_time()));

        // The listener is set again on every bind, so a recycled row opens the item it currently
        // shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, NewsDetailAC.class).putExtra("id",bean.getId()));
            }
        });
    }

    // release time is a timestamp in seconds
    private String timstampToTime(String time){
            // The format uses the device's default time zone. The 1000L keeps the multiplication
            // in long, so "90" becomes 90000 ms, and large second counts cannot overflow int.
            // Empty, non-numeric or out-of-int-range text throws NumberFormatException.
            SimpleDateFormat sdr = new SimpleDateFormat("MM-dd");
            int seconds = Integer.parseInt(time);
            return sdr.format(new Date(seconds * 1000L));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // The fields are filled by the ButterKnife binding class that matches this holder.
            ButterKnife.bind(this, itemView);
        }

    }
}
