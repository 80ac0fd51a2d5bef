/*
 * Shows a list of keyword strings as tappable rows, each inflated from item_search with its text
 * in tv_btn. Tapping a row moves that keyword to the end of the search history stored by
 * UserManager. It then opens ZhiweiAC with the keyword as the industry filter, the title 搜索结果 and
 * the stored city, and finishes the host activity. The list passed in is used as given, so the
 * owner can edit it and then call notifyDataSetChanged.
 */
package com.ql.shenbo.Activity.Index.Adapter;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ql.shenbo.Activity.Index.Controller.ZhiweiAC;
import com.ql.shenbo.R;
import com.ql.shenbo.storage.UserManager;

import java.util.ArrayList;
import java.util.List;

//关键字Adapter
public final class KeywordAdapter extends RecyclerView.Adapter {

    /**
     * Public so the owner can edit the shown list in place; SearchAC clears it this way.
     */
    public List<String> keywords;
    private LayoutInflater inflater;
    Activity activity;
    /**
     * Working copy of the history. It starts empty and is replaced by the stored list when one
     * exists, so a first tap with no stored history saves a one-item list.
     */
    List<String> history = new ArrayList<>();
    public KeywordAdapter(Activity activity, List<String> keywords) {
        this.activity = activity;
        this.keywords = keywords;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        if (keywords == null) return 0;
        return keywords.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_search, viewGroup, false);
        KeywordHolder holder = new KeywordHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        KeywordHolder holder = (KeywordHolder) viewHolder;
        final String keyword = keywords.get(position);
        holder.tvKeyword.setText(keyword);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Earlier copies of the keyword are removed and the keyword is appended, so it
                // becomes the newest (last) entry. For example, history [a, b] and a tap on a
                // gives [b, a].
                if (UserManager.getInstance(activity).getSearchHistory() != null) {
                    history = UserManager.getInstance(activity).getSearchHistory();
                }
                for (int i = 0; i < history.size(); i++) {
                    if (history.get(i).equals(keyword)) {
                        history.remove(i);
                    }
                }
                history.add(keyword);
                // Saved before leaving, so SearchAC sees the new entry the next time it builds its
                // history grid.
                UserManager.getInstance(activity).setSearchHistory(history);

                activity.startActivity(new Intent(activity, ZhiweiAC.class).putExtra("industry", keyword).putExtra("title", "搜索结果")
                        .putExtra("city", UserManager.getInstance(activity).getCity()));
                // Finishing the host keeps the search screen from staying beneath the results.
                activity.finish();
            }
        });
    }

    /**
     * Holds the one text view each keyword row binds to.
     */
    public final class KeywordHolder extends RecyclerView.ViewHolder {
        private final TextView tvKeyword;
        public KeywordHolder(View view) {
            super(view);
            tvKeyword = view.findViewById(R.id.tv_btn);
        }
    }

}
