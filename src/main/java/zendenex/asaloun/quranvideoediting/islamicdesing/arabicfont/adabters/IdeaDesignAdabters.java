/*
 * Shows a list of IdeaDesingItem entries as image cells loaded through Glide at a fixed size. A
 * tap on a cell hands that item's link to the callback's toYoutube. Two constructors share the
 * callback, list and size; one also takes a button string, the other takes a typeface.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.IdeaDesingItem;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.FButton;

import java.util.List;

public class IdeaDesignAdabters extends RecyclerView.Adapter<IdeaDesignAdabters.ViewHolder> {
    /**
     * Null after the string constructor until setTypeface is called.
     */
    private Typeface typeface;
    /**
     * Target width in pixels that Glide decodes each image to, paired with h.
     */
    private final int w;
    private final List<IdeaDesingItem> ideaDesingItems;
    private IdeaDesignAdabters.IIdeaDesingCallback iIdeaDesingCallback;
    private String btn_str;
    private final int h;
    
    public void setTypeface(final Typeface typeface) {
        this.typeface = typeface;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(0x7f0c75e1 ^ 0x221a ^ 0x24b5 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e3\u06e3\u06e1") ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e7\u06e0\u06e1"), viewGroup, false));
    }
    
    /**
     * The string variant leaves typeface null.
     */
    public IdeaDesignAdabters(final IdeaDesignAdabters.IIdeaDesingCallback iIdeaDesingCallback, final List<IdeaDesingItem> ideaDesingItems, final int w, final int h, final String btn_str) {
        this.iIdeaDesingCallback = iIdeaDesingCallback;
        this.ideaDesingItems = ideaDesingItems;
        this.w = w;
        this.h = h;
        this.typeface = null;
        this.btn_str = btn_str;
    }
    
    /**
     * The typeface variant leaves btn_str unset.
     */
    public IdeaDesignAdabters(final IdeaDesignAdabters.IIdeaDesingCallback iIdeaDesingCallback, final List<IdeaDesingItem> ideaDesingItems, final int w, final int h, final Typeface typeface) {
        this.iIdeaDesingCallback = iIdeaDesingCallback;
        this.ideaDesingItems = ideaDesingItems;
        this.w = w;
        this.h = h;
        this.typeface = typeface;
    }
    
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // getImg() is boxed to Integer, so Glide treats it as a resource id; it is decoded at w by
        // h, fitted with centerInside, and shows the placeholder while loading.
        Glide.with(viewHolder.itemView).load(Integer.valueOf(this.ideaDesingItems.get(position).getImg())).override(this.w, this.h).centerInside().placeholder(R.drawable.place_holder).into(viewHolder.imageView_1);
    }
    
    @Override
    public int getItemCount() {
        // A null list means zero rows instead of an exception.
        if (this.ideaDesingItems != null) {
            return this.ideaDesingItems.size();
        }
        return 0;
    }
    
    class ViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView imageView_1;
        public TextView textView;
        public FButton fButton;
        
        public ViewHolder(final View view) {
            super(view);
            this.textView = view.findViewById(0x7f13c938 ^ 0x1768 ^ 0x1450 ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e8\u06e7\u06e1"));
            this.imageView_1 = view.findViewById(0x7f13b148 ^ 0x1126 ^ 0x1c2b ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e5\u06df\u06e8"));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The position is read at tap time, so the link matches the item currently
                    // bound; taps with no callback or no position are ignored.
                    if (IdeaDesignAdabters.this.iIdeaDesingCallback != null && ViewHolder.this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        IdeaDesignAdabters.this.iIdeaDesingCallback.toYoutube(IdeaDesignAdabters.this.ideaDesingItems.get(ViewHolder.this.getAdapterPosition()).getLink());
                    }
                }
            });
        }
    }
    
    /**
     * Receives the link of the tapped item.
     */
    public interface IIdeaDesingCallback
    {
        void toYoutube(final String link);
    }
}
