/*
 * Shows image sections, each row holding a title, a show button and a horizontal nested
 * RecyclerView filled by an InnerAdabters with that section's images. All nested lists share one
 * RecycledViewPool, so inner item views can move between sections. A show click passes the section
 * model and its position to IOuterCallback. Inner item events go to the IInnerAdabters handed to
 * each InnerAdabters. clear() empties and drops the list and both callbacks, and after that
 * getItemCount reports 0.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.fragment.ImageNestRvFragment;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.ModelOuterRvImage;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.LocalPersistence;

import java.util.List;

public class OuterRvImage extends RecyclerView.Adapter<OuterRvImage.ViewHolder> {


    private List<ModelOuterRvImage> rvImages;
    private boolean isNew;
    private ImageNestRvFragment.IOuterCallback iOuterCallback;
    private InnerAdabters.IInnerAdabters iImageAdabters;
    private int max = 10;
    /**
     * This is passed unchanged to every InnerAdabters built in onBindViewHolder.
     */
    private int size;
    private final RecyclerView.RecycledViewPool recycledViewPool;
    private Context context;
    public OuterRvImage(ImageNestRvFragment.IOuterCallback iOuterCallback,
                        Context context,
                        InnerAdabters.IInnerAdabters iImageAdabters,
                        int size,
                        List<ModelOuterRvImage> rvImages) {
        this.context = context;
        this.rvImages = rvImages;

        this.size = size;
        isNew = LocalPersistence.isFirstObject(context);
        this.iOuterCallback = iOuterCallback;
        this.iImageAdabters = iImageAdabters;
        // One pool for each outer adapter, shared by all of its nested lists.
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tittle;
        private final RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tittle = itemView.findViewById(R.id.tittle_image_nest);
            ImageButton show  = itemView.findViewById(R.id.btn_show_image_nest);
            show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(iOuterCallback!=null && getAdapterPosition()!=RecyclerView.NO_POSITION){
                        // The section is looked up in rvImages at click time, so the list must
                        // still be present, which is no longer true after clear().
                        iOuterCallback.onShow(rvImages.get(getAdapterPosition()),getAdapterPosition());
                    }
                }
            });
            recyclerView = itemView.findViewById(R.id.outer_rv_image);

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_one_image_nest,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The pool is attached once per holder at creation rather than on each bind, since a
        // holder keeps its nested RecyclerView for its whole life.
        viewHolder.recyclerView.setRecycledViewPool(recycledViewPool);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tittle.setText(rvImages.get(position).getTittle());
        // Holders are reused, so each bind sets a fresh horizontal manager and this section's
        // inner adapter on the inner list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false);

        holder.recyclerView.setLayoutManager(linearLayoutManager);
        holder.recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the inner list does not pass its scroll on to the enclosing
        // scrolling parent.
        holder.recyclerView.setNestedScrollingEnabled(false);
        // A new InnerAdabters is built on every bind, so nothing from the section the holder
        // showed before carries over.
        holder.recyclerView.setAdapter(new InnerAdabters(rvImages.get(position).getImages(), size, iImageAdabters));
    }

    @Override
    public int getItemCount() {
        return rvImages!=null?rvImages.size():0;
    }

    public void clear() {
        if(rvImages!=null){
            // The list is emptied before the reference is dropped. This also empties the caller's
            // list, because the same object is shared.
            rvImages.clear();
            rvImages =null;
        }
        iOuterCallback = null;
        iImageAdabters = null;
    }
}
