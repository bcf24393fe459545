/*
 * Shows a list of FeatureModel rows in a RecyclerView, each with its text and a circle icon drawn
 * as done or undone. The language flag given at construction picks which of two icons a row shows,
 * and each row is set up once when its holder is built. At bind time the icon comes from the
 * isSubscribe flag first and from the item's isFree value second.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.model.FeatureModel;

import java.util.List;

/**
 * Binds a caller-owned FeatureModel list, so add changes that same list in place.
 */
public class FeatureAdabters extends RecyclerView.Adapter<FeatureAdabters.ViewHolder> {
    private final IFeatureCallback iFeatureCallback;
    private final List<FeatureModel> featureModelList;
    private boolean isEnglish;
    private boolean isColorWhite;
    private boolean isSubscribe;

    public FeatureAdabters(IFeatureCallback iFeatureCallback, List<FeatureModel> featureModelList, boolean isEnglish) {
        this.isEnglish = isEnglish;
        this.iFeatureCallback = iFeatureCallback;
        this.featureModelList = featureModelList;
    }


    /**
     * Every row inflates item_feature_solid, which must contain txt_feature, imgCircle_ar and
     * imgCircle_en, or the holder's lookups return null.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feature_solid, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.textView.setText(featureModelList.get(i).getText());
        // The grey text color is applied only while isColorWhite is true, and nothing here sets
        // the color back otherwise.
        if (isColorWhite) {
            viewHolder.textView.setTextColor(0xffdadada);
        }
        // With isSubscribe true every row shows done_circle whatever its isFree value. Otherwise
        // free items show done_circle and the rest show undone_circle. Both icons are set so the
        // row is right whichever one is visible.
        if (isSubscribe) {
            viewHolder.imageView_ar.setImageResource(R.drawable.done_circle);
            viewHolder.imageView_en.setImageResource(R.drawable.done_circle);
        } else {
            if (featureModelList.get(i).isFree()) {
                viewHolder.imageView_ar.setImageResource(R.drawable.done_circle);
                viewHolder.imageView_en.setImageResource(R.drawable.done_circle);
            } else {
                viewHolder.imageView_ar.setImageResource(R.drawable.undone_circle);
                viewHolder.imageView_en.setImageResource(R.drawable.undone_circle);
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        if (featureModelList != null) {
            return featureModelList.size();
        } else return 0;
    }

    /**
     * The list must accept additions. notifyDataSetChanged rebinds every visible row instead of
     * only the new last one.
     */
    public void add(FeatureModel featureModel) {
        featureModelList.add(featureModel);
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView, details;
        public ImageView imageView_ar;
        public ImageView imageView_en;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.txt_feature);
            this.imageView_ar = itemView.findViewById(R.id.imgCircle_ar);
            this.imageView_en = itemView.findViewById(R.id.imgCircle_en);
            // isEnglish is read only when a holder is built. With it true, the text starts at the
            // start edge, the English-side icon shows and the Arabic-side icon is removed from
            // layout. Holders that already exist keep whatever setup they got.
            if (isEnglish) {
                textView.setGravity(Gravity.START);
                imageView_en.setVisibility(View.VISIBLE);
                imageView_ar.setVisibility(View.GONE);
            }
        }
    }

    public interface IFeatureCallback {
        public void showFeature(int position);
    }

}
