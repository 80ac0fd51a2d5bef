/*
 * Lists job posts, one item_zw_list row per post, showing title, pay, city, company and industry,
 * plus a hot marker when the post has a hot value. The holder's views are bound through
 * ButterKnife. Tapping a row opens ZwDetailsAC with the post's id as a string extra. setData swaps
 * in a whole new list and redraws it, which is how IndexFC feeds pages of posts.
 */
package com.ql.shenbo.Activity.Index.Adapter;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ql.shenbo.Activity.Index.Controller.ZwDetailsAC;
import com.ql.shenbo.Activity.Index.Model.IndexModel;
import com.ql.shenbo.R;

import java.util.List;

//职位Adapter
public final class ZwAdapter extends RecyclerView.Adapter {

    /**
     * May be null, in which case getItemCount reports no rows.
     */
    private List<IndexModel.PostlistBean.DataBean> items;
    private LayoutInflater inflater;
    Activity activity;

    public ZwAdapter(Activity activity, List<IndexModel.PostlistBean.DataBean> items) {
        this.items = items;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_zw_list, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final IndexModel.PostlistBean.DataBean bean = items.get(position);

        holder.tvTitle.setText(bean.getTitle());
        holder.tvPay.setText(bean.getPay());
        holder.tvCity.setText(bean.getCity());
        holder.tvCompany.setText(bean.getCompany());
        holder.tvIndustry.setText(bean.getIndustry());
        // The marker shows only for a non-empty value other than the text null: "1" shows it,
        // while "", "null" or a null field hide it. Both branches set visibility because holders
        // are reused across rows.
        if (bean.getHot() != null && bean.getHot().equals("") == false && bean.getHot().equals("null") == false) {
            holder.tvHot.setVisibility(View.VISIBLE);
        } else {
            holder.tvHot.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with "" turns the id into a String, so ZwDetailsAC always receives
                // a String extra.
                activity.startActivity(new Intent(activity, ZwDetailsAC.class).putExtra("id", "" + bean.getId()));
            }
        });

    }

    /**
     * ButterKnife fills these fields when the constructor calls bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_industry)
        TextView tvIndustry;
        @BindView(R.id.tv_hot)
        TextView tvHot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Keeps the given list reference rather than a copy, and redraws every row.
     */
    public void setData(List<IndexModel.PostlistBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
