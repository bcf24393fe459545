/*
 * Lists Entity rows in a RecyclerView, showing each one's getAya text, and tracks one selected
 * index into the shared list. A click on a row other than the selected one hands its Entity to the
 * ILayerVideo callback but does not move the selection. The owner moves it through setSelected,
 * and update and duplicate edit the list in place while keeping that index consistent.
 */
package zendenex.asaloun.quranvideoediting.adabters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.model.Entity;

import java.util.List;

public class LayerVideoAdabters extends RecyclerView.Adapter<LayerVideoAdabters.MyViewHolder> {
    private final List<Entity> ayatList;
    private final ILayerVideo iLayerVideo;
    /**
     * Index into ayatList that getSelect reads, so it must stay within the list's bounds; it
     * starts at the first row.
     */
    private int selected = 0;

    public LayerVideoAdabters(ILayerVideo iLayerVideo, List<Entity> ayatList) {
        this.ayatList = ayatList;
        this.iLayerVideo = iLayerVideo;
    }

    public Entity getSelect(){
        return ayatList.get(selected);
    }

    /**
     * The old index is saved in temp before being overwritten so that both the previously selected
     * row and the new one are told to rebind.
     */
    public void setSelected(int selected) {
        int temp=this.selected;
        this.selected = selected;
        notifyItemChanged(temp);
        notifyItemChanged(this.selected);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layer_video, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvAya.setText(ayatList.get(position).getAya());
    }

    @Override
    public int getItemCount() {
        return ayatList != null ? ayatList.size() : 0;
    }


    /**
     * Replaces the entity at index without shifting any other row, so selected still refers to the
     * same position.
     */
    public void update(int index, Entity e) {
        ayatList.remove(index);
        ayatList.add(index, e);
        notifyItemChanged(index);
    }

    /**
     * Inserting at or before the selection pushes the selected entity down by one, so the index
     * follows it; for example, selected 2 with index 1 gives selected 3. On an empty list selected
     * stays at 0.
     */
    public void duplicate(int index, Entity e){
        if (index <= selected && !ayatList.isEmpty())
            selected++;
        ayatList.add(index, e);
        notifyItemInserted(index);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAya, tvTranslation;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvAya = view.findViewById(R.id.tvAya);
            tvTranslation=view.findViewById(R.id.tvTranslation);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Skips taps on the already selected row and on a holder no longer bound to a
                    // position, which would otherwise index the list with -1.
                    if (selected == getAdapterPosition() || getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    if(iLayerVideo!=null){
                        iLayerVideo.onLayer(ayatList.get(getAdapterPosition()));
                    }
                }
            });
        }
    }

    public  interface  ILayerVideo{
        void onLayer(Entity ayah);
    }
}
