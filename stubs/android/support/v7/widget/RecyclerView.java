/*
 * Stand-in for the support library's RecyclerView: a vertical LinearLayout holding one row per item
 * of its adapter. setAdapter and notifyDataSetChanged (re)build every row (create, then bind).
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter<?> adapter) {
        adapter.list = this;
        adapter.notifyDataSetChanged();
    }

    /** One row's view. */
    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Makes and fills the rows. */
    public static abstract class Adapter<VH extends ViewHolder> {
        private RecyclerView list;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Rebuilds the rows of the list this adapter is set on. */
        public final void notifyDataSetChanged() {
            if (list == null) {
                return;
            }
            list.removeAllViews();
            for (int position = 0; position < getItemCount(); position++) {
                VH holder = onCreateViewHolder(list, 0);
                onBindViewHolder(holder, position);
                list.addView(holder.itemView);
            }
        }
    }
}
