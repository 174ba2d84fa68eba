/*
 * Shows a growing list of OnlinesServiceBean messages in a RecyclerView: addMsg appends and
 * refreshes, getItemViewType picks the layout from each message's type, and onBindViewHolder binds
 * the two fields to the row's views before filling them with the message's image and text.
 */
package com.allavia.iudvbz.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allavia.iudvbz.R;
import com.allavia.iudvbz.model.OnlinesServiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat rows: type 0 (the service) on the left, type 1 (the user) on the right. Each row is bound
 * into the two fields before it is filled.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by ButterKnife.bind in onBindViewHolder and replaced on every bind, so they point at the
     * most recently bound row only.
     */
    @BindView(R.id.imageLeft)
    ImageView mImageLeft;
    @BindView(R.id.left_msg)
    TextView mLeftMsg;

    private final Context mContext;
    private final List<OnlinesServiceBean> mList = new ArrayList<>();

    public ChatAdapter(Context context) {
        mContext = context;
    }

    public void addMsg(OnlinesServiceBean msg) {
        mList.add(msg);
        // Refreshes every row, not just the new position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 0 gets the right-side layout.
        View view = LayoutInflater.from(mContext).inflate(viewType == 0 ? R.layout.item_chat_left : R.layout.item_chat_right, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OnlinesServiceBean msg = mList.get(position);
        // Both layouts must contain imageLeft and left_msg, since ButterKnife.bind throws when a
        // required id is missing from the row.
        ButterKnife.bind(this, holder.itemView);
        mImageLeft.setImageResource(msg.getImageId());
        mLeftMsg.setText(msg.getContent());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
