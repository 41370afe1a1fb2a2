/*
 * Feeds a list of FirstAidTips into a RecyclerView as cards, one card per list element, and opens
 * the step pager when a card is tapped. Each holder inflates card_view and binding writes the
 * element's name and image into it. The click handler sends the tapped row index and a tab number
 * to ScreenSlideActivity as extras.
 */
package com.lanbera.firstaid;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class RVAdapter extends RecyclerView.Adapter<RVAdapter.TipsViewHolder> {

    public class TipsViewHolder extends RecyclerView.ViewHolder {
        CardView cv;
        TextView tipsName;
        ImageView tipsPhoto;

        TipsViewHolder(View itemView) {
            super(itemView);
            // The listener is set once per holder, so getAdapterPosition() is read at click time
            // to get the row the holder shows now rather than the row it was created for.
            itemView.setOnClickListener(new View.OnClickListener() {
                      @Override
                    public void onClick(View v) {
                          Log.d("value", String.valueOf(getAdapterPosition()));
                          Intent intent = new Intent(v.getContext(), ScreenSlideActivity.class);
                          intent.putExtra("cardValue", getAdapterPosition());
                          // The tab number is read from the element at index 1, not from the
                          // tapped one, so the list needs at least two elements or a click throws
                          // IndexOutOfBoundsException.
                          intent.putExtra("tabValue", tipsList.get(1).position);
                          v.getContext().startActivity(intent);
                      }
                });
            cv = (CardView)itemView.findViewById(R.id.cv);
            tipsName = (TextView)itemView.findViewById(R.id.tips_name);
            tipsPhoto = (ImageView)itemView.findViewById(R.id.tips_photo);
        }
    }

    List<FirstAidTips> tipsList;

    RVAdapter(List<FirstAidTips> tips){
        this.tipsList = tips;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public TipsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_view, viewGroup, false);
        return new TipsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TipsViewHolder tipsViewHolder, int i) {
        tipsViewHolder.tipsName.setText(tipsList.get(i).name);
        tipsViewHolder.tipsPhoto.setImageResource(tipsList.get(i).photoId);
    }

    @Override
    public int getItemCount() {
        return tipsList.size();
    }
}
