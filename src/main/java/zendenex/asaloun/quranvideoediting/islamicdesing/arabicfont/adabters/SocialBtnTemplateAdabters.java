/*
 * Shows template preview cards sized to the canvas, loading each image with Glide from a URI that
 * PictureCache builds from the item position and nameFile. The constructor decides which list
 * backs the adapter: either SocialLabelLayer items, or TextLayer items plus a free-version flag.
 * The list supplies the item count and the Layer handed to ISocialTemplateCallback on a tap, while
 * the picture depends only on the position. In the free version, positions 16 and up show a lock
 * overlay, and a tap on one calls toSubscribe instead of selecting it. clear() drops both lists,
 * after which the count is 0.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils.PictureCache;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.Layer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.SocialLabelLayer;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.viewmodel.TextLayer;

import java.util.List;

public class SocialBtnTemplateAdabters extends RecyclerView.Adapter<SocialBtnTemplateAdabters.ViewHolder> {

    /**
     * Set only by the first constructor; with the second constructor it stays null and
     * textLayerList is used instead.
     */
    private List<SocialLabelLayer> mTextLayerList;
    private List<TextLayer> textLayerList;
    private final Context mContext;
    private final int canvas_w, canvas_h;
    private final ISocialTemplateCallback mITextTemplateCallback;
    /**
     * True until the first template is delivered to the callback; every later tap passes false, so
     * the receiver can tell a first pick from a replacement.
     */
    private boolean isNew = true;
    private final String nameFile;
    private int selected = -1;
    /**
     * Only the second constructor sets this; with the first it stays false and no item is ever
     * locked.
     */
    private boolean isFreeVersion = false;


    public SocialBtnTemplateAdabters(Context c, int w, int h, List<SocialLabelLayer> layerList, ISocialTemplateCallback iTextTemplateCallback, String nameFile) {
        mTextLayerList = layerList;
        canvas_h = h;
        canvas_w = w;
        mContext = c;
        mITextTemplateCallback = iTextTemplateCallback;
        this.nameFile = nameFile;
    }

    public SocialBtnTemplateAdabters(boolean isFreeVersion, List<TextLayer> layerList, Context c, int w, int h, ISocialTemplateCallback iTextTemplateCallback, String nameFile) {
        textLayerList = layerList;
        this.isFreeVersion = isFreeVersion;
        canvas_h = h;
        canvas_w = w;
        mContext = c;
        mITextTemplateCallback = iTextTemplateCallback;
        this.nameFile = nameFile;
    }

    @NonNull
    @Override
    public SocialBtnTemplateAdabters.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.single_item_social_btn_template, viewGroup, false);
        // Both the item root and its image are forced to canvas_w by canvas_h pixels, overriding
        // whatever sizes the layout file declares.
        view.getLayoutParams().width = canvas_w;
        view.getLayoutParams().height = canvas_h;
        ViewHolder vw = new ViewHolder(view);
        vw.imageView.getLayoutParams().width = canvas_w;
        vw.imageView.getLayoutParams().height = canvas_h;
        return vw;
    }

    @Override
    public void onBindViewHolder(@NonNull SocialBtnTemplateAdabters.ViewHolder viewHolder, int i) {
        // In the free version, templates after the first 16 are shown as locked
        if (isFreeVersion) {
            // The else branch is needed because a recycled holder may still have the overlay
            // VISIBLE from a locked position it showed before.
            if (i > 15) {
                viewHolder.disableView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.disableView.setVisibility(View.GONE);
            }
        }

        // The image comes from position i and nameFile alone, so item i shows the picture cached
        // for index i, whatever layer object sits at that index.
        Glide.with(viewHolder.itemView.getContext())
                .asBitmap()
                .centerInside()
                .load(PictureCache.getUriTxtTemplate(mContext, i, nameFile))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.place_holder)
                .into(viewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        // If both lists were set, the first one would decide the count; each constructor sets only
        // one of them.
        if (mTextLayerList != null)
            return mTextLayerList.size();
        if (textLayerList != null)
            return textLayerList.size();
        return 0;
    }

    /**
     * The passed-in lists are emptied in place, so the caller's own list objects end up empty too;
     * clearMemory then drops the bitmaps Glide holds in memory.
     */
    public void clear() {
        if (mTextLayerList != null) {
            mTextLayerList.clear();
            mTextLayerList = null;
        }
        if (textLayerList != null) {
            textLayerList.clear();
            textLayerList = null;
        }
        if (mContext != null)
            Glide.get(mContext).clearMemory();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView disableView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.template_image);
            disableView = itemView.findViewById(R.id.disable_view);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION when the holder is no longer bound to
                    // a row, and the guard keeps get(-1) from being called.
                    if (mITextTemplateCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Uses the same threshold as onBindViewHolder, so a cell that shows the
                        // lock always leads to toSubscribe.
                        if (isFreeVersion && getAdapterPosition() > 15) {
                            mITextTemplateCallback.toSubscribe();
                        } else {
                            // Both checks run, but only the list chosen by the constructor is
                            // non-null; after clear() both are null, so a tap does nothing.
                            if (mTextLayerList != null) {
                                mITextTemplateCallback.onSocialTemplateSelected(mTextLayerList.get(getAdapterPosition()), isNew);
                                isNew = false;
                            }
                            if (textLayerList != null) {
                                mITextTemplateCallback.onSocialTemplateSelected(textLayerList.get(getAdapterPosition()), isNew);
                                isNew = false;
                            }
                        }
                    }
                }
            });
        }
    }

    public interface ISocialTemplateCallback {
        void onSocialTemplateSelected(Layer layer, boolean isNew);

        void toSubscribe();

        void toBack();
    }
}
