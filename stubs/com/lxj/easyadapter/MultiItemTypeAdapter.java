/* Stand-in for EasyAdapter's MultiItemTypeAdapter (not served by any registry): an adapter with header views
   before its items; obfuscated names as the callers use them: b = header views, e = item click listener (a_2),
   whose a(position) gets the item position without the headers and b(position) the same on a long click,
   returning whether it consumed it. */
package com.lxj.easyadapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public interface a_2 {
        void a(int position);

        boolean b(int position);
    }

    public final SparseArray<View> b = new SparseArray<>();
    public a_2 e;
    protected final List<T> data;

    public MultiItemTypeAdapter(List<T> data) {
        this.data = data;
    }

    protected abstract View createItemView(@NonNull ViewGroup parent, int viewType);

    protected abstract void bind(@NonNull ViewHolder holder, T item, int position);

    @Override
    public int getItemCount() {
        return b.size() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < b.size() ? b.keyAt(position) : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View header = b.get(viewType);
        if (header != null) return new ViewHolder(header);
        ViewHolder holder = new ViewHolder(createItemView(parent, viewType));
        holder.itemView.setOnClickListener(v -> {
            if (e != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) e.a(holder.getAdapterPosition() - b.size());
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position >= b.size()) bind(holder, data.get(position - b.size()), position - b.size());
    }
}
