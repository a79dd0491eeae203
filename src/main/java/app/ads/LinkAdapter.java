/*
 * Binds a list of Link items into RecyclerView rows that show each title. A row tap builds an
 * Intent for WebActivity carrying that link's URL under the "URL" extra and hands it to
 * AdManager.showInterstitialThenOpen. The adapter and its holders share the same items list and
 * context, so edits to the list need the usual adapter notify calls.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Tortara.samagra.R;
import com.Tortara.samagra.WebActivity;

import java.util.ArrayList;

public class LinkAdapter extends RecyclerView.Adapter {

    public ArrayList<Link> items;
    public Context context;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // The cast holds because onCreateViewHolder only ever creates LinkViewHolder instances.
        LinkViewHolder viewHolder = (LinkViewHolder) holder;
        viewHolder.titleText.setText(items.get(pos).title);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup vg, int viewtype) {
        // attachToRoot is false because RecyclerView adds the row itself, and the parent is passed
        // so layout params resolve.
        View itemview = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.listitem, vg, false);
        return new LinkViewHolder(itemview);
    }

    public LinkAdapter(ArrayList<Link> items, Context ctx) {
        this.items = items;
        context = ctx;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class LinkViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;

        public LinkViewHolder(View itemview) {
            super(itemview);
            titleText = itemview.findViewById(R.id.listtext);
            TextView urlText = itemview.findViewById(R.id.urltext);
            itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // NO_POSITION appears when the row was removed or the data changed before the
                    // next layout, and using it as an index would throw.
                    if (position == RecyclerView.NO_POSITION) return;
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("URL", items.get(position).url);
                    // The context given to the adapter must be an Activity, or this cast throws
                    // ClassCastException.
                    AdManager.showInterstitialThenOpen((Activity) context, intent);
                }
            });

        }
    }
}
