/*
 * Holds references to one list row's icon, name and card layout, found once when the holder is
 * built so an adapter can fill and reuse the row without further lookups.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cinfo.advance.videoplayer.R;

public class AppViewHolder extends RecyclerView.ViewHolder {

    public ImageView appIcon;
    public TextView appName;
    public RelativeLayout cardLayout;

    /**
     * Each field holds whatever findViewById returns for its id, so it is null when the inflated
     * row layout lacks that id.
     */
    public AppViewHolder(View itemView) {
        super(itemView);
        appIcon = itemView.findViewById(R.id.appicon);
        appName = itemView.findViewById(R.id.appname);
        cardLayout = itemView.findViewById(R.id.rel_cardList);
    }

}
