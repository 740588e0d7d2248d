/*
 * List adapter that shows one prize row per ItemPair. Each row has the match time, a match line
 * built from team names and scores, the prize amount, an icon chosen by type, and either a hint
 * text or a recharge button chosen by the type and status pair. Rows are recycled through a
 * ViewHolder kept in each view's tag, so a bind leaves unchanged any view it does not set. A pair
 * whose item is null leaves the row's views unchanged.
 */
package com.OblaVia.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.OblaVia.R;
import com.OblaVia.protocal.message.ItemPair;

import java.util.ArrayList;

public class MyPrizeListAdapter extends BaseAdapter {
    /**
     * Holds the list given to the constructor by reference, so changes to it appear here after
     * notifyDataSetChanged.
     */
    private ArrayList<ItemPair> matches;
    /**
     * Package-visible so MyPrizeRechargeClickListener can start activities with it.
     */
    Context context;

    public MyPrizeListAdapter(Context ctx, ArrayList<ItemPair> list) {
        matches = new ArrayList<ItemPair>();
        context = ctx;
        matches = list;
    }

    @Override
    public int getCount() {
        return matches.size();
    }

    @Override
    public Object getItem(int i) {
        return matches.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow positions and change when the list
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when there is no view to recycle; otherwise the holder saved in
        // the tag is reused and the findViewById lookups are skipped.
        if (view == null) {
            view = View.inflate(context, R.layout.myprizeitem, null);
            viewHolder = new ViewHolder();
            viewHolder.matchTime = (TextView) view.findViewById(R.id.matchtime);
            viewHolder.matchName = (TextView) view.findViewById(R.id.matchname);
            viewHolder.prizeIcon = (ImageView) view.findViewById(R.id.prizecoin);
            viewHolder.prizeNumber = (TextView) view.findViewById(R.id.prizenumber);
            viewHolder.rechargeButton = (Button) view.findViewById(R.id.rechagebtn);
            viewHolder.rechargeHint = (TextView) view.findViewById(R.id.rechagetext);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ItemPair pair = matches.get(i);
        // detail is read without a check, so it must be non-null whenever item is.
        if (pair.item != null) {
            // The detail's status serves as the prize type and its memo as the state, and together
            // they pick the icon and the hint-or-button layout below.
            String type = pair.detail.status;
            String status = pair.detail.memo;
            viewHolder.matchTime.setText(pair.item.matchTime);
            // teamOrder decides which team comes first. With the guest first, scores[0] is written
            // before scores[1]; with the home team first, scores[1] is written before scores[0].
            // Either way the scores array needs at least two entries.
            if (pair.item.teamOrder.equals("")) {
                viewHolder.matchName.setText(new StringBuilder(String.valueOf(pair.item.guestTeam)).append(" ").append(pair.item.scores[0]).append("").append(pair.item.scores[1]).append(" ").append(pair.item.homeTeam).toString());
            } else {
                viewHolder.matchName.setText(new StringBuilder(String.valueOf(pair.item.homeTeam)).append(" ").append(pair.item.scores[1]).append("").append(pair.item.scores[0]).append(" ").append(pair.item.guestTeam).toString());
            }
            // flag goes through String.valueOf, so a null flag is printed as "null".
            viewHolder.prizeNumber.setText(new StringBuilder(String.valueOf(pair.detail.flag)).append("").toString());
            // If type matches neither branch, the icon background is not set here.
            if (type.equals("")) {
                viewHolder.prizeIcon.setBackgroundResource(R.drawable.coin);
            } else if (type.equals("")) {
                viewHolder.prizeIcon.setBackgroundResource(R.drawable.rechargecard30);
            }
            // The branches are checked in order and only the first match applies. Each one shows
            // the hint and hides the button, or shows the button and hides the hint.
            if (type.equals("") && status.equals("")) {
                viewHolder.rechargeButton.setVisibility(View.INVISIBLE);
                viewHolder.rechargeHint.setVisibility(View.VISIBLE);
                viewHolder.rechargeHint.setText("");
            } else if ((type.equals("") && status.equals("")) || (type.equals("") && status.equals(""))) {
                viewHolder.rechargeButton.setVisibility(View.INVISIBLE);
                viewHolder.rechargeHint.setVisibility(View.VISIBLE);
                if (type.equals("") && status.equals("")) {
                    viewHolder.rechargeHint.setText("");
                } else {
                    viewHolder.rechargeHint.setText("");
                }
            } else if (type.equals("") && status.equals("")) {
                viewHolder.rechargeButton.setVisibility(View.INVISIBLE);
                viewHolder.rechargeHint.setVisibility(View.VISIBLE);
                viewHolder.rechargeHint.setText("");
            } else if ((type.equals("") && status.equals("")) || (type.equals("") && status.equals(""))) {
                viewHolder.rechargeButton.setVisibility(View.VISIBLE);
                if (type.equals("") && status.equals("")) {
                    viewHolder.rechargeButton.setText("");
                    // Text size is set only in this branch, so in the other branch the button
                    // keeps the size it already had.
                    viewHolder.rechargeButton.setTextSize(16.0f);
                } else {
                    // Html.fromHtml lets the button label carry markup.
                    viewHolder.rechargeButton.setText(Html.fromHtml(""));
                }
                // The hint is hidden so that only the button is visible in the row.
                viewHolder.rechargeHint.setVisibility(View.INVISIBLE);
                // A new listener bound to this pair is attached on each bind and replaces the one
                // a recycled row had.
                viewHolder.rechargeButton.setOnClickListener(new MyPrizeRechargeClickListener(this, pair));
            }
        }
        // The view is returned whether or not the pair was rendered.
        return view;
    }

    /**
     * Caches the six child views of myprizeitem so recycled rows skip the lookups.
     */
    class ViewHolder {
        TextView matchTime;
        TextView matchName;
        ImageView prizeIcon;
        TextView prizeNumber;
        Button rechargeButton;
        TextView rechargeHint;
    }
}
